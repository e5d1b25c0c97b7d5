/*
 * Supplies the fixed, non-data cells of a lazy staggered grid: a top spacer, an icon-height gap, a
 * loading row, an end-of-list footer and an advertise entry that navigates to the advertise route.
 * Each cell is an extension on LazyStaggeredGridItemScope and is also held in a stored lambda, so
 * callers can pass one shared content instance to grid item calls. The advertise cell reads its
 * navigator from composition locals, and the top spacer takes its height from MainScreenState.
 */
package weltavik

import home.AdvertiseItem
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.main.MainScreenState
import app.navigation.LocalNavigator
import app.navigation.NavController

object WeltaVikPartComposables {

    /**
     * These lambdas are built once, when the object initialises, and each only calls the matching
     * extension below.
     */
    val iconItemLambda: @Composable LazyStaggeredGridItemScope.() -> Unit = { iconItem() }

    val advertiseButtonLambda: @Composable LazyStaggeredGridItemScope.() -> Unit = { advertiseButtonItem() }

    val loadingItemLambda: @Composable LazyStaggeredGridItemScope.() -> Unit = { loadingItem() }

    val endOfListLambda: @Composable LazyStaggeredGridItemScope.() -> Unit = { endOfListItem() }

    val spacerLambda: @Composable LazyStaggeredGridItemScope.() -> Unit = { spacerItem() }

    @Composable
    fun LazyStaggeredGridItemScope.spacerItem() {
        // Height is the shared scroll value plus 4.dp, so a value of 12.dp gives a 16.dp spacer.
        Spacer(modifier = Modifier.height(MainScreenState.scrollFractionState.value + 4.dp))
    }

    @Composable
    fun LazyStaggeredGridItemScope.loadingItem() {
        val columnAlignment = Alignment.Center
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = columnAlignment) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // progressSemantics without a value marks the indicator as indeterminate for
                // accessibility services.
                CircularProgressIndicator(modifier = Modifier.size(24.dp).progressSemantics())
                // The label sits to the right of the spinner, 4.dp away, in small grey text.
                Text(
                    text = "\u6b63\u5728\u52a0\u8f7d...",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    color = Color(0xFFB2BCC0),
                    modifier = Modifier.padding(start = 4.dp),
                )
            }
        }
    }

    @Composable
    fun LazyStaggeredGridItemScope.iconItem() {
        // Reserves a fixed 46.dp gap whatever the grid's content.
        Spacer(Modifier.height(46.dp))
    }

    @Composable
    fun LazyStaggeredGridItemScope.advertiseButtonItem() {
        // Needs an ancestor to provide LocalNavigator; the controller read here is captured by
        // the click lambda.
        val navController = LocalNavigator.current
        // A new click lambda is created on each composition of this cell.
        val onAdvertiseClick = { navigateToAdvertise(navController) }
        AdvertiseItem(
            modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onAdvertiseClick),
        )
    }

    private fun navigateToAdvertise(navController: NavController) {
        // Navigation only succeeds if this route is registered as a destination with the
        // navigator.
        navController.navigate("/home/advertise")
    }

    @Composable
    fun LazyStaggeredGridItemScope.endOfListItem() {
        val columnAlignment = Alignment.Center

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = columnAlignment) {
            // Uses the same size, weight and colour as the loading label, so both list-status rows
            // look alike; the start padding shifts it 4.dp off centre.
            Text(
                text = "\u5df2\u7ecf\u5230\u5e95\u4e86\u54df\uff5e",
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                color = Color(0xFFB2BCC0),
                modifier = Modifier.padding(start = 4.dp),
            )
        }
    }
}
