// Stand-in for Aliyun push (not served; the push service is outside): registration and aliases
// succeed locally; nothing is ever delivered.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    void addAlias(String alias, CommonCallback callback);

    String getDeviceId();

    String getUtDeviceId();
}
