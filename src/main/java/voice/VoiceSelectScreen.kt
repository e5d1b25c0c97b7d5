/*
 * Builds the voice-picker screen, whose state and actions all live in the shared
 * VoiceSelectViewModel object. The top card shows the current avatar's preview image, and a
 * successful load starts the view model's preview. Below it come the single "my voice" row, a link
 * to the clone screen, and a lazy list of the visible templates. Each row reports taps through
 * onClickTemplate, and the confirm button hands the navigator to onClickSave. Templates are
 * requested once on entry, and stopAndReset runs when the screen leaves composition.
 */
package voice

import androidx.compose.animation.animateColorAsState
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import repository.AvatarRepository
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.solnelor.aldania.R
import com.solnelor.aldania.ui.MainActivity
import ui.button.GotoButton
import logging.Logger
import app.ext.paddingNavigation
import app.ext.paddingStatus
import app.navigation.LocalNavigator
import app.widget2.BottomGradient
import app.widget2.Header

/**
 * One selectable voice row. isSelected drives the highlight colour and border, while isInUse only
 * adds a trailing label, so a row can show either, both or neither.
 */
@Composable
fun VoiceItem(
    iconRes: Int, voiceName: String, isInUse: Boolean, isSelected: Boolean, modifier: Modifier = Modifier, onSelected: () -> Unit = {}
) {
    // Animates between green and white whenever isSelected flips, so the highlight fades in and
    // out rather than switching instantly.
    val bgColor by animateColorAsState(if (isSelected) 0xFF9BFF2B.toColor() else  Color.White)
    // The light border is drawn only on unselected rows, because the green fill already outlines a
    // selected one.
    val borderModifier = if (isSelected) Modifier else Modifier.border(2.dp, 0xFFF3F7FB.toColor(), RoundedCornerShape(15.dp))
    // Modifier order matters here: clip comes before clickable so the ripple stays inside the
    // rounded corners, and padding comes after clickable so the whole padded row is the tap
    // target.
    Row(
        modifier = modifier.fillMaxWidth()
            .background(bgColor, RoundedCornerShape(15.dp))
            .then(borderModifier)
            .clip(RoundedCornerShape(15.dp))
            .clickable{
                onSelected()
            }
            .padding(20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Image(
            painterResource(iconRes), null,
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.FillWidth
        )
        Text(
            voiceName,
            modifier = Modifier.weight(1f),
            fontSize = 13.sp,
            color = Color.Black,
            fontWeight = FontWeight.W500,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The trailing label appears only when isInUse is true, and it takes no weight, so the
        // name text shrinks and ellipsizes to make room.
        if (isInUse) {
            Text("使用中",
                fontSize = 13.sp,
                color = Color.Black,
                fontWeight = FontWeight.W500,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Compose's Color(Long) reads the value as 0xAARRGGBB, so every literal in this file carries 0xFF
 * alpha and is fully opaque.
 */
private fun Long.toColor() = Color(this)

@Composable
fun VoiceSelectScreen() {
    // This is a singleton object rather than a remembered instance, so its state outlives the
    // screen. That is why the dispose effect below resets it.
    val viewModel = VoiceSelectViewModel
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Holds the bottom spacer height in dp. The button's layout callback writes it and the
        // list's trailing spacer reads it, so it starts at 0.dp until the first layout pass.
        var height by remember { mutableStateOf(0.dp) }
        // The top 10% of the height fades from green to white, and the rest stays white.
        Column(
            modifier = Modifier.fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to 0xFF9BFF2B.toColor(),
                        0.1f to Color.White,
                        1f to Color.White
                    )
                )
        ) {
            Header(
                "请选择您的智能体声音",
                Modifier.padding(horizontal = 10.dp).paddingStatus().fillMaxWidth()
            )
            Box(
                modifier = Modifier.padding(start = 20.dp, top = 30.dp, end = 20.dp)
                    .fillMaxWidth()
                    .height(92.dp)
                    .background(Color.Black, RoundedCornerShape(15.dp))
            ) {
                Image(
                    painterResource(R.drawable.voice_card_bg), null,
                    modifier = Modifier.align(Alignment.CenterStart).fillMaxHeight(),
                    contentScale = ContentScale.FillHeight
                )
                Row(
                    modifier = Modifier.fillMaxSize().padding(20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "请选择您的智能体声音，点击确认创建～",
                        modifier = Modifier.weight(1f),
                        color = Color.White
                    )
                    // Loads the preview of the cached avatar whose id equals
                    // AvatarRepository.count.value. If no cached item matches, the data is null
                    // and the request cannot succeed, so startPreview is never called.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(AvatarRepository.cachedItems.firstOrNull { it.id == AvatarRepository.count.value }?.params?.preview)
                            .crossfade(0)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 20.dp)
                            .fillMaxHeight()
                            .aspectRatio(1f)
                            .clip(CircleShape)
                            .background(0xFFBEFF41.toColor()),
                        onSuccess = {
                            viewModel.startPreview()
                        },
                        contentScale = ContentScale.FillHeight
                    )
                }
            }
            Text("我的声音", fontSize = 12.sp,
                modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
                color = 0xFFB2BCC0.toColor(),
                fontWeight = FontWeight.W500
            )
            // Only the first hidden template is shown, as the "my voice" row. When the list is
            // empty the row is skipped entirely.
            viewModel.hiddenTemplates.firstOrNull()?.let {
                VoiceItem(R.drawable.ic_my_voice,
                    "我的声音",
                    viewModel.avatarName == it.voiceId, it.voiceId == viewModel.selectedTemplateId,
                    modifier = Modifier.padding(start = 20.dp, top = 5.dp, end = 20.dp),
                    onSelected = {
                        viewModel.onClickTemplate(it.voiceId)
                    }
                )
            }
            Row(
                modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp)
                    .fillMaxWidth()
                    .background(0xFFF3F7FB.toColor(), RoundedCornerShape(15.dp))
                    .padding(20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Image(
                    painterResource(R.drawable.ic_my_voice), null,
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.FillWidth
                )
                Text(
                    "克隆我的声音",
                    modifier = Modifier.weight(1f),
                    fontSize = 13.sp,
                    color = Color.Black,
                    fontWeight = FontWeight.W500,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Opens the clone screen through the activity's own navigateTo, not through the
                // LocalNavigator that the confirm button uses.
                GotoButton(label = "克隆", onClick = {
                    MainActivity.instance.navigateTo(R.id.VOICE_CLONE)
                })
            }
            Text("预设声音", fontSize = 12.sp,
                modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
                color = 0xFFB2BCC0.toColor(),
                fontWeight = FontWeight.W500
            )
            LazyColumn(
                modifier = Modifier.padding(start = 20.dp, top = 5.dp, end = 20.dp).fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // In each preset row, the value named isSelected actually feeds VoiceItem's
                // isInUse label, and isHighLight feeds the green selection state.
                items(viewModel.visibleTemplates) { v ->
                    val isSelected = v.voiceId == viewModel.avatarName
                    val isHighLight = viewModel.selectedTemplateId == v.voiceId
                    VoiceItem(
                        R.drawable.ic_preset_voice,
                        v.name,
                        isSelected,
                        isHighLight
                    ) {
                        viewModel.onClickTemplate(v.voiceId)
                    }
                }
                // A trailing spacer as tall as the area the confirm button covers, so the last
                // template can scroll clear of the button and gradient.
                item { Spacer(modifier = Modifier.height(height)) }
            }
        }
        // The gradient, button and footer text are later children of the outer Box, so they draw
        // on top of the column and overlay the bottom of the list.
        BottomGradient(Modifier.align(Alignment.BottomCenter))
        val density = LocalDensity.current
        val windowInfo = LocalWindowInfo.current
        val navigator = LocalNavigator.current
        // The button is anchored at the bottom centre, lifted 10dp plus the navigation-bar inset,
        // and its layout callback feeds the spacer height above. For example, with a 2000px
        // window, the button top at 1800px and a density of 2.5, the spacer becomes 200px, which
        // is 80dp.
        Button(
            onClick = {
                viewModel.onClickSave(navigator)
            },
            modifier = Modifier.align(Alignment.BottomCenter)
                .padding(bottom = 10.dp)
                .paddingNavigation(10.dp)
                .size(150.dp, 45.dp)
                .onGloballyPositioned {
                    // Space below the button's top edge, kept free at the end of the list
                    height = with(density) {
                        (windowInfo.containerSize.height - it.positionInRoot().y).toDp()
                    }
                },
            shape = RoundedCornerShape(15.dp),
            colors = ButtonColors(
                Color.Black,
                0xFF9BFF2B.toColor(),
                0xFF919396.toColor(),
                0xFFD0FAA7.toColor()
            )
        ) {
            Text("确认")
        }
        // The footer sits 5dp from the bottom, below the button's own 10dp bottom padding. It does
        // not account for the navigation inset, so it can fall under a navigation bar.
        Text("内容由 AI 生成", fontSize = 12.sp,
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 5.dp),
            color = 0xFF999999.toColor(),
            fontWeight = FontWeight.W500
        )
    }

    // The Unit key means templates are requested once, when the screen enters composition, and not
    // again on recomposition.
    LaunchedEffect(Unit) {
        viewModel.requestGetTemplates()
    }
    // Because the view model is a shared object, it must be stopped and reset when the screen
    // leaves composition. Otherwise the preview and selection state would carry over to the next
    // visit.
    DisposableEffect(Unit) {
        onDispose {
            Logger.log("VoiceSelectScreen", "onDisposed")
            viewModel.stopAndReset()
        }
    }
}
