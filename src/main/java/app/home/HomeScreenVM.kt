/*
 * Holds home-screen state as Compose snapshot values and forwards loading work to repositories.
 * Product loading goes two ways: loadPage maps the sort index to sort and order values for
 * ProductSellingRepo, while loadPageSuspend and refreshSuspend call ProductRepository directly.
 * screenState derives a step from 0 to 5 from the session token, profile, avatar files and agent
 * detail. onUserLaunch refreshes those sources in order before checking campaigns for a one-time
 * dialog. Filter text, search text and favorite ids are kept here, and resetFilters clears all
 * three together.
 */
package app.home

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateSet
import app.campaign.CampaignScreenVM
import app.coroutines.AppScope
import app.network.ServiceLocator
import com.solnelor.aldania.ui.MainActivity
import com.solnelor.aldania.ui.compose.ui.campaign.HomeScreenCampaignDialogContent
import dialog.showDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import merchant.MerchantGetCategoryResponse
import network.response.product.Product
import response.UserProfile
import repository.AccountSession
import repository.AgentRepository
import repository.CampaignRepository
import repository.ProductRepository
import repository.ProductSellingRepo
import repository.ProfileRepository
import repository.AvatarRepository

object HomeScreenVM {
    private val pageNumState = mutableIntStateOf(1)
    fun getPageNum(): Int {
        return pageNumState.intValue
    }
    /**
     * Index into the sort table in loadPage; the default 0 means no sort.
     */
    private val sortIndexState = mutableIntStateOf(0)
    fun getSortIndex(): Int {
        return sortIndexState.intValue
    }

    fun getCategories() = ProductSellingRepo.products
    /**
     * Category list that requestFilterCategories replaces wholesale on each successful response.
     */
    private val itemsState = mutableStateListOf<MerchantGetCategoryResponse>()

    /**
     * Returns the campaign list, while getItemsState returns the category list.
     */
    fun getItems() = CampaignRepository.campaignList
    fun getItemsState(): SnapshotStateList<MerchantGetCategoryResponse> = itemsState

    private val selectedFilterState = mutableStateOf("")
    private val searchTextState = mutableStateOf("")
    /**
     * Ids added and removed by toggleFavorite and emptied by resetFilters.
     */
    private val favoriteIdSet = mutableStateSetOf<Long>()

    fun getFavoriteIdSet(): SnapshotStateSet<Long> = favoriteIdSet

    fun getSelectedFilter(): String = selectedFilterState.value

    fun setSelectedFilter(value: String) {
        selectedFilterState.value = value
    }

    fun getSearchText(): String = searchTextState.value

    fun setSearchText(value: String) {
        searchTextState.value = value
    }

    fun isRefreshing(): Boolean = ProductSellingRepo.loading.value

    /**
     * Reports ProductSellingRepo.hasMore, not a filter flag of its own.
     */
    fun isFiltering(): Boolean = ProductSellingRepo.hasMore.value

    fun getProducts(): List<Product> = ProductRepository.instance.products

    fun isLoadingFirstPage(): Boolean = ProductRepository.instance.loadingState.value

    fun isLoadingNextPage(): Boolean = ProductRepository.instance.refreshingState.value

    /** 商品列表样式：1 为热销商品，其余为我的商品 */
    private val productModeState = mutableIntStateOf(0)

    fun productMode(): Int = productModeState.intValue

    /**
     * Reads only snapshot-backed values through computeScreenState, so screenState updates as the
     * session, profile, avatar or agent state changes.
     */
    val screenStateDerived = derivedStateOf {
        computeScreenState()
    }

    val screenState by screenStateDerived

    // Onboarding step reached by the current user, from 0 (no token) up to 5
    private fun computeScreenState(): Int {
        if (AccountSession.tokenStore.value.isEmpty()) {
            return 0
        }

        val profile = ProfileRepository.DEFAULT.profile
        // Branches are checked in order and the first match wins: with a token, inviteState 0, a
        // defined role, an idle file but no talk file, the result is 3.
        return when {
            profile.inviteState.value == 1 -> 1
            profile.roleType == UserProfile.RoleType.UNDEFINED -> 2
            else -> {
                val shareState = AvatarRepository.state.value

                when {
                    // A missing idle file or a missing talk file alone is enough to stay at 3.
                    shareState.idleFile == null || shareState.talkFile == null -> 3
                    // A blank agent name means no agent type has been chosen yet.
                    AgentRepository.detailState.value.name.isBlank() -> 4
                    else -> 5
                }
            }
        }
    }

