/*
 * Lists the fixed set of poster templates and keeps the scroll state of their grid. openEditor
 * starts a new type-5 poster from a chosen template. It then navigates to the same edit route that
 * MarketingPosterMineState uses for existing type-5 posters.
 */
package marketing.poster

import androidx.compose.foundation.lazy.grid.LazyGridState
import com.solnelor.aldania.R
import com.solnelor.aldania.ui.MainActivity
import marketing.extend.MarketingPoster
import marketing.extend.MarketingPosterExtend

object PosterTemplateGridState {

    val gridState = LazyGridState()

    /**
     * In each pair, first is the template number later passed to openEditor as typeId, and second
     * is the drawable painted in the grid.
     */
    val templates = listOf<Pair<Int, Int>>(
        19 to R.drawable.poster_template_19,
        20 to R.drawable.poster_template_20,
        21 to R.drawable.poster_template_21,
        22 to R.drawable.poster_template_22,
        23 to R.drawable.poster_template_23,
        24 to R.drawable.poster_template_24,
        25 to R.drawable.poster_template_25,
        26 to R.drawable.poster_template_26,
        27 to R.drawable.poster_template_27,
        28 to R.drawable.poster_template_28,
        29 to R.drawable.poster_template_29,
        30 to R.drawable.poster_template_30,
        31 to R.drawable.poster_template_31,
        32 to R.drawable.poster_template_32,
    )

    /**
     * Receives the template number from the pair (for example 19), not a position in templates.
     */
    fun openEditor(index: Int) {
        // Replaces whatever poster editState held before with a fresh one that has an empty
        // MarketingPosterExtend.
        MarketingPosterEdit04ScreenVM.editState = MarketingPoster(
            type = 5,
            typeId = index,
            extend = MarketingPosterExtend()
        )
        MainActivity.instance.navigationState.navigate("/marketing/poster/edit/04")
    }
}
