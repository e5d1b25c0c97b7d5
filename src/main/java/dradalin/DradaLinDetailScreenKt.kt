/*
 * Renders the detail screen for the agent held in DradaLinDetailScreenVM, a shared object that
 * every composable here reads and writes directly instead of taking parameters. The profile check
 * picks the lower part of the screen. When ProfileRepository's agent id equals the screen's agent
 * id, the lower part is ManageFragment. Otherwise it is RecommendFragment, a two-column grid of
 * ProductItem cards whose corner boxes add to or remove from selectedAgents, with a floating
 * button that calls startLoading. A confirm dialog shows while the store's loading flag is true.
 * The button reports its distance from the window bottom into state that sizes the grid footer,
 * and paging runs from snapshotFlow of isScrolledToEnd into SheetVisibilityCollector.
 */
package dradalin

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import kotlin.random.Random
import network.response.product.ProductGetPublicResponse
import com.solnelor.aldania.R
import app.product.search.AvatarAssets
import app.product.search.MallPallet
import app.ext.appendStyled
import app.ext.navigationHeight
import app.ext.paddingIme
import app.ext.paddingStatus
import app.navigation.LocalNavigator
import app.widget2.Header
import coil3.compose.AsyncImage
import dialog2.ConfirmDialog
import repository.ProductRepository
import repository.ProfileRepository
import app.theme.AppFonts

/**
 * The column and the floating button share one Box so the button can align to the bottom over the
 * grid. The dialog is composed after that Box, outside it.
 */
