/*
 * Declares Wave, which lays out a Canvas filling all available space whose onDraw block paints
 * nothing.
 */
package ui.agent

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Wave() {
    Canvas(modifier = Modifier.fillMaxSize(), onDraw = {})
}
