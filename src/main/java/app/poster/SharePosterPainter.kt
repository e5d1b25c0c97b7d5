/*
 * Plugs the SharePoint03Id layout into TemplatePainter with scale values 9 and 16; apart from the
 * binding, its mapping matches SharePointPosterPainter.
 */
package app.poster

import app.marketing.SharePointConfig
import app.marketing.SharePoint03Id
import com.solnelor.aldania.databinding.LayoutMarketingPosterSharePointPainter03Binding

/**
 * 观点分享模版3：文字与头像、二维码按模版排版，点击图片位置更换图片。
 */
class SharePosterPainter : TemplatePainter<LayoutMarketingPosterSharePointPainter03Binding, SharePointConfig>(
    LayoutMarketingPosterSharePointPainter03Binding::inflate, SharePoint03Id, SharePointConfig(), 9f, 16f
) {
    /**
     * editText2 to editText4 hold name, designation and company, which setEditMode leaves alone.
     */
    override fun LayoutMarketingPosterSharePointPainter03Binding.texts() =
        pointTexts(data, editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, editText11, editText12)

    override fun LayoutMarketingPosterSharePointPainter03Binding.pictures() = listOf(imageView1 to data.avatar, imageView2 to data.image)

    /**
     * Tapping imageView1 sends 0 to the listener.
     */
    override fun LayoutMarketingPosterSharePointPainter03Binding.action() = imageView1 to 0
}
