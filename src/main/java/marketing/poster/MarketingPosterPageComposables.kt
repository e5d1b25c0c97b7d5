/*
 * Holds composable lambdas for a poster grid and its page. The per-index grid cell reads the
 * shared PosterManager list and forwards clicks back to it. A single spacer item pads the grid by
 * the navigation bar height, and a column wrapper hosts MarketingPosterPage.
 */
package marketing.poster

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

object MarketingPosterPageComposables {
    /**
     * The index is read straight from PosterManager.getPosters(), so it must be below that list's
     * size at composition time. Tapping the cropped, rounded cover passes that same poster object
     * to onPosterClicked.
     */
    val itemsContent: @Composable LazyGridItemScope.(index: Int) -> Unit = { index ->
        val poster = PosterManager.getPosters()[index]
        AsyncImage(
            model = poster.cover,
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable { PosterManager.onPosterClicked(poster) },
            contentScale = ContentScale.Crop
        )
    }

    /**
     * getBottom returns pixels, so the value is divided by density. For example, 132 px at density
     * 2.75 gives a 48 dp spacer.
     */
    val itemContent: @Composable LazyGridItemScope.() -> Unit = {
        val density = LocalDensity.current
        // Spacer as tall as the window inset, converted from pixels to dp
        val spaceH = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
        Spacer(modifier = Modifier.height(spaceH))
    }

    /**
     * The page is placed in a Column that stacks content from the top and aligns it to the start
     * edge.
     */
    val columnContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MarketingPosterPage()
        }
    }
}
