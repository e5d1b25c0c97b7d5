/*
 * Sets up the Alibaba Cloud push SDK and writes everything it reports to the log. initialize
 * builds a PushInitConfig from the application and the key and secret in AppConfig.PushKeys, then
 * hands it to PushServiceFactory. registerPush takes the CloudPushService from that same factory
 * and registers the device, so initialize has to run first. Registration results go to
 * PushInitCallback, which on success logs the device ids and binds a fixed alias, and
 * AliasAddCallback logs how that went. Receiver gets messages and notification events from the SDK
 * and logs each one under the shared TAG.
 */
package com.solnelor.aldania.helper

import android.app.Application
import android.content.Context
import app.base.AppConfig
import logging.Logger
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.noonesdk.PushInitConfig
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.notification.CPushMessage

/**
 * 阿里推送服务
 * */
class AliyunPushHelper {

    /**
     * Only configures the SDK; no device is registered until registerPush is called.
     */
    fun initialize(application: Application) {
        val config = PushInitConfig.Builder()
            .application(application)
            .appKey(AppConfig.PushKeys.pushKey)
            .appSecret(AppConfig.PushKeys.pushSecret)
            .build()
        PushServiceFactory.init(config)
    }

    fun registerPush(context: Context) {
        val cloudPushService = PushServiceFactory.getCloudPushService()
        // Registration is asynchronous, so the result arrives later on PushInitCallback. The
        // callback keeps the service so it can read the device ids and add the alias once
        // registration succeeds.
        cloudPushService.register(context, PushInitCallback(cloudPushService))
    }

    private class PushInitCallback(private val cloudService: CloudPushService) :
        CommonCallback {

        /**
         * Failure is only logged; this callback does not retry and adds no alias.
         */
        override fun onFailed(errorCode: String, errorMessage: String) {
            Logger.log(TAG, "Push initialize failed. code: $errorCode, message: $errorMessage")
        }

        override fun onSuccess(message: String) {
            // Inside with, deviceId, utDeviceId and addAlias resolve on the registered
            // CloudPushService.
            with(cloudService) {
                Logger.log(
                    TAG,
                    """Push initialize success.
                        |message: $message
                        |deviceId: $deviceId
                        |utDeviceId: $utDeviceId
                        |""".trimMargin()
                )
                // The alias is a fixed literal, so every device that registers through this code
                // is bound to the same alias.
                val alias = "AliyunPushDemo"
                addAlias(alias, AliasAddCallback(alias))
            }
        }

        private class AliasAddCallback(private val alias: String) : CommonCallback {
            override fun onFailed(code: String, message: String) {
                Logger.log(TAG, "Add alias failed.")
            }

            override fun onSuccess(success: String) {
                Logger.log(TAG, "Add alias success. alias: $alias")
            }
        }
    }

    /**
     * Each override here only writes a log entry and passes nothing back to the SDK, and
     * showNotificationNow defers to the base class.
     */
    class Receiver : MessageReceiver() {

        override fun onNotification(
            context: Context,
            title: String,
            content: String,
            args: MutableMap<String, String>
        ) {
            Logger.log(
                TAG,
                buildString {
                    append("AliyunPush.onNotification").appendLine()
                    append("title: $title").appendLine()
                    append("content: $content").appendLine()
                    append("arguments:").appendLine()
                    // Each extra argument goes on its own line, indented by four spaces; an empty
                    // map leaves just the "arguments:" header.
                    args.forEach { entry ->
                        append("    ${entry.key}: ${entry.value}").appendLine()
                    }
                }
            )
        }

        override fun onMessage(context: Context, message: CPushMessage) {
            // After trimMargin, the closing "|" line becomes an empty line, so this text ends with
            // a line break just like the buildString logs.
            Logger.log(
                TAG,
                """AliyunPush.onMessage
                    |title: ${message.title}
                    |content: ${message.content}
                    |message id: ${message.messageId}
                    |app id: ${message.appId}
                    |trace info: ${message.traceInfo}
                    |""".trimMargin()
            )
        }

        override fun onNotificationOpened(
            context: Context,
            title: String,
            summary: String,
            extraMap: String,
        ) {
            // extraMap arrives here as one string rather than a map, so it is logged as it is
            // under the json label.
            Logger.log(
                TAG,
                """AliyunPush.onNotificationOpened
                    |title: $title
                    |content: $summary
                    |json: $extraMap
                    |""".trimMargin()
            )
        }

        override fun onNotificationRemoved(context: Context, id: String) {
            Logger.log(
                TAG,
                """AliyunPush.onNotificationRemoved
                    |id: $id
                    |""".trimMargin()
            )
        }

        override fun onNotificationReceivedInApp(
            context: Context,
            title: String,
            summary: String,
            extraMap: MutableMap<String, String>,
            openType: Int,
            openActivity: String?,
            openUrl: String?,
        ) {
            Logger.log(
                TAG,
                buildString {
                    append("AliyunPush.onNotificationReceivedInApp").appendLine()
                    append("title: $title").appendLine()
                    append("content: $summary").appendLine()
                    append("arguments:").appendLine()
                    // Same layout as onNotification; openActivity and openUrl are nullable and
                    // print as "null" when absent.
                    extraMap.forEach { entry ->
                        append("    ${entry.key}: ${entry.value}").appendLine()
                    }
                    append("openType: $openType").appendLine()
                    append("openActivity: $openActivity").appendLine()
                    append("openUrl: $openUrl").appendLine()
                }
            )
        }

        override fun onNotificationClickedWithNoAction(
            context: Context,
            title: String,
            summary: String,
            extraMap: String,
        ) {
            Logger.log(
                TAG,
                """AliyunPush.onNotificationClickedWithNoAction
                    |title: $title
                    |content: $summary
                    |json: $extraMap
                    |""".trimMargin()
            )
        }

        override fun showNotificationNow(
            context: Context,
            extraMap: Map<String, String>
        ): Boolean {
            // Delegating to MessageReceiver leaves it to the SDK's default to decide whether a
            // notification is shown immediately.
            return super.showNotificationNow(context, extraMap)
        }
    }

    companion object {
        /**
         * Private to the companion but reachable from the nested callback and receiver classes, so
         * all their logs share one tag.
         */
        private const val TAG = "AliyunPushHelper"
    }
}
