/*
 * Builds a full-screen filter overlay in Compose: a dimmed backdrop and a panel sliding in from
 * the right, both shown while MainScreenState.isBusy is true. FilterPart runs both from one
 * transition on that flag, and a back press while it is true clears it. FloatingPanel reads and
 * writes its two text inputs and its three-column item grid straight through HomeScreenVM. It
 * requests filter categories each time it enters composition. Its bottom row either calls
 * resetFilters, or calls refresh and then clears the busy flag. LevelItem and PriceInput are the
 * fixed 106 by 35 dp tiles used for the grid cells and the inputs.
 */
package home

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
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.main.MainScreenState
import app.home.HomeScreenVM

/**
 * Holds no state of its own: the caller decides selected and reacts to onClick, so the tile only
 * changes look when the caller recomposes it with a new flag.
 */
@Composable
fun LevelItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false
) {
    // The fill colour is the only visual change besides the black border that the then block below
    // adds when selected is true.
    val colorBg = if (selected) Color(0xFF9BFF2B) else Color(0xFFF3F7FB)
    // Clip comes before clickable so the press ripple stays inside the rounded corners, and
    // padding comes after clickable so the whole 106 by 35 dp area takes taps.
    Box(
        modifier = modifier
            .size(106.dp, 35.dp)
            .background(
                colorBg, shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .then(
                if (selected)
                    Modifier.border(
                        width = 1.dp,
                        color = Color.Black,
                        shape = RoundedCornerShape(8.dp)
                    )
                else Modifier
            )
            .clickable {
                onClick()
            }
            .padding(4.dp)
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = text,
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * A hoisted text field: it shows only the value passed in, so typed text appears only if the
 * caller writes it back through onValueChange. KeyboardType.Number is a keyboard hint and does not
 * filter input, so any text can reach the caller.
 */
@Composable
fun PriceInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    hint: String = ""
) {
    Box(
        modifier = modifier
            .size(106.dp, 35.dp)
            .background(Color(0xFFF3F7FB), shape = RoundedCornerShape(8.dp))
            .padding(4.dp)
    ) {
        BasicTextField(
            value = value,
            onValueChange = {
                onValueChange(it)
            },
            textStyle = TextStyle.Default.copy(
                textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Number
            ),
            modifier = Modifier
                .align(Alignment.Center)
                .wrapContentWidth(),
            singleLine = true
        )
        // The hint is drawn after the field so it sits on top of it, and it shows for an empty or
        // whitespace-only value.
        if (value.isBlank()) {
            Text(
                text = hint,
                color = Color(0xFFB2BCC0),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * Fills the whole parent, so it is meant to sit above the screen content it covers.
 */
@Composable
fun FilterPart() {
    val shouldShowPanel = MainScreenState.isBusy
    // A single transition keeps the backdrop fade and the panel slide in step when the flag flips.
    val transition = updateTransition(shouldShowPanel)
    Box(modifier = Modifier.fillMaxSize()) {
        transition.AnimatedVisibility(
            visible = { it },
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.3f))
            )
        }
        // An offset of twice the panel width starts and ends the slide fully off screen to the
        // right; a 300 px wide panel enters from 600 px.
        transition.AnimatedVisibility(
            visible = { it },
            enter = fadeIn() + slideInHorizontally(initialOffsetX = { it * 2 }),
            exit = fadeOut() + slideOutHorizontally(targetOffsetX = { it * 2 })
        ) {
            FloatingPanel()
        }
    }
    // Enabled only while the panel is shown, so back presses at other times go to other handlers.
    BackHandler(enabled = MainScreenState.isBusy) {
        MainScreenState.setBusy(false)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FloatingPanel() {
    // The 64 dp start padding leaves a strip of backdrop visible on the left. The corner radii run
    // top-start, top-end, bottom-end, bottom-start, so only the left corners are rounded.
    Column(
        modifier = Modifier
            .padding(start = 64.dp)
            .fillMaxSize()
            .background(Color.White, shape = RoundedCornerShape(8.dp, 0.dp, 0.dp, 8.dp))
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = "价格区间（元）",
            modifier = Modifier.padding(top = 38.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
        )
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each keystroke goes straight to HomeScreenVM, and the field shows whatever
            // getSearchText returns on the next recomposition.
            PriceInput(
                HomeScreenVM.getSearchText(),
                onValueChange = {
                    HomeScreenVM.setSearchText(it)
                },
                hint = "最低价"
            )
            Text(
                text = "-",
                color = Color(0xFFB2BCC0),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
            // This input is bound to getSelectedFilter and setSelectedFilter in the same
            // write-through way.
            PriceInput(
                HomeScreenVM.getSelectedFilter(),
                onValueChange = {
                    HomeScreenVM.setSelectedFilter(it)
                },
                hint = "最高价"
            )
        }
        Text(
            text = "快消品类目筛选",
            modifier = Modifier.padding(top = 36.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
        )
        // weight(1f) gives the grid the height left over after the headers and the bottom row, so
        // the buttons stay pinned and the grid scrolls.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Items are given without a key, so cells are matched by position. A cell counts as
            // selected when its id is in getFavoriteIdSet, and a tap toggles that id.
            items(HomeScreenVM.getItemsState()) { item ->
                LevelItem(
                    item.name,
                    selected = HomeScreenVM.getFavoriteIdSet().contains(item.id),
                    onClick = {
                        HomeScreenVM.toggleFavorite(item.id)
                    },
                )
            }
        }
        // A 1 dp tall filled spacer acts as the divider above the buttons.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = Color(0xFFF3F7FB))
        )
        // Keep the buttons above the keyboard while it is shown
        val bottom = if (WindowInsets.isImeVisible) {
            // getBottom returns pixels, so the value is converted to dp with the current density
            // before it is used as padding.
            val x = WindowInsets.ime.getBottom(LocalDensity.current)
            // A zero inset while isImeVisible is true falls back to the normal 10 dp gap.
            if (x > 0) {
                with(LocalDensity.current) { x.toDp() }
            } else {
                10.dp
            }
        } else {
            10.dp
        }
        // The inset padding is applied before the 10 dp all-round padding, so they add up: a 300
        // dp keyboard gives 310 dp below the buttons, and no keyboard gives 20 dp.
        Row(
            modifier = Modifier
                .padding(bottom = bottom)
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // defaultMinSize lets this button grow to fit its text but never shrink below 96 by 46
            // dp.
            Box(
                modifier = Modifier
                    .defaultMinSize(96.dp, 46.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .background(Color(0xFFF3F7FB))
                    .clickable(onClick = HomeScreenVM::resetFilters)
            ) {
                Text(
                    text = "重置",
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            // weight(1f) makes this button take all the row width the first button leaves.
            Box(
                modifier = Modifier
                    .defaultMinSize(96.dp, 46.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(15.dp))
                    .background(Color.Black)
                    .clickable {
                        // refresh is called before the busy flag is cleared, so the panel starts
                        // its exit animation only after the reload has been requested.
                        HomeScreenVM.refresh()
                        MainScreenState.setBusy(false)
                    }
            ) {
                Text(
                    text = "确认",
                    color = Color(0xFF9BFF2B),
                    textAlign = TextAlign.Center,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
    // The key never changes, so this runs on each entry into composition. AnimatedVisibility
    // removes its content after the exit animation, so each opening of the panel sends a new
    // request.
    LaunchedEffect(HomeScreenVM) {
        HomeScreenVM.requestFilterCategories()
    }
}
