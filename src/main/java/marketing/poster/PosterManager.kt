/*
 * Exposes the repository's poster list and routes poster clicks. Type 5 posters are stored in
 * MarketingPosterEdit04ScreenVM.editState before navigating to the Compose edit route, so that
 * screen can read them on first composition. Other types go to MarketingPosterViewModel.posterForm
 * and a fragment destination. refreshPosters forwards true to the repository's requestGet.
 */
package marketing.poster

import app.poster.MarketingPosterViewModel
import com.solnelor.aldania.ui.MainActivity
import marketing.extend.MarketingPoster
import com.solnelor.aldania.R.id as ViewIds
import repository.MarketingPosterRepository

object PosterManager {
    fun getPosters(): List<MarketingPoster> {
        return MarketingPosterRepository.posters
    }

    fun onPosterClicked(poster: MarketingPoster) {
        if (poster.type == 5) {
            MarketingPosterEdit04ScreenVM.editState = poster
            MainActivity.instance.navigationState.navigate("/marketing/poster/edit/04")
        } else {
            MarketingPosterViewModel.posterForm = poster
            MainActivity.instance.navigateTo(ViewIds.fragment_marketing_poster_edit)
        }
    }

    fun openMyPosters() {
        MainActivity.instance.navigationState.navigate("/marketing/poster/mine")
    }

    suspend fun refreshPosters() {
        MarketingPosterRepository.requestGet(true)
    }
}
