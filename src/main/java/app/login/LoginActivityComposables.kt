/*
 * Supplies composable lambdas for the login screen. contentLambda draws AccountLogin.
 * animatedContentLambda runs inside an AnimatedContentScope and takes a Boolean, which it forwards
 * with the scope to renderAnimatedContent. That draws the drawable image when the flag is true and
 * an outlined white circle when it is false.
 */
package app.login

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.solnelor.aldania.R

internal object LoginActivityComposables {
    val contentLambda: @Composable () -> Unit = {
        LoginActivityComposables.renderPlaceholder()
    }

    /**
     * The Boolean picks which content is drawn. The receiver scope is passed through as an
     * argument.
     */
    val animatedContentLambda: @Composable AnimatedContentScope.(Boolean) -> Unit = { showProgress ->
        LoginActivityComposables.renderAnimatedContent(this, showProgress)
    }

    @Composable
    private fun renderPlaceholder() {
        AccountLogin()
    }

    @Composable
    private fun renderAnimatedContent(
        animatedContentScope: AnimatedContentScope,
        showProgress: Boolean
    ) {
        if (showProgress) {
            Image(
                painter = painterResource(id = R.drawable.d2),
                contentDescription = null
            )
            // The early return means each call draws exactly one of the two: the image or the
            // circle, never both.
            return
        }

        // Empty circle with a thin grey outline
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White, shape = CircleShape)
                .border(
                    width = 1.dp,
                    color = Color(0xFFB2BCC0),
                    shape = CircleShape
                )
        )
    }
}
