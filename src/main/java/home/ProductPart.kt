/*
 * Builds the home screen's product area: one grid chosen by the profile's role, with a prompt
 * panel laid over it when the home screen state calls for login, activation, certification or
 * avatar creation. The caller's scroll state goes to whichever grid is shown. Panel buttons work
 * through the MainActivity instance: they start an activity, show a dialog, navigate to a route or
 * switch the main page.
 */
package home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solnelor.aldania.dialog.InvitationInputDialog
import com.solnelor.aldania.ui.MainActivity
import com.solnelor.aldania.ui.login.LoginActivity
import ui.home.merchant.MerchantProductPart
import app.ui.main.MainScreenState
import app.home.HomeScreenVM
import ui.compose.distributor.DistributorProductPart
import weltavik.WeltaVikPart as KolProductPart
import response.UserProfile
import repository.ReviewRepository
import repository.ProfileRepository
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Keeps the same two-column layout and scroll state as the role grids, but with no items.
 */
@Composable
fun EmptyGrid(innerScrollState: LazyStaggeredGridState) {
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        state = innerScrollState,
        contentPadding = PaddingValues(start = 10.dp, end = 10.dp, bottom = 10.dp),
        verticalItemSpacing = 10.dp,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {

    }
}

@Composable
fun ColumnScope.ProductPart(innerScrollState: LazyStaggeredGridState) {
    // The weight makes the box fill the column's remaining height. The box stacks its children, so
    // any panel below is drawn on top of the grid.
    Box(Modifier.weight(1f).background(Color(0xFF9BFF2B)).padding(top = 10.dp)) {
        // UNVERIFIED users get the merchant grid. UNDEFINED users get the empty grid.
        when (ProfileRepository.profileState.value.role) {
            UserProfile.RoleType.MERCHANT -> MerchantProductPart(innerScrollState)
            UserProfile.RoleType.DISTRIBUTOR -> DistributorProductPart(innerScrollState)
            UserProfile.RoleType.KOL -> KolProductPart(innerScrollState)
            UserProfile.RoleType.UNDEFINED -> EmptyGrid(innerScrollState)
            UserProfile.RoleType.UNVERIFIED -> MerchantProductPart(innerScrollState)
        }

        // Step 0: not logged in, 1: account not activated, 2: not certified, 3: no avatar created
        when (HomeScreenVM.screenState) {
            0 -> {
                EmptyPanel(text1 = "看不到数据哟～您还未登录～", text2 = "登录喵呜") {
                    MainActivity.instance.startActivity(LoginActivity::class.java)
                }
            }
            1 -> {
                EmptyPanel(text1 = "您的账号未激活～", text2 = "激活账号") {
                    // When review is disabled, activation uses the invitation dialog, and the
                    // profile is requested again on the activity's lifecycle scope once it
                    // finishes. When review is enabled, the user goes to the review route instead.
                    if (!ReviewRepository.isEnabled()) {
                        InvitationInputDialog(MainActivity.instance).setOnFinish {
                            MainActivity.instance.lifecycleScope.launch {
                                ProfileRepository.requestGetProfile()
                            }
                        }.show()
                    } else {
                        MainActivity.instance.navigationState.navigate("/review")
                    }
                }
            }
            2 -> {
                EmptyPanel(text1 = "您还不是带货达人，还无法带货哦～", text2 = "认证成为带货达人") {
                    MainActivity.instance.navigationState.navigate("/review")
                }
            }
            // Any screenState outside 0 to 3 adds no panel, so the grid stays uncovered.
            3 -> {
                EmptyPanel(text1 = "您还未创建智能体形象，还无法带货哦～", text2 = "创建智能体形象") {
                    MainScreenState.setCurrentPage(2)
                }
            }
            else -> {}
        }
    }
}
