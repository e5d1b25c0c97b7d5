/*
 * Function reference returning prefs.getInstance(), which matches the store supplier type that
 * MmkvPropertyDelegate accepts.
 */
package com.solnelor.aldania.ui.mall

import app.userprefs.UserPrefs
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.FunctionReference

class UserPrefsMmkvReference(
    private val prefs: UserPrefs
) : FunctionReference(0, prefs, UserPrefs::class.java, "getInstance", "getInstance()Lcom/tencent/mmkv/MMKV;", 0), Function0<MMKV> {
    override fun invoke(): MMKV = prefs.getInstance()
}
