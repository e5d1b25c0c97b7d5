/*
 * Provides two screens for adding public products: one browses with sorting and a filter, and one
 * searches by name. Each reads its own view model, and both share SortRow and PublicProductCard. A
 * card takes its added and selected state from the view model, and a tap adds the product to
 * vm.selectedProducts or removes it. The bottom button shows the size of that list and calls
 * onClickAddAll. The browse screen lays ProductAddFilterPanel over its column, while the search
 * screen lists direct results first and then recommendations.
 */
package app.product.search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ext.paddingNavigation
import app.ext.paddingStatus
import app.navigation.LocalNavigator
import app.widget2.Header
import coil3.compose.AsyncImage
import com.solnelor.aldania.ui.compose.ui.product.ProductAddSearchScreenVM
import network.response.product.ProductGetPublicResponse
import ui.button.PrimaryButton
import ui.product.add.ProductAddFilterPanel

/**
 * 从公共商品库添加商品：按销量、价格排序，筛选，勾选后全部添加。
 */
@Composable
fun ProductAddScreen() {
    // The view model is referenced, not constructed, so its state is shared and outlives this
    // screen.
    val vm = ProductAddViewModel
    val navigator = LocalNavigator.current
    // The Box stacks its children, so ProductAddFilterPanel, composed after the column, is drawn
    // over it.
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().background(Color(0xFFF3F7FB))) {
            Header(
                "添加商品",
                Modifier.padding(horizontal = 10.dp).paddingStatus().fillMaxWidth(),
                actions = {
                    Text(
                        "搜索",
                        modifier = Modifier.clickable { navigator.navigate("/product/add/search") }.padding(10.dp),
                        color = Color.Black,
                        fontSize = 14.sp,
                    )
                },
            )
            // SortRow reads 1 or 2 as sales, 3 or 4 as price, and any other value as unsorted.
            SortRow(
                sortIndex = vm.getSortIndex(),
                onSales = vm::toggleSortSales,
                onPrice = vm::togglePriceSort,
                onFilter = vm::showFilterPanel,
            )
            LazyColumn(
                Modifier.padding(horizontal = 15.dp).fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // A product counts as added when its distributionId is in vm.categoryNames. The
                // toggle calls remove first and calls add only when remove found nothing, so one
                // tap flips membership and never stores a duplicate.
                items(vm.products) { product ->
                    PublicProductCard(
                        product = product,
                        added = vm.categoryNames.contains(product.distributionId),
                        selected = vm.selectedProducts.contains(product),
                        onToggle = {
                            if (!vm.selectedProducts.remove(product)) vm.selectedProducts.add(product)
                        },
                    )
                }
            }
            // The label shows the size of vm.selectedProducts; two ticked cards read 全部添加（2）.
            PrimaryButton(
                modifier = Modifier.padding(15.dp).paddingNavigation().fillMaxWidth(),
                text = "全部添加（${vm.selectedProducts.size}）",
                onClick = vm::onClickAddAll,
            )
        }
        ProductAddFilterPanel()
    }
    // This runs once each time the screen enters composition, calling onStart and then refresh.
    // Unlike the search screen, nothing here resets the view model on leaving.
    LaunchedEffect(Unit) {
        vm.onStart()
        vm.refresh()
    }
}

/**
 * 搜索公共商品：输入商品名搜索，没有结果时列出推荐商品，勾选后全部添加。
 */
@Composable
fun ProductAddSearchScreen() {
    // This screen reads a different view model from the browse screen.
    val vm = ProductAddSearchScreenVM
    Column(Modifier.fillMaxSize().background(Color(0xFFF3F7FB))) {
        Header("搜索商品", Modifier.padding(horizontal = 10.dp).paddingStatus().fillMaxWidth())
        Row(Modifier.padding(horizontal = 15.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier
                    .weight(1f)
                    .background(Color.White, RoundedCornerShape(18.dp))
                    .padding(horizontal = 15.dp, vertical = 10.dp)
            ) {
                // The hint shows only while inputKeyword is empty. Both children start at the
                // Box's top-left corner, so the text field sits over the hint.
                if (vm.inputKeyword.isEmpty()) {
                    Text("请输入商品名称", color = Color(0xFFB2BCC0), fontSize = 14.sp)
                }
                // Edits go to onInputChanged, but the hints in the list test searchKeyword, a
                // separate property, not the typed text.
                BasicTextField(
                    value = vm.inputKeyword,
                    onValueChange = vm::onInputChanged,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(color = Color.Black, fontSize = 14.sp),
                    singleLine = true,
                )
            }
            Text(
                "搜索",
                modifier = Modifier.clickable(onClick = vm::onClickSearch).padding(10.dp),
                color = Color.Black,
                fontSize = 15.sp,
            )
        }
        // Passing null for onFilter leaves out the filter entry, and this screen has no filter
        // panel.
        SortRow(sortIndex = vm.sortIndex, onSales = vm::onClickSalesSorter, onPrice = vm::onClickPriceSorter, onFilter = null)
        LazyColumn(
            Modifier.padding(horizontal = 15.dp).fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            items(vm.products) { product -> SearchProductCard(product) }
            // The hint needs all three conditions: a non-blank searchKeyword, no direct results
            // and some recommendations. For example, with a keyword set, products empty and three
            // searchResults, the hint appears and then three cards. If searchResults is also
            // empty, nothing is listed at all.
            if (vm.searchKeyword.isNotBlank() && vm.products.isEmpty() && vm.searchResults.isNotEmpty()) {
                item {
                    Text("没有找到商品，以下是为您推荐的其他商品", color = Color(0xFF999999), fontSize = 13.sp)
                }
            }
            items(vm.searchResults) { product -> SearchProductCard(product) }
            // The end marker comes after both lists, whether or not either list is empty.
            if (vm.searchKeyword.isNotBlank() && !vm.hasMore) {
                item {
                    Text(
                        "没有更多内容了",
                        modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
                        color = Color(0xFF999999),
                        fontSize = 12.sp,
                    )
                }
            }
        }
        PrimaryButton(
            modifier = Modifier.padding(15.dp).paddingNavigation().fillMaxWidth(),
            text = "全部添加（${vm.selectedProducts.size}）",
            onClick = vm::onClickAddAll,
        )
    }
    LaunchedEffect(Unit) {
        vm.loadInitialData()
    }
    // The view model stays alive after this screen, so this is the only hook in this screen that
    // calls reset between visits.
    DisposableEffect(Unit) {
        onDispose { vm.reset() }
    }
}

