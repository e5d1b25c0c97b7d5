/*
 * Supplies the Compose content for two campaign dialogs: a two-page share pager of posters and a
 * "SORRY" notice with two close controls. The share builder renders each poster into a graphics
 * layer while drawing it on screen, and stores both layers in CampaignScreenVM. Poster data is
 * read from AvatarRepository, ProfileRepository, AgentRepository and CampaignScreenVM at
 * composition time. Closing the notice only clears CampaignScreenVM.promoVisible.
 */
package app.campaign

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R
import repository.AgentRepository
import repository.ProfileRepository
import repository.AvatarRepository

/**
 * Lambda definitions for CampaignScreen
 */
object CampaignScreenLambdas {
    
    /**
     * 关闭营销活动弹窗
     */
    private fun onCloseCampaignDialog() {
        // Both the corner close icon and the acknowledge button in sorryContent call this, so they
        // behave the same way.
        CampaignScreenVM.promoVisible = false
    }
    
    /**
     * 分享弹窗内容
     */
    @Composable
    fun BoxWithConstraintsScope.buildShareDialog() {
        // Layers the two posters are recorded into
        val momentsLayer = rememberGraphicsLayer()
        // rememberGraphicsLayer returns the same layer on every recomposition, so reassigning it
        // here keeps the view-model pointing at the layer that the page-0 drawWithContent records
        // into.
        CampaignScreenVM.momentsPoster = momentsLayer
        // The second layer belongs to page 1, so each poster keeps its own recording and neither
        // overwrites the other.
        val sessionLayer = rememberGraphicsLayer()
        CampaignScreenVM.sessionPoster = sessionLayer

        // There are exactly two pages, and beyondViewportPageCount = 1 keeps the page that is not
        // visible composed alongside the visible one.
        HorizontalPager(
            state = rememberPagerState(pageCount = { 2 }),
            beyondViewportPageCount = 1,
        ) { page ->
            BoxWithConstraints(
                modifier = Modifier.fillMaxSize()
            ) {
                // Pages other than 0 and 1 cannot occur with pageCount 2, so the when needs no
                // else branch.
                when (page) {
                    // The 360x780 dp poster is scaled by its limiting dimension so it fits in the
                    // page.
                    0 -> {
                        // Calculate scale for 6.5:3 ratio
                        val scale = if (maxWidth / maxHeight >= 360f / 780f) {
                            // Example: a 400x600 box gives a ratio of 0.667, which is at least
                            // 0.4615, so the box is wider than the poster and height limits it:
                            // scale = 600/780 ≈ 0.77.
                            maxHeight.value / 780f
                        } else {
                            // Example: a 300x800 box gives a ratio of 0.375, which is below
                            // 0.4615, so width limits it: scale = 300/360 ≈ 0.83.
                            maxWidth.value / 360f
                        }

                        // Get real data from repositories
                        val qrCodeBitmap = AvatarRepository.qrCode
                        val userName = ProfileRepository.profile.name
                        val inviteCode = AgentRepository.detailState.value.prompt
                        // Only this poster gets the sunCode badge; page 1 uses the same three
                        // repository values but no badge.
                        val sunCodeBitmap = CampaignScreenVM.sunCode
                        
                        // The size modifier fixes the layout at the design size, and scale only
                        // changes how it is drawn around its center, so the recorded layer holds
                        // the unscaled design.
                        NewYear2025Poster(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(width = 360.dp, height = 780.dp)
                                .scale(scale)
                                .drawWithContent {
                                    // Record the content into the layer, then draw it as usual
                                    momentsLayer.record { this@drawWithContent.drawContent() }
                                    // Without this second call, the recording would still happen
                                    // but the poster would not appear on screen.
                                    drawContent()
                                },
                            background = qrCodeBitmap,
                            topText = userName,
                            bottomText = inviteCode,
                            badge = sunCodeBitmap
                        )
                    }

                    // The threshold of 1.25 is close to the design's own ratio of 202/162 ≈ 1.247.
                    // Example: a 400x200 box gives a ratio of 2, so scale = 200/162 ≈ 1.23. A
                    // 300x400 box gives a ratio of 0.75, so scale = 300/202 ≈ 1.49.
                    1 -> {
                        // Calculate scale to fit the 202x162 poster
                        val scale =
                            if (maxWidth / maxHeight >= 1.25) maxHeight.value / 162f else maxWidth.value / 202f

                        // Get real data from repositories
                        val qrCodeBitmap = AvatarRepository.qrCode
                        val userName = ProfileRepository.profile.name
                        val inviteCode = AgentRepository.detailState.value.prompt

                        NewYear2025Program(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(width = 202.dp, height = 162.dp)
                                .scale(scale)
                                .drawWithContent {
                                    // Record the content into the layer, then draw it as usual
                                    sessionLayer.record { this@drawWithContent.drawContent() }
                                    // As on page 0, drawing after recording keeps the program card
                                    // visible as well as captured in sessionLayer.
                                    drawContent()
                                },
                            bitmap = qrCodeBitmap,
                            title = userName,
                            subtitle = inviteCode
                        )
                    }
                }
            }
        }
    }
    
    /**
     * SORRY页面内容
     */
    private val sorryContent: @Composable () -> Unit = {
        val padding = 20f
        Column(
            Modifier
                .padding(padding.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(15.dp))
        ) {
            // Padding before the size offsets the icon from the card corner. The clickable area is
            // the clipped 30 dp box, and the inner 5 dp padding shrinks the drawn icon to 20 dp.
            Image(
                painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = 10.dp, end = 10.dp)
                    .size(30.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable { onCloseCampaignDialog() }
                    .padding(5.dp)
            )
            // The horizontal padding reuses the same 20 dp value as the card margin, so the text
            // lines up with the body below.
            Text(
                "SORRY",
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = padding.dp, end = padding.dp),
                color = Color.Black,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            // The body text is centered and padded on all sides by the same 20 dp value.
            Text(
                "抱歉，该活动仅带货达人可参与，你还不是带货达人～",
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(padding.dp),
                color = Color(0xFF666666),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
            // The clip comes before background and clickable, so the black fill and the touch
            // ripple both keep the rounded shape. The trailing padding sizes the button around its
            // label.
            Box(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = padding.dp, end = padding.dp, bottom = padding.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .background(Color.Black)
                    .clickable { onCloseCampaignDialog() }
                    .padding(horizontal = 15.dp, vertical = 10.dp)
            ) {
                // The label is drawn in a bright green on the black button and centered within the
                // padded Box.
                Text(
                    "我知道了",
                    Modifier.align(Alignment.Center),
                    color = Color(0xFF9BFF2B),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
    
    // 获取SORRY页面内容的函数
    fun getSorryContent(): @Composable () -> Unit = sorryContent
    
    // 获取分享弹窗内容的函数
    fun getShareDialogContent(): @Composable BoxWithConstraintsScope.() -> Unit = { buildShareDialog() }
}
