// Stand-in for the vivo ad SDK's splash: an orange screen with a skip button, over after 3 s.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.BaseAd;

public class UnifiedVivoSplashAd extends BaseAd<UnifiedVivoSplashAd.Listener> {
    public interface Listener extends BaseAd.Listener {
        void onAdReady(View adView);

        void onAdSkip();

        void onAdTimeOver();
    }

    public UnifiedVivoSplashAd(Activity activity, String posId, Listener listener) {
        super(activity, posId, listener);
    }

    @Override
    protected void onLoaded() {
        Runnable timeOver = listener::onAdTimeOver;
        listener.onAdReady(placeholder(0xFFE65100, "跳过", () -> {
            handler.removeCallbacks(timeOver);
            listener.onAdSkip();
        }));
        handler.postDelayed(timeOver, 3000);
    }
}
