/*
 * Builds a filter panel that slides in from the side over an overlay, driven by the boolean
 * filterVisible on the ProductAddFilterPanelVM object. One transition animates both layers, and
 * while the panel is visible back presses call hideFilter. A launched effect calls onLaunch and a
 * disposable effect calls logDispose, together covering the composable's time in composition.
 * FloatingPanel takes the price text and its change handlers as parameters, lays out a
 * three-column grid built by walking the view model's categories, and wires its reset and confirm
 * buttons to clearFilters and applyFilters. Category cells read and toggle selectedCategories
 * through small top-level helpers.
 */
package ui.product.add

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ext.paddingIme
import merchant.MerchantGetCategoryResponse

@Composable
fun ProductAddFilterPanel() {
    // An object, not an instance made here, so every helper in this file that names
    // ProductAddFilterPanelVM reaches the same state.
    val viewModel = ProductAddFilterPanelVM
    // Both AnimatedVisibility calls below take this one transition, so overlay and panel always
    // switch from the same filterVisible value.
    val transition = updateTransition(viewModel.filterVisible)
    // The overlay is declared first, so the panel is drawn above it inside this Box.
    Box(Modifier.fillMaxSize()) {
        // overlayVisible maps the target state to itself, so the overlay shows for true and hides
        // for false, fading both ways.
        transition.AnimatedVisibility(
            visible = ::overlayVisible,
            enter = fadeIn(),
            exit = fadeOut(),
            content = ProductAddFilterPanelComposables.animatedVisibilityLambda
        )
        // The fade is joined with the offset slide, so the panel fades and moves at once.
        transition.AnimatedVisibility(
            visible = ::panelVisible,
            enter = fadeIn() + slideInHorizontally(initialOffsetX = ::panelEnterOffset),
            exit = fadeOut() + slideOutHorizontally(targetOffsetX = ::panelExitOffset),
            content = ProductAddFilterPanelComposables.filterFieldsLambda
        )
    }
    // The back handler and effects below come after the container and are not among its
    // children.
    // Read again here rather than from the transition, so back handling follows the current
    // view-model value.
    val backEnabled = viewModel.filterVisible
    // The receiver is the single ProductAddFilterPanelVM object, so the bound reference never
    // points at another instance.
    BackHandler(backEnabled, viewModel::hideFilter)
    // With the constant Unit key, onLaunch runs once when the panel enters composition, not again
    // on recomposition, and the coroutine is cancelled when it leaves.
    LaunchedEffect(Unit) { ProductAddFilterPanelVM.onLaunch() }
    // Same constant Unit key; the returned effect calls logDispose from its dispose() method.
    DisposableEffect(Unit) { createDisposableEffect(this) }
}

/**
 * Identity mapping of the transition state; panelVisible returns the same value, so both layers
 * enter and exit together.
 */
fun overlayVisible(visible: Boolean): Boolean {
    return visible
}

fun panelVisible(visible: Boolean): Boolean {
    return visible
}

/**
 * Offset is twice the width: a panel 400 wide is moved by 800, well past its own bounds.
 * panelExitOffset uses the same factor.
 */
fun panelEnterOffset(height: Int): Int {
    return height * 2
}

/**
 * Same factor as panelEnterOffset; a positive offset lies to the right, so the panel leaves toward
 * the side it came in from.
 */
fun panelExitOffset(height: Int): Int {
    return height * 2
}

/**
 * Builds a new FilterDisposableEffect each time the DisposableEffect starts, handing it the shared
 * view model object.
 */
fun createDisposableEffect(effectScope: DisposableEffectScope): DisposableEffectResult {
    val viewModel = ProductAddFilterPanelVM
    return FilterDisposableEffect(viewModel)
}

@Composable
fun SecondaryLevelItemWrapper(category: MerchantGetCategoryResponse.Secondary) {
    SecondaryLevelItem(category)
}

/**
 * Forwards all four arguments to FloatingPanel in the same order.
 */
@Composable
fun FloatingPanelWrapper(
    minPrice: String,
    onMinPriceChange: (String) -> Unit,
    maxPrice: String,
    onMaxPriceChange: (String) -> Unit
) {
    FloatingPanel(minPrice, onMinPriceChange, maxPrice, onMaxPriceChange)
}

