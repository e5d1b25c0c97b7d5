package com.solnelor.aldania

import android.content.Intent
import android.net.ConnectivityManager
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric

/**
 * The app as Android starts it: the manifest's androidx.startup provider (AppInitializer,
 * NetworkInitializer and their dependencies) runs before Application.onCreate. Robolectric, the
 * host here, creates no content provider by itself, so this does it at the same point. Android
 * also keeps the sticky connectivity broadcast that network watchers receive when they register.
 */
class HostedApp : App() {
    override fun onCreate() {
        @Suppress("DEPRECATION")
        sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.solnelor.aldania.androidx-startup")
        super.onCreate()
    }
}
