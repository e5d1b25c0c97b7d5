/*
 * Holds an event promotion's title, content and time as a serializable config, all empty by
 * default.
 */
package app.marketing

import android.graphics.Bitmap
import app.uri.BitmapDefaults
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("com.solnelor.aldania.ui.marketing.interfaces.EventPromotionConfig")
class EventPromotionConfig(
    var title: String = "",
    var content: String = "",
    var time: String = "",
) : PainterConfig {
    /**
     * Not serialized, so it resets to the placeholder after decoding.
     */
    @Transient
    var logo: Bitmap = BitmapDefaults.placeholder()
}
