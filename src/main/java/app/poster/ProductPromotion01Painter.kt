/*
 * Plugs the ProductPromotion01 layout into TemplatePainter, with scaleX and scaleY of 1 in
 * settings; the hooks below tell it which views carry which ProductPromotionConfig values.
 */
package app.poster

import app.marketing.ProductPromotionConfig
import app.marketing.ProductPromotion01
import com.solnelor.aldania.databinding.LayoutMarketingPosterProductPromotionPainter01Binding

/**
 * 产品推广模版1：文字与头像、二维码按模版排版，点击图片位置更换图片。
 */
class ProductPromotion01Painter : TemplatePainter<LayoutMarketingPosterProductPromotionPainter01Binding, ProductPromotionConfig>(
    LayoutMarketingPosterProductPromotionPainter01Binding::inflate, ProductPromotion01, ProductPromotionConfig(), 1f, 1f
) {
    /**
     * Order sets the mapping: title, subtitle, price, name, then merits 0 to 3, so data.merits
     * needs four entries.
     */
    override fun LayoutMarketingPosterProductPromotionPainter01Binding.texts() =
        productTexts(data, editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8)

    override fun LayoutMarketingPosterProductPromotionPainter01Binding.pictures() = listOf(imageView1 to data.image, imageView2 to data.preview)

    override fun LayoutMarketingPosterProductPromotionPainter01Binding.action() = imageView1 to 1
}
