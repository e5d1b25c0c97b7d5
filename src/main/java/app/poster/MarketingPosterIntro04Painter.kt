/*
 * Binds the template-4 resource introduction layout to one ResourceIntroductionConfig through
 * TemplatePainter, with ResourceIntroduction04 as id. It passes 9f and 16f, the pair
 * BusinessIntroduction02Painter sets as its crop scale. The overrides run on the inflated binding.
 */
package app.poster

import app.marketing.ResourceIntroductionConfig
import app.marketing.ResourceIntroduction04
import com.solnelor.aldania.databinding.LayoutMarketingPosterResourceIntroduction04Binding

/**
 * 资源介绍模版4：文字与头像、二维码按模版排版，点击图片位置更换图片。
 */
class MarketingPosterIntro04Painter : TemplatePainter<LayoutMarketingPosterResourceIntroduction04Binding, ResourceIntroductionConfig>(
    LayoutMarketingPosterResourceIntroduction04Binding::inflate, ResourceIntroduction04, ResourceIntroductionConfig(), 9f, 16f
) {
    /**
     * Hands data and nine text fields to resourceTexts, in order editText1 to editText9.
     */
    override fun LayoutMarketingPosterResourceIntroduction04Binding.texts() =
        resourceTexts(data, editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9)

    /**
     * The avatar goes to imageView1 and data.bitmap to imageView2, avatar first.
     */
    override fun LayoutMarketingPosterResourceIntroduction04Binding.pictures() = listOf(imageView1 to data.avatar, imageView2 to data.bitmap)

    /**
     * The code 0 is the one BusinessIntroduction02Painter sends when imageView1 is tapped.
     */
    override fun LayoutMarketingPosterResourceIntroduction04Binding.action() = imageView1 to 0
}
