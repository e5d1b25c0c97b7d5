/*
 * Binds the template-3 personal story layout to one PersonalStoryConfig through TemplatePainter,
 * with PersonalStory03 as id. It passes 9f and 16f, the pair BusinessIntroduction02Painter sets as
 * its crop scale. The overrides run on the inflated binding.
 */
package app.poster

import app.marketing.PersonalStoryConfig
import app.marketing.PersonalStory03
import com.solnelor.aldania.databinding.LayoutMarketingPosterPersonalStoryPainter03Binding

/**
 * 个人故事模版3：文字与头像、二维码按模版排版，点击图片位置更换图片。
 */
class PersonalStory03Painter : TemplatePainter<LayoutMarketingPosterPersonalStoryPainter03Binding, PersonalStoryConfig>(
    LayoutMarketingPosterPersonalStoryPainter03Binding::inflate, PersonalStory03, PersonalStoryConfig(), 9f, 16f
) {
    /**
     * Hands data and eighteen text fields to storyTexts, in order editText1 to editText18.
     * Template 4 passes seventeen and template 2 passes twenty.
     */
    override fun LayoutMarketingPosterPersonalStoryPainter03Binding.texts() =
        storyTexts(data, editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, editText11, editText12, editText13, editText14, editText15, editText16, editText17, editText18)

    /**
     * The avatar goes to imageView1 and data.bitmap to imageView2, avatar first.
     */
    override fun LayoutMarketingPosterPersonalStoryPainter03Binding.pictures() = listOf(imageView1 to data.avatar, imageView2 to data.bitmap)

    /**
     * The code 0 is the one BusinessIntroduction02Painter sends when imageView1 is tapped.
     */
    override fun LayoutMarketingPosterPersonalStoryPainter03Binding.action() = imageView1 to 0
}
