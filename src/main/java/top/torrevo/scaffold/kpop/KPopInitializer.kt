/*
 * Installs a DefaultHolder as the shared Loadings holder at app startup through androidx.startup;
 * it depends on no other initializer and does not use the context.
 */
package top.torrevo.scaffold.kpop

import android.content.Context
import androidx.startup.Initializer
import defaults.DefaultHolder
import loading.Loadings

class KPopInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initialize(context = context)
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> = mutableListOf()

    fun initialize(context: Context) {
        Loadings.holder = DefaultHolder()
    }
}
