/*
 * Holds the editable text of a business introduction template as a serializable config; every
 * field defaults to empty, so an instance exists before any input.
 */
package app.marketing

import android.graphics.Bitmap
import app.uri.BitmapDefaults
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("com.solnelor.aldania.ui.marketing.interfaces.BusinessIntroductionConfig")
class BusinessIntroductionConfig(
    var name: String = "",
    var designation: String = "",
    var company: String = "",
    var introduction: String = "",
    var phone: String = "",
    var avatar: String = "",
) : PainterConfig {
    /**
     * Left out of serialization, so a decoded config shows the placeholder until a logo is
     * assigned.
     */
    @Transient
    var logo: Bitmap = BitmapDefaults.placeholder()
}
