/*
 * Shows the user's posters as a three-column grid over a green-to-white gradient, with all data
 * and flags read from the shared MarketingPosterMineState object. Tapping a cover goes to
 * onPosterClick, and in selection mode each cover shows a check badge. A delete button opens a
 * confirm dialog by setting deleteDialogShown, and confirming calls confirmDelete. On entry
 * loadMorePosters runs, and a scroll watcher calls refreshPosters when the grid rests on its last
 * item.
 */
package marketing.poster

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.solnelor.aldania.R
import app.widget2.Header
import coil.compose.AsyncImage
import dialog2.ConfirmDialog
import marketing.extend.MarketingPoster
import ui.button.PrimaryButton
import app.ext.paddingNavigation
import app.ext.paddingStatus

@Composable
fun MarketingPosterMineScreen() {
    // The object itself is used, not a remembered copy, so this screen, the grid cells and the
    // dialog all read and write the same state.
    val state = MarketingPosterMineState

    // The green stop covers only the top 10% of the height, and the rest stays white.
    Box(
        modifier = Modifier.fillMaxSize().background(
            brush = Brush.verticalGradient(
                0f to Color(0xFF9BFF2B),
                0.1f to Color.White,
                1f to Color.White,
            ),
        ),
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Header(
                title = "我的海报",
                modifier = Modifier.padding(horizontal = 10.dp).paddingStatus(),
                actions = MarketingPosterMineSingletons.headerContent,
            )

            // The same grid state instance is given to the grid and used as the key of the scroll
            // watcher below.
            val grid = state.gridState
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp).fillMaxSize(),
                state = grid,
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                content = {
                    this.buildPosterGrid(state.posters)
                },
            )

            // Keyed on the grid state, so the watcher restarts only if the state object hands back
            // a different grid state.
            LaunchedEffect(grid) {
                // true once scrolling has settled at the end and the last grid item is visible
                snapshotFlow {
                    // Checked only once scrolling has stopped and no forward scroll remains, so a
                    // fling passing the end does not count.
                    if (!grid.isScrollInProgress && !grid.canScrollForward) {
                        val last = grid.layoutInfo.visibleItemsInfo.lastOrNull()
                        // The total includes the footer row added by buildPosterGrid, so with 9
                        // posters the total is 10 and the visible item with index 9 must be that
                        // footer.
                        last != null && last.index == grid.layoutInfo.totalItemsCount - 1
                    } else {
                        false
                    }
                }.collect { value ->
                    if (value && !state.isLoading && state.isRefreshing) {
                        // snapshotFlow emits only when the value changes, so this runs once each
                        // time the end is reached, and only when not loading and isRefreshing is
                        // set.
                        state.refreshPosters()
                    }
                }
            }
        }

        // Drawn after the column inside the Box, so the button sits over the bottom of the grid.
        if (state.selectionMode) {
            PrimaryButton(
                modifier = Modifier.align(Alignment.BottomCenter)
                    .padding(start = 20.dp, end = 20.dp)
                    .paddingNavigation(20.dp)
                    .fillMaxWidth(),
                enabled = state.selectedPosters.isNotEmpty(),
                text = "删除",
                onClick = {
                    showDeleteConfirm()
                },
            )
        }
    }

    // Placed outside the Box and shown for as long as the flag stays true.
    if (state.deleteDialogShown) {
        DeleteConfirmDialog()
    }

    // The Unit key runs this once when the screen enters composition.
    LaunchedEffect(Unit) {
        state.loadMorePosters()
    }
}

/**
 * Adds one cell per poster, then one footer item.
 */
private fun LazyGridScope.buildPosterGrid(posters: List<MarketingPoster>) {
    this.items(
        count = posters.size,
        itemContent = {
            val poster = posters[it]
            Box(
                modifier = Modifier.clip(RoundedCornerShape(8.dp))
                    .clickable {
                        // Taps go to the state in both modes, and the state decides between
                        // opening and toggling.
                        MarketingPosterMineState.onPosterClick(poster)
                    },
            ) {
                AsyncImage(
                    model = poster.cover,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )

                if (MarketingPosterMineState.selectionMode) {
                    // Keyed on the poster so each cell tracks its own membership, and
                    // derivedStateOf recomposes the badge only when contains changes.
                    val checked by remember(poster) {
                        derivedStateOf { MarketingPosterMineState.selectedPosters.contains(poster) }
                    }
                    Box(
                        modifier = Modifier.align(Alignment.TopEnd)
                            .padding(top = 10.dp, end = 10.dp)
                            .size(24.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .background(Color.Black)
                            .border(1.dp, Color.White, RoundedCornerShape(5.dp)),
                    ) {
                        if (checked) {
                            Image(
                                painter = painterResource(R.drawable.ic_selected),
                                contentDescription = null,
                                modifier = Modifier.fillMaxWidth(),
                                contentScale = ContentScale.FillWidth,
                            )
                        }
                    }
                }
            }
        },
    )

    // A span of 3 matches GridCells.Fixed(3), so the footer takes a full row.
    this.item(
        span = { GridItemSpan(3) },
        content = MarketingPosterMineSingletons.itemContent,
    )
}

@Composable
fun DeleteConfirmDialog() {

    val state = MarketingPosterMineState

    // The count is read at composition, so it matches the selection at the time the dialog is
    // shown.
    ConfirmDialog(
        title = "确认删除",
        description = "确认删除 ${state.selectedPosters.size} 张海报",
        onClickPositive = {
            state.confirmDelete()
        },
        onClickNegative = {
            state.deleteDialogShown = false
        },
    )
}

/**
 * Only sets the flag, and the check in MarketingPosterMineScreen then shows the dialog on
 * recomposition.
 */
private fun showDeleteConfirm() {
    MarketingPosterMineState.deleteDialogShown = true
}
