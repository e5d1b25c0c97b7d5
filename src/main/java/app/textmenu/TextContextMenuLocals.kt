package app.textmenu

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Local holding the default [TextContextMenuProvider]; `null` unless one is provided.
 */
val defaultProviderLocal: ProvidableCompositionLocal<TextContextMenuProvider?> = compositionLocalOf { null }

/**
 * Local holding the fallback [TextContextMenuProvider]; `null` unless one is provided.
 */
val fallbackProviderLocal: ProvidableCompositionLocal<TextContextMenuProvider?> = compositionLocalOf { null }
