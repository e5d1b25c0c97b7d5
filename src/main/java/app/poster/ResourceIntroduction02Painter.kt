/*
 * Plugs the ResourceIntroduction02 layout into TemplatePainter with scale values 9 and 16, mapping
 * its views onto a ResourceIntroductionConfig.
 */
package app.poster

import app.marketing.ResourceIntroductionConfig
import app.marketing.ResourceIntroduction02
import com.solnelor.aldania.databinding.LayoutMarketingPosterResourceIntroduction02Binding

/**
 * 资源介绍模版2：文字与头像、二维码按模版排版，点击图片位置更换图片。
 */
class ResourceIntroduction02Painter : TemplatePainter<LayoutMarketingPosterResourceIntroduction02Binding, ResourceIntroductionConfig>(
    LayoutMarketingPosterResourceIntroduction02Binding::inflate, ResourceIntroduction02, ResourceIntroductionConfig(), 9f, 16f
) {
    /**
     * Typing in a field writes straight into data through the watcher that inflate attaches.
     */
    override fun LayoutMarketingPosterResourceIntroduction02Binding.texts() =
        resourceTexts(data, editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9)

    /**
     * imageView1 shows data.avatar and is also the tap target, sending 0 to the listener;
     * imageView2 shows data.bitmap.
     */
    override fun LayoutMarketingPosterResourceIntroduction02Binding.pictures() = listOf(imageView1 to data.avatar, imageView2 to data.bitmap)

    override fun LayoutMarketingPosterResourceIntroduction02Binding.action() = imageView1 to 0
}
