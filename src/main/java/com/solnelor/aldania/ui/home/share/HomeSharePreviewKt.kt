/*
 * Builds the mini-program share preview screen: a header, a hint line, then either a preview of a
 * user-picked image or a swipeable pager of three preset cards, and a style button. Main picks the
 * preview from the view model's customUri and gives the view model the layer it remembers. Results
 * flow back only through writes into the view model: the pager writes the selected page to index,
 * and the custom preview writes the loaded image to preview. The three callbacks are invoked only
 * from the header and the button.
 */
package com.solnelor.aldania.ui.home.share

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.widget2.DeprecatedHeader
import app.ui.sharerender.ShareButtonComposables
import coil3.Image
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import ui.share.preset.MiniProgramCard
import ui.share.preset.MiniProgramPreset2
import ui.share.preset.MiniProgramPreset0
import ui.share.preset.MiniProgramPreset1

/**
 * Each recomposition assigns the remembered layer to the view model again, so the view model keeps
 * the same layer instance while this composable stays composed.
 */
@Composable
fun Main(previewViewModel: HomeShareProgramPreviewFragment.PreviewViewModel = HomeShareProgramPreviewFragment.PreviewViewModel(),
         shareQrFun:()->Unit={},
         editTextFun:()->Unit={}, styleFun:()->Unit={}){
    // The gradient runs from green at the top edge to grey at 13% of the column height, then stays
    // grey; because background comes before systemBarsPadding, it also fills behind the system
    // bars.
    Column(modifier = Modifier.background(brush = Brush.verticalGradient(
        0f to Color(0xFFBEE5D3),
        0.13f to Color(0xFFF6F6F6),
        1f to Color(0xFFF6F6F6),
    )).systemBarsPadding(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        DeprecatedHeader(title = "分享小程序", onAction = shareQrFun, subtitle = "编辑", onTrailingAction = editTextFun)
        Text(text = "左右滑动选择小程序卡片样式", modifier = Modifier.padding(horizontal = 16.dp))
        // 预览所用的图层交给 ViewModel 保存
        val previewLayer = rememberGraphicsLayer()
        previewViewModel.previewLayer = previewLayer
        // Uri.EMPTY means no custom image; any other uri shows the custom preview, and the preset
        // pager and its index updates are not composed.
        if (previewViewModel.customUri != Uri.EMPTY){
            CustomPreview(previewViewModel.title, previewViewModel.customUri) {
                previewViewModel.preview = it
            }
        }else{
            PresetPreview(previewViewModel, previewLayer)
        } //默认展示预设样式
        // ButtonColors takes container, content, disabled container and disabled content colors,
        // in that order.
        Button(
            onClick = styleFun,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonColors(Color(0xFF50C48E), Color.White, Color.Gray, Color.LightGray),
            content = ShareButtonComposables.shareButtonLambda
        )
    }
}

@Composable
fun ColumnScope.PresetPreview(previewViewModel: HomeShareProgramPreviewFragment.PreviewViewModel,
                              previewLayer: GraphicsLayer = rememberGraphicsLayer()){ //多个预设模版滑动到对应位置展示
    // The page count 3 must match the cases in the when below and the dot loop; adding a preset
    // means changing all three.
    val pagerState = rememberPagerState(initialPage = 0) { 3 }
    // snapshotFlow emits only when currentPage changes, so a swipe from page 0 to 1 writes index =
    // 1 once.
    LaunchedEffect(pagerState) {
       snapshotFlow { pagerState.currentPage }.collect { index ->
           previewViewModel.index = index
       }
    }
    HorizontalPager(state = pagerState, modifier = Modifier.align(Alignment.CenterHorizontally), key = { it }, pageContent = { index ->
        MiniProgramCard(Modifier.padding(horizontal = 16.dp).background(Color.White), previewViewModel.title) {
            // Each preset gets the same fields: bitmap as the image, agent as the name, baseUrl as
            // the phone text, description as the title line, plus the shared layer.
            when (index){
                0->{
                    MiniProgramPreset0(avatarBitmap = previewViewModel.bitmap, consultantName = previewViewModel.agent,
                        phoneText = previewViewModel.baseUrl, expertTitle = previewViewModel.description, renderer = previewLayer)
                }
                1->{
                    MiniProgramPreset1(avatarBitmap = previewViewModel.bitmap, consultantName = previewViewModel.agent,
                        phoneText = previewViewModel.baseUrl, expertTitle = previewViewModel.description, renderer = previewLayer)
                }
                2->{
                    MiniProgramPreset2(bitmap = previewViewModel.bitmap, name = previewViewModel.agent,
                        phone = previewViewModel.baseUrl, expert = previewViewModel.description, graphicsLayer = previewLayer)
                }
            }
        }
    })
    // 页码指示点，当前页高亮
    Row(modifier = Modifier.align(Alignment.CenterHorizontally), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (i in 0 until 3) {
            // The dots compare against previewViewModel.index, the value written by the flow
            // above, not against pagerState.
            val color = if (i == previewViewModel.index) Color(0xFF50C48E) else Color(0xFFADADAD)
            // A corner radius of 100 percent turns the 8 by 8 dp box into a circle.
            Box(Modifier.size(8.dp, 8.dp).background(color, RoundedCornerShape(100)))
        }
    }
}

@Composable
fun ColumnScope.CustomPreview(title:String, uri:Uri, onChange:(Image)-> Unit = {}){
   MiniProgramCard(Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 16.dp).background(Color.White), title) {
       AsyncImage(model = uri, contentDescription = null, modifier = Modifier.fillMaxWidth(), onState = { state ->
           if (state is AsyncImagePainter.State.Success) {
               // Only a successful load calls onChange; loading and error states report nothing,
               // so the receiver keeps whatever image it held before.
               onChange.invoke(state.result.image)
           }
       }, contentScale = ContentScale.FillWidth)
   }
}
