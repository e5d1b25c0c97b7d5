/*
 * Shows the distributor's products as a two-column staggered grid fed by HomeScreenVM, with an
 * edit bar for adding products and editing the distributor. DistributorProductPart reads the
 * product list and paging flag, hands them to ProductGrid, and sends taps and bar buttons to
 * navigation routes. One LaunchedEffect turns the grid's scroll position into a Boolean flow that
 * RefreshCollector consumes to request the next page. A second effect refreshes the list whenever
 * the profile's userId changes. ProductItem draws one card: image, title, optional tag chips,
 * price and a commission line computed from profit and price.
 */
package ui.compose.distributor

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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R
import app.home.HomeScreenVM
import app.navigation.LocalNavigator
import app.navigation.NavController
import home.ProductEditBar
import app.product.search.MallPallet
import app.theme.AppFonts
import coil.compose.AsyncImage
import network.response.product.Product
import network.response.product.ProductGetDistributorResponse
import repository.AccountSession
import repository.ProfileRepository
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import app.ext.appendStyled

@Composable
fun DistributorProductPart(
    gridState: LazyStaggeredGridState = rememberLazyStaggeredGridState()
) {
    val navController = LocalNavigator.current
    val list = HomeScreenVM.getProducts()
    val isLoadingNextPage = HomeScreenVM.isLoadingNextPage()

    ProductGrid(
        gridState = gridState,
        list = list,
        isLoadingNextPage = isLoadingNextPage,
        onProductClick = { product -> onProductClicked(navController, product) }
    )

    ProductEditBar(
        onAddClick = { navigateToAddProduct(navController) },
        onEditClick = { navigateToEditDistributor(navController) }
    )

    // 滚动监听逻辑
    fun isNearEnd(gridState: LazyStaggeredGridState): Boolean {
        // Only a settled grid counts. While a fling or drag runs, or while more content lies
        // below, the result is false, so a page request waits until scrolling stops at the bottom.
        if (gridState.isScrollInProgress) return false
        if (gridState.canScrollForward) return false
        val visibleItems = gridState.layoutInfo.visibleItemsInfo
        val lastItem = visibleItems.lastOrNull()
        // The count includes the grid's header, advertise, footer and spacer items. For example, 3
        // products and no loading row make 7 items, so the result is true only when index 6 is
        // visible. With no visible items, lastItem is null and the result is false.
        return lastItem?.index == gridState.layoutInfo.totalItemsCount - 1
    }

    // Keyed on gridState, so a new state object restarts collection. snapshotFlow re-reads
    // isNearEnd as layout and scroll state change, and emits only when the Boolean differs from
    // its last value.
    LaunchedEffect(gridState) {
        snapshotFlow { isNearEnd(gridState) }
            .collect(RefreshCollector)
    }

    // 初始化加载
    val profileId = ProfileRepository.DEFAULT.profile.userId
    // Keyed on the profile's userId, so the list refreshes on first composition and again whenever
    // a different user id is read on recomposition.
    LaunchedEffect(profileId) {
        HomeScreenVM.refreshSuspend()
    }
}

// 点击商品事件
private fun onProductClicked(navController: NavController, product: Product) {
    // Products of any other type are ignored, so tapping them does nothing.
    val distributorProduct = product as? ProductGetDistributorResponse ?: return
    // The chosen product goes into MallPallet rather than into the route, which carries no
    // arguments.
    MallPallet.product = distributorProduct
    // MallPallet.type is set to 2 when a non-blank token is stored and to 0 otherwise.
    val loginState = if (AccountSession.tokenStore.value.isNotBlank()) 2 else 0
    MallPallet.type = loginState
    navController.navigate("/product/detail")
}

// 跳转到添加商品页面
private fun navigateToAddProduct(navController: NavController) {
    navController.navigate("/product/add")
}

// 跳转到编辑分销商商品页面
private fun navigateToEditDistributor(navController: NavController) {
    navController.navigate("/product/edit/distributor")
}

/**
 * For N products, the item order is: a full-width icon row, product 0, the advertise item,
 * products 1 to N-1, a full-width loading or end-of-list row, then a spacer. For example, N = 3
 * yields 7 items.
 */
