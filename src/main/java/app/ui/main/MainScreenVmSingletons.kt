/*
 * Supplies the order tab's content based on the profile's role. UNDEFINED, DISTRIBUTOR and KOL
 * users get the order screen. UNVERIFIED and MERCHANT users get merchant management.
 */
package app.ui.main

import androidx.compose.runtime.Composable
import app.home.MerchantManagementScreen
import app.home.orderScreen
import repository.ProfileRepository
import response.UserProfile.RoleType

internal object MainScreenVmSingletons {
    val roleLambda: @Composable (Boolean) -> Unit = { isGreen -> RoleBasedContent(isGreen) }

    @Composable private fun RoleBasedContent(isGreen: Boolean) {
        when (ProfileRepository.profile.role) {
            RoleType.UNDEFINED,
            RoleType.DISTRIBUTOR,
            RoleType.KOL -> orderScreen(isGreen)
            RoleType.UNVERIFIED,
            RoleType.MERCHANT -> MerchantManagementScreen(isGreen)
        }
    }
}
