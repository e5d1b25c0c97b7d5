/*
 * Holds reusable composable lambdas for an order-upgrade screen: a white, top-rounded
 * date-choosing panel, button labels, a three-page pager body and a grey circular-shaped bar. The
 * date panel works through the shared ColorTransitionState. Its secondaryValue selects which date
 * is being edited (1 or 2). Confirming copies the picker's year, month and day into one of that
 * object's state lists. Cancel and confirm both set secondaryValue back to 0. Each lambda is
 * passed as the content slot of a matching Compose scope: AnimatedVisibility, Row or pager.
 */
package app.ui.animation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ext.paddingNavigation
import app.widget2.DatePicker

object OrderUpgradeComposables {
    val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(
            modifier = Modifier
                .background(
                    color = Color.White, shape = RoundedCornerShape(
                        topStart = 15.dp, topEnd = 15.dp
                    )
                )
                .padding(start = 15.dp, top = 15.dp, end = 15.dp)
                .paddingNavigation(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Year, month and day, in that order, kept across recompositions of this content. They
            // start as 0, 0, 0, so confirming before DatePicker has called onPicked copies zeros.
            val pickerValues = remember {
                mutableStateListOf(0, 0, 0)
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(text = "取消", modifier = Modifier.clickable {
                    ColorTransitionState.secondaryValue = 0
                }, color = Color(0xFF999999))
                // The title follows secondaryValue: 1 shows the start-date text, 2 the end-date
                // text, and any other value leaves it blank.
                Text(
                    text = when (ColorTransitionState.secondaryValue) {
                        1 -> "起始日期"
                        2 -> "结束日期"
                        else -> ""
                    },
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center
                )
                // With secondaryValue 1 the picked date goes into secondaryStates, and with 2 into
                // primaryStates. Any other value copies nothing but still resets secondaryValue to
                // 0.
                Text(text = "确定", modifier = Modifier.clickable {
                    when (ColorTransitionState.secondaryValue) {
                        1 -> {
                            ColorTransitionState.secondaryStates[0] = pickerValues[0]
                            ColorTransitionState.secondaryStates[1] = pickerValues[1]
                            ColorTransitionState.secondaryStates[2] = pickerValues[2]
                        }

                        2 -> {
                            ColorTransitionState.primaryStates[0] = pickerValues[0]
                            ColorTransitionState.primaryStates[1] = pickerValues[1]
                            ColorTransitionState.primaryStates[2] = pickerValues[2]
                        }
                    }
                    ColorTransitionState.secondaryValue = 0
                }, color = Color.Black)
            }
            // onPicked only updates the local pickerValues. The shared ColorTransitionState lists
            // stay unchanged until the confirm label is tapped.
            DatePicker(Modifier.paddingNavigation(), onPicked = { year, month, day ->
                pickerValues[0] = year
                pickerValues[1] = month
                pickerValues[2] = day
            })
        }
    }

    val upgradeButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "升级", fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * Renders the same bold 15sp label as upgradeButtonContent.
     */
    val upgradeButtonContentAlt: @Composable RowScope.() -> Unit = {
        Text(text = "升级", fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * Pages 0, 1 and 2 map to Page1Step0, Page1Step1 and Page1Step2. Any other page index draws
     * nothing.
     */
    val horizontalPagerContent: @Composable PagerScope.(page: Int) -> Unit = { page ->
        when (page) {
            0 -> {
                Page1Step0()
            }

            1 -> {
                Page1Step1()
            }

            2 -> {
                Page1Step2()
            }
        }
    }

    /**
     * Fills the available width with a circle-shaped grey background and has no content or height
     * of its own, so its height comes only from the constraints of the enclosing layout.
     */
    val animatedVisibilityContentSecond: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color(0xFFB2BCC0),
                    shape = CircleShape
                )
        )
    }

    /**
     * The label text is written as Unicode escapes rather than literal characters.
     */
    val nextStepButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "\u4e0b\u4e00\u6b65")
    }
}
