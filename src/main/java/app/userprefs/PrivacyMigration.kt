/*
 * Acts as one migration step: next() creates a UserSettings, copies the privacy-agreement flag
 * from the legacy "ui.MainActivity" shared preferences into it, and then removes the old key.
 */
package app.userprefs

import android.content.Context
import androidx.core.content.edit
import org.koin.mp.KoinPlatformTools

class PrivacyMigration : AppVersion.Migration {

    override fun next(): AppVersion.Migration = UserSettings().apply {
        copyPrivacyAgreement(this)
    }

    /**
     * [MainActivity] 用户隐私协议是否同意
     */
    private fun copyPrivacyAgreement(latest: UserSettings) {
        // The Context comes from the global Koin instance, so Koin must be started before this
        // step runs.
        val context: Context = KoinPlatformTools.defaultContext().get().get()
        val preferences = context.getSharedPreferences("ui.MainActivity", Context.MODE_PRIVATE)
        latest.agreement = preferences.getBoolean("ifAgreePrivacy", false)
        preferences.edit { remove("ifAgreePrivacy") }
    }
}
