/*
 * Draws a white rounded card with a close icon, a one-line title, a subtitle and a pill-shaped
 * single-line input with a confirm button. The caller owns the text: each edit goes to
 * onValueChange, and the field only changes once the caller passes the new string back as value.
 * Whether value is empty drives the placeholder, the outline, the button colours and whether
 * confirm can be tapped.
 */
package app.agreement

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R

/**
 * Every parameter defaults to empty, so a bare call shows blank labels and ignores all taps.
 */
@Composable
fun InputContent(
    title: String = "",
    subtitle: String = "",
    hint: String = "",
    value: String = "",
    onValueChange: (String) -> Unit = {

    },
    onDismissRequest: () -> Unit = {

    },
    onConfirmClick: () -> Unit = {

    }
) {
    // Padding comes before background, so the white card is inset 20dp inside its given space.
    Column(
        Modifier
            .padding(20.dp)
            .background(Color.White, RoundedCornerShape(15.dp))) {
        // Clip comes before clickable so the ripple stays inside the rounded corners. The trailing
        // 10dp padding shrinks the drawn icon to 20dp, while the tap target stays 40dp.
        Image(
            painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.End)
                .size(40.dp)
                .clip(RoundedCornerShape(15.dp))
                .clickable(onClick = onDismissRequest)
                .padding(10.dp),
            contentScale = ContentScale.Crop
        )

        // The title is cut to one line with an ellipsis, but the subtitle below it has no line
        // limit and wraps.
        Text(title, modifier = Modifier.align(Alignment.CenterHorizontally).padding(start = 20.dp, end = 20.dp), color = Color.Black, fontSize = 17.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)
        Text(subtitle, modifier = Modifier.align(Alignment.CenterHorizontally).padding(start = 20.dp, top = 20.dp, end = 20.dp), color = Color(0x80000000), fontSize = 15.sp, fontWeight = FontWeight.Normal)

        // The outer padding comes before the size, so the 45dp pill is inset 40dp from the card
        // sides and keeps 40dp clear below it.
        Row(
            Modifier
                .padding(start = 40.dp, top = 20.dp, end = 40.dp, bottom = 40.dp)
                .fillMaxWidth()
                .height(45.dp)
                .background(Color(0xFFF3F7FB), CircleShape)
                // outline only once something has been typed
                .then(if (value.isEmpty()) Modifier else Modifier.border(1.dp, Color.Black, CircleShape)),
            verticalAlignment = Alignment.CenterVertically) {
            // With weight(1f), the text area takes whatever width the confirm button leaves.
            Box(modifier = Modifier
                .padding(start = 20.dp)
                .weight(1f)) {

                // The hint sits beneath the field in the same Box as a placeholder and disappears
                // with the first character.
                if (value.isEmpty()) {
                    Text(hint, modifier = Modifier.fillMaxWidth(), style = TextStyle(color = Color(0xFFB2BCC0), fontSize = 15.sp, fontWeight = FontWeight.Normal))
                }

                BasicTextField(value, onValueChange, modifier = Modifier.fillMaxWidth(), textStyle = TextStyle(color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Normal), maxLines = 1)
            }

            // The button is clickable only when value is non-empty, so onConfirmClick never fires
            // for empty input. The dimmed background marks this disabled state.
            Box(modifier = Modifier
                .padding(start = 5.dp)
                .fillMaxHeight()
                .background(if (value.isEmpty()) Color(0x66000000) else Color.Black, CircleShape)
                .clip(CircleShape)
                .clickable(enabled = value.isNotEmpty(), onClick = onConfirmClick)
                .padding(horizontal = 30.dp)) {
                // While disabled, the label uses a translucent version of the same green.
                Text("确认", modifier = Modifier.align(Alignment.Center), color = if (value.isEmpty()) Color(0x669BFF2B) else Color(0xFF9BFF2B), fontSize = 15.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center)
            }
        }
    }
}
