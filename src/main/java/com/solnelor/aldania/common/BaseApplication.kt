/*
 * Stores itself into the global app during attachBaseContext, before onCreate runs.
 */
package com.solnelor.aldania.common

import android.app.Application
import android.content.Context

open class BaseApplication : Application() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        app = this
    }
}