/**
 * added is checked against vm.categories here, not against categoryNames as on the browse screen;
 * the same remove-then-add toggle runs on vm.selectedProducts.
 */
@Composable
private fun SearchProductCard(product: ProductGetPublicResponse) {
    val vm = ProductAddSearchScreenVM
    PublicProductCard(
        product = product,
        added = vm.categories.contains(product.distributionId),
        selected = vm.selectedProducts.contains(product),
        onToggle = {
            if (!vm.selectedProducts.remove(product)) vm.selectedProducts.add(product)
        },
    )
}

/** 排序：销量（1 升序 2 降序）、价格（3 升序 4 降序），可选的筛选入口。 */
@Composable
private fun SortRow(sortIndex: Int, onSales: () -> Unit, onPrice: () -> Unit, onFilter: (() -> Unit)?) {
    Row(Modifier.padding(15.dp).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(20.dp)) {
        // For example, sortIndex 2 gives a black 销量↓ and a grey 价格 with no arrow. sortIndex 3
        // gives a grey 销量 and a black 价格↑. Any other value, such as 0, greys both labels.
        Text(
            "销量" + when (sortIndex) { 1 -> "↑"; 2 -> "↓"; else -> "" },
            modifier = Modifier.clickable(onClick = onSales),
            color = if (sortIndex in 1..2) Color.Black else Color(0xFF999999),
            fontSize = 14.sp,
        )
        Text(
            "价格" + when (sortIndex) { 3 -> "↑"; 4 -> "↓"; else -> "" },
            modifier = Modifier.clickable(onClick = onPrice),
            color = if (sortIndex in 3..4) Color.Black else Color(0xFF999999),
            fontSize = 14.sp,
        )
        // The browse screen passes showFilterPanel here and the search screen passes null.
        onFilter?.let {
            Text("筛选", modifier = Modifier.clickable(onClick = it), color = Color(0xFF999999), fontSize = 14.sp)
        }
    }
}

/** 公共商品卡片：图片、名称、价格与佣金；已添加的商品不可再选。 */
@Composable
private fun PublicProductCard(
    product: ProductGetPublicResponse,
    added: Boolean,
    selected: Boolean,
    onToggle: () -> Unit,
) {
    // The white rounded background is drawn first, then clickable covers the whole card, padding
    // included. enabled = !added makes added cards ignore taps.
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .clickable(enabled = !added, onClick = onToggle)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            model = product.picture,
            contentDescription = null,
            modifier = Modifier.size(80.dp).clip(RoundedCornerShape(6.dp)),
            contentScale = ContentScale.Crop,
        )
        Column(Modifier.padding(horizontal = 10.dp).weight(1f)) {
            Text(product.name, color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Medium, maxLines = 2)
            // Price and profit are inserted in their string form, with no rounding or formatting
            // here.
            Text("¥${product.price}", color = Color.Black, fontSize = 13.sp)
            Text("佣金 ¥${product.profit}", color = Color(0xFFFA6400), fontSize = 12.sp)
        }
        // An added product shows a label in place of the tick box, matching the disabled click
        // above.
        if (added) {
            Text("已添加", color = Color(0xFF999999), fontSize = 12.sp)
        } else {
            // The tick box is filled black when selected and white otherwise, always with a black
            // border.
            Box(
                Modifier
                    .size(18.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(if (selected) Color.Black else Color.White)
                    .border(1.dp, Color.Black, RoundedCornerShape(4.dp))
            )
        }
    }
}
