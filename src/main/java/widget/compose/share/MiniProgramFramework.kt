/*
 * Wraps caller-supplied content in a white card built as a single padded column. From top to
 * bottom it holds a header row with the app icon and name, a two-line title, a content slot sized
 * from the card width, a divider and a footer label. Arrangement.spacedBy puts a 10 dp gap between
 * each pair of these children, so the overall height comes from the width and the fixed rows.
 */
package widget.compose.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R
import com.solnelor.aldania.R as CommonR

/**
 * The title and the content slot come from the caller. The modifier is applied before the
 * background and padding, so any size the caller passes includes the padded white area.
 */
@Composable
fun MiniProgramFramework(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The background is applied before the padding, so the white also fills the 10 dp inset; with
    // the order swapped, the inset would fall outside the white.
    Column(
        modifier = modifier.background(Color.White)
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            // R and CommonR are imported from the same package, so this icon and the footer icon
            // resolve from the same resource class.
            Image(
                painter = painterResource(CommonR.drawable.app_icon),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = "喵呜 AI",
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                color = androidx.compose.ui.graphics.Color(0xFF999999),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The fixed 35 dp height, together with minLines and maxLines both set to 2, means a
        // one-line title still reserves two lines. A longer title is cut off with an ellipsis, so
        // the content area below never shifts.
        Box(
            modifier = Modifier.fillMaxWidth().height(35.dp),
            contentAlignment = androidx.compose.ui.Alignment.TopStart
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                color = Color.Black,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
            )
        }
        // The height is the width divided by 1.25; for example, a 300 dp wide slot is 240 dp tall.
        // Content that does not fill the slot sits at its top-left corner.
        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(1.25f),
            contentAlignment = androidx.compose.ui.Alignment.TopStart
        ) {
            content()
        }
        // The light grey divider separates the content from the footer and still gets a 10 dp
        // spacedBy gap on each side.
        HorizontalDivider(
            color = androidx.compose.ui.graphics.Color(0xFFF5F5F5))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.mini_program_icon),
                contentDescription = null,
                modifier = Modifier.size(15.dp)
            )
            // The footer label is fixed text, limited to one line with an ellipsis, like the
            // header name.
            Text(
                modifier = Modifier.padding(start = 10.dp),
                text = "小程序",
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                color = androidx.compose.ui.graphics.Color(0xFF898989),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
