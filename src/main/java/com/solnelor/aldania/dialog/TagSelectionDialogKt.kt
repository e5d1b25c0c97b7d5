/*
 * Renders a tag picker body with a title, a list of categories whose tags wrap as clickable chips,
 * and a Cancel/Confirm button row. Each chip's selection lives in its tag's own `selected` holder,
 * so a click writes `selected.value` in place and the chip's colours are chosen from that value
 * each time the chip is composed. Neither button passes data: `startAction` and `endAction` take
 * no arguments, so a caller reads the choices back from the same `Tag` objects it passed in
 * `categories`.
 */
package com.solnelor.aldania.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagSelectionContent(
    title: String = "",
    categories: List<AgentsTagsContent.Category> = listOf(
        AgentsTagsContent.Category("美妆", listOf(AgentsTagsContent.Tag(0, name="0"), AgentsTagsContent.Tag(1, name="1"))),
    ),
    startAction: () -> Unit = {},
    endAction: () -> Unit = {},
) {
    // Wrapping the palette and shape in `remember` builds them once and reuses them across
    // recompositions, rather than on every chip redraw.
    val textSelected = remember { Color(0xFF50C48E) }
    val textUnselected = remember { Color(0xFF757575) }
    val backgroundSelected = remember { Color(0xFFDCF3E8) }
    val backgroundUnselected = remember { Color(0xFFF3F3F3) }
    val shape = remember { RoundedCornerShape(8.dp) }

    Column(
        Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(title)

        // The fixed 240dp width bounds each FlowRow's `fillMaxWidth`, so the number of chips per
        // line depends on this value and not on the dialog width.
        LazyColumn(
            modifier = Modifier.width(240.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            items(categories) { category ->
                Text(category.name)

                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Text and background colour come from the same flag, so a chip always shows
                    // either the selected pair or the unselected pair, never one of each.
                    category.tags.forEach { tag ->
                        val textColor = if (tag.selected.value) textSelected else textUnselected
                        val backgroundColor =
                            if (tag.selected.value) backgroundSelected else backgroundUnselected
                        // Modifier order matters: the background is drawn in the rounded shape,
                        // `clip` keeps the click ripple inside it, and the padding comes after
                        // `clickable`, so the 4dp margin also responds to taps. A tap flips only
                        // this tag: in the default list, tapping "0" leaves tag "1" unchanged.
                        Text(
                            text = tag.name,
                            modifier = Modifier
                                .background(backgroundColor, shape)
                                .clip(shape)
                                .clickable { tag.selected.value = !tag.selected.value }
                                .padding(4.dp),
                            color = textColor
                        )
                    }
                }
            }
        }

        // Both buttons use `weight(1f)`, so they split the row width equally after the 8dp gap.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
            // Cancel only calls `startAction` and does not undo any toggles, so tags flipped
            // before cancelling stay flipped in the caller's objects.
            Button(
                onClick = startAction,
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonColors(
                    containerColor = Color(0xFFEDEDED),
                    contentColor = Color(0xFF757575),
                    disabledContainerColor = Color(0x66EDEDED),
                    disabledContentColor = Color(0x66757575)
                )
            ) {
                Text("Cancel")
            }
            // Confirm calls `endAction`, which must then read the selection from the tags it
            // supplied.
            Button(
                onClick = endAction,
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonColors(
                    containerColor = Color(0xFF50C48E),
                    contentColor = Color.White,
                    disabledContainerColor = Color(0x66EDEDED),
                    disabledContentColor = Color(0x66757575)
                )
            ) {
                Text("Confirm")
            }
        }
    }
}
