/*
 * Shows campaign banners as a horizontally swipeable row of images 80 dp high. Tapping one stores
 * that campaign in CampaignScreenVM.activity and navigates to the campaign route, where
 * CampaignScreen reads it for its title. With more than one banner it adds page-indicator dots and
 * a coroutine that advances the pager every three seconds. An empty list renders only an empty Box
 * carrying the caller's modifier.
 */
package app.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.navigation.LocalNavigator
import app.coroutines.cycleIndex
import campaign.response.CampaignGetResponse
import coil.compose.AsyncImage
import kotlinx.coroutines.delay

@Composable
fun HomeScreenCampaignBanner(
    modifier : Modifier = Modifier,
    list: List<CampaignGetResponse> = listOf()
) {
    val navigator = LocalNavigator.current

    if(list.isNotEmpty()) {
        Box(
            modifier = modifier
        ) {

            val pagerState = rememberPagerState(initialPage = 0) { list.count() }

            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .height(80.dp)
                ) { index ->
                val item = list[index]

                AsyncImage(
                    model = item.bannerUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The campaign is stored before navigating so that the campaign screen
                            // finds it in place when it composes.
                            CampaignScreenVM.activity = item
                            navigator.navigate("/campaign")
                        },
                    contentScale = ContentScale.FillWidth
                )
            }

            if (list.size > 1) {
                /// Sliding
                Row(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 5.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // One dot per banner: with three banners, the dot whose index equals
                    // currentPage is drawn 7 dp and white, and the other two are drawn 5 dp and
                    // gray.
                    repeat(list.size) { i ->
                        val isSelected = pagerState.currentPage == i

                        Box(
                            modifier = Modifier
                                .size(if (isSelected) 7.dp else 5.dp)
                                .background(
                                    color = if (isSelected) Color.White else Color.Gray,
                                    shape = CircleShape
                                )
                        )
                    }
                }

                // Advances the banner every 3 seconds
                LaunchedEffect(Unit) {
                    // Keyed on Unit, the loop starts once and is not restarted when the list
                    // changes; it stops when the effect leaves composition, which cancels the
                    // coroutine at its delay.
                    while (true) {
                        delay(3000)
                        // The next page comes from cycleIndex applied to currentPage with the
                        // bounds 0 and list.lastIndex, for example 0 and 2 with three banners.
                        val newPage = pagerState.currentPage.cycleIndex(
                            0,
                            list.lastIndex
                        )
                        pagerState.animateScrollToPage(newPage)
                    }
                }
            }
        }
    } else {
        // Keeps the caller's modifier applied even when there are no banners to show.
        Box(modifier)
    }
}
