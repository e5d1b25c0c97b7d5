/*
 * Shows a full-screen poster preview with a header and action buttons, driven by state held in
 * MarketingPosterEdit04ScreenVM. The preview Box measures itself and derives a scale that fits the
 * fixed 360×640 dp poster inside it. At that scale it draws either the saved cover or a poster
 * built from a template. The drawn poster is also recorded into a graphics layer that is handed to
 * the view model object. The buttons call the object's save and share handlers, and onLaunch runs
 * once when the screen enters composition.
 */
package marketing.poster

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.ext.paddingNavigation
import app.widget2.Header
import coil3.compose.AsyncImage
import com.solnelor.aldania.R
import ui.button.PrimaryButton
import ui.button.SecondaryButton

/**
 * Preview容器宽度
 */
private val PREVIEW_WIDTH = 360.dp

/**
 * Preview容器高度
 */
private val PREVIEW_HEIGHT = 640.dp

@Composable
fun MarketingPosterEdit04Screen() {

    // The lime tone covers only the top tenth of the screen height: it fades to white by 0.1 and
    // stays white to the bottom.
    val backgroundBrush = Brush.verticalGradient(
        0f to Color(0xFF9BFF2B),
        0.1f to Color.White,
        1f to Color.White
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundBrush)
    ) {

        Header(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .paddingNavigation(),
            title = "预览",
        )

        Column(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth()
                .weight(1f),
        ) {

            // These hold the measured size of the preview Box in dp. Both start at 0.dp until
            // onSizeChanged runs after the first layout.
            var previewWidth by remember {
                mutableStateOf(0.dp)
            }

            var previewHeight by remember {
                mutableStateOf(0.dp)
            }

            val density = LocalDensity.current

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .onSizeChanged {
                        // Pixel sizes are converted with the current density so they can be
                        // divided by the dp constants below.
                        previewWidth = with(density) { it.width.toDp() }
                        previewHeight = with(density) { it.height.toDp() }
                    }
            ) {

                // 计算Preview缩放比例
                val scale by remember {
                    derivedStateOf {
                        // 0.5625 equals PREVIEW_WIDTH / PREVIEW_HEIGHT (360 / 640). A box narrower
                        // than that ratio is limited by its width, and any other box by its
                        // height, so the whole poster fits. For example, 300×700 dp gives 0.43, a
                        // scale of 300/360 ≈ 0.83 and a height of ≈ 533 dp. A box of 400×600 dp
                        // gives 0.67, a scale of 600/640 ≈ 0.94 and a width of ≈ 337 dp. Before
                        // measuring, 0 dp / 0 dp is NaN, the test fails and the scale is 0, so
                        // nothing shows until the first size arrives.
                        if (previewWidth / previewHeight < 0.5625) {

                            //较窄

                            previewWidth / PREVIEW_WIDTH

                        } else {

                            //较宽

                            previewHeight / PREVIEW_HEIGHT

                        }
                    }
                }

                // One layer is remembered across recompositions and assigned to
                // MarketingPosterEdit04ScreenVM.userInfo on every recomposition, so that property
                // holds the layer this screen records into.
                val graphicsLayer = rememberGraphicsLayer()
                MarketingPosterEdit04ScreenVM.userInfo = graphicsLayer

                // A positive id shows the stored cover image. Zero or negative ids build the
                // poster from a template plus the bitmap kept in the view model object.
                if (MarketingPosterEdit04ScreenVM.editState.id > 0) {
                    AsyncImage(
                        model = MarketingPosterEdit04ScreenVM.editState.cover,
                        contentDescription = null,
                        modifier = Modifier
                            .size(PREVIEW_WIDTH, PREVIEW_HEIGHT)
                            .scale(scale)
                            .drawWithContent {
                                // Record the rendered poster into the layer, then draw it on screen
                                graphicsLayer.record {
                                    // Because drawWithContent comes after scale in the modifier
                                    // chain, the content is recorded at the unscaled 360×640 dp
                                    // size, whatever the on-screen scale.
                                    this@drawWithContent.drawContent()
                                }
                                drawContent()
                            },
                        contentScale = ContentScale.FillWidth,
                    )
                } else {
                    // Only typeIds 19 through 32 map to a template; any other value yields null.
                    val backgroundRes = when (MarketingPosterEdit04ScreenVM.editState.typeId) {
                        19 -> R.drawable.poster_template_19
                        20 -> R.drawable.poster_template_20
                        21 -> R.drawable.poster_template_21
                        22 -> R.drawable.poster_template_22
                        23 -> R.drawable.poster_template_23
                        24 -> R.drawable.poster_template_24
                        25 -> R.drawable.poster_template_25
                        26 -> R.drawable.poster_template_26
                        27 -> R.drawable.poster_template_27
                        28 -> R.drawable.poster_template_28
                        29 -> R.drawable.poster_template_29
                        30 -> R.drawable.poster_template_30
                        31 -> R.drawable.poster_template_31
                        32 -> R.drawable.poster_template_32
                        else -> null
                    }

                    // With no template nothing is drawn, so the layer is never recorded for that
                    // state.
                    if (backgroundRes != null) {
                        MarketingPoster04PosterCommon(
                            backgroundRes,
                            MarketingPosterEdit04ScreenVM.posterBitmap,
                            Modifier
                                .size(PREVIEW_WIDTH, PREVIEW_HEIGHT)
                                .scale(scale)
                                .drawWithContent {
                                    // Record the rendered poster into the layer, then draw it on screen
                                    graphicsLayer.record {
                                        this@drawWithContent.drawContent()
                                    }
                                    drawContent()
                                }
                        )
                    }
                }
            }
        }

        Row(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .paddingNavigation(20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // The save button appears only for template posters (id below 1). For example, id 0
            // shows both save and share, while id 7 shows share alone, which then fills the row.
            if (MarketingPosterEdit04ScreenVM.editState.id < 1) {
                PrimaryButton(
                    modifier = Modifier
                        .weight(1f),
                    text = "保存至我的海报",
                    onClick = MarketingPosterEdit04ScreenVM::onClickSave
                )
            }
            SecondaryButton(
                modifier = Modifier
                    .weight(1f),
                text = "分享",
                onClick = MarketingPosterEdit04ScreenVM::showShareDialog
            )
        }
    }

    // Because the key is Unit, onLaunch runs once when this screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        MarketingPosterEdit04ScreenVM.onLaunch()
    }
}
