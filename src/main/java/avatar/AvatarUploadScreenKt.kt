/*
 * Draws the avatar photo upload screen: a header, a banner with the selected template's preview, a
 * tappable upload area, photo requirements with examples, three notice rows, and a "next step"
 * button pinned to the bottom. All upload state lives in the AvatarUploadScreenVM object. The
 * upload area reads imageState and imageUriState from it, sends taps to onClickSelect, and passes
 * the AsyncImage painter states back through onStateChange. The button measures its own distance
 * to the window bottom into measuredHeight, and a Spacer at the end of the scrolling list uses
 * that value so the list can scroll clear of the button. A DisposableEffect keyed on isPlaying
 * hands teardown to AvatarUploadDisposable.
 */
package avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.gif.repeatCount
import coil3.request.ImageRequest
import repository.AvatarRepository
import com.solnelor.aldania.R
import app.navigation.LocalNavigator
import app.widget2.BottomGradient
import app.widget2.Header
import app.ext.paddingNavigation
import app.ext.paddingStatus

/**
 * Takes no parameters. Navigation, density and window size come from composition locals, and
 * upload state is read directly from the AvatarUploadScreenVM object, so this composable holds
 * only one piece of local state: measuredHeight.
 */
@Composable
fun AvatarUploadScreen() {
    // Used only when the button is clicked, where it is handed to onClickUpload so the view model
    // can leave the screen.
    val navController = LocalNavigator.current
    // Used to convert dp values to pixels in the dashed-border draw block, and to turn the
    // button's measured pixel offset back into dp.
    val density = LocalDensity.current
    // containerSize.height is the window height in pixels, and the button's offset is measured
    // against it.
    val windowInfo = LocalWindowInfo.current
    // Starts at 0.dp, so on the first frame the trailing Spacer is only 15.dp tall. Each write in
    // onGloballyPositioned triggers a recomposition that resizes the Spacer. Writing the same dp
    // value again does not trigger one.
    var measuredHeight by remember { mutableStateOf(0.dp) }
    val context = LocalContext.current
    // Read once per composition and used only as the DisposableEffect key. A change in this value
    // between compositions restarts the effect.
    val isPlaying = AvatarUploadScreenVM.isPlaying

    // Stacking container: the Column comes first, then the bottom gradient, then the button. Later
    // children draw over earlier ones, so the button stays above the scrolled content.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The background gradient goes from the first color at the top to white at 10% of the
        // height and stays white to the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to Color(0xFF9BFF2B),
                        0.1f to Color.White,
                        1f to Color.White
                    )
                )
        ) {
            // paddingStatus keeps the header below the status bar.
            Header(
                title = "请选择您的智能体模板",
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .paddingStatus()
                    .fillMaxWidth()
            )

            // Banner with instructions and the selected template
            Box(
                modifier = Modifier
                    .padding(start = 20.dp, top = 30.dp, end = 20.dp)
                    .fillMaxWidth()
                    .height(92.dp)
                    .background(Color.Black, RoundedCornerShape(15.dp))
            ) {
                // FillHeight scales the banner artwork to the box's 92.dp height. Its width
                // follows the image's own aspect ratio, starting from the left edge.
                Image(
                    painter = painterResource(R.drawable.upload_banner_background),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxHeight(),
                    contentScale = ContentScale.FillHeight
                )

                // Text instructions
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the instruction text all the width left after the preview
                    // circle is measured, so long text wraps rather than pushing the preview out.
                    Text(
                        text = "请上传或拍摄您的照片，注意不要使用佩戴眼镜和口罩的图片",
                        modifier = Modifier.weight(1f),
                        color = Color.White
                    )

                    // The preview comes from the cached item whose id equals
                    // AvatarRepository.count.value. If no item matches, or it has no params or
                    // preview, the data is null: only the circular background shows, and
                    // onTemplateLoaded is not called. repeatCount(0) plays an animated preview
                    // once without looping. The size works out as follows: the banner is 92.dp
                    // tall, and the Row's 20.dp padding on each side leaves 52.dp, so
                    // fillMaxHeight plus aspectRatio(1f) gives a 52×52.dp circle.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(AvatarRepository.cachedItems.firstOrNull { it.id == AvatarRepository.count.value }?.params?.preview)
                            .repeatCount(0)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .fillMaxHeight()
                            .aspectRatio(1f)
                            .clip(CircleShape)
                            .background(Color(0xFFBEFF41)),
                        onSuccess = {
                            AvatarUploadScreenVM.onTemplateLoaded()
                        },
                        contentScale = ContentScale.FillHeight
                    )
                }
            }

            // Photo upload area, disabled while an upload is in progress
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                    .fillMaxWidth()
                    .aspectRatio(1.5f)
                    .background(Color(0xFFF3F7FB), RoundedCornerShape(8.dp))
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(
                        enabled = AvatarUploadScreenVM.imageState !is AsyncImagePainter.State.Loading,
                        onClick = AvatarUploadScreenVM::onClickSelect,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    )
                    .drawWithContent {
                        // The content is drawn first, so the dashed border lands on top of the
                        // uploaded photo. The border is sized in pixels from density. At density
                        // 3, the corner radius is 24px, matching the 8.dp clip shape, and the
                        // stroke is 6px with 24px dashes and 24px gaps. This block comes after
                        // clip in the modifier chain, so the half of the stroke lying outside the
                        // bounds is clipped away. The click modifier before this block is disabled
                        // while imageState is Loading, which blocks a second selection during a
                        // load. It has indication = null, so taps show no ripple.
                        drawContent()
                        // Dashed rounded border drawn over the content
                        val roundRect = RoundRect(
                            Rect(Offset.Zero, size),
                            CornerRadius(density.density * 8, density.density * 8)
                        )
                        // The stroke is centered on the rectangle edge. Its dash array alternates
                        // 8.dp on and 8.dp off, converted to pixels.
                        val stroke = Stroke(
                            width = 2 * density.density,
                            pathEffect = PathEffect.dashPathEffect(
                                floatArrayOf(density.density * 8, 8 * density.density)
                            )
                        )

                        drawOutline(
                            Outline.Rounded(roundRect),
                            color = Color(0xFFB2BCC0),
                            style = stroke
                        )
                    }
            ) {
                // Centered placeholder: icon plus status text. The photo AsyncImage is declared
                // after it, so a loaded photo covers this placeholder.
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_upload),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp)
                    )

                    // This covers all four AsyncImagePainter.State types, so no else branch is
                    // needed. Empty is a singleton and is matched by equality; the others are
                    // classes matched with is. Each state maps to a label: prompt to upload,
                    // failure asking to pick again, uploading, or success.
                    val statusText = when (AvatarUploadScreenVM.imageState) {
                        AsyncImagePainter.State.Empty -> "点击上传照片"
                        is AsyncImagePainter.State.Error -> "上传失败，请重新选择照片"
                        is AsyncImagePainter.State.Loading -> "正在上传..."
                        is AsyncImagePainter.State.Success -> "上传成功"
                    }
                    // Limited to one line with an ellipsis, so a long label never changes the
                    // placeholder's height.
                    Text(
                        text = statusText,
                        color = Color.Black,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // onState reports each painter state to onStateChange, which is the only shown
                // path by which this image's state reaches the view model. The status text and the
                // enabled check above read imageState back from there. FillBounds stretches the
                // photo to the 1.5:1 area without keeping its own aspect ratio.
                AsyncImage(
                    model = AvatarUploadScreenVM.imageUriState,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    onState = AvatarUploadScreenVM::onStateChange,
                    contentScale = ContentScale.FillBounds
                )
            }

            // Takes the height left under the header, banner and upload area, and scrolls the
            // requirements and notices inside it.
            Column(
                modifier = Modifier
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // Photo requirements and example photos
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFEBFFD5), RoundedCornerShape(8.dp))
                        .padding(20.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // IntrinsicSize.Max makes the checklist exactly as wide as its widest child.
                    // That width is what the last row's fillMaxWidth and Spacer spread across.
                    Column(
                        modifier = Modifier
                            .width(IntrinsicSize.Max)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // Each check row is a 12.dp icon followed by one line of 12.sp text that
                        // is truncated with an ellipsis.
                        Row {
                            Image(
                                painter = painterResource(R.drawable.ic_check),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp)
                            )
                            Text(
                                text = "单人正面照",
                                color = Color.Black,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }

                        Row {
                            Image(
                                painter = painterResource(R.drawable.ic_check),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp)
                            )
                            Text(
                                text = "五官清晰",
                                color = Color.Black,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }

                        Row {
                            Image(
                                painter = painterResource(R.drawable.ic_check),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp)
                            )
                            Text(
                                text = "面部无遮挡",
                                color = Color.Black,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }

                        // fillMaxWidth together with the weighted Spacer puts the first cross item
                        // at the left edge and the second at the right edge of the checklist
                        // width.
                        Row(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_cross),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp)
                            )
                            Text(
                                text = "眼镜",
                                color = Color.Black,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            // Takes all the free width in this row, pushing the second icon and
                            // label to the far end.
                            Spacer(modifier = Modifier.weight(1f))
                            Image(
                                painter = painterResource(R.drawable.ic_cross),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp)
                            )
                            Text(
                                text = "配饰",
                                color = Color.Black,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }

                    // Absorbs the free width between the checklist and the example photos, so the
                    // photos sit at the right end of the requirements card.
                    Spacer(modifier = Modifier.weight(1f))

                    // The example photos have a fixed 86×106.dp size, so the checklist width and
                    // the Spacer decide how the card's width is shared out.
                    Image(
                        painter = painterResource(R.drawable.example_photo_left),
                        contentDescription = null,
                        modifier = Modifier.size(86.dp, 106.dp)
                    )
                    Image(
                        painter = painterResource(R.drawable.example_photo_right),
                        contentDescription = null,
                        modifier = Modifier.size(86.dp, 106.dp)
                    )
                }

                // Notice row: a highlighted title on the left, then wrapping body text. The two
                // notice rows that follow use the same layout with different text.
                Row(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Title with a highlight bar underneath
                    Box(
                        modifier = Modifier.width(IntrinsicSize.Max)
                    ) {
                        // Drawn before the title text, so the 5.dp bar sits under the bottom of
                        // the letters. fillMaxWidth matches the title width because the parent Box
                        // uses IntrinsicSize.Max.
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .height(5.dp)
                                .background(Color(0xFF9BFF2B))
                        )
                        Text(
                            text = "隐私保护",
                            color = Color.Black,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                    // This text has no weight and no maxLines. The Row measures the title first,
                    // then gives this text the remaining width, and it wraps onto as many lines as
                    // it needs.
                    Text(
                        text = "请确保您上传的照片不包含任何个人隐私信息，为保护您的隐私，我们不会在未经您同意的情况下使用您上传的照片。",
                        color = Color(0xFF000000),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Same title construction as the first notice: the intrinsic width ties the
                    // highlight bar to the text width.
                    Box(
                        modifier = Modifier.width(IntrinsicSize.Max)
                    ) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .height(5.dp)
                                .background(Color(0xFF9BFF2B))
                        )
                        Text(
                            text = "使用权限",
                            color = Color.Black,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                    // Wraps within the width left after the title box.
                    Text(
                        text = "请确保照片不侵犯他人的著作权、肖像权等合法权益。",
                        color = Color(0xFF000000),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // The third notice title box follows the same pattern as the two above.
                    Box(
                        modifier = Modifier.width(IntrinsicSize.Max)
                    ) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .height(5.dp)
                                .background(Color(0xFF9BFF2B))
                        )
                        Text(
                            text = "内容合规",
                            color = Color.Black,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                    // Wraps within the remaining width, the same as the other notice bodies.
                    Text(
                        text = "请确保照片内容符合社会道德和法律法规，不含有色情、暴力、恐怖等不良元素。",
                        color = Color(0xFF000000),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                // Leaves room for the button overlapping the bottom of the list
                Spacer(modifier = Modifier.height(measuredHeight + 15.dp))
            }
        }

        // Declared after the Column and before the Button, so it shades the bottom of the list
        // while the button stays on top.
        BottomGradient(modifier = Modifier.align(Alignment.BottomCenter))

        // The button overlaps the scroll list, and its onGloballyPositioned records the window
        // height minus the button's top y in dp. For example, with a 2400px window, the top at
        // 2200px and density 3, the result is 200px / 3 ≈ 66.7.dp. The trailing Spacer then
        // becomes 81.7.dp, which covers the button height and navigation padding. No enabled
        // argument is passed, so the click always reaches onClickUpload.
        Button(
            onClick = {
                AvatarUploadScreenVM.onClickUpload(navController)
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .paddingNavigation()
                .size(150.dp, 46.dp)
                .onGloballyPositioned { coordinates ->
                    // Distance from the top of the button to the bottom of the window
                    measuredHeight = with(density) {
                        (windowInfo.containerSize.height - coordinates.positionInWindow().y).toDp()
                    }
                },
            shape = RoundedCornerShape(15.dp),
            colors = ButtonColors(
                containerColor = Color.Black,
                contentColor = Color(0xFF9BFF2B),
                disabledContainerColor = Color(0xFF919396),
                disabledContentColor = Color(0xFFD0FAA7)
            )
        ) {
            // The label reads "next step".
            Text(text = "下一步")
        }
    }

    // The setup block only creates the result object. The work happens when the effect is
    // disposed, which occurs when the screen leaves composition or when isPlaying differs from the
    // previous composition's value. Either way, the old result's dispose logs the event and calls
    // cancelPlayback.
    DisposableEffect(key1 = isPlaying) {
        // Returned as the DisposableEffectResult. A new instance is created each time the effect
        // restarts.
        AvatarUploadDisposable()
    }
}
