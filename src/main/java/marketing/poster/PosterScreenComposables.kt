/*
 * Holds two composable lambdas. itemContent, for LazyItemScope, emits a Spacer sized by
 * heightNavigation(20.dp), and spacerContent renders MarketingPoster04Screen.
 */
package marketing.poster

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ext.heightNavigation

object PosterScreenComposables {

    val itemContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .heightNavigation(20.dp)
        )
    }

    val spacerContent: @Composable () -> Unit = {
        MarketingPoster04Screen()
    }

}
