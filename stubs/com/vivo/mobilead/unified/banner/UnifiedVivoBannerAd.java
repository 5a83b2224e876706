// Stand-in for the vivo ad SDK's banner: a blue bar with a close button.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.BaseAd;

public class UnifiedVivoBannerAd extends BaseAd<UnifiedVivoBannerAd.Listener> {
    public interface Listener extends BaseAd.Listener {
        void onAdReady(View adView);
    }

    public UnifiedVivoBannerAd(Activity activity, String posId, Listener listener) {
        super(activity, posId, listener);
    }

    @Override
    protected void onLoaded() {
        listener.onAdReady(placeholder(0xFF1565C0, "关闭", this::destroy));
    }
}
