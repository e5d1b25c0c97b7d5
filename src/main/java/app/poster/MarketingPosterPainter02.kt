/*
 * Binds the template-2 point-sharing layout to one SharePointConfig through TemplatePainter, with
 * SharePoint02 as id. It passes 9f and 16f, the pair BusinessIntroduction02Painter sets as its
 * crop scale. The overrides run on the inflated binding.
 */
package app.poster

import app.marketing.SharePointConfig
import app.marketing.SharePoint02
import com.solnelor.aldania.databinding.LayoutMarketingPosterSharePointPainter02Binding

/**
 * 观点分享模版2：文字与头像、二维码按模版排版，点击图片位置更换图片。
 */
class MarketingPosterPainter02 : TemplatePainter<LayoutMarketingPosterSharePointPainter02Binding, SharePointConfig>(
    LayoutMarketingPosterSharePointPainter02Binding::inflate, SharePoint02, SharePointConfig(), 9f, 16f
) {
    /**
     * Hands data and twelve text fields to pointTexts, in order editText1 to editText12.
     */
    override fun LayoutMarketingPosterSharePointPainter02Binding.texts() =
        pointTexts(data, editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, editText11, editText12)

    /**
     * The avatar goes to imageView1 and data.image to imageView2, avatar first.
     */
    override fun LayoutMarketingPosterSharePointPainter02Binding.pictures() = listOf(imageView1 to data.avatar, imageView2 to data.image)

    /**
     * The code 0 is the one BusinessIntroduction02Painter sends when imageView1 is tapped.
     */
    override fun LayoutMarketingPosterSharePointPainter02Binding.action() = imageView1 to 0
}
