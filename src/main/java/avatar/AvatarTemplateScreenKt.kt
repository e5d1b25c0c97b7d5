/*
 * Shows a screen where the user picks an avatar template from a two-column grid, then goes to the
 * upload screen via a bottom button. Template data, the current selection and playback live in
 * AvatarTemplateScreenVM. This screen reads them, calls selectTemplate when a tile is tapped,
 * starts playback once the profile avatar has loaded, and cancels playback when it leaves
 * composition. The bottom button measures its own position so the grid can pad its end to the same
 * height.
 */
package avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.solnelor.aldania.R
import app.ext.paddingNavigation
import app.ext.paddingStatus
import logging.Logger
import app.uri.showToast
import app.widget2.Header
import app.widget2.BottomGradient
import repository.ProfileRepository
import app.navigation.LocalNavigator

@Composable
fun AvatarTemplateScreen() {
    Box(Modifier.fillMaxSize()) {
        // Height of the area covered by the bottom button, used to pad the end of the grid
        var spacing by remember { mutableStateOf(0.0.dp) }

        Column(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.0f to Color(0xFF9BFF2B),
                        0.1f to Color.White,
                        1.0f to Color.White,
                    )
                )
        ) {
            Header(
                title = "请选择您的智能体模板",
                Modifier
                    .padding(horizontal = 10.dp)
                    .paddingStatus()
                    .fillMaxWidth()
            )
            Box(
                Modifier
                    .padding(start = 20.dp, top = 30.dp, end = 20.dp)
                    .fillMaxWidth()
                    .height(92.dp)
                    .background(Color.Black, RoundedCornerShape(15.dp))
            ) {
                Image(
                    painter = painterResource(R.drawable.avatar_template_banner),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxHeight(),
                    contentScale = ContentScale.FillHeight
                )
                Row(
                    Modifier
                        .fillMaxSize()
                        .padding(20.dp), verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "请选择您要创建的智能体模型模版，然后点击下一步",
                        Modifier.weight(1f), color = Color.White
                    )
                    // Loads the current profile avatar with crossfade disabled. Playback starts
                    // only after this image succeeds, so a failed load never starts it.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(ProfileRepository.profile.avatar)
                            .crossfade(0)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .fillMaxHeight()
                            .aspectRatio(1f)
                            .clip(CircleShape)
                            .background(Color(0xFFBEFF41)),
                        onSuccess = { AvatarTemplateScreenVM.startPlayback() },
                        contentScale = ContentScale.FillHeight
                    )
                }
            }

            LazyVerticalGrid(
                GridCells.Fixed(2),
                modifier = Modifier
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                // A tile counts as selected when its id equals the VM's selectedTemplateIndex. Ids
                // must therefore be unique, or several tiles would highlight together.
                items(AvatarTemplateScreenVM.templateList) { item ->
                    TemplateItem(
                        index = item.id,
                        avatar = item.params.preview,
                        name = item.comment,
                        selected = AvatarTemplateScreenVM.selectedTemplateIndex == item.id
                    )
                }
                // Spans both columns so the trailing spacer takes a full row instead of sharing
                // one with a last odd tile.
                item(span = { GridItemSpan(2) }) {
                    // Gives the grid extra scroll room the height of the area from the button's
                    // top to the window bottom, so the last row can scroll clear of the overlaid
                    // button.
                    Spacer(Modifier.height(spacing))
                }
            }
        }

        // Drawn after the Column and before the Button, so it sits above the grid and below the
        // button.
        BottomGradient(Modifier.align(Alignment.BottomCenter))

        val density = LocalDensity.current
        val windowInfo = LocalWindowInfo.current
        val navController = LocalNavigator.current
        // When the selection is 0, tapping shows a toast instead of navigating, so 0 acts as
        // "nothing selected". Any real template id must therefore be non-zero.
        Button(
            onClick = {
                if (AvatarTemplateScreenVM.selectedTemplateIndex == 0) {
                    showToast("请选择您的形象模板")
                } else {
                    navController.navigate("/avatar/upload")
                }
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .paddingNavigation()
                .size(150.dp, 46.dp)
                .onGloballyPositioned { coordinates ->
                    spacing = with(density) {
                        (windowInfo.containerSize.height - coordinates.positionInRoot().y).toDp()
                    }
                },
            shape = RoundedCornerShape(15.dp),
            colors = ButtonColors(
                Color.Black,
                Color(0xFF9BFF2B),
                Color(0xFF919396),
                Color(0xFFD0FAA7)
            )
        ) {
            Text("下一步")
        }
    }

    // Keyed on Unit, so templates load once each time the screen enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        AvatarTemplateScreenVM.loadTemplates()
    }
    // Cancelling here stops playback that the banner image started, even if the user leaves before
    // or after it began.
    DisposableEffect(Unit) {
        onDispose {
            Logger.d("AvatarTemplateScreen", "onDisposed")
            AvatarTemplateScreenVM.cancelPlayback()
        }
    }
}

/**
 * Draws one template tile: a 3:4 preview image with a dark gradient caption strip at the bottom.
 * Tapping it reports its index to the VM. The tile does not track its own selection, so the
 * outline only changes when the caller recomposes with a new selected value.
 */
@Composable
private fun TemplateItem(
    index: Int = 0,
    avatar: String = "avatar",
    name: String = "name",
    selected: Boolean = false
) {
    Box(
        Modifier
            .fillMaxWidth()
            .background(Color(0xFFF3F7FB), RoundedCornerShape(15.dp))
            .clip(RoundedCornerShape(15.dp))
            .clickable { AvatarTemplateScreenVM.selectTemplate(index) }
            .border(
                2.dp,
                if (selected) Color.Black else Color(0xFFF3F7FB),
                RoundedCornerShape(15.dp)
            )
    ) {
        AsyncImage(
            model = avatar, contentDescription = null,
            modifier = Modifier.aspectRatio(0.75f).clip(RoundedCornerShape(15.dp)),
            contentScale = ContentScale.FillWidth
        )
        // The strip is aligned to the bottom of the outer Box and overlaps the image. Only its
        // bottom corners are rounded, to match the tile.
        Box(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(42.dp)
                .background(
                    Brush.verticalGradient(
                        0.0f to Color.Transparent,
                        1.0f to Color.Black,
                    ),
                    RoundedCornerShape(bottomEnd = 15.dp, bottomStart = 15.dp)
                )
        ) {
            Text(
                name,
                Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
