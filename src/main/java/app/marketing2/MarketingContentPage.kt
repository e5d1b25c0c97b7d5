/*
 * Lists the marketing tool's copy categories grouped by scene. On first composition it asks
 * MarketingContentPageVM for the scenes. Each scene then gets a header row with its name and a
 * link to its saved copies, followed by a wrapping row of category cards. One extra item from
 * MarketingContentSingletons closes the list. Tapping a card goes through openScene, which checks
 * the trial quota, stores the scene, category and tag in MarketingContentViewModel.config, and
 * only then navigates.
 */
package app.marketing2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import app.aigc.InvitationHelper
import app.marketing.content.MarketingContentViewModel
import com.solnelor.aldania.R
import com.solnelor.aldania.dialog.InvitationLimitDialog
import com.solnelor.aldania.ui.MainActivity
import marketing.extend.MarketingContent

/**
 * 营销工具的“文案”页：按场景列出文案分类，点击分类进入对应的文案生成页。
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun renderMarketingContentPage() {
    // Keyed on Unit, so the scene request runs once when the page enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        MarketingContentPageVM.requestGetScenes()
    }
    LazyColumn(
        Modifier.fillMaxSize().padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
    ) {
        // Each entry destructures into the scene used for the header and the items shown as cards
        // beneath it.
        items(MarketingContentPageVM.scenes) { (scene, sceneItems) ->
            Column(Modifier.fillMaxWidth()) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(scene.sceneName, color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.weight(1f))
                    // 本场景下保存过的文案（同旧版场景标题的“我的”入口）
                    Text(
                        "我的文案",
                        color = Color(0xFF666666),
                        fontSize = 13.sp,
                        modifier = Modifier.clickable {
                            // Passes the tapped scene's id under the key "scene" in the navigation
                            // arguments of the saved-copies page.
                            MainActivity.instance.navigateTo(
                                R.id.fragment_marketing_content_mine,
                                bundleOf("scene" to scene.sceneId)
                            )
                        },
                    )
                }
                FlowRow(
                    Modifier.padding(top = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // FlowRow wraps the cards onto new lines when they do not fit the width,
                    // keeping 10 dp between them horizontally and vertically.
                    sceneItems.forEach { SceneItemCard(it) }
                }
            }
        }
        // A single trailing item after all scenes, whose content is the shared lambda held by
        // MarketingContentSingletons.
        item(content = MarketingContentSingletons.contentLambda)
    }
}

@Composable
private fun SceneItemCard(item: SceneItem) {
    // Clip comes before background and clickable, so the fill and the touch feedback follow the
    // rounded corners. Padding comes last, so the padded area is part of the tappable region.
    Row(
        Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(item.fillColor)
            .clickable { openScene(item) }
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Image(painterResource(item.iconColor), contentDescription = null, modifier = Modifier.size(20.dp))
        Text(item.category.categoryName, color = Color.Black, fontSize = 14.sp)
        Text(item.category.tagName, color = item.labelColor, fontSize = 11.sp)
    }
}

/** 试用次数用完时提示激活；否则记下场景与分类，打开对应的生成页（标签 3 另有页面）。 */
private fun openScene(item: SceneItem) {
    // When this check returns true, the activation dialog is shown and the method returns before
    // any config is stored or any page opens.
    if (InvitationHelper.hasFreeVoiceQuota()) {
        InvitationLimitDialog(MainActivity.instance).showWithConfig()
        return
    }
    // The whole config is replaced before navigating, so it already holds this card's scene,
    // category and tag when the target page opens.
    MarketingContentViewModel.config = MarketingContent().apply {
        sceneId = item.scene
        categoryId = item.category.categoryId
        tagId = item.category.tagId
    }
    // Tags 1, 2 and 4 share the second generate page, while tag 3 has its own. Any other tag
    // matches no branch, so the config is set but nothing opens.
    when (item.category.tagId) {
        1, 2, 4 -> MainActivity.instance.navigateTo(R.id.fragment_marketing_content_generate_2)
        3 -> MainActivity.instance.navigateTo(R.id.fragment_marketing_content_generate_3)
    }
}