@Composable
fun DradaLinDetailScreen() {
    // Alias for the singleton object, so every read below sees the same instance that the cards
    // and callbacks change.
    val store = DradaLinDetailScreenVM
    Box(Modifier) {
        // Distance from the top of the confirm button to the bottom of the window.
        // Starts at 0 until the button reports its position, so the grid footer first reserves
        // only the navigation bar height.
        val bottomBarHeight = remember { mutableStateOf(0.dp) }
        // Stops 0.2 and 1.0 share one colour, so the gradient changes only in the top fifth and is
        // flat below it.
        Column(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.0f to Color(0xFFFFFFFF),
                        0.2f to Color(0xFFF3F7FB),
                        1.0f to Color(0xFFF3F7FB)
                    )
                )
        ) {
            // The header title is the selected agent's name.
            Header(store.selectedAgent.name, Modifier.padding(horizontal = 10.dp).paddingStatus())
            Text(
                text = store.remark,
                modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp),
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
            // The height follows the tallest child, the title text. The 5 dp bar is drawn first at
            // the bottom, so it sits behind the lower edge of the text as a highlight.
            Box(
                Modifier
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                    .height(IntrinsicSize.Max)
            ) {
                Box(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(5.dp)
                        .background(Color(0xFF9BFF2B))
                )
                // Fixed section title, cut to one line with an ellipsis when it is too wide.
                Text(
                    text = "\u9002\u7528\u573a\u666f\u548c\u7528\u6237\u4eba\u7fa4",
                    color = Color.Black,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Text(
                text = store.keyword,
                modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp),
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
            // Read from ProfileRepository during composition; when the store's agent is already the user's
            // agent the list becomes the management header instead of the selectable grid.
            if (ProfileRepository.profileState.value.agentId == store.selectedAgent.id) {
                ManageFragment()
            } else {
                // Reading the state through getDpValue during composition subscribes this screen
                // to it. Each new button position therefore recomposes and passes the new height
                // in as a plain Float.
                RecommendFragment(getDpValue(bottomBarHeight))
            }
        }
        // The button exists only in the recommend case. In the manage case nothing writes
        // bottomBarHeight, so it keeps its last value.
        if (ProfileRepository.profileState.value.agentId != store.selectedAgent.id) {
            val density = LocalDensity.current
            val windowInfo = LocalWindowInfo.current
            val enabled = ProfileRepository.profileState.value.agentId != store.selectedAgent.id
            // Modifier order matters. Clip comes before background and clickable, giving a round
            // black pill with a round ripple. The position callback measures this pill, and the
            // trailing 10 dp padding applies only to the content inside it.
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 40.dp, end = 40.dp)
                    .paddingIme(20.dp)
                    .fillMaxWidth()
                    .height(55.dp)
                    .clip(CircleShape)
                    .background(Color.Black)
                    .clickable(enabled = enabled, onClick = store::startLoading)
                    // The position callback captures both density and windowInfo.
                    // The vertical parts are used: with a 2400 window and a button top at 2160,
                    // 240 is converted to dp before being stored.
                    .onGloballyPositioned { coordinates ->
                        setDpValue(
                            bottomBarHeight,
                            with(density) { (windowInfo.containerSize.height - coordinates.positionInWindow().y).toDp() }.value
                        )
                    }
                    .padding(10.dp)
            ) {
                // The short fixed label shows when nothing is selected. With three products
                // selected, the longer label shows with 3 inserted before its closing character.
                val buttonText = if (store.selectedAgents.isEmpty()) "\u4f7f\u7528\u667a\u80fd\u4f53"
                else "\u4f7f\u7528\u667a\u80fd\u4f53\u5e76\u6dfb\u52a0\u5546\u54c1\uff08" + store.selectedAgents.size + "\uff09"
                Text(
                    text = buttonText,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(0xFF9BFF2B),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
    // The dialog is composed on every recomposition for as long as the store's loading flag stays
    // true.
    if (store.loading) {
        // Message order is fixed prefix, agent name in black and bold, then fixed
        // suffix.
        val annotated = buildAnnotatedString {
            append("\u60a8\u5373\u5c06\u4f7f\u7528\u667a\u80fd\u4f53 ")
            appendStyled(store.selectedAgent.name, color = Color.Black, fontWeight = FontWeight.Bold)
            append("\uff0c\u5e26\u8d27\u5546\u54c1\u4e5f\u5c06\u91cd\u65b0\u914d\u7f6e\uff0c\u662f\u5426\u786e\u8ba4\u5207\u6362\uff1f")
        }
        // Dismissing only writes to the DradaLinDetailScreenVM object directly.
        ConfirmDialog(
            "\u4f7f\u7528\u667a\u80fd\u4f53",
            annotated,
            store::onClickChangeConfirm,
            { DradaLinDetailScreenVM.loading = false }
        )
    }
}

/**
 * Reads the stored height back as a Float.
 */
fun getDpValue(state: MutableState<Dp>): Float {
    // Strips the unit: a state holding 72.dp returns 72f.
    return state.value.value
}

/**
 * Wraps the Float as Dp before writing, the inverse of getDpValue.
 */
fun setDpValue(state: MutableState<Dp>, value: Float) {
    // For example, 72f stores 72.dp. Callers must pass dp, not pixels, which is why the button
    // converts through density before calling this.
    state.value = Dp(value)
}

/**
 * Header row for the user's current agent: a title with the ProductRepository count, a weighted
 * spacer, and a manage link pinned to the row end.
 */
@Composable
fun ManageFragment() {
    // The title and the link sit on one row, vertically centred, with 20 dp on the top and sides.
    Row(
        Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The height matches the title text, so the 5 dp bar sits under its lower edge, as in the
        // screen's section heading.
        Box(Modifier.height(IntrinsicSize.Max)) {
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(5.dp)
                    .background(Color(0xFF9BFF2B))
            )
            // The count is read during composition. An empty product list shows the plain title,
            // and four products show the title followed by (4).
            val myProducts = ProductRepository
            val title = if (myProducts.products.isEmpty()) "\u6211\u7684\u9009\u54c1"
            else "\u6211\u7684\u9009\u54c1(" + myProducts.products.size + ")"
            Text(
                text = title,
                color = Color.Black,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Weight 1 takes all the leftover width, pushing the link to the row end.
        Spacer(Modifier.weight(1.0f))
        val store = DradaLinDetailScreenVM
        // Clickable comes before padding, so the 10 dp around the text is part of the tap target.
        Box(Modifier.clickable(onClick = store::navigateToDistributorEdit).padding(10.dp)) {
            Text(
                text = "\u7ba1\u7406\u6211\u7684\u5546\u54c1 >",
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                textDecoration = TextDecoration.Underline
            )
        }
    }
    // Keyed on Unit, so loadMyProducts runs once each time ManageFragment enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) { DradaLinDetailScreenVM.loadMyProducts() }
}

/**
 * A defaulted product is a new empty product; showTag defaults to false.
 */
@Composable
fun ProductItem(product: ProductGetPublicResponse = ProductGetPublicResponse(), showTag: Boolean = false) {
    val item = product
    val tag = showTag
    // Three random avatars, picked once per item.
    val avatars = remember {
        val list = ArrayList<Int>(3)
        for (i in 0 until 3) {
            // Picks with replacement, so the same avatar can appear more than once on one card.
            list.add(AvatarAssets.avatars.random(Random.Default))
        }
        list
    }
    val navigator = LocalNavigator.current
    // IntRange(1, 100) includes both ends, so the 99+ branch below is taken only when 100 is
    // drawn. Remember keeps the number stable across recompositions of this card.
    val salesCount = remember { IntRange(1, 100).random(Random.Default) }
    Box(Modifier) {
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .clickable {
                    // Writes the product and source 0 into the shared MallPallet object before
                    // navigating; a later click overwrites both fields.
                    val args = MallPallet
                    args.product = item
                    args.type = 0
                    navigator.navigate("/product/detail")
                }
        ) {
            val firstImage = item.pictures.firstOrNull()
            // A product with no pictures passes an empty string rather than null as the image
            // model.
            val imageUrl = firstImage ?: ""
            // fillMaxWidth with aspectRatio 1 makes a square as wide as the card, and Crop fills
            // it without stretching.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.0f)
                    .background(Color(0xFFF8F8F8)),
                contentScale = ContentScale.Crop
            )
            Row(
                Modifier
                    .padding(start = 10.dp, top = 12.dp, end = 10.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tag icon appears only when the caller asks for it. GridItemContent passes
                // the default, so grid cards show no tag.
                if (tag) {
                    Image(
                        painter = painterResource(R.drawable.ic_product_tag),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 4.dp)
                    )
                }
                Text(
                    text = item.name,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            val avatarSize = 20.dp
            Row(
                Modifier
                    .padding(start = 10.dp, top = 6.dp, end = 10.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The box is two avatar widths (40 dp) wide. Offsets of index × 10 dp place the
                // circles at 0, 10 and 20 dp, so the last one ends exactly at 40 dp. Because index
                // 0 is drawn last, the first avatar ends up on top.
                Box(Modifier.size(avatarSize * 2, avatarSize)) {
                    // Avatars overlap by half their width, drawn from the last one to the first.
                    for (index in 2 downTo 0) {
                        // getOrNull guards the index, although remember always fills three
                        // entries.
                        val avatar = avatars.getOrNull(index)
                        if (avatar != null) {
                            AsyncImage(
                                model = avatar,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(avatarSize)
                                    .offset(x = avatarSize / 2 * index)
                                    .clip(CircleShape)
                                    .background(Color(0xFFF8F8F8))
                                    .border(1.dp, Color.White, CircleShape),
                                contentScale = ContentScale.FillWidth
                            )
                        }
                    }
                }
                Image(
                    painter = painterResource(R.drawable.ic_influencer),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 1.dp)
                )
                // For example, 42 gives 42 followed by the fixed suffix, and 100 gives 99+. The if
                // yields Any, so toString renders either branch.
                val salesText = (if (salesCount > 99) "99+" else salesCount).toString() + "\u8fbe\u4eba\u5e26\u8d27\u4e2d"
                Text(
                    text = salesText,
                    color = Color(0xFFB2BCC0),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Row(
                Modifier
                    .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 10.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                // Locale.ROOT keeps a dot as the decimal separator on every device. A price of
                // 12.5 formats as 12.50 after the fixed prefix character.
                val price = String.format(Locale.ROOT, "\u00a5%.2f", item.price)
                Text(
                    text = price,
                    modifier = Modifier.padding(start = 2.dp),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.number
                )
                Spacer(Modifier.weight(1.0f))
                val commission = buildAnnotatedString {
                    append("\u4f63\u91d1 ")
                    appendStyled("\u00a5", fontFamily = AppFonts.number)
                    // Profit is printed with plain toString, not the two-decimal format used for
                    // the price.
                    val commissionValue = item.profit.toString()
                    appendStyled(commissionValue, fontSize = 15.sp, fontFamily = AppFonts.number)
                }
                Text(
                    text = commission,
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
        // Drawn after the Column in the same Box, so it overlays the image's top-right corner.
        // Taps there reach this box before the card's own clickable.
        Box(
            Modifier
                .align(Alignment.TopEnd)
                .padding(top = 10.dp, end = 10.dp)
                .size(24.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(Color.Black)
                .border(1.dp, Color.White, RoundedCornerShape(5.dp))
                .clickable {
                    // Acts on this card's product.
                    val store = DradaLinDetailScreenVM
                    // Membership is decided by the list's contains and remove, so it follows the
                    // product type's equality. Two taps return the card to its first state.
                    if (store.selectedAgents.contains(item)) {
                        store.selectedAgents.remove(item)
                    } else {
                        store.selectedAgents.add(item)
                    }
                }
        ) {
            // The check mark shows while this product is in the shared selection that the screen's
            // button counts.
            if (DradaLinDetailScreenVM.selectedAgents.contains(item)) {
                Image(
                    painter = painterResource(R.drawable.ic_selected),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}

/**
 * bottomPadding is the button height measured by the screen.
 */
@Composable
fun ColumnScope.RecommendFragment(bottomPadding: Float) {
    // The ColumnScope receiver lets the grid below use weight, so this function can only be called
    // inside a Column, as the screen does.
    Row(
        Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.height(IntrinsicSize.Max)) {
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(5.dp)
                    .background(Color(0xFF9BFF2B))
            )
            Text(
                text = "\u4e00\u952e\u6dfb\u52a0\u5546\u54c1",
                color = Color.Black,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(Modifier.weight(1.0f))
        val store = DradaLinDetailScreenVM
        // Only sizes are compared. With 6 products loaded and 6 selected the cancel label shows.
        // With no products loaded the select-all label shows even if the selection is not empty.
        val selectAllText = if (!store.recommend.state.isEmpty() && store.selectedAgents.size == store.recommend.state.size) "\u53d6\u6d88\u5168\u9009"
        else "\u5168\u9009"
        Text(
            text = selectAllText,
            modifier = Modifier.clickable(onClick = store::syncSelectedAgents),
            color = Color.Black,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal
        )
    }
    // Two columns. The footer span of 2 set in the grid content must match this number to stay
    // full width.
    // Weight 1.0 inside the column lets the grid take the height left below the header.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .weight(1.0f),
        state = DradaLinDetailScreenVM.gridState,
        contentPadding = PaddingValues(start = 20.dp, end = 20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The page list is read inside the content, so each grid pass sees the current list
        // rather than one captured at build time.
        val products = DradaLinDetailScreenVM.recommend.state
        // Built over the same list instance as ListItemFactory, so both index into one list per
        // content pass.
        val itemContent = GridItemContent(products)
        // The arguments are the count, no key, no span, and a contentType factory that maps each
        // product through NullLambda, so every card reports a null content type. With no key,
        // cards are tracked by position.
        items(products.size, null, null, ListItemFactory(NullLambda, products)) { index ->
            itemContent(this, index)
        }
        // Full-width footer keeping the last row clear of the confirm button and the navigation bar.
        item(span = { GridItemSpan(2) }) {
            // For example, a button 90 dp from the window bottom and a 24 dp navigation bar give a
            // 114 dp footer.
            val navigationBarHeight = WindowInsets.navigationHeight()
            Spacer(Modifier.height(bottomPadding.dp + navigationBarHeight))
        }
    }
    // Keyed on Unit, so the list is cleared each time this fragment enters composition, including
    // when the profile check switches back from the manage branch.
    LaunchedEffect(Unit) { DradaLinDetailScreenVM.clearRecommendAndReset() }
    // Returns a ReleaseOnDispose, whose dispose calls resetState on the store when the fragment
    // leaves composition.
    DisposableEffect(Unit) { ReleaseOnDispose(DradaLinDetailScreenVM) }
    // Keyed on the grid state instance, so collection restarts if the store swaps in a new
    // state. isScrolledToEnd is re-evaluated and each result is handed to
    // SheetVisibilityCollector, which only acts on true.
    LaunchedEffect(DradaLinDetailScreenVM.gridState) {
        // snapshotFlow emits only when the Boolean changes. Reaching the end therefore gives one
        // true until the condition turns false again.
        snapshotFlow { isScrolledToEnd() }.collect(SheetVisibilityCollector)
    }
}

// True when the grid is idle and its last item is visible.
private fun isScrolledToEnd(): Boolean {
    val store = DradaLinDetailScreenVM
    // canScrollForward is also false when all items fit in the viewport, so the index check below
    // still runs in that case.
    if (!store.gridState.isScrollInProgress && !store.gridState.canScrollForward) {
        val lastVisible = store.gridState.layoutInfo.visibleItemsInfo.lastOrNull()
        // totalItemsCount includes the footer. With 10 products the grid holds 11 items, and the
        // check passes once index 10, the footer, is visible.
        if (lastVisible != null && lastVisible.index == store.gridState.layoutInfo.totalItemsCount - 1) {
            return true
        }
    }
    return false
}
