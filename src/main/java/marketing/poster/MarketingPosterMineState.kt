/*
 * Holds the state behind the list of the user's own posters: grid scroll position, a selection
 * mode with its chosen posters, and a delete-confirmation flag. Loading, refreshing and the poster
 * list are read through from MarketingPosterRepository rather than stored here. A click either
 * toggles selection or opens an editor chosen by poster type. confirmDelete sends the selected ids
 * to the marketing API and, on success, reloads from the repository and empties the selection.
 */
package marketing.poster

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.solnelor.aldania.R.id as ViewIds
import app.loading.loadingScope
import app.network.ServiceLocator
import app.poster.MarketingPosterViewModel
import app.uri.showToast
import com.solnelor.aldania.ui.MainActivity
import kotlinx.coroutines.launch
import marketing.extend.MarketingPoster
import repository.MarketingPosterRepository

object MarketingPosterMineState {

    val gridState = LazyGridState()

    /**
     * Held in Compose state, so composables that read these flags recompose when they change.
     */
    var selectionMode by mutableStateOf(false)
    var deleteDialogShown by mutableStateOf(false)
    /**
     * Toggling relies on contains and remove, so which entry matches depends on MarketingPoster's
     * equality.
     */
    val selectedPosters = mutableStateListOf<MarketingPoster>()

    val isLoading: Boolean get() = MarketingPosterRepository.loadingState.value

    val isRefreshing: Boolean get() = MarketingPosterRepository.refreshingState.value

    val posters: List<MarketingPoster>
        get() = MarketingPosterRepository.posters

    suspend fun refreshPosters() {
        MarketingPosterRepository.requestGet()
    }

    fun clearSelection() {
        deleteDialogShown = false
        selectionMode = false
        selectedPosters.clear()
    }

    /**
     * The dialog and selection mode close at once, before the request starts. selectedPosters is
     * only cleared after a successful delete, so after an error the posters stay in the list even
     * though selection mode is off.
     */
    fun confirmDelete() {
        deleteDialogShown = false
        selectionMode = false
        MainActivity.instance.loadingScope().launch {
            // The id list is built when the coroutine runs, from whatever is selected at that
            // moment.
            val result = ServiceLocator.marketingApi.deletePoster(selectedPosters.map { it.id })
            if (result.isError) {
                result.message.showToast()
            } else {
                "删除成功".showToast()
                MarketingPosterRepository.requestGet(true)
                selectedPosters.clear()
            }
        }
    }

    /**
     * In selection mode, a tap only adds or removes the poster and never navigates.
     */
    fun onPosterClick(poster: MarketingPoster) {
        if (selectionMode) {
            if (selectedPosters.contains(poster)) {
                selectedPosters.remove(poster)
            } else {
                selectedPosters.add(poster)
            }
            return
        }
        // Posters of type 5 go to the Compose edit route through MarketingPosterEdit04ScreenVM.
        // All other types go to the fragment editor through MarketingPosterViewModel.posterForm.
        if (poster.type == 5) {
            MarketingPosterEdit04ScreenVM.editState = poster
            MainActivity.instance.navigationState.navigate("/marketing/poster/edit/04")
        } else {
            MarketingPosterViewModel.posterForm = poster
            MainActivity.instance.navigateTo(ViewIds.fragment_marketing_poster_edit)
        }
    }

    suspend fun loadMorePosters() {
        MarketingPosterRepository.requestGet(true)
    }
}
