/*
 * Binds the template-4 point-sharing layout to one SharePointConfig through TemplatePainter, with
 * SharePoint04Id as id. It passes 9f and 16f, the pair BusinessIntroduction02Painter sets as its
 * crop scale. The overrides run on the inflated binding.
 */
package app.poster

import app.marketing.SharePointConfig
import app.marketing.SharePoint04Id
import com.solnelor.aldania.databinding.LayoutMarketingPosterSharePointPainter04Binding

/**
 * 观点分享模版4：文字与头像、二维码按模版排版，点击图片位置更换图片。
 */
class MarketingPosterSharePointPainter04 : TemplatePainter<LayoutMarketingPosterSharePointPainter04Binding, SharePointConfig>(
    LayoutMarketingPosterSharePointPainter04Binding::inflate, SharePoint04Id, SharePointConfig(), 9f, 16f
) {
    /**
     * Hands data and twelve text fields to pointTexts, in order editText1 to editText12.
     */
    override fun LayoutMarketingPosterSharePointPainter04Binding.texts() =
        pointTexts(data, editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, editText11, editText12)

    /**
     * The avatar goes to imageView1 and data.image to imageView2, avatar first.
     */
    override fun LayoutMarketingPosterSharePointPainter04Binding.pictures() = listOf(imageView1 to data.avatar, imageView2 to data.image)

    /**
     * The code 0 is the one BusinessIntroduction02Painter sends when imageView1 is tapped.
     */
    override fun LayoutMarketingPosterSharePointPainter04Binding.action() = imageView1 to 0
}
