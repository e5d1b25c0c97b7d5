/*
 * Shows merchant products in a two-column staggered grid on a coloured panel that fills the rest
 * of the parent column, reading its list from HomeScreenVM. The grid order comes from
 * buildGridContent: the first product, an advertisement cell, the remaining products, then a
 * full-width loading or end-of-list row and a spacer. With an empty list an EmptyPanel is drawn
 * over the grid and loads a page on tap; otherwise a snapshotFlow of isAtEnd feeds
 * ScrollStateCollector, which requests the next page. Tapping a product stores its id and a
 * login-based type in MallPallet before navigating to the detail route.
 */
package cyderel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R
import app.ext.appendStyled
import app.home.HomeScreenVM
import app.navigation.LocalNavigator
import app.navigation.NavController
import app.product.search.MallPallet
import app.theme.AppFonts
import coil3.compose.AsyncImage
import home.EmptyPanel
import merchant.MerchantGetCydeRelResponse
import network.response.product.ProductGetMerchantResponse
import repository.AccountSession
import repository.ProfileRepository
import java.math.BigDecimal
import java.util.Locale

@Composable
fun ColumnScope.CyderelProductPart(innerScrollState: LazyStaggeredGridState) {
    // weight(1f) makes the panel take the height left over in the enclosing Column, so the grid
    // scrolls inside that space instead of growing the column.
    Box(
        modifier = Modifier
            .weight(1f)
            .background(Color(0xFF9BFF2B))
            .padding(top = 10.dp)
    ) {
        val navController = LocalNavigator.current
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            state = innerScrollState,
            contentPadding = PaddingValues(start = 10.dp, end = 10.dp, bottom = 10.dp),
            verticalItemSpacing = 10.dp,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            buildGridContent(navController)
        }
        // The EmptyPanel is a later child of the same Box, so it is drawn on top of the grid while
        // the list is empty.
        if (HomeScreenVM.getCategories().isEmpty()) {
            EmptyPanel(onClick = {
                expandPanel()
            })
        } else {
            // Reading isScrollInProgress here recomposes this block when scrolling starts or
            // stops; the effect leaves composition during a scroll, which cancels the collector,
            // and starts again once the grid is at rest.
            if (!innerScrollState.isScrollInProgress) {
                // Loads the next page once scrolling has stopped on the last item.
                LaunchedEffect(innerScrollState) {
                    snapshotFlow { isAtEnd(innerScrollState) }
                        .collect(ScrollStateCollector)
                }
            }
        }
    }
    // Keying on the profile's userId runs refresh on first composition and again whenever userId
    // changes.
    val refreshKey = ProfileRepository.profile.userId
    LaunchedEffect(refreshKey) {
        HomeScreenVM.refresh()
    }
}

// True when the grid is at rest and its last item is visible.
private fun isAtEnd(
    innerScrollState: LazyStaggeredGridState
): Boolean {
    // Both checks are needed: canScrollForward alone is false while the grid is still settling,
    // and isScrollInProgress alone is false at any resting position.
    if (!innerScrollState.isScrollInProgress && !innerScrollState.canScrollForward) {
        val lastLayoutInfo = innerScrollState.layoutInfo.visibleItemsInfo.lastOrNull()
        // Comparing against totalItemsCount - 1 counts the trailing loading or end row and spacer,
        // so this only becomes true once the very last grid cell has been laid out.
        if (lastLayoutInfo != null && lastLayoutInfo.index == innerScrollState.layoutInfo.totalItemsCount - 1) {
            return true
        }
    }
    return false
}

/**
 * Item order for three products: product 0, advertise button, products 1 and 2, then the full-line
 * loading or end row, then the spacer. With no products only the end row and spacer are emitted.
 */
fun LazyStaggeredGridScope.buildGridContent(navController: NavController) {

    if (HomeScreenVM.getCategories().isNotEmpty()) {
        item {
            buildProductItem(navController)
        }
        // The advertise cell is added only with a non-empty list and always sits second, next to
        // the first product.
        item {
            CyderelProductPartSingletons.advertiseButton(this)
        }
    }

    if (HomeScreenVM.getCategories().size > 1) {
        // items gets size - 1 slots because product 0 is already emitted above;
        // buildIndexedProductItem adds one back to the index.
        items(HomeScreenVM.getCategories().size - 1) { index ->
            buildIndexedProductItem(navController, index)
        }
    }

    // While filtering is on, a loading row is shown instead of the end-of-list row, and only when
    // at least one product exists.
    if (HomeScreenVM.isFiltering()) {
        if (HomeScreenVM.getCategories().isNotEmpty()) item(span = StaggeredGridItemSpan.FullLine) {
            CyderelProductPartSingletons.loadingItem(this)
        }
    } else {
        item(span = StaggeredGridItemSpan.FullLine) {
            CyderelProductPartSingletons.endOfListItem(this)
        }
    }
    // The spacer is added in every state, so the last grid cell is never a product.
    item {
        CyderelProductPartSingletons.spacer(this)
    }
}

