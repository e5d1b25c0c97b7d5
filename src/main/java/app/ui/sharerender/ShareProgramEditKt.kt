/*
 * Renders an edit screen for a share title and an image: a header with two actions, a grey text
 * field with an overlaid placeholder, and a wide image slot. The caller owns all the state. The
 * title is a TextFieldState the caller can read. The image is a Uri in which Uri.EMPTY means
 * nothing is picked, so after onPickImageClick the caller must pass a new imageUri to switch the
 * slot from its prompt to the picture and a close icon. drawDashedBorder draws the dashed outline
 * behind that slot.
 */
package app.ui.sharerender

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.widget2.DeprecatedHeader
import coil3.compose.AsyncImage
import com.solnelor.aldania.R

/**
 * Each callback defaults to a no-op and the state to a freshly remembered one, so the screen can
 * be composed with no arguments; a default state lives only as long as this composable stays
 * composed.
 */
@Composable
fun ShareProgramEdit(
    titleState: TextFieldState = rememberTextFieldState(),
    imageUri: Uri = Uri.EMPTY,
    onEditClick: () -> Unit = fun () {},
    onSaveClick: () -> Unit = fun () {},
    onPickImageClick: () -> Unit = fun () {},
    onImageClick: () -> Unit = fun () {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .systemBarsPadding()
            ,
    ) {
        // onEditClick is bound to the header's main action and onSaveClick to its trailing action.
        DeprecatedHeader(
            title = "编辑",
            onAction = onEditClick,
            subtitle = "保存",
            onTrailingAction = onSaveClick,
        )
        Text(text = "标题",
            modifier = Modifier.padding(horizontal = 16.dp)
                .fillMaxWidth()
            ,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Padding before background insets the grey rounded fill by 16 dp at the sides, and the
        // inner 8 dp padding keeps the text off its edges.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                .fillMaxWidth()
                .background(Color(0XFFF8F8F8),
                    RoundedCornerShape(8.dp)
                )
                .padding(8.dp)
                ,
        ) {
            // The field is one to two lines tall; longer titles are kept in the state but scroll
            // within that height.
            BasicTextField(state = titleState,
                modifier = Modifier
                    .fillMaxWidth()
                    ,
                textStyle = TextStyle(color = Color.Black, fontSize = 14.sp),
                lineLimits = TextFieldLineLimits.MultiLine(minHeightInLines = 1, maxHeightInLines = 2),
            )
            // Placeholder drawn over the empty field
            if (titleState.text.isEmpty()) {
                // Reading titleState.text during composition makes this placeholder appear and
                // vanish as the text empties or fills; as the later child of the Box it draws over
                // the field.
                Text(
                    text = "请输入小程序分享标题",
                    color = Color(0XFF757575),
                    fontSize = 14.sp,
                )
            }
        }
        // Together with the next label's own 16 dp top padding, this puts 32 dp between the two
        // sections.
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        Text(text = "图片",
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth()
                ,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
        )
        // aspectRatio works from the width left after the 16 dp side padding, so a 360 dp screen
        // gives a slot 328 dp wide and about 184 dp tall.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .aspectRatio(1.78f)
                .fillMaxWidth()
                .background(Color(0x1F000000), RoundedCornerShape(8.dp))
                .drawBehind {
                    drawDashedBorder()
                }
                ,
        ) {
            // Any Uri other than Uri.EMPTY is loaded and cropped to fill the rounded slot.
            if (imageUri != Uri.EMPTY) {
                AsyncImage(model = imageUri,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                        .align(Alignment.Center)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop,
                )
            }
            else {
                // Only the empty state takes taps for picking; a shown picture has no click
                // handler.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(onClick = onPickImageClick)
                        ,
                ) {
                    Text("点击选择图片",
                        modifier = Modifier
                            .align(Alignment.Center)
                            ,
                    )
                }
            }
            // The close icon comes last, so it draws above the image at the top-right and its taps
            // go to onImageClick.
            if (imageUri != Uri.EMPTY) {
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable(onClick = onImageClick),
                )
            }
        }
    }
}

/**
 * Strokes a dashed outline around the whole draw area, with the same 8 dp corner radius as the
 * slot's background so the dashes follow its rounded edge.
 */
fun DrawScope.drawDashedBorder() {
    // Dash and gap are raw pixels while the stroke width is in dp, so only the width scales with
    // density; a 15 px period gives a 300 px straight edge 20 dashes.
    val dashLength = 10f
    val gapLength = 5f
    val dashPathEffect = PathEffect.dashPathEffect(
        floatArrayOf(dashLength, gapLength), 0f)
    val path = Path()
    path.addRoundRect(
        RoundRect(size.toRect(), CornerRadius(8.dp.toPx(), 8.dp.toPx()))
    )
    val borderColor = Color(0xFF666666)
    // The stroke is centred on the path, so half its width falls outside the box's bounds.
    val borderWidth = 2.dp.toPx()
    drawPath(
        path = path,
        color = borderColor,
        style = Stroke(
            width = borderWidth,
            pathEffect = dashPathEffect
        )
    )
}
