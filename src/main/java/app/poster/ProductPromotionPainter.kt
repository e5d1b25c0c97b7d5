/*
 * Plugs the ProductPromotion02 layout into TemplatePainter with both scales at 1, mapping its
 * views onto a ProductPromotionConfig.
 */
package app.poster

import app.marketing.ProductPromotionConfig
import app.marketing.ProductPromotion02
import com.solnelor.aldania.databinding.LayoutMarketingPosterProductPromotionPainter02Binding

/**
 * 产品推广模版2：文字与头像、二维码按模版排版，点击图片位置更换图片。
 */
class ProductPromotionPainter : TemplatePainter<LayoutMarketingPosterProductPromotionPainter02Binding, ProductPromotionConfig>(
    LayoutMarketingPosterProductPromotionPainter02Binding::inflate, ProductPromotion02, ProductPromotionConfig(), 1f, 1f
) {
    override fun LayoutMarketingPosterProductPromotionPainter02Binding.texts() =
        productTexts(data, editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8)

    /**
     * Both pictures are read when awaitReady runs: imageView1 loads data.image and imageView2
     * loads data.preview.
     */
    override fun LayoutMarketingPosterProductPromotionPainter02Binding.pictures() = listOf(imageView1 to data.image, imageView2 to data.preview)

    /**
     * Taps on imageView1 send 1 to the progress listener, and edit mode enables or disables that
     * same view.
     */
    override fun LayoutMarketingPosterProductPromotionPainter02Binding.action() = imageView1 to 1
}
