/*
 * Application subclass that, after base setup, initializes push messaging and then points the
 * network layer at the configured API domain.
 */
package com.solnelor.aldania

import app.base.AppConfig
import app.network.NetworkRepository
import com.solnelor.aldania.common.BaseApplication
import com.solnelor.aldania.helper.AliyunPushHelper

open class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        AliyunPushHelper().initialize(this)
        NetworkRepository.switchDomain(AppConfig.DomainUrls.apiUrl)
    }
}
