/*
 * Wraps the campaign dialog's Compose content in an Android view that a host can add to a
 * FrameLayout and forwards the close and detail taps to it. The two callback properties are plain
 * fields, not Compose state, so a new value reaches the dialog only when the content recomposes.
 * The companion flag persists whether the campaign was shown in MMKV and keeps a copy in memory,
 * guarded by one lock.
 */
package com.solnelor.aldania.ui.compose.ui.campaign

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import app.campaign.Content as HomeScreenCampaignDialog
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import app.storage.MmkvStore.read
import app.storage.MmkvStore.write
import app.userprefs.AppVersion

class HomeScreenCampaignDialogContent(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    var onClickClose: () -> Unit = {}

    var onClickDetail: () -> Unit = {}

    init {
        // A generated id cannot clash with any id declared in resources.
        id = View.generateViewId()
        // These parameters assume a FrameLayout parent: full width, height fitted to the dialog,
        // centred.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
    }

    @Composable
    override fun Content() {
        HomeScreenCampaignDialog(onClickClose, onClickDetail)
    }

    companion object {
        /**
         * Whether the campaign has been shown.
         * Read once from MMKV and cached; writes update both the cache and MMKV.
         */
        var isShown: Boolean by object : ReadWriteProperty<Any?, Boolean> {
            private val defaultValue = false
            private val mmkvProvider: (() -> MMKV?)? = AppVersion.latest::getInstance

            @Volatile
            private var initialized = false

            @Volatile
            private var cachedValue: Boolean = defaultValue

            // If the provider returns null, the default MMKV instance is used.
            private fun mmkv(): MMKV = mmkvProvider?.invoke() ?: MMKV.defaultMMKV()

            override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
                val key = "user.campaign.new-year-2025.shown"
                // The lock is the delegate object. Only the first read goes to MMKV. Later reads
                // return the cache, so a value written to the same key by other code is not seen.
                synchronized(this) {
                    if (!initialized) {
                        cachedValue = read(
                            mmkv(),
                            if (key.isBlank()) property.name else key,
                            defaultValue,
                            Boolean::class
                        )
                        initialized = true
                    }
                    return cachedValue
                }
            }

            // This does not set initialized. That still works: if true is set before any read, the
            // first read loads the true that was just written.
            override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
                val key = "user.campaign.new-year-2025.shown"
                synchronized(this) {
                    cachedValue = value
                    write(
                        mmkv(),
                        if (key.isBlank()) property.name else key,
                        value,
                        Boolean::class
                    )
                }
            }
        }
    }
}
