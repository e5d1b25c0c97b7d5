/*
 * Builds the avatar editing screen: a header over a green-to-white gradient, a 3:4 preview box,
 * and a scrolling list of edit rows. The preview hosts a view-based AvatarView only while
 * AvatarRepository state holds both an idle and a talk file, and overlays a spinning loading icon
 * while that state's task flag is true. Each row is an EditItem whose button runs its own
 * callback. Most callbacks navigate through LocalNavigator routes, but basic info goes through
 * MainActivity's fragment navigation. createAvatarView and refreshAvatarView are the factory and
 * update hooks passed to AndroidView.
 */
package avatar

import android.content.Context
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.solnelor.aldania.ui.MainActivity
import com.solnelor.aldania.widget.view.AvatarView
import ui.button.GotoButton
import app.ext.paddingStatus
import app.widget2.Header
import response.UserProfile
import app.navigation.LocalNavigator
import com.solnelor.aldania.R.id as ViewIds
import repository.ProfileRepository
import repository.AvatarRepository
import com.solnelor.aldania.R
import voice.VoiceSelectViewModel

@Composable
fun AvatarEditScreen() {
    // Read once in composable scope, because the onClick lambdas below are not composable and
    // cannot read the composition local themselves.
    val navigator = LocalNavigator.current

    // Stops are fractions of the column height: the top 10% fades from green to white, and the
    // rest stays white.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = androidx.compose.ui.graphics.Brush.verticalGradient(
                    0.0f to Color(0xFF9BFF2B),
                    0.1f to Color.White,
                    1.0f to Color.White
                )
            )
    ) {
        Header(
            title = "编辑智能体",
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .paddingStatus()
        )

        // The width is the available width minus 130dp of side padding, and the height follows
        // from the 0.75 ratio. For example, a 390dp-wide screen gives a 260dp-wide box about 347dp
        // tall.
        Box(
            modifier = Modifier
                .padding(start = 65.dp, top = 30.dp, end = 65.dp)
                .aspectRatio(0.75f)
        ) {
            // Both files must be non-null before the view is created. If either becomes null, the
            // AndroidView leaves composition and its view is dropped until both are present again.
            if (AvatarRepository.state.value.idleFile != null &&
                AvatarRepository.state.value.talkFile != null
            ) {
                // The factory builds the view once when this block enters composition. The update
                // hook runs after creation and again on later recompositions, calling updateSource
                // each time.
                AndroidView(
                    factory = { context -> createAvatarView(context) },
                    modifier = Modifier.fillMaxSize(),
                    update = { view -> refreshAvatarView(view) }
                )
            }

            // The overlay is drawn after the AndroidView inside the same Box, so it sits on top of
            // the avatar when both are shown.
            if (AvatarRepository.state.value.task) {
                // Rotating loading indicator drawn over the avatar
                val infiniteTransition = rememberInfiniteTransition()
                // The angle goes from 0 to 360 in one second, then jumps back to 0 and repeats. At
                // 250ms it is 90 degrees.
                val angle by infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 360f,
                    animationSpec = infiniteRepeatable(
                        animation = androidx.compose.animation.core.tween(
                            durationMillis = 1000
                        ),
                        repeatMode = androidx.compose.animation.core.RepeatMode.Restart
                    )
                )
                Image(
                    painter = painterResource(R.drawable.ic_loading),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(30.dp)
                        .rotate(angle),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
        }

        Text(
            text = "可编辑内容",
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
            color = Color(0xFFB2BCC0),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // weight(1f) gives this list only the height left below the preview and the label, and
        // verticalScroll then scrolls within that space.
        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            EditItem(
                iconRes = R.drawable.ic_avatar_edit,
                text = "形象编辑",
                onClick = {
                    navigator.navigate("/avatar/gender")
                }
            )

            // The shared flag is set before navigating, so it already reads false when the voice
            // route opens.
            EditItem(
                iconRes = R.drawable.ic_voice_edit,
                text = "声音编辑",
                onClick = {
                    VoiceSelectViewModel.isIdle = false
                    navigator.navigate("/voice/select")
                }
            )

            // The knowledge-base row is hidden for the DISTRIBUTOR role and shown for every other
            // role.
            if (ProfileRepository.profile.role != UserProfile.RoleType.DISTRIBUTOR) {
                EditItem(
                    iconRes = R.drawable.ic_knowledge,
                    text = "个人知识库",
                    onClick = {
                        navigator.navigate("/knowledge")
                    }
                )
            }

            // This row uses MainActivity's static instance and a fragment id rather than a
            // navigator route, so it depends on that instance being set when tapped.
            EditItem(
                iconRes = R.drawable.ic_info_edit,
                text = "基本信息编辑",
                onClick = {
                    MainActivity.instance.navigateTo(ViewIds.fragment_create_avatar_edit_profile)
                }
            )
        }
    }
}

/**
 * A white rounded card laid out as icon, label, then an edit button. Callers supply only the icon
 * resource, the text and the click action.
 */
@Composable
fun EditItem(
    iconRes: Int,
    text: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(15.dp))
            .border(2.dp, Color(0xFFF3F7FB), RoundedCornerShape(15.dp))
            .padding(horizontal = 20.dp, vertical = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 24dp square with Crop scaling fills the slot and trims any overflow, so icons with
        // other aspect ratios are cut rather than distorted.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.Crop
        )
        // weight(1f) lets the label take the space between icon and button, keeping the button at
        // the right edge. Long text is cut to one line with an ellipsis instead of pushing the
        // button out.
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .weight(1f),
            color = Color.Black,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Only the button is clickable; tapping elsewhere on the row does nothing.
        GotoButton(
            label = "编辑",
            onClick = onClick
        )
    }
}

/**
 * Called by AndroidView with the composition's context to build the hosted view.
 */
fun createAvatarView(context: Context): AvatarView {
    return AvatarView(context)
}

/**
 * Called on each AndroidView update pass, so updateSource may run many times for one view.
 */
fun refreshAvatarView(view: AvatarView) {
    view.updateSource()
}
