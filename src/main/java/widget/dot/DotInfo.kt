/*
 * Pairs a float animation state with a data index and its value.
 */
package widget.dot

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

data class DotInfo(val animator: Animatable<Float, AnimationVector1D>, val dataIndex: Int, val value: Float)
