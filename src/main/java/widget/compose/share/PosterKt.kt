/*
 * Builds a fixed 207 by 368 dp share poster on a white backing, with a square cover image, a
 * title, a subtitle, a price, and two small images along the bottom edge. ConstraintLayout
 * references place each child. The bottom row chains from right to left: logo, then mark, then
 * price. The whole poster's drawing is recorded into one remembered graphics layer, and that layer
 * is passed to the caller's callback from a launched effect.
 */
package widget.compose.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.uri.BitmapDefaults
import com.solnelor.aldania.R

/**
 * Every parameter has a default. Empty strings leave the title and subtitle blank and reduce the
 * price text to the yen sign alone. The default layerBlock ignores the layer.
 */
@Composable
fun Poster00(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String = "",
    price: String = "",
    coverImage: ImageBitmap = BitmapDefaults.placeholderImage(),
    logoImage: ImageBitmap = BitmapDefaults.placeholderImage(),
    layerBlock: (GraphicsLayer) -> Unit = { layer -> },
) {
    // Remembering keeps one layer instance across recompositions. That instance is also the
    // LaunchedEffect key below.
    val graphicsLayer = rememberGraphicsLayer()
    ConstraintLayout(
        modifier = modifier
            .size(207.dp, 368.dp)
            // Records the poster's drawing into the graphics layer, then draws that layer
            .drawWithContent {
                graphicsLayer.record {
                    // Recording does not put anything on screen. Only the drawLayer call that
                    // follows does, so removing it would leave the poster blank.
                    this@drawWithContent.drawContent()
                }
                drawLayer(graphicsLayer)
            }
    ) {
        // There are six references, one for each constrained child. The white Box below takes none
        // and simply fills the parent.
        val (itemCover, itemTitle, itemSubtitle, itemPrice, itemMark, itemLogo) = createRefs()

        Box(Modifier.fillMaxSize().background(Color.White))

        Image(
            painter = BitmapPainter(coverImage),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(itemCover) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .aspectRatio(1f),
            contentScale = ContentScale.Crop,
        )

        Text(
            text = title,
            modifier = Modifier.constrainAs(itemTitle) {
                // Both edges are inset 12 dp with fillToConstraints, so the title is 207 − 24 =
                // 183 dp wide.
                top.linkTo(itemCover.bottom, 12.dp)
                start.linkTo(parent.start, 12.dp)
                end.linkTo(parent.end, 12.dp)
                width = Dimension.fillToConstraints
            },
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        Text(
            text = subtitle,
            modifier = Modifier.constrainAs(itemSubtitle) {
                top.linkTo(itemTitle.bottom, 8.dp)
                start.linkTo(parent.start, 12.dp)
                end.linkTo(parent.end, 12.dp)
                width = Dimension.fillToConstraints
            },
            fontSize = 10.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )

        Text(
            text = "\u00a5" + price,
            modifier = Modifier.constrainAs(itemPrice) {
                start.linkTo(parent.start, 12.dp)
                bottom.linkTo(parent.bottom, 16.dp)
                // The price fills only the space left of the mark, so a long price ellipsizes on
                // one line rather than overlapping it.
                end.linkTo(itemMark.start, 12.dp)
                width = Dimension.fillToConstraints
            },
            color = Color(0xFFFA6400),
            fontSize = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Image(
            painter = painterResource(R.drawable.ic_poster_mark),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(itemMark) {
                    bottom.linkTo(parent.bottom, 16.dp)
                    end.linkTo(itemLogo.start, 12.dp)
                }
                .size(32.dp, 24.dp),
        )

        Image(
            painter = BitmapPainter(logoImage),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(itemLogo) {
                    // The bottom offsets differ so the two images share a centre line. The mark's
                    // centre is 16 + 24/2 = 28 dp above the bottom, and the logo's is 8 + 40/2 =
                    // 28 dp.
                    bottom.linkTo(parent.bottom, 8.dp)
                    end.linkTo(parent.end, 12.dp)
                }
                .size(40.dp),
            contentScale = ContentScale.Fit,
        )
    }

    // Only the layer is the key, so layerBlock runs once per layer instance. Changes to the title,
    // price or images do not rerun it.
    LaunchedEffect(graphicsLayer) {
        layerBlock(graphicsLayer)
    }
}
