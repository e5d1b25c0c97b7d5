/*
 * Picks one of two VoicePlayer option sets and tracks a selected index into it, exposing the
 * selected entry's picture and voice through derived Compose state. primaryIndex chooses the set
 * and secondaryIndex chooses the entry. Both are snapshot state, so the derived values recompute
 * when either changes. showPanel plays through the current set and moves the index only from its
 * callback, while hidePanel cancels playback on that same set.
 */
package repository

import android.content.Context
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import assistant.VoicePlayer
import com.solnelor.aldania.R

/**
 * 设置类
 */
object TabSettings {
    val currentSettings: VoicePlayer
        get() = currentSettingsLazy.value
    private val secondarySettings: VoicePlayer
        get() = secondaryOptions.value
    val primarySettings: VoicePlayer
        get() = primaryOptions.value
    val primaryIndex: Int
        get() = primaryIndexState.intValue
    var secondaryIndex: Int
        get() = secondaryIndexState.intValue
        set(value) {
            secondaryIndexState.intValue = value
        }
    val selectedIndex: Int get() = secondaryIndex
    val secondaryWidth: Int
        get() = secondaryWidthLazy.value
    val primaryWidth: Int
        get() = primaryWidthLazy.value
    /**
     * Built on first access. Each of the two sets lists seven picture-voice pairs.
     */
    private val secondaryOptions = lazy {
        VoicePlayer(
            R.drawable.secondary_picture to R.raw.secondary_voice1,
            R.drawable.secondary_picture to R.raw.secondary_voice2,
            R.drawable.secondary_picture to R.raw.secondary_voice3,
            R.drawable.secondary_picture to R.raw.secondary_voice4,
            R.drawable.secondary_picture to R.raw.secondary_voice5,
            R.drawable.secondary_picture to R.raw.secondary_voice6,
            R.drawable.secondary_picture to R.raw.secondary_voice7
        )
    }
    private val primaryOptions = lazy {
        VoicePlayer(
            R.drawable.primary_picture1 to R.raw.primary_voice1,
            R.drawable.primary_picture2 to R.raw.primary_voice2,
            R.drawable.primary_picture3 to R.raw.primary_voice3,
            R.drawable.primary_picture4 to R.raw.primary_voice4,
            R.drawable.primary_picture5 to R.raw.primary_voice5,
            R.drawable.primary_picture6 to R.raw.primary_voice6,
            R.drawable.primary_picture7 to R.raw.primary_voice7
        )
    }
    private val primaryIndexState = mutableIntStateOf(0)
    private val secondaryIndexState = mutableIntStateOf(0)
    /**
     * Example: primaryIndex 0, its start value, or 2 selects the secondary set; only 1 selects the
     * primary set.
     */
    private val currentSettingsLazy = derivedStateOf {
        if (primaryIndex != 1) secondarySettings else primarySettings
    }
    /**
     * secondaryWidth yields the selected entry's picture, and primaryWidth below yields its voice,
     * both at the same selectedIndex.
     */
    private val secondaryWidthLazy = derivedStateOf {
        currentSettings.resources[selectedIndex].picture
    }
    private val primaryWidthLazy = derivedStateOf {
        currentSettings.resources[selectedIndex].voice
    }

    /** 隐藏面板 */
    fun hidePanel() {
        // Acts on whichever set is current when called. If primaryIndex changes between showPanel
        // and hidePanel, this targets a different player.
        currentSettings.cancelPlayback()
    }

    /** 展示面板 */
    fun showPanel(context: Context, index: Int, block: (() -> Unit)? = null) {
        currentSettings.playVoice(context, index) {
            // The index is updated before block, so block sees the new selectedIndex. Both run
            // only if playVoice invokes the callback.
            updateIndex(index)
            block?.invoke()
        }
    }

    fun updateIndex(value: Int) {
        secondaryIndex = value
    }
}
