/*
 * Shows a swipeable card picker: a bold gray title, a horizontal pager that draws one
 * caller-supplied card per page, and a row of dots marking the selected page. The caller owns the
 * PagerState, and both the pager and the dot row read it, so the dots follow every swipe with no
 * extra state here. The content lambda runs inside the pager's scope and receives the page index
 * to render.
 */
package widget.compose.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun MultiMiniProgramFramework(
    pagerState: PagerState,
    title: String = "左右滑动可选择不同卡片样式",
    content: @Composable PagerScope.(index: Int) -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color(0xFFF6F6F6)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(vertical = 10.dp),
            color = Color(0xFF999999),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        // The 65dp horizontal content padding narrows each page, so the cards beside the current
        // one peek in at both edges. The 15dp page spacing separates them. beyondViewportPageCount
        // = 1 keeps one more page composed on each side. Each page is keyed by its own index.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 65.dp),
            beyondViewportPageCount = 1,
            pageSpacing = 15.dp,
            key = { index ->
                (index)
            },
            pageContent = content
        )
        Row(
            modifier = Modifier.padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The selected and unselected dot colors are remembered once for this row.
            val selectedColor = remember { Color(0xFF50C48E) }
            val unselectedColor = remember { Color(0xFFADADAD) }
            // The row draws one 8dp circle per page. For example, with pageCount 3 and currentPage
            // 1, the dots are gray, green and gray. Reading currentPage here makes the row
            // recompose whenever the page changes.
            for (iteration in 0 until pagerState.pageCount) {
                val color = if (iteration == pagerState.currentPage) selectedColor else unselectedColor
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .background(color, CircleShape)
                )
            }
        }

    }
}
