/*
 * Binds the template-3 resource introduction layout to one ResourceIntroductionConfig through
 * TemplatePainter, with ResourceIntroduction03 as id. It passes 9f and 16f, the pair
 * BusinessIntroduction02Painter sets as its crop scale. The overrides run on the inflated binding.
 */
package app.poster

import app.marketing.ResourceIntroductionConfig
import app.marketing.ResourceIntroduction03
import com.solnelor.aldania.databinding.LayoutMarketingPosterResourceIntroduction03Binding

/**
 * 资源介绍模版3：文字与头像、二维码按模版排版，点击图片位置更换图片。
 */
class MarketingPosterIntro03Painter : TemplatePainter<LayoutMarketingPosterResourceIntroduction03Binding, ResourceIntroductionConfig>(
    LayoutMarketingPosterResourceIntroduction03Binding::inflate, ResourceIntroduction03, ResourceIntroductionConfig(), 9f, 16f
) {
    /**
     * Hands data and nine text fields to resourceTexts, in order editText1 to editText9.
     */
    override fun LayoutMarketingPosterResourceIntroduction03Binding.texts() =
        resourceTexts(data, editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9)

    /**
     * The avatar goes to imageView1 and data.bitmap to imageView2, avatar first.
     */
    override fun LayoutMarketingPosterResourceIntroduction03Binding.pictures() = listOf(imageView1 to data.avatar, imageView2 to data.bitmap)

    /**
     * The code 0 is the one BusinessIntroduction02Painter sends when imageView1 is tapped.
     */
    override fun LayoutMarketingPosterResourceIntroduction03Binding.action() = imageView1 to 0
}
