/*
 * Supplies the content lambda for an animated gender switch. The Boolean target state picks the on
 * or off drawable, and tapping either image opens the template route.
 */
package avatar

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.solnelor.aldania.R
import app.navigation.LocalNavigator
import app.navigation.NavController

/**
 * 创建数字形象 - 选择性别
 *
 */
object GenderScreenComposables {

    /**
     * 根据状态切换图片，点击前往选取模板
     *
     */
    val contentLambda: @Composable
        AnimatedContentScope.(targetState: Boolean) -> Unit = { targetState ->
        val navigator = LocalNavigator.current

        // 根据状态选择图片
        val painter = if (targetState) { painterResource(R.drawable.avatar_gender_on) } else {
            painterResource(R.drawable.avatar_gender_off) }

        // 显示图片
        val interactionSource = remember { MutableInteractionSource() }
        val clickLambda = remember(navigator) {
            {
                navigateToTemplate(navigator)
            }
        }
        Image(
            painter = painter,
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = clickLambda
            ),
            contentDescription = null
        )
    }

    private fun navigateToTemplate(navigator: NavController) {

        // 前往选取模板
        navigator.navigate("/avatar/template")
    }


}
