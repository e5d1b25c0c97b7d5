/*
 * Builds a settings screen: a full-size Box stacks a gradient-backed Column (header plus a lazy
 * list of menu rows) under a bottom gradient overlay. Rows come from SettingsMenuProvider.menus,
 * and each is drawn by SettingsItem with its icon, name, click handler and a flag for whether it
 * is the last row. When the screen enters composition, it asks MainActivity.instance to refresh
 * the status bar once.
 */
package app.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.ui.MainActivity
import app.widget2.Header
import app.widget2.BottomGradient
import com.solnelor.aldania.R
import app.ext.paddingStatus

@Composable
fun MineSettingsScreen() {
    Box(modifier = Modifier.fillMaxSize()) {
        // The background is tinted only across the top 10% of the height and is plain white from
        // 0.1 to 1.0.
        Column(
            modifier = Modifier.fillMaxSize().background(
                brush = Brush.verticalGradient(
                    colorStops = arrayOf(
                        Pair(0.0f, Color(0xFF9BFF2B.toInt())),
                        Pair(0.1f, Color.White),
                        Pair(1.0f, Color.White)
                    )
                )
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Header(
                title = "设置",
                modifier = Modifier.padding(horizontal = 10.dp).paddingStatus().fillMaxWidth()
            )
            LazyColumn(
                modifier = Modifier.padding(start = 15.dp, end = 15.dp).fillMaxSize()
            ) {
                val menus = SettingsMenuProvider.menus
                // The last-row flag is true only for the final index, so with 5 menus only index 4
                // skips the divider line under it.
                itemsIndexed(menus) { idx, item ->
                    SettingsItem(item.icon, item.name, idx == SettingsMenuProvider.menus.size - 1, item.onClick)
                }
                // Trailing space below the last menu entry
                item {
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
        }
        // This is declared after the Column inside the Box, so it draws on top of the list's lower
        // edge.
        BottomGradient(modifier = Modifier.align(Alignment.BottomCenter))
    }
    // The Unit key runs this once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        MainActivity.instance.refreshStatusBar()
    }
}

/**
 * Draws one menu row with an optional icon, a single-line name and an arrow, plus a divider
 * underneath unless it is the last row.
 */
@Composable
fun SettingsItem(
    icon: Int = 0,
    name: String = "",
    lastItem: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The click modifier is on the outer Column, so the padding and the divider area also trigger
    // onClick.
    Column(
        modifier = Modifier.fillMaxWidth()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp).fillMaxWidth().padding(vertical = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 20dp slot is kept even when icon is 0 and no image is drawn, so names stay
            // aligned across rows.
            Box(modifier = Modifier.size(20.dp)) {
                if (icon != 0) {
                    Image(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                }
            }
            // A weight of 1 takes all the width left after the icon and arrow. Long names stay on
            // one line and end in an ellipsis.
            Text(
                text = name,
                modifier = Modifier.weight(1.0f),
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            // Size 15dp followed by 3dp vertical padding leaves a 15 by 9dp area, and the arrow is
            // scaled to fit inside it.
            Image(
                painter = painterResource(R.drawable.ic_item_arrow),
                contentDescription = null,
                modifier = Modifier.size(15.dp).padding(vertical = 3.dp),
                contentScale = ContentScale.Fit
            )
        }
        if (!lastItem) {
            // The divider is 1dp high and spans the full row width.
            Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color(0xFFF3F7FB.toInt())))
        }
    }
}
