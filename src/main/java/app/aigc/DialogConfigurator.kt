/*
 * Configures a dialog so neither cancelling nor an outside touch dismisses it.
 */
package app.aigc

import dialog.DialogConfig

internal object DialogConfigurator : (DialogConfig) -> Unit {
    override fun invoke(config: DialogConfig) {
        config.setCancelable(false)
        config.dismissOnOutside = false
    }
}
