// Stand-in for the analytics SDK: logs the session's start and end instead of sending them.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void init(Context context) {
        Log.i(TAG, "init " + context);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "session start " + context);
    }

    public static void onPause(Context context) {
        Log.i(TAG, "session end " + context);
    }
}
