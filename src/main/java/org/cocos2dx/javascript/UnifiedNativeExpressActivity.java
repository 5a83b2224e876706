/*
 * Loads one native express ad at a time for the AppActivity it was built with, using the id stored
 * under native_express_id. Once the SDK reports the ad ready, its view goes over AppActivity.root.
 * A failed load is only logged, so nothing appears and the game is not told.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;

import org.cocos2dx.javascript.util.Constants;

import util.SettingSp;

// The native banner: a native express ad in AppActivity.root.
public class UnifiedNativeExpressActivity implements UnifiedVivoNativeExpressAd.Listener {
    private static final String TAG = "NativeExpress";
    private final AppActivity activity;
    private UnifiedVivoNativeExpressAd nativeExpressAd;

    public UnifiedNativeExpressActivity(AppActivity activity) {
        this.activity = activity;
    }

    public void createAd() {
        // Releases any earlier ad before building the next one, so repeated createAd calls hold
        // one ad object.
        destroyAd();
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity,
                SettingSp.getInstance().getStringValue("native_express_id", "YOUR_NATIVE_EXPRESS_ID"), this);
        nativeExpressAd.loadAd();
    }

    public void destroyAd() {
        if (nativeExpressAd != null) {
            nativeExpressAd.destroy();
            // Clearing the field makes a second destroyAd call do nothing.
            nativeExpressAd = null;
        }
    }

    @Override
    public void onAdReady(View adView) {
        // With isNativeAdCenter true the ad sits in the middle of root. Otherwise it is centred
        // horizontally on the bottom edge, as the native banner test checks.
        int gravity = Constants.isNativeAdCenter ? Gravity.CENTER : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        AppActivity.root.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        Log.e(TAG, "onAdFailed: " + error);
    }
}
