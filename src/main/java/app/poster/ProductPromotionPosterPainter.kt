/*
 * Plugs the ProductPromotion04 layout into TemplatePainter with both scales at 1, using the same
 * field, picture and tap mapping as the other two product templates here.
 */
package app.poster

import app.marketing.ProductPromotionConfig
import app.marketing.ProductPromotion04
import com.solnelor.aldania.databinding.LayoutMarketingPosterProductPromotionPainter04Binding

/**
 * 产品推广模版4：文字与头像、二维码按模版排版，点击图片位置更换图片。
 */
class ProductPromotionPosterPainter : TemplatePainter<LayoutMarketingPosterProductPromotionPainter04Binding, ProductPromotionConfig>(
    LayoutMarketingPosterProductPromotionPainter04Binding::inflate, ProductPromotion04, ProductPromotionConfig(), 1f, 1f
) {
    /**
     * All eight fields follow edit mode, since productTexts marks none of them as a locked profile
     * value.
     */
    override fun LayoutMarketingPosterProductPromotionPainter04Binding.texts() =
        productTexts(data, editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8)

    override fun LayoutMarketingPosterProductPromotionPainter04Binding.pictures() = listOf(imageView1 to data.image, imageView2 to data.preview)

    override fun LayoutMarketingPosterProductPromotionPainter04Binding.action() = imageView1 to 1
}