    /**
     * Both refresh paths go through loadPage with refresh set; only refreshAndInit also sets init.
     */
    fun refresh() {
        loadPage(refresh = true)
    }

    fun refreshAndInit() {
        loadPage(refresh = true, init = true)
    }

    /**
     * Only suspends for one millisecond, which lets other coroutines on the same dispatcher run
     * first.
     */
    suspend fun delayThenSync() {
        delay(1)
    }

    /**
     * Unlike refresh, this goes to ProductRepository rather than ProductSellingRepo, so it does
     * not apply the sort index.
     */
    suspend fun refreshSuspend() {
        loadPageSuspend(refresh = true, init = true)
    }

    suspend fun loadPageSuspend(
        refresh: Boolean = false,
        ignore: Boolean = true,
        pageSize: Int? = null,
        pageNum: Int? = null,
        init: Boolean = false
    ) {
        ProductRepository.instance.requestGet(
            refresh,
            ignore,
            pageSize,
            pageNum,
            null,
            null,
            init
        )
    }

    fun loadPage(
        refresh: Boolean = false,
        ignore: Boolean = true,
        pageSize: Int? = null,
        pageNum: Int? = null,
        init: Boolean = false
    ) {
        // Example: index 3 sends sortType "sales" with orderType 1; index 0 or any index outside
        // 0..4 sends no sort at all.
        val (sort, order) = when (getSortIndex()) {
            0 -> null to null
            1 -> "price" to 1
            2 -> "price" to 2
            3 -> "sales" to 1
            4 -> "sales" to 2
            else -> null to null
        }

        ProductSellingRepo.loadProducts(
            refresh,
            ignore,
            pageSize,
            pageNum,
            sortType = sort,
            orderType = order,
            init = init
        )
    }

    /**
     * Each request is awaited in turn, so the campaign lookup below sees the list that
     * requestGetCampaignList just loaded.
     */
    suspend fun onUserLaunch() {
        ProfileRepository.DEFAULT.requestGetProfile()
        AgentRepository.requestGetDetail()
        AgentRepository.requestGetSummary()
        AvatarRepository.refresh()
        CampaignRepository.requestGetCampaignList()
        // If no campaign name contains the text, the method returns without showing anything.
        val c = CampaignRepository.campaignList.firstOrNull {
            it.name.contains("年货节")
        } ?: return
        val hasAccount = !AccountSession.isAccountEmpty()
        // The dialog needs both a signed-in account and a campaign status of 2.
        if (hasAccount && c.status == 2L) {
            if (HomeScreenCampaignDialogContent.isShown) return
            // The flag is set before the dialog is built, so later calls return early while it
            // stays true.
            HomeScreenCampaignDialogContent.isShown = true
            val activity = MainActivity.instance
            val content = HomeScreenCampaignDialogContent(activity)
            val dialog = showDialog(activity, content)
            // Callbacks are attached before dialog.show(), so they are in place before the user
            // can tap.
            content.onClickClose = {
                dialog.dismiss()
            }
            // The chosen campaign is stored on CampaignScreenVM before navigating, so the campaign
            // screen can read it.
            content.onClickDetail = {
                CampaignScreenVM.activity = c
                MainActivity.instance.navigationState.navigate("/campaign")
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    fun requestFilterCategories() {
        // Runs on the app scope; an exception from the API call is not caught here and leaves
        // itemsState untouched.
        AppScope.getAppScope().launch {
            val response = ServiceLocator.instance.merchantApi().getCommodityCategory()
            // Clearing before adding replaces the list, so an empty response leaves it empty.
            itemsState.clear()
            itemsState.addAll(response.data)
        }
    }

    /**
     * Leaves the sort index and the category list as they are.
     */
    fun resetFilters() {
        setSelectedFilter("")
        setSearchText("")
        val favoriteIdSet = favoriteIdSet
        favoriteIdSet.clear()
    }

    /**
     * Flips membership: with {7}, toggling 7 gives {} and toggling 9 gives {7, 9}.
     */
    fun toggleFavorite(id: Long) {
        val favoriteIdSet = favoriteIdSet
        if (favoriteIdSet.contains(id)) {
            favoriteIdSet.remove(id)
        } else {
            favoriteIdSet.add(id)
        }
    }
}