@Composable
fun ProductGrid(
    gridState: LazyStaggeredGridState,
    list: List<Product>,
    isLoadingNextPage: Boolean,
    onProductClick: (Product) -> Unit
) {
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        contentPadding = PaddingValues(start = 10.dp, end = 10.dp, bottom = 10.dp),
        verticalItemSpacing = 10.dp,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Below screen state 4 the grid gets no items at all, not even the footer or the spacer.
        if (HomeScreenVM.screenState < 4) return@LazyVerticalStaggeredGrid

        if (list.isNotEmpty()) {
            item(span = StaggeredGridItemSpan.FullLine) { DistributorProductSingletons.iconItem(this) }
            item {
                val firstProduct = list.first()
                ProductItem(
                    firstProduct.pictures.firstOrNull() ?: "",
                    firstProduct.name,
                    firstProduct.price,
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(Color.White)
                        .clickable { onProductClick(firstProduct) },
                    firstProduct.discount,
                )
            }
            item { DistributorProductSingletons.advertiseButtonItem(this) }
        }

        // The first product is already placed before the advertise item, so these slots start at
        // list index 1. With 4 products, slot 0 shows list[1] and slot 2 shows list[3].
        if (list.size > 1) {
            items(list.size - 1) { index ->
                val product = list[index + 1]
                ProductItem(
                    product.pictures.firstOrNull() ?: "",
                    product.name,
                    product.price,
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(Color.White)
                        .clickable { onProductClick(product) },
                    product.discount,
                )
            }
        }

        // The loading row appears only below existing products. When no page is loading, the
        // end-of-list row shows even for an empty list.
        if (isLoadingNextPage) {
            if (list.isNotEmpty()) {
                item(span = StaggeredGridItemSpan.FullLine) { DistributorProductSingletons.loadingItem(this) }
            }
        } else {
            item(span = StaggeredGridItemSpan.FullLine) { DistributorProductSingletons.endOfListItem(this) }
        }

        item { DistributorProductSingletons.spacerItem(this) }
    }
}

/**
 * Both calls in ProductGrid pass product.discount as profit and leave showIcon and tags at their
 * defaults, so the badge and the chip row stay empty there.
 */
@Composable
fun ProductItem(
    imageUrl: String,
    title: String,
    price: BigDecimal,
    modifier: Modifier = Modifier,
    profit: BigDecimal = BigDecimal.ZERO,
    showIcon: Boolean = false,
    tags: List<String> = listOf()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The square image is cropped to fill the card width, over a light grey background that
        // shows wherever the image does not cover.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().aspectRatio(1f).background(Color(0xFFF8F8F8)),
            contentScale = ContentScale.Crop
        )
        Row(
            modifier = Modifier.padding(start = 10.dp, top = 12.dp, end = 10.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showIcon) {
                Image(
                    painter = painterResource(R.drawable.ic_title_badge),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 4.dp)
                )
            }
            Text(
                text = title,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Clip,
                maxLines = 1,
            )
        }
        Row(
            modifier = Modifier.padding(start = 10.dp, top = 6.dp, end = 10.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each tag code from "1" to "5" maps to a fixed label. Any other code yields an empty
            // string but still draws a padded green chip.
            tags.forEach { tag ->
                val text = when (tag) {
                    "1" -> "7天无理由退货"
                    "2" -> "假一罚十"
                    "3" -> "售后私信协商"
                    "4" -> "退货免运费"
                    "5" -> "其他"
                    else -> ""
                }
                Text(
                    modifier = Modifier
                        .background(Color(0xFFEAFFD4), RoundedCornerShape(2.dp))
                        .padding(horizontal = 6.dp),
                    text = text,
                    fontWeight = FontWeight.Normal,
                    color = Color(0xFF65BC04),
                    fontSize = 10.sp,
                    overflow = TextOverflow.Clip,
                    maxLines = 1,
                    minLines = 1,
                )
            }
        }
        Row(
            modifier = Modifier.padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 10.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // Locale.ROOT keeps a dot as the decimal separator on any device locale. For example,
            // a price of 99.5 prints as ¥99.50.
            val priceStr = String.format(Locale.ROOT, "¥%.2f", price)
            Text(
                priceStr,
                modifier = Modifier.weight(1f),
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Clip,
                maxLines = 1,
            )
            // The percentage is kept to two decimal places, and a zero price shows 0%. For example,
            // 12.34 / 100.00 gives 12.34 and prints as "佣金 12% ".
            val pct = if (price.signum() == 0) BigDecimal.ZERO
            else profit.multiply(BigDecimal(100)).divide(price, 2, RoundingMode.HALF_EVEN)
            // The %.0f format rounds the two-decimal percentage to a whole number with HALF_UP for
            // BigDecimal. So a profit of 5 on a price of 40 gives 12.50 and prints as "佣金 13% ".
            // The amount after ¥ keeps two decimals at a larger size.
            Text(
                text = buildAnnotatedString {
                    append(String.format(Locale.ROOT, "佣金 %.0f%% ", pct))
                    appendStyled("¥", fontFamily = AppFonts.numberFont)
                    appendStyled(
                        String.format(Locale.ROOT, "%.2f", profit),
                        fontSize = 15.sp,
                        fontFamily = AppFonts.numberFont
                    )
                },
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Clip,
                maxLines = 1,
            )
        }
    }
}
