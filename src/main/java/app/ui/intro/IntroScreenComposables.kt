/*
 * Supplies the intro pager's page content as a replaceable composable lambda: each index in 0..3
 * picks one drawable drawn at full width, and any other index draws nothing.
 */
package app.ui.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.solnelor.aldania.R

object IntroScreenComposables {
    /** 引导页的单页内容；页码不在 0..3 时不显示 */
    var renderPagerPage: @Composable PagerScope.(page: Int) -> Unit = renderPagerPage@{ page ->
        val imageRes = when (page) {
            // Page order is set by this mapping, not by the resource names; page 0 shows intro7.
            0 -> R.drawable.intro7
            1 -> R.drawable.intro4
            2 -> R.drawable.intro5
            3 -> R.drawable.intro6
            else -> return@renderPagerPage
        }
        // FillWidth together with fillMaxWidth scales the image to the available width, so its
        // height follows the image's aspect ratio.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
    }

}
