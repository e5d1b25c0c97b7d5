/*
 * Renders a black header bar over a green strip, showing a one-line message and up to two
 * pill-shaped action buttons. ProductEditBar builds the layout and hands each button to
 * ActionButton, which pairs an icon resource with a label and forwards taps to the given callback.
 * A button appears only when its callback is non-null, so callers choose add, edit, both or
 * neither by the lambdas they pass.
 */
package home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import com.solnelor.aldania.R

/**
 * icon must be a drawable resource id, since it is passed straight to painterResource. clickable
 * is applied before padding, so the whole pill, padding included, is the tap target.
 */
@Composable
fun ActionButton(icon:Int, text:String, onClick: () -> Unit){
    // Clipping to CircleShape first confines both the green background and the click ripple to the
    // pill shape.
    Row(
        modifier = Modifier.clip(CircleShape)
            .background(Color(0xff9bff2b))
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 5.dp
        ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(12.dp), contentScale = ContentScale.FillWidth)
        Text(
            text = text,
            modifier = Modifier.padding(start = 4.dp),
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
    }
}
@Composable
fun ProductEditBar(text: String = "以下是您正在带货的商品！", onAddClick: (() -> Unit)? = null, onEditClick: (() -> Unit)? = null){
    // The green Box has square top corners and rounded bottom corners, while the black Row over it
    // is rounded on all four corners at 8dp. So green shows only at the two top corners, where the
    // black rounding leaves the square green corners uncovered.
    Box(
        modifier = Modifier.padding(horizontal = 10.dp).height(46.dp).fillMaxWidth()
            .background(Color(0xff9bff2b), RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
    ) {
        Row(
            modifier = Modifier.fillMaxSize().background(Color.Black, RoundedCornerShape(8.dp)).padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the message whatever width the buttons leave. maxLines = 1 stops
            // long text from wrapping past the fixed 46dp height.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = Color(0xfff3f7fb),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 1
            )
            // `it` forwards the caller's lambda unchanged. When onAddClick is null, no button and
            // no 15dp spacing gap are added.
            onAddClick?.let {
                ActionButton(R.drawable.ic_add, "添加", it)
            }
            // The edit button always follows the add button when both callbacks are given.
            onEditClick?.let {
                ActionButton(R.drawable.ic_edit, "编辑", it)
            }
        }
    }
}
