package repository

import android.content.Context
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import assistant.VoicePlayer
import app.base.Colors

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
    /**
     * This is the picture of the selected entry in the current option set.
     */
    val secondaryWidth: Int
        get() = secondaryWidthLazy.value
    /**
     * This is the voice of the selected entry in the current option set.
     */
    val primaryWidth: Int
        get() = primaryWidthLazy.value
    /**
     * Lazy initialization defers reading Colors until the options are first used.
     */
    private val secondaryOptions = lazy {
        VoicePlayer(
            Colors.secondaryPicture to Colors.secondaryVoice1,
            Colors.secondaryPicture to Colors.secondaryVoice2,
            Colors.secondaryPicture to Colors.secondaryVoice3,
            Colors.secondaryPicture to Colors.secondaryVoice4,
            Colors.secondaryPicture to Colors.secondaryVoice5,
            Colors.secondaryPicture to Colors.secondaryVoice6,
            Colors.secondaryPicture to Colors.secondaryVoice7
        )
    }
    private val primaryOptions = lazy {
        VoicePlayer(
            Colors.primaryPicture1 to Colors.primaryVoice1,
            Colors.primaryPicture2 to Colors.primaryVoice2,
            Colors.primaryPicture3 to Colors.primaryVoice3,
            Colors.primaryPicture4 to Colors.primaryVoice4,
            Colors.primaryPicture5 to Colors.primaryVoice5,
            Colors.primaryPicture6 to Colors.primaryVoice6,
            Colors.primaryPicture7 to Colors.primaryVoice7
        )
    }
    private val primaryIndexState = mutableIntStateOf(0)
    private val secondaryIndexState = mutableIntStateOf(0)
    /**
     * Only a primaryIndex of 1 selects the primary options. Any other value, including the initial
     * 0, selects the secondary ones.
     */
    private val currentSettingsLazy = derivedStateOf {
        if (primaryIndex != 1) secondarySettings else primarySettings
    }
    private val secondaryWidthLazy = derivedStateOf {
        // selectedIndex must be a valid position in resources. Seven pairs are built here, so
        // 0..6.
        currentSettings.resources[selectedIndex].picture
    }
    private val primaryWidthLazy = derivedStateOf {
        currentSettings.resources[selectedIndex].voice
    }

    /** 隐藏面板 */
    fun hidePanel() {
        // This cancels playback on whichever option set is current at the moment of the call.
        currentSettings.cancelPlayback()
    }

    /** 展示面板 */
    fun showPanel(context: Context, index: Int, block: (() -> Unit)? = null) {
        // The index is committed inside the playVoice callback, so the selection changes only when
        // that callback runs. block runs after the update.
        currentSettings.playVoice(context, index) {
            updateIndex(index)
            block?.invoke()
        }
    }

    fun updateIndex(value: Int) {
        secondaryIndex = value
    }
}
