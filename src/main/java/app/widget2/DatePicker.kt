/*
 * Builds a three-column year, month and day wheel picker in Compose. DatePicker keeps the chosen
 * year, month and day in int states seeded from the current Calendar. Each ScrollablePart column
 * writes its settled value back through onDateChanged. A derived state recomputes the month length
 * from year and month, and that length sets the day column's range. An effect keyed on all three
 * values pulls an out-of-range day down before calling onPicked.
 */
package app.widget2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Calendar
import logging.Logger

@Composable
fun DatePicker(
    modifier: Modifier = Modifier,
    spacing: Dp = 5.dp,
    startYear: Int = 1970,
    endYear: Int = startYear + 100,
    onPicked: ((Int, Int, Int) -> Unit)? = null,
) {
    // The remember blocks read this instance only on first composition; afterwards it just
    // supplies each column's initial scroll target.
    val date = Calendar.getInstance()
    val year = remember { mutableIntStateOf(date.get(Calendar.YEAR)) }
    val month = remember { mutableIntStateOf(date.get(Calendar.MONTH) + 1) }
    val day = remember { mutableIntStateOf(date.get(Calendar.DATE)) }
    // Reads year and month inside derivedStateOf, so it recomputes when either changes; it works
    // on a clone so the shared instance is never modified.
    val maxDay = remember { derivedStateOf { computeMaxDay(date.clone() as Calendar, year, month) } }

    LaunchedEffect(yearOf(year), monthOf(month), dayOf(day)) {
        // Example: 2023, month 1 day 31 moved to month 2 gives maxDay 28, so day becomes 28; that
        // changes a key, the effect restarts and reports 2023/2/28.
        if (dayOf(day) > readDerivedInt(maxDay)) {
            onDayChanged(day, readDerivedInt(maxDay))
            return@LaunchedEffect
        }
        Logger.debug("DatePicker", "onPicked: ${yearOf(year)} ${monthOf(month)} ${dayOf(day)}")
        onPicked?.invoke(yearOf(year), monthOf(month), dayOf(day))
    }

    Row(modifier, Arrangement.spacedBy(spacing)) {
        ScrollablePart(
            startYear,
            endYear,
            date.get(Calendar.YEAR),
            onDateChanged = { onYearChanged(year, it) })
        ScrollablePart(
            1,
            12,
            date.get(Calendar.MONTH) + 1,
            onDateChanged = { onMonthChanged(month, it) })
        // The upper bound follows maxDay, so this list shrinks or grows when the month or year
        // changes.
        ScrollablePart(
            1,
            readDerivedInt(maxDay),
            date.get(Calendar.DATE),
            onDateChanged = { onDayChanged(day, it) })
    }
}

@Composable
private fun RowScope.ScrollablePart(
    startValue: Int,
    endValue: Int,
    currentValue: Int = startValue,
    onDateChanged: ((Int) -> Unit)? = null,
) {
    val height = 12.dp
    val verticalMargin = 10.dp
    val divideHeight = 1.dp
    // Stays false until the user first scrolls, so the first composition reports nothing.
    val scrolling = remember { mutableStateOf(false) }
    val state = rememberLazyListState()
    val scrollingState = remember { derivedStateOf { state.isScrollInProgress } }
    val inProgress by scrollingState
    // Once a scroll has ended, snap to the first visible item or report its value
    LaunchedEffect(inProgress) {
        when {
            inProgress -> if (!readFlag(scrolling)) writeFlag(scrolling, true)
            readFlag(scrolling) -> {
                val current = state.firstVisibleItemIndex
                when {
                    // A partly scrolled top item is snapped flush; only an aligned list reports a
                    // value.
                    state.firstVisibleItemScrollOffset != 0 -> {
                        Logger.debug(
                            "DatePicker",
                            "\ncurrent:${state.firstVisibleItemIndex}\noffset:${state.firstVisibleItemScrollOffset}\naction:scroll",
                        )
                        state.scrollToItem(current, 0)
                    }

                    else -> {
                        Logger.debug(
                            "DatePicker",
                            "\ncurrent:${state.firstVisibleItemIndex}\noffset:${state.firstVisibleItemScrollOffset}\ncallback:${startValue + current}",
                        )
                        // Index 0 is the leading spacer, so the value shown in the middle row is
                        // startValue plus the first visible index.
                        onDateChanged?.invoke(startValue + current)
                    }
                }
            }
        }
    }
    LazyColumn(
        Modifier
            .weight(1f)
            .height(height * 3 + verticalMargin * 4 + divideHeight * 2),
        state,
        verticalArrangement = Arrangement.spacedBy(verticalMargin),
    ) {
        buildDayItems(endValue, startValue, height, verticalMargin, divideHeight)
    }
    LaunchedEffect(Unit) {
        // Example: startYear 1970 and current year 2024 scroll to index 54, putting 2023 at the
        // top and 2024 in the middle; coerceIn keeps the index inside the list.
        state.scrollToItem((currentValue - startValue).coerceIn(0, endValue - startValue))
    }
}

private fun LazyListScope.buildDayItems(
    endValue: Int,
    startValue: Int,
    height: Dp,
    verticalMargin: Dp,
    divideHeight: Dp,
) {
    // Matches one item's height (text, top padding, divider), so the first value can sit in the
    // middle row.
    item { Spacer(Modifier.height(height + verticalMargin + divideHeight)) }
    items(
        endValue - startValue + 1,
        key = { it },
        itemContent = {
            val value = startValue + it
            Column(Modifier.fillMaxWidth(), Arrangement.Top, Alignment.Start) {
                Text(value.toString(), Modifier.height(height), fontSize = 12.sp)
                Box(
                    Modifier
                        .padding(top = verticalMargin)
                        .size(25.dp, divideHeight)
                        .background(if (value < endValue) Color(0xFF999999) else Color.Unspecified),
                )
            }
        },
    )
    // One text height fills the third row when the last value is in the middle.
    item { Spacer(Modifier.height(height)) }
}

// 当月日期被改变 -> 最大天数也会变化
private fun computeMaxDay(date: Calendar, year: MutableIntState, month: MutableIntState): Int {
    // Setting the day to 1 first keeps a day such as 31 from rolling a month like February over
    // into the next month.
    date.set(Calendar.DATE, 1)
    date.set(Calendar.YEAR, year.intValue)
    date.set(Calendar.MONTH, month.intValue - 1)
    // Example: year 2024, month 2 gives 29.
    return date.getActualMaximum(Calendar.DATE).also {
        Logger.debug(
            "DatePicker",
            "MaxDay: ${date.get(Calendar.YEAR)}/${
                date.get(
                    Calendar.MONTH
                ) + 1
            } => $it",
        )
    }
}

private fun yearOf(year: MutableIntState): Int = year.intValue

private fun monthOf(month: MutableIntState): Int = month.intValue

private fun dayOf(day: MutableIntState): Int = day.intValue

/**
 * Each write changes a key of the LaunchedEffect in DatePicker, which then re-checks the day and
 * calls onPicked.
 */
private fun onYearChanged(year: MutableIntState, value: Int) {
    year.intValue = value
}

private fun onMonthChanged(month: MutableIntState, value: Int) {
    month.intValue = value
}

private fun onDayChanged(day: MutableIntState, value: Int) {
    day.intValue = value
}

/**
 * Reading the value inside composition or an effect subscribes that reader to changes in year and
 * month.
 */
private fun readDerivedInt(state: State<Int>): Int = state.value

private fun readFlag(flag: MutableState<Boolean>): Boolean = flag.value

private fun writeFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}
