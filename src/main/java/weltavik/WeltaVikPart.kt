/*
 * Shows the home product feed as a two-column staggered grid filled from HomeScreenVM, plus an
 * edit bar that opens support chat. WeltaVikPart passes the product list and loading flag to
 * ProductGrid and starts two effects: one turns the grid's scroll position into end-reached
 * booleans for VisibleRefreshCollector, the other refreshes when the profile userId changes.
 * ProductGrid orders its cells as header, first product, advertise cell, remaining products,
 * footer and spacer. Clicking a product serializes it to JSON and navigates to the edit product
 * screen.
 */
package weltavik

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import coil.compose.AsyncImage
import com.solnelor.aldania.ui.MainActivity
import org.koin.mp.KoinPlatformTools
import com.solnelor.aldania.R
import com.solnelor.aldania.R.id as ViewIds
import app.home.HomeScreenVM
import home.ProductEditBar
import network.response.product.Product
import repository.ProfileRepository
import java.math.BigDecimal
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.encodeToString

/**
 * The product list and loading flag are read from HomeScreenVM each time this runs; a caller may
 * pass its own grid state, otherwise a remembered one is used.
 */
@Composable
fun WeltaVikPart(
    state: LazyStaggeredGridState = rememberLazyStaggeredGridState()
) { ProductGrid(state, HomeScreenVM.getProducts(), HomeScreenVM.isLoadingNextPage()) {
    item -> openProductDetail(item)
}
    ProductEditBar {
        openSupportChat()
    }

  // 当最后一个项可见时拉取下一页
    LaunchedEffect(state) {
        // snapshotFlow re-reads the grid state after snapshot changes and emits only when the
        // Boolean differs from the previous one, so the collector gets true once per arrival at
        // the end rather than on every frame.
        snapshotFlow { isLastProductVisible(state) }
            .collect(VisibleRefreshCollector)
    }

    val myUserName = ProfileRepository.profile.userId
    // Keyed on userId, this runs on first composition and again whenever the profile's userId
    // changes, so switching accounts reloads the feed.
    LaunchedEffect(myUserName) {
        HomeScreenVM.refresh()
    }
}
/**
 * The end counts as reached only once scrolling has stopped and the grid cannot scroll further.
 * totalItemsCount includes header, advertise, footer and spacer cells, so the checked index is the
 * trailing spacer: with 3 products there are 7 cells and the last visible index must be 6. An
 * empty grid gives false.
 */
private fun isLastProductVisible(state: LazyStaggeredGridState): Boolean {
    if (state.isScrollInProgress || state.canScrollForward) return false
    val layout = state.layoutInfo
    val last = layout.visibleItemsInfo.lastOrNull() ?: return false

    return last.index == layout.totalItemsCount - 1
}
@Composable
fun ProductGrid(
    state: LazyStaggeredGridState,
    items: List<Product>,
    isLoading: Boolean,
    onItemClick: (Product) -> Unit
) {
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(start = 10.dp, end = 10.dp, bottom = 10.dp),
        reverseLayout = false,
        verticalItemSpacing = 10.dp,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Below screen state 4 the grid gets no cells at all, not even footer or spacer, so
        // isLastProductVisible stays false.
        if(HomeScreenVM.screenState < 4)return@LazyVerticalStaggeredGrid
        // 占满整行
        if(items.isNotEmpty()) {
            // Header, first product and advertise cell appear only when at least one product
            // exists.
            item(span = StaggeredGridItemSpan.FullLine) {
                WeltaVikPartComposables.iconItemLambda(this)
            }
            item {
                val item = items.first()

                ProductItem(
                    picture = item.pictures.firstOrNull()?:"", title = item.name,
                    price = item.price,
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .clickable {
                            onItemClick(item)
                        }
                )
            }
            // The advertise cell is not full-line, so it takes one column like a product card.
            item {
                WeltaVikPartComposables.advertiseButtonLambda(this)
            }
        }
        if (items.size > 1) {
            // Products after the first are offset by one: with 5 products this adds 4 cells,
            // indices 0 to 3 showing items 1 to 4.
            items(items.size - 1) { index ->
                val item = items[index + 1]
                ProductItem(
                    picture = item.pictures.firstOrNull()?:"",
                    title = item.name,
                    price = item.price,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .clickable {
                            onItemClick(item)
                        }
                )
            }
        }
        // While loading, the loading footer shows only if products exist; when not loading, the
        // end-of-list footer shows even for an empty list.
        if(isLoading) {
            if(items.isNotEmpty()) {
                item(span = StaggeredGridItemSpan.FullLine) {
                    WeltaVikPartComposables.loadingItemLambda(this)
                }
            }
        } else item(span = StaggeredGridItemSpan.FullLine) {
            WeltaVikPartComposables.endOfListLambda(this)
        }
        // This spacer is always the last cell, so it is the index isLastProductVisible compares
        // against.
        item{
            WeltaVikPartComposables.spacerLambda(this)
        }
    }
}

/**
 * Draws one product card: square cropped image, one-line title, a row of tag chips and a one-line
 * price formatted with Locale.ROOT to two decimals, so 12.5 shows as ¥12.50 on any device locale.
 */
@Composable
fun ProductItem(
    picture : String,
    title: String,
    price: BigDecimal,
    modifier: Modifier = Modifier,
    showIcon: Boolean = false,
    tags: List<String> = emptyList()
){
    Column(modifier) {
        // 商品图
        AsyncImage(
            model = picture, contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(Color(0xFFF8F8F8)),
            contentScale = ContentScale.Crop
        )
        // 标题 + 图标
        Row(
            modifier = Modifier
                .padding(start = 10.dp, top = 12.dp, end = 10.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ProductGrid passes neither showIcon nor tags, so its cards show no icon and an empty
            // tag row.
            if (showIcon) {
                Image(
                    painter = painterResource(R.drawable.ic_product_title),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 4.dp)
                )
            }
            Text(
                text = title,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // 标签（可选）

        Row(
            modifier = Modifier
                .padding(start = 10.dp, top = 6.dp, end = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tag codes "1" to "5" map to fixed labels; any other code yields an empty string, yet
            // a chip with background and padding is still drawn.
            tags.forEach { tag ->
                val desc = when (tag) {
                    "1" -> "7天无理由退货"
                    "2" -> "假一罚十"
                    "3" -> "售后私信协商"
                    "4" -> "退货免运费"
                    "5" -> "其他"
                    else -> ""
                }

                Text(
                    text = desc,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    color = Color(0xFF65BC04),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    minLines = 1,
                    modifier = Modifier
                        .background(Color(0xFFEAFFD4), RoundedCornerShape(2.dp))
                        .padding(horizontal = 6.dp)
                )
            }
        }
        // 价格
        Text(
            text = "¥%.2f".format(Locale.ROOT, price),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            color = Color.Black,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 10.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * The product is encoded with the Json instance from Koin's default context and handed to the edit
 * product destination as a string under the key "bundle.key.product".
 */
private fun openProductDetail(product: Product) {
    // 打开商品详情页
    val activity = MainActivity.instance
    val bundle = bundleOf(
        "bundle.key.product" to KoinPlatformTools.defaultContext().get().get<Json>().encodeToString<Product>( product)
    )
    activity.navigateTo(ViewIds.edit_product_fragment, bundle)
}
private fun openSupportChat() {
    MainActivity.instance.navigateTo(
        ViewIds.SUPPORT_CHAT
    )
}
