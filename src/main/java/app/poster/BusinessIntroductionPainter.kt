/*
 * Binds the template-1 business introduction layout to one BusinessIntroductionConfig through
 * TemplatePainter, with BusinessIntroduction01 as id. It passes 9f and 16f, the pair
 * BusinessIntroduction02Painter sets as its crop scale. The overrides run on the inflated binding.
 */
package app.poster

import app.marketing.BusinessIntroductionConfig
import app.marketing.BusinessIntroduction01
import com.solnelor.aldania.databinding.LayoutMarketingPosterBusinessIntroduction01Binding

/**
 * 企业介绍模版1：文字与头像、二维码按模版排版，点击图片位置更换图片。
 */
class BusinessIntroductionPainter : TemplatePainter<LayoutMarketingPosterBusinessIntroduction01Binding, BusinessIntroductionConfig>(
    LayoutMarketingPosterBusinessIntroduction01Binding::inflate, BusinessIntroduction01, BusinessIntroductionConfig(), 9f, 16f
) {
    /**
     * Hands data and five text fields to businessTexts, in order editText1 to editText5.
     */
    override fun LayoutMarketingPosterBusinessIntroduction01Binding.texts() =
        businessTexts(data, editText1, editText2, editText3, editText4, editText5)

    /**
     * The avatar goes to imageView1 and the logo to imageView2, avatar first.
     */
    override fun LayoutMarketingPosterBusinessIntroduction01Binding.pictures() = listOf(imageView1 to data.avatar, imageView2 to data.logo)

    /**
     * The code 0 is the one BusinessIntroduction02Painter sends when imageView1 is tapped.
     */
    override fun LayoutMarketingPosterBusinessIntroduction01Binding.action() = imageView1 to 0
}
