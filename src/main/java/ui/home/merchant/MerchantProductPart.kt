/*
 * Renders a merchant's products as a two-column staggered grid fed by HomeScreenVM, with an edit
 * bar below it and automatic paging. MerchantProductPart reads the product list and the next-page
 * flag from HomeScreenVM and hands them to ProductGrid. It turns a click on a
 * ProductGetMerchantResponse into MallPallet state plus navigation to the detail route.
 * ProductGrid draws each product through ProductItem, which shows the image, name, service tags,
 * price and commission share. A snapshotFlow over the grid state feeds ProductRefreshAction to
 * request more pages, and a separate effect refreshes the list whenever the profile's userId
 * changes.
 */
package ui.home.merchant

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R
import app.ext.appendStyled
import app.home.HomeScreenVM
import app.ui.main.MainScreenState
import app.navigation.LocalNavigator
import app.product.search.MallPallet
import app.theme.AppFonts
import coil3.compose.AsyncImage
import home.ProductEditBar
import network.response.product.Product
import network.response.product.ProductGetMerchantResponse
import repository.AccountSession
import repository.ProfileRepository
import androidx.compose.ui.text.font.FontWeight
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Locale

/**
 * The grid state defaults to a remembered one, but a caller may pass its own; the same state
 * object is both rendered by ProductGrid and watched for reaching the end of the list.
 */
@Composable
fun MerchantProductPart(gridState: LazyStaggeredGridState = rememberLazyStaggeredGridState()) {
    val navigator = LocalNavigator.current // 导航控制器
    val products = HomeScreenVM.getProducts() // 商品列表
    val isLoadingNextPage = HomeScreenVM.isLoadingNextPage() // 是否加载下一页

    // Clicks on a Product that is not a ProductGetMerchantResponse do nothing. MallPallet is
    // filled before navigating so the detail route can read the chosen product and the type: 2
    // when the stored token is non-blank, 0 otherwise.
    val onProductClicked: (Product) -> Unit = { product ->
        if(product is ProductGetMerchantResponse) {
            MallPallet.product = product
            MallPallet.type =
                if(AccountSession.tokenStore.value.isNotBlank()) 2 else 0 // 根据是否登录设置类型
            navigator.navigate("/product/detail") // 导航到商品详情页
        }
    }

    // The grid and the edit bar are emitted as siblings with no wrapping layout, so their
    // placement depends on the caller's container.
    ProductGrid(gridState, products, isLoadingNextPage, onProductClicked)

    ProductEditBar(
        onEditClick = { MainScreenState.setCurrentPage(1) } // 设置当前页为商家页
    ) // 商品编辑栏

    // 最后一项可见时尝试加载下一页
    LaunchedEffect(gridState) {
        // The condition is true only when scrolling has stopped, the grid cannot scroll further,
        // and the last visible index equals totalItemsCount - 1; with 12 items the last visible
        // index must be 11. snapshotFlow emits only when the Boolean changes, so each arrival at
        // the end delivers one true to ProductRefreshAction.
        snapshotFlow {
            !gridState.isScrollInProgress && !gridState.canScrollForward &&
                gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ==
                gridState.layoutInfo.totalItemsCount - 1 // 判断是否是最后一个可见项
        }.collect(ProductRefreshAction)
    }

    val mobile = ProfileRepository.DEFAULT.profile.userId

    // 加载商品数据
    LaunchedEffect(mobile) {
        HomeScreenVM.refreshSuspend() // 刷新商品数据
    }
}

