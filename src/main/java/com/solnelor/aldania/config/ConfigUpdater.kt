package com.solnelor.aldania.config

internal object ConfigUpdater {

    fun load(version: Long): CurrentConfig {
        // Versions 0 to 60 start from EldenConfig; 61 and up, and negative values, start directly
        // from CurrentConfig.
        var config: UpdatableConfig = when (version) {
            in 0..<61L -> EldenConfig()
            else -> CurrentConfig()
        }
        // Upgrade step by step until the current config is reached; a step that makes no progress falls back to defaults
        while (config !is CurrentConfig) {
            val updated = config.update()
            if (updated is CurrentConfig) return updated
            // An update that returns itself (the UpdatableConfig default) would loop forever, so
            // defaults are used instead.
            if (config == updated) return CurrentConfig()
            else config = updated
        }
        return config
    }

}
