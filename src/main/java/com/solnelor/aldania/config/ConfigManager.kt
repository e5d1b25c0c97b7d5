/*
 * Opens the app's MMKV store and, when first accessed, reads the stored version number and builds
 * the current config from it through ConfigUpdater.
 */
package com.solnelor.aldania.config

import com.tencent.mmkv.MMKV

internal object ConfigManager {

    private const val MMKV_ID_APP = "mmkv.id.app"
    private const val MMKV_APP_VERSION = "mmkv.app.version"

    internal val mmkv: MMKV = MMKV.mmkvWithID(MMKV_ID_APP)

    var current: CurrentConfig

    init {
        val version = mmkv.decodeLong(MMKV_APP_VERSION)
        current = ConfigUpdater.load(version)
    }

}