// 渲染商品网格
@Composable
fun ProductGrid(
    gridState: LazyStaggeredGridState,
    products: List<Product>,
    isLoadingNextPage: Boolean,
    onProductClick: (Product) -> Unit
) {
    // The column count is fixed at two whatever the screen width.
    val gridCells = StaggeredGridCells.Fixed(2) // 2 列网格

    LazyVerticalStaggeredGrid(
        columns = gridCells,
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        contentPadding = PaddingValues(
            start = 10.dp,    // 左右 padding 10dp
            end = 10.dp,
            bottom = 10.dp
        ),
        verticalItemSpacing = 10.dp,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Below screenState 4 the grid receives no items at all, so not even the spacers, the
        // loading row or the footer appear.
        if (HomeScreenVM.screenState < 4) {
            // 数据不足时不渲染任何视图
            return@LazyVerticalStaggeredGrid
        }
        // The first product is emitted on its own, rather than through the items call below, so
        // that a single 10dp spacer can follow it in the other lane.
        if (products.isNotEmpty()) {
            // 顶部整行占位
            item(span = StaggeredGridItemSpan.FullLine) {
                Spacer(Modifier.fillMaxWidth().height(10.dp))
            }
            item {
                val product = products.first()
                // A product with no pictures gets an empty URL rather than null, since ProductItem
                // takes a non-null String.
                val imageUrl = product.pictures.firstOrNull() ?: ""
                val name = product.name
                val price = product.price
                val discount = product.discount

                ProductItem(
                    imageUrl = imageUrl,
                    name = name,
                    price = price,
                    discount = discount,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .clickable {
                            onProductClick(product)
                        }
                )
            }
            // 第二列占位，使两列错开
            item {
                Spacer(Modifier.height(10.dp))
            }
        }

        if(products.size > 1) {
            // Count is size minus one and each index is shifted by one, so with 5 products the
            // indices 0 to 3 map to products 1 to 4, skipping the first one already shown above.
            items( // 从第二个商品开始填充
                count = products.size - 1
            ) { index ->
                val product = products[index + 1]
                val imageUrl = product.pictures.firstOrNull() ?: ""
                val name = product.name
                val price = product.price
                val discount = product.discount

                ProductItem(
                    imageUrl = imageUrl,
                    name = name,
                    price = price,
                    discount = discount,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .clickable {
                            onProductClick(product)
                        }
                )
            }
        }

        // The spinner shows only while the next page loads and products already exist. When not
        // loading, a 128dp full-width spacer ends the list whether or not there are products.
        if (isLoadingNextPage) {
            if (products.isNotEmpty()) {
                // 加载更多
                item(span = StaggeredGridItemSpan.FullLine) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }
            }
        } else {
            // 没有更多内容
            item(span = StaggeredGridItemSpan.FullLine) {
                Spacer(
                    Modifier
                        .height(128.dp)
                        .fillMaxWidth()
                )
            }
        }

        // 底部占位
        item {
            Spacer(Modifier.height(10.dp))
        }
    }
}

// 单个商品项
@Composable
fun ProductItem(
    imageUrl: String,      // 商品图片地址
    name: String,          // 商品名称
    price: BigDecimal,     // 商品价格
    modifier: Modifier = Modifier,
    discount: BigDecimal = BigDecimal.ZERO,   // 佣金金额
    isSelected: Boolean = false,
    tags: List<String> = emptyList()   // 商品服务标签
) {
    // The caller's modifier wraps the whole card, so clipping, the white background and the click
    // handler from ProductGrid cover the image and every text row.
    Column(modifier = modifier) {
        // The image is forced square and cropped, giving every card the same image height, with
        // only the text rows varying card heights.
        AsyncImage(
            model = imageUrl,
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
            // 如果被选中，名称前显示图标
            if (isSelected) {
                // The selected icon appears only when isSelected is true; ProductGrid never passes
                // it, so there it stays at the default false.
                Image(
                    painter = painterResource(R.drawable.ic_selected),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 4.dp)
                )
            }
            Text(
                text = name, // 显示商品名称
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
            // Tags are numeric codes mapped to fixed labels. Any other value maps to an empty
            // string, yet still draws a Text with the green background and padding.
            for (tag in tags) {
                // 标签编号对应的文字
                val label = when (tag) {
                    "1" -> "7天无理由退货"
                    "2" -> "假一罚十"
                    "3" -> "售后私信协商"
                    "4" -> "退货免运费"
                    "5" -> "其他"
                    else -> ""
                }
                Text(
                    text = label,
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
            // Locale.ROOT keeps a period as the decimal separator on any device locale. A
            // BigDecimal given to %.2f is rounded half-up, so a price of 12.345 shows as ¥12.35.
            Text(
                text = "¥%.2f".format(
                    Locale.ROOT,
                    price // 格式化价格
                ), // 显示商品价格
                modifier = Modifier.weight(1f),
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // 显示佣金比例和佣金金额
            Text(
                text = buildAnnotatedString {
                    // The percentage is computed with 16 significant digits and rounded to a
                    // whole number for display. A discount of 5.00 or 5 on a price of 30.00 is
                    // shown as "佣金 17% ". A zero price is shown as "佣金 0% ".
                    append(
                        "佣金 %.0f%% ".format(
                            Locale.ROOT,
                            if (price.signum() == 0) BigDecimal.ZERO
                            else discount.multiply(BigDecimal(100))
                                .divide(price, MathContext.DECIMAL64)
                        )
                    )
                    // The currency sign and the two-decimal discount amount use the price font,
                    // with the amount at 15sp against the row's 12sp, so a discount of 5 reads
                    // ¥5.00.
                    appendStyled("¥", fontFamily = AppFonts.price)
                    appendStyled(
                        "%.2f".format(
                            Locale.ROOT,
                            discount
                        ),
                        fontSize = 15.sp,
                        fontFamily = AppFonts.price
                    )
                },
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
