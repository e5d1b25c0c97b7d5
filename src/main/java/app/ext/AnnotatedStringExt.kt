/*
 * Appends text to an AnnotatedString builder, either inside a temporary span style or inside a
 * clickable link annotation.
 */
package app.ext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

/** Appends [text] in its own span style; unset arguments keep the surrounding style. */
fun AnnotatedString.Builder.appendStyled(
    text: String,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textDecoration: TextDecoration? = null,
) {
    // withStyle pushes the style only around append, so text appended afterwards returns to the
    // outer style; Unspecified and null fields take nothing from this span.
    withStyle(SpanStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textDecoration = textDecoration)) {
        append(text)
    }
}

/** Appends [text] as a tappable link; a tap calls [onClick] with the text. */
fun AnnotatedString.Builder.appendClickable(
    text: String,
    onClick: (String) -> Unit,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
) {
    val style = SpanStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, textDecoration = textDecoration)
    // The link's tag is the text itself, and its style applies in the default state; the listener
    // ignores the annotation it receives and passes the text instead.
    withLink(LinkAnnotation.Clickable(text, TextLinkStyles(style)) { onClick(text) }) {
        append(text)
    }
}
