/*
 * Draws a white, rounded confirmation card with a close icon, a one-line bold title, a wrapping
 * message and a pair of Cancel and Confirm buttons. All behaviour is left to the caller: the close
 * icon and Cancel both invoke onCancel, and Confirm invokes onConfirm. No state is held, so the
 * card shows whatever title and content it is given on each recomposition.
 */
package app.agreement

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R

/**
 * Every callback defaults to an empty lambda, so if the caller omits onCancel or onConfirm, the
 * matching controls do nothing when tapped.
 */
@Composable
fun Content(
    title: String = "",
    content: String = "",
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    // Padding comes before background, so the 20dp acts as an outer margin and the white rounded
    // card is drawn inside that margin.
    Column(
        modifier = Modifier
            .padding(20.dp)
            .background(Color.White, RoundedCornerShape(15.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Close icon in the top corner; tapping it cancels
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.End)
                .size(40.dp)
                .clip(RoundedCornerShape(15.dp))
                .clickable(onClick = onCancel)
                .padding(10.dp),
            contentScale = ContentScale.FillBounds
        )
        // The title is limited to one line and ends in an ellipsis when too long, while the
        // message below wraps over as many lines as it needs.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp),
            text = title, color = Color.Black, fontSize = 17.sp, fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis, maxLines = 1
        )
        // The message is drawn in semi-transparent black, so it looks muted next to the solid
        // black title.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 0.dp),
            text = content, color = Color(0x80000000), fontSize = 15.sp, fontWeight = FontWeight.Normal
        )
        // Both buttons take weight 1f, so they split the width left after the 20dp gap equally;
        // for example, a 300dp row gives each button 140dp.
        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // ButtonColors takes the container, content, disabled container and disabled content
            // colors in that order, so a disabled button looks the same as an enabled one.
            Button(
                modifier = Modifier.weight(1f),
                onClick = onCancel,
                shape = RoundedCornerShape(15.dp),
                colors = ButtonColors(Color(0xFFF3F7FB), Color.Black, Color(0xFFF3F7FB), Color.Black)
            ) {
                Text(text = "Cancel")
            }
            // Confirm uses inverted styling, a black container with bright green text, and it is
            // the only control that calls onConfirm.
            Button(
                modifier = Modifier.weight(1f),
                onClick = onConfirm,
                shape = RoundedCornerShape(15.dp),
                colors = ButtonColors(Color.Black, Color(0xFF9BFF2B), Color.Black, Color(0xFF9BFF2B))
            ) {
                Text(text = "Confirm")
            }
        }
    }
}
