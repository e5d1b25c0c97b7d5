package marketing.poster

import app.poster.MarketingPosterViewModel
import com.solnelor.aldania.ui.MainActivity
import marketing.extend.MarketingPoster
import navigation.ViewIds
import repository.MarketingPosterRepository

object PosterManager {
    fun getPosters(): List<MarketingPoster> {
        return MarketingPosterRepository.getPosters()
    }

    fun onPosterClicked(poster: MarketingPoster) {
        // Type 5 posters open the edit-04 route; the edit state is set before navigating so the
        // destination screen reads this poster.
        if (poster.getType() == 5) {
            MarketingPosterEdit04ViewModel.setEditState(poster)
            MainActivity.getInstance().getNavigationState().navigate("/marketing/poster/edit/04")
        } else {
            MarketingPosterViewModel.setPosterForm(poster)
            MainActivity.getInstance().navigateTo(ViewIds.POSTER_EDIT)
        }
    }

    fun openMyPosters() {
        MainActivity.getInstance().getNavigationState().navigate("/marketing/poster/mine")
    }

    /**
     * Passes true on every call, unlike any other request path here.
     */
    suspend fun refreshPosters() {
        MarketingPosterRepository.requestGetPosters(true)
    }
}
