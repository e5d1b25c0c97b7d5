/*
 * Builds a Compose page for marketing posters: two rows of poster-type tiles, a header with a
 * "more" link, and a three-column lazy grid of the user's posters. MarketingPosterPage lays out
 * these sections and asks PosterManager to refresh once when it enters composition.
 * buildPosterGrid reads PosterManager's current list to fill the grid. A tile tap goes through
 * handleTypeClick, which checks shared repository state for the tapped type, records the choice in
 * MarketingPosterViewModel, and opens the poster fragment only if the avatar state holds both an
 * idle and a talk file.
 */
package marketing.poster

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R
import app.poster.MarketingPosterViewModel
import app.uri.showToast
import com.solnelor.aldania.ui.MainActivity
import app.navigation.LocalNavigator
import app.navigation.NavController
import repository.KnowledgeRepository
import repository.ProductRepository
import repository.ProfileRepository
import repository.AvatarRepository
import com.solnelor.aldania.R.id as ViewIds
import app.theme.AppFonts
import response.UserProfile

@Composable
fun MarketingPosterPage() {
    // One inset is shared by all three sections so their left and right edges line up.
    val horizontalPadding = 20.dp

    Column(
        modifier = Modifier
            .padding(start = horizontalPadding, top = 40.dp, end = horizontalPadding)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Indices 0..2 fill the first row and 3..5 the second; each TypeItem takes weight(1f),
            // so the three tiles split the row width equally.
            for (i in 0..2) {
                TypeItem(i)
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            for (i in 3..5) {
                TypeItem(i)
            }
        }
    }

    Row(
        modifier = Modifier
            .padding(start = horizontalPadding, top = 40.dp, end = horizontalPadding)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "我的海报",
            color = Color.Black,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The weighted spacer pushes the "more" link to the right edge, and its 10dp minimum keeps
        // a gap from a long title.
        Spacer(modifier = Modifier.defaultMinSize(minWidth = 10.dp).weight(1f))

        Row(
            modifier = Modifier.clickable(onClick = PosterManager::openMyPosters),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "更多",
                color = Color(0xFF757575),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Image(
                painter = painterResource(R.drawable.ic_more_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .height(8.dp),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(Color(0xFF757575))
            )
        }
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .padding(start = horizontalPadding, top = 20.dp, end = horizontalPadding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        buildPosterGrid(this)
    }

    // Keyed on Unit, so the refresh runs once when the page enters composition, not on every
    // recomposition; the grid is first built from whatever PosterManager already holds.
    LaunchedEffect(Unit) {
        PosterManager.refreshPosters()
    }
}

fun buildPosterGrid(scope: LazyGridScope) {
    val posters = PosterManager.getPosters()
    // At most nine poster cells are shown, which is three full rows of three; for example, 14
    // posters give 9 cells and 2 posters give 2.
    val posterItems = posters.size.coerceIn(0, 9)

    // The poster cells come first and the single trailing item always follows them, even when
    // there are no posters.
    scope.items(
        count = posterItems,
        itemContent = MarketingPosterPageComposables.itemsContent
    )

    // Full-width row spanning all three columns
    scope.item(
        span = {
            GridItemSpan(3)
        },
        content = MarketingPosterPageComposables.itemContent
    )
}

@Composable
fun RowScope.TypeItem(type: Int) {
    // Maps the tile index to its artwork; for any index outside 0..5, the early return leaves the
    // composable without emitting anything, so no weighted cell is added to the row.
    val text = when (type) {
        0 -> R.drawable.poster_type_1
        1 -> R.drawable.poster_type_2
        2 -> R.drawable.poster_type_3
        3 -> R.drawable.poster_type_4
        4 -> R.drawable.poster_type_5
        5 -> R.drawable.poster_type_6
        else -> return
    }
    // The navigator is read here because composition locals are only available in composable code,
    // and handleTypeClick is a plain function.
    val navController = LocalNavigator.current
    // The click uses a remembered interaction source with a null indication, so taps show no
    // ripple over the artwork.
    Box(
        modifier = Modifier
            .weight(1f)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                handleTypeClick(type, navController)
            }
    ) {
        // aspectRatio(1f) makes every tile a square as wide as its share of the row.
        Image(
            painter = painterResource(text),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            contentScale = ContentScale.FillWidth
        )
        // Only tile 4 carries the badge, drawn over the top-end corner of the image.
        if (type == 4) {
            // Rounding only the top-end and bottom-start corners gives the badge a tab shape, and
            // the same shape is used for its fill and its border.
            val badgeShape = remember { RoundedCornerShape(topEnd = 8.dp, bottomStart = 8.dp) }
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .background(
                        Brush.horizontalGradient(
                            0f to Color(0xFFE36939),
                            1f to Color(0xFFD34221)
                        ),
                        badgeShape
                    )
                    .border(1.dp, Color(0xFFECD184), badgeShape)
                    .padding(horizontal = 6.dp, vertical = 4.dp)
            ) {
                Text(
                    text = "新年上新",
                    color = Color(0xFFFFEDAF),
                    fontSize = 9.sp,
                    fontFamily = AppFonts.accentFamily
                )
            }
        }
    }
}

/**
 * Tile 5 requires at least one product, and tile 3 requires either the distributor role or a
 * complete knowledge list; either failure shows a toast and stops. Tile 4 goes straight to its
 * route, skipping both the selection and the avatar check. Every other tile falls through to the
 * shared path below.
 */
private fun handleTypeClick(type: Int, navController: NavController) {
    when (type) {
        5 -> {
            if (ProductRepository.products.isEmpty()) {
                "您尚未添加产品，请添加产品后重试".showToast()
                return
            }
        }

        3 -> {
            // Non-distributors need their own knowledge base first
            val profile = ProfileRepository.profile
            val knowledge = KnowledgeRepository.knowledgeList.value
            if (
                profile.role != UserProfile.RoleType.DISTRIBUTOR && !knowledge.isComplete()
            ) {
                "您尚未构建自己的知识库，请完善知识库后重试".showToast()
                return
            }
        }

        4 -> {
            navController.navigate("/marketing/poster/04")
            return
        }
    }

    // The stored index is one-based: tile 0 stores 1 and tile 5 stores 6. It is written before the
    // avatar check, so it changes even when navigation is then refused.
    MarketingPosterViewModel.selectedIndex = type + 1

    val share = AvatarRepository.state.value
    // Both avatar files must be present; if either is missing, a toast is shown and nothing is
    // opened.
    if (share.idleFile == null || share.talkFile == null) {
        "请先创建您的AI形象".showToast()
        return
    }
    // This path opens a fragment by view id through the activity instance, unlike tile 4, which
    // uses the navigator route.
    MainActivity.instance.navigateTo(
        ViewIds.fragment_marketing_poster_more
    )
}