@Composable
fun LazyStaggeredGridItemScope.buildProductItem(
    navController: NavController
) {
    // first() throws on an empty list; this item is only emitted from buildGridContent after the
    // list was checked to be non-empty.
    val product = HomeScreenVM.getCategories().first()
    ProductItem(
        image = product.coverUrl, name = product.name, price = product.price,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .clickable {
                navigateToProductDetail(product = product, navController)
            },
        discount = product.profit,
        isBrandCommodity = product.isBrandCommodity,
        tags = product.afterSaleTypes
    )
}

private fun navigateToProductDetail(product: MerchantGetCydeRelResponse, navController: NavController) {
    // Only the id is copied into the detail request; the id is converted with toInt.
    MallPallet.product = ProductGetMerchantResponse(
        id = product.id.toInt()
    )
    // takeIf gives 0 when the stored token is blank and null otherwise, so the Elvis operator
    // turns a non-blank token into 1.
    MallPallet.type = 0.takeIf {
        AccountSession.tokenStore.value.isBlank()
    } ?: 1
    // MallPallet is filled before navigating so the detail route finds the product and type
    // already set.
    navController.navigate("/product/detail")
}

@Composable
fun LazyStaggeredGridItemScope.buildIndexedProductItem(navController: NavController, index: Int) {
    // Offset by one because the grid's items block starts after the first product, so index 0 here
    // is the second product.
    val product = HomeScreenVM.getCategories()[index + 1]
    ProductItem(
        image = product.coverUrl,
        name = product.name,
        price = product.price,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .clickable {
                navigateToIndexedProductDetail(product = product, navController)
            },
        discount = product.profit,
        isBrandCommodity = product.isBrandCommodity,
        tags = product.afterSaleTypes
    )
}

/**
 * Same steps as navigateToProductDetail: set MallPallet.product by id, set type 0 for a blank
 * token or 1 otherwise, then navigate.
 */
private fun navigateToIndexedProductDetail(
    product: MerchantGetCydeRelResponse,
    navController: NavController
) {
    MallPallet.product = ProductGetMerchantResponse(
        id = product.id.toInt()
    )
    MallPallet.type = 0.takeIf {
        AccountSession.tokenStore.value.isBlank()
    } ?: 1
    navController.navigate("/product/detail")
}

private fun expandPanel() {
    // Triggered from the EmptyPanel tap; passes true to loadPage, unlike the scroll-driven call in
    // ScrollStateCollector, which uses the default.
    HomeScreenVM.loadPage(true)
}

@Composable
fun ProductItem(
    image: String,
    name: String,
    price: BigDecimal,
    modifier: Modifier = Modifier,
    discount: BigDecimal = BigDecimal.ZERO,
    isBrandCommodity: Boolean = false,
    tags:List<String> = listOf()
) {
    Column(modifier = modifier) {
        // aspectRatio(1f) makes the cover square at the cell width; Crop fills that square, and
        // the grey background shows while the image loads.
        AsyncImage(
            model = image,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(Color(0xFFF8F8F8)),
            contentScale = ContentScale.Crop
        )
        Row(
            modifier = Modifier
                .padding(start = 10.dp, top = 12.dp, end = 10.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isBrandCommodity) {
                Image(
                    painter = painterResource(R.drawable.ic_brand),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 4.dp)
                )
            }
            Text(
                text = name,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Row(
            modifier = Modifier
                .padding(start = 10.dp, top = 6.dp, end = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tag codes map to fixed after-sales labels.
            tags.forEach {
                Text(
                    text = when(it){
                        "1" -> "7天无理由退货"
                        "2" -> "假一罚十"
                        "3" -> "售后私信协商"
                        "4" -> "退货免运费"
                        "5" -> "其他"
                        else -> ""
                    },
                    modifier = Modifier
                        .background(Color(0xFFEAFFD4), RoundedCornerShape(2.dp))
                        .padding(horizontal = 6.dp),
                    color = Color(0xFF65BC04),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    minLines = 1
                )
            }
        }
        Row(
            modifier = Modifier
                .padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 10.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the member price take the space left by the struck-through price,
            // ellipsizing first when the row is narrow.
            Text(
                text = buildAnnotatedString {
                    append("会员 ")
                    appendStyled("¥", fontSize = 10.sp)
                    // Shows price minus discount with two decimals; Locale.ROOT keeps a dot
                    // separator. Example: price 59.90 and discount 10 give "49.90".
                    appendStyled(
                        String.format(Locale.ROOT, "%.2f", price - discount),
                        fontSize = 15.sp,
                        fontFamily = AppFonts.priceFont
                    )
                },
                modifier = Modifier.weight(1f),
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Shows the undiscounted price through BigDecimal's own text, so it keeps the value's
            // scale, for example "¥59.90".
            Text(
                text = "¥$price",
                color = Color(0xFFB2BCC0),
                fontSize = 12.sp,
                textDecoration = TextDecoration.LineThrough,
                textAlign = TextAlign.End
            )
        }
    }
}
