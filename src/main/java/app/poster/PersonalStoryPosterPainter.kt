/*
 * Binds the template-1 personal story layout to one PersonalStoryConfig through TemplatePainter,
 * with PersonalStory01 as id. It passes 9f and 16f, the pair BusinessIntroduction02Painter sets as
 * its crop scale. The overrides run on the inflated binding.
 */
package app.poster

import app.marketing.PersonalStoryConfig
import app.marketing.PersonalStory01
import com.solnelor.aldania.databinding.LayoutMarketingPosterPersonalStoryPainter01Binding

/**
 * 个人故事模版1：文字与头像、二维码按模版排版，点击图片位置更换图片。
 */
class PersonalStoryPosterPainter : TemplatePainter<LayoutMarketingPosterPersonalStoryPainter01Binding, PersonalStoryConfig>(
    LayoutMarketingPosterPersonalStoryPainter01Binding::inflate, PersonalStory01, PersonalStoryConfig(), 9f, 16f
) {
    /**
     * Hands data and nine text fields to storyTexts, in order editText1 to editText9.
     */
    override fun LayoutMarketingPosterPersonalStoryPainter01Binding.texts() =
        storyTexts(data, editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9)

    /**
     * The avatar goes to imageView1 and data.bitmap to imageView2, avatar first.
     */
    override fun LayoutMarketingPosterPersonalStoryPainter01Binding.pictures() = listOf(imageView1 to data.avatar, imageView2 to data.bitmap)

    /**
     * The code 0 is the one BusinessIntroduction02Painter sends when imageView1 is tapped.
     */
    override fun LayoutMarketingPosterPersonalStoryPainter01Binding.action() = imageView1 to 0
}
