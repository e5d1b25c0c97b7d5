/*
 * Binds the template-4 personal story layout to one PersonalStoryConfig through TemplatePainter,
 * with PersonalStory04 as id. It passes 9f and 16f, the pair BusinessIntroduction02Painter sets as
 * its crop scale. The overrides run on the inflated binding.
 */
package app.poster

import app.marketing.PersonalStoryConfig
import app.marketing.PersonalStory04
import com.solnelor.aldania.databinding.LayoutMarketingPosterPersonalStoryPainter04Binding

/**
 * 个人故事模版4：文字与头像、二维码按模版排版，点击图片位置更换图片。
 */
class PersonalStory04Painter : TemplatePainter<LayoutMarketingPosterPersonalStoryPainter04Binding, PersonalStoryConfig>(
    LayoutMarketingPosterPersonalStoryPainter04Binding::inflate, PersonalStory04, PersonalStoryConfig(), 9f, 16f
) {
    /**
     * Hands data and seventeen text fields to storyTexts, in order editText1 to editText17, one
     * fewer than template 3.
     */
    override fun LayoutMarketingPosterPersonalStoryPainter04Binding.texts() =
        storyTexts(data, editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, editText11, editText12, editText13, editText14, editText15, editText16, editText17)

    /**
     * The avatar goes to imageView1 and data.bitmap to imageView2, avatar first.
     */
    override fun LayoutMarketingPosterPersonalStoryPainter04Binding.pictures() = listOf(imageView1 to data.avatar, imageView2 to data.bitmap)

    /**
     * The code 0 is the one BusinessIntroduction02Painter sends when imageView1 is tapped.
     */
    override fun LayoutMarketingPosterPersonalStoryPainter04Binding.action() = imageView1 to 0
}
