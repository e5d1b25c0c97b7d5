package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.solnelor.aldania.R

/** The app's font families: the medium face for titles and badges, the regular face for figures. */
object AppFonts {
    val title: FontFamily = FontFamily(Font(R.font.harmony_w500_medium))
    val titleFont: FontFamily get() = title
    val titleFamily: FontFamily get() = title
    val buttonFontFamily: FontFamily get() = title
    val badge: FontFamily get() = title
    val accentFamily: FontFamily get() = title

    val numberFont: FontFamily = FontFamily(Font(R.font.harmony_w400_regular))
    val digitFont: FontFamily get() = numberFont
    val number: FontFamily get() = numberFont
    val price: FontFamily get() = numberFont
    val priceFont: FontFamily get() = numberFont
    val fontFamily: FontFamily get() = numberFont
}
