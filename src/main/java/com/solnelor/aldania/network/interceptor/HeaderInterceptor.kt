/*
 * Adds a Version header with the app's versionName to every request.
 */
package com.solnelor.aldania.network.interceptor

import com.solnelor.aldania.common.app
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // A failed package lookup is only printed, and the request still proceeds without the
        // header.
        runCatching {
            val context = app.applicationContext
            val pm = context.packageManager

            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            val versionName = packageInfo.versionName
            requestBuilder.addHeader("Version", versionName)

        }.onFailure { it.printStackTrace() }

        return chain.proceed(requestBuilder.build())
    }

}
