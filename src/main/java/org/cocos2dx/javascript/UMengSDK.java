/*
 * Passes AppActivity.mActivity, which must already be set, to the analytics SDK; onResume and
 * onPause open and close its session.
 */
package org.cocos2dx.javascript;

import com.umeng.analytics.MobclickAgent;

// Analytics: the session of the game's activity.
public class UMengSDK {
    public static void init() {
        MobclickAgent.init(AppActivity.mActivity);
    }

    public static void onResume() {
        MobclickAgent.onResume(AppActivity.mActivity);
    }

    public static void onPause() {
        MobclickAgent.onPause(AppActivity.mActivity);
    }
}
