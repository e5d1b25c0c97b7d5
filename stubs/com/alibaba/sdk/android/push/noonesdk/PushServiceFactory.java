// Stand-in for Aliyun push (not served; the push service is outside): after init, register
// reports success with a device id made on this device, addAlias succeeds; nothing is delivered.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public final class PushServiceFactory {
    private static PushInitConfig config;
    private static final String deviceId = UUID.randomUUID().toString().replace("-", "");

    public static void init(PushInitConfig initConfig) {
        config = initConfig;
    }

    public static CloudPushService getCloudPushService() {
        return new CloudPushService() {
            @Override
            public void register(Context context, CommonCallback callback) {
                if (config == null) {
                    callback.onFailed("NOT_INITIALIZED", "PushServiceFactory.init was not called");
                } else {
                    callback.onSuccess(deviceId);
                }
            }

            @Override
            public void addAlias(String alias, CommonCallback callback) {
                callback.onSuccess(alias);
            }

            @Override
            public String getDeviceId() {
                return deviceId;
            }

            @Override
            public String getUtDeviceId() {
                return deviceId;
            }
        };
    }
}
