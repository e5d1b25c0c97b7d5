/*
 * Shows a header above a three-column grid of poster template thumbnails, drawn over a vertical
 * gradient. The grid takes its items and scroll position from PosterTemplateGridState. Because
 * that state lives in a singleton, the scroll position is kept across recompositions and return
 * visits. Tapping a thumbnail passes that template's number to PosterTemplateGridState.openEditor.
 */
package marketing.poster

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ext.paddingStatus
import app.widget2.Header

@Composable
fun MarketingPoster04Screen() {
    // The first colour sits at the top edge and blends into white by 0.1 of the height. Both later
    // stops are white, so everything below that first tenth stays plain white.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colorStops = arrayOf(
                        0f to Color(color = 0xFF9BFF2B),
                        0.1f to Color(color = 0xFFFFFFFF),
                        1f to Color(color = 0xFFFFFFFF),
                    )
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Header("活动宣传", modifier = Modifier.padding(horizontal = 10.dp).paddingStatus())
        // GridCells.Fixed(3) has to agree with GridItemSpan(3) in fullWidthSpan, or the trailing
        // item would no longer fill exactly one row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            state = PosterTemplateGridState.gridState,
            contentPadding = PaddingValues(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            populateGrid()
        }
    }
}

/**
 * Emits one Image per template by list position. With key set to null, the grid identifies items
 * by their index rather than by a stable key.
 */
private fun LazyGridScope.populateGrid() {
    val data = PosterTemplateGridState.templates
    items(
        count = data.size,
        key = null,
    ) { index ->
        val item = data[index]
        // Crop fills each cell with the thumbnail. Clip comes before clickable, so the press
        // ripple is also cut to the 10.dp rounded corners.
        Image(
            painter = painterResource(item.second),
            contentDescription = null,
            modifier = Modifier
                .clip(shape = RoundedCornerShape(10.dp))
                .clickable {
                    // item.first is the template number from the pair, not the grid index. For
                    // example, tapping the third cell passes 21.
                    PosterTemplateGridState.openEditor(item.first)
                },
            contentScale = ContentScale.Crop
        )
    }
    // An empty item spanning the whole row after the thumbnails. Because of spacedBy(20.dp), it
    // leaves a 20.dp gap below the last row of templates.
    item(span = { fullWidthSpan() }) { }
}

/**
 * A span of 3 equals the column count, so the item takes a row to itself.
 */
private fun LazyGridItemSpanScope.fullWidthSpan() = GridItemSpan(3)
