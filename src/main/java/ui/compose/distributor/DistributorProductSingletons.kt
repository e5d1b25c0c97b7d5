package ui.compose.distributor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.LocalNavigator
import app.navigation.NavController
import e1.p2_2
import h3.e_2
import home.AdvertiseItem
import m1.h_2
import navbar.BottomNavBar
import v4.e0_2

/**
 * Each item lambda is stored once as a val, so list code passes the same instance on every
 * recomposition instead of building a new lambda.
 */
object DistributorProductSingletons {

    val iconItem: @Composable LazyItemScope.() -> Unit = { buildIconItem(this) }

    val advertiseButtonItem: @Composable LazyItemScope.() -> Unit = { buildAdvertiseButtonItem(this) }

    val loadingItem: @Composable LazyItemScope.() -> Unit = { buildLoadingItem(this) }

    val endOfListItem: @Composable LazyItemScope.() -> Unit = { buildEndOfListItem(scope = this) }

    val spacerItem: @Composable LazyItemScope.() -> Unit = { buildSpacerItem(scope = this) }

    @Composable
    fun buildIconItem(scope: LazyItemScope) {
        // This item draws nothing; it only reserves 46 dp of vertical space.
        Spacer(modifier = Modifier.height(46.dp))
    }

    @Composable
    fun buildAdvertiseButtonItem(scope: LazyItemScope) {
        // The navigator is read during composition because the click callback is not composable
        // and cannot read composition locals itself.
        val navigator = LocalNavigator.current
        AdvertiseItem(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .clickable {
                    navigateToAdvertise(navController = navigator)
                }
        )
    }

    private fun navigateToAdvertise(navController: NavController) {
        navController.navigate("/home/advertise")
    }

    @Composable
    fun buildLoadingItem(scope: LazyItemScope) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = e_2.a.e()) {
            Row(
                horizontalArrangement = h_2.a.f(),
                verticalAlignment = e_2.a.i()
            ) {
                CircularProgressIndicator(modifier = p2_2.b(Modifier.size(24.dp)))
                // This uses the same size, weight and color as the end-of-list text, so both
                // footers look alike.
                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = "正在加载...",
                    fontSize = 12.sp,
                    fontWeight = e0_2.b.c(),
                    color = Color(0xFFB2BCC0)
                )
            }
        }
    }

    @Composable
    fun buildEndOfListItem(scope: LazyItemScope) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = e_2.a.e()) {
            Text(
                modifier = Modifier.padding(start = 4.dp),
                text = "已经到底了哟～",
                fontSize = 12.sp,
                fontWeight = e0_2.b.c(),
                color = Color(0xFFB2BCC0)
            )
        }
    }

    // Leaves room below the last item for the bottom bar.
    @Composable
    fun buildSpacerItem(scope: LazyItemScope) {
        // The spacer is 4 dp taller than the bar, so a 56 dp bar gives a 60 dp spacer.
        Spacer(modifier = Modifier.height(BottomNavBar.height + 4.dp))
    }
}
