// Stand-in for the privacy SDK: keeps the callback that it would call on acceptance.
package com.wonder.common;

import com.wonder.common.callback.PrivacyCallback;

public class CommonSdk {
    private static final CommonSdk instance = new CommonSdk();
    private PrivacyCallback callback;

    public static CommonSdk getInstance() {
        return instance;
    }

    public void registerCallback(PrivacyCallback callback) {
        this.callback = callback;
    }
}