/**
 * A selected cell gets the first fill colour and a 1dp black border, an unselected one the light
 * fill and no border; a click toggles its membership through the view model.
 */
@Composable
fun SecondaryLevelItem(category: MerchantGetCategoryResponse.Secondary) {
    // Rebuilt only when the id differs, not on other field changes; onClick below is keyed on
    // the whole category instead.
    // isSelected uses contains, so selection follows Secondary equality, not the id
    // alone.
    val selected = remember(category.id) { derivedStateOf { isSelected(category) } }
    // Same 106 by 35 size as the fields in PriceInput.
    // One rounded shape serves fill, clip and border, so the border follows the fill.
    Box(
        Modifier
            .size(106.dp, 35.dp)
            .background(Color(if (readBooleanState(selected)) 0xFF9BFF2B else 0xFFF3F7FB), RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .then(
                if (readBooleanState(selected)) {
                    Modifier.border(1.dp, Color.Black, RoundedCornerShape(8.dp))
                } else {
                    Modifier
                }
            )
            .clickable { toggleCategory(category) }
            .padding(4.dp)
    ) {
        // Names wider than the cell, which is 106dp less 4dp padding on each side, are cut to one
        // line with an ellipsis.
        Text(
            text = category.name,
            modifier = Modifier.align(Alignment.Center),
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Price inputs, a three-column category grid and reset/confirm buttons in one column.
 */
@Composable
fun FloatingPanel(
    minPrice: String,
    onMinPriceChange: (String) -> Unit,
    maxPrice: String,
    onMaxPriceChange: (String) -> Unit
) {
    // Padding before background leaves a bare 64dp strip on the left; only the left corners are
    // rounded, and the 16dp padding after it insets the content inside the white area.
    Column(
        Modifier
            .padding(start = 64.dp)
            .fillMaxSize()
            .background(Color.White, RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp))
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = "价格区间（元）",
            modifier = Modifier.padding(top = 38.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
        // Two 106dp fields and the dash with 4dp gaps take roughly 220dp, starting from the left
        // of the full-width row.
        Row(
            Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PriceInput(minPrice, onMinPriceChange, placeholder = "最低价")
            Text(
                text = "-",
                color = Color(0xFFB2BCC0),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
            PriceInput(maxPrice, onMaxPriceChange, placeholder = "最高价")
        }
        Text(
            text = "快消品类目筛选",
            modifier = Modifier.padding(top = 36.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Three columns; fullLineSpan and secondaryItemSpan also span 3, so headers and footers
        // take a whole row. Change all three together.
        // The content calls categories each time it runs, so the current list is used.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .weight(1.0f),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // For each top-level category in list order, this adds a header, its cells and a
            // divider.
            fillFilterGrid(this)
        }
        // A 1dp rule between the grid, which takes the leftover height through weight, and the
        // button row.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0xFFF3F7FB))
        )
        Row(
            Modifier
                .paddingIme(10.dp)
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val viewModel = ProductAddFilterPanelVM
            // Clip comes before background and clickable, so both the fill and the ripple keep the
            // 15dp corners; the width never drops below 96dp.
            Box(
                Modifier
                    .defaultMinSize(96.dp, 46.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .background(Color(0xFFF3F7FB))
                    .clickable(onClick = viewModel::clearFilters)
            ) {
                Text(
                    text = "重置",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
            // weight 1 gives the confirm button all the width left after the reset button and the
            // 10dp gap, with 96dp as the floor.
            Box(
                Modifier
                    .defaultMinSize(96.dp, 46.dp)
                    .weight(1.0f)
                    .clip(RoundedCornerShape(15.dp))
                    .background(Color.Black)
                    .clickable(onClick = viewModel::applyFilters)
            ) {
                Text(
                    text = "确认",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(0xFF9BFF2B),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * With two categories holding 4 and 3 subcategories, the grid gets header, a row of 3 cells and a
 * row of 1, divider, header, a row of 3, divider; because full-width items start new rows, the
 * lone cell leaves two empty slots.
 */
fun fillFilterGrid(gridScope: LazyGridScope) {
    val iterator = ProductAddFilterPanelVM.categories.iterator()
    while (iterator.hasNext()) {
        addPrimaryLevelGroup(gridScope, iterator.next())
    }
}

fun addPrimaryLevelGroup(gridScope: LazyGridScope, primary: MerchantGetCategoryResponse) {
    gridScope.item(span = { fullLineSpan(this) }) {
        PrimaryLevelGroup(primary, this)
    }
    val subCategories = primary.subCategories
    // Keys are the Secondary ids, and a lazy grid rejects a key used twice, so ids must stay
    // unique across all top-level categories; the header and divider items carry no key.
    val keyOf = { category: MerchantGetCategoryResponse.Secondary -> itemKey(category) }
    // NullLambda returns null for every cell, so all cells share one content type.
    val contentTypeOf = NullLambda
    // The positional arguments are count, key, span and contentType; the null span leaves each
    // cell one column wide.
    gridScope.items(
        subCategories.size,
        { index: Int -> keyOf(subCategories[index]) },
        null,
        { index: Int -> contentTypeOf(subCategories[index]) }
    ) { index ->
        val category = subCategories[index]
        SecondaryLevelItemWrapper(category)
    }
    // Full-width item closing each top-level group, drawn by the shared dividerItemLambda.
    gridScope.item(
        span = { secondaryItemSpan(this) },
        content = ProductAddFilterPanelComposables.dividerItemLambda
    )
}

/**
 * The scope is not read, so the span is 3 even when the current row has fewer free cells, which
 * pushes the item onto a new row.
 */
fun fullLineSpan(spanScope: LazyGridItemSpanScope): GridItemSpan {
    return GridItemSpan(3)
}

@Composable
fun PrimaryLevelGroup(primary: MerchantGetCategoryResponse, itemScope: LazyGridItemScope) {
    Text(
        text = primary.name,
        color = Color.Black,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Boxed as Any for the lazy key lambda; two Secondary values with equal ids give equal keys,
 * whatever their other fields.
 */
fun itemKey(category: MerchantGetCategoryResponse.Secondary): Any {
    return category.id
}

fun secondaryItemSpan(spanScope: LazyGridItemSpanScope): GridItemSpan {
    return GridItemSpan(3)
}

/**
 * Runs inside SecondaryLevelItem's derivedStateOf, so snapshot state read through
 * selectedCategories here reruns the check when it changes.
 */
fun isSelected(category: MerchantGetCategoryResponse.Secondary): Boolean {
    return ProductAddFilterPanelVM.selectedCategories.contains(category)
}

/**
 * Reading value during composition makes the caller recompose when the state changes;
 * SecondaryLevelItem reads it twice, once for colour and once for border.
 */
fun readBooleanState(state: State<Boolean>): Boolean {
    return state.value
}

/**
 * The selection changes only through the view model; the cell redraws when its derived selected
 * state follows.
 */
fun toggleCategory(category: MerchantGetCategoryResponse.Secondary) {
    ProductAddFilterPanelVM.toggleCategory(category)
}

/**
 * Fixed-size text field with a placeholder; the modifier and the placeholder have defaults.
 */
@Composable
fun PriceInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = ""
) {
    // The caller's modifier comes first, so whatever it adds wraps the fixed 106 by 35 size
    // instead of replacing it.
    Box(
        modifier
            .size(106.dp, 35.dp)
            .background(Color(0xFFF3F7FB), RoundedCornerShape(8.dp))
            .padding(4.dp)
    ) {
        // A number keyboard is requested, but onValueChange gets whatever text is entered, so any
        // filtering happens in the handler the caller passes.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            textStyle = TextStyle.Default.copy(textAlign = TextAlign.Center),
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Number
            ),
            singleLine = true
        )
        // Show the placeholder only while the input is empty
        if (value.isBlank()) {
            // isBlank also counts whitespace-only text, so the placeholder still shows over a
            // field holding only spaces; drawn after the field, it sits on top of it.
            Text(
                text = placeholder,
                modifier = Modifier.align(Alignment.Center),
                color = Color(0xFFB2BCC0),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}
