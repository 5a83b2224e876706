// Stand-in for the vivo ad SDK's native express ad: a green block with a close button.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.BaseAd;

public class UnifiedVivoNativeExpressAd extends BaseAd<UnifiedVivoNativeExpressAd.Listener> {
    public interface Listener extends BaseAd.Listener {
        void onAdReady(View adView);
    }

    public UnifiedVivoNativeExpressAd(Activity activity, String posId, Listener listener) {
        super(activity, posId, listener);
    }

    @Override
    protected void onLoaded() {
        View adView = placeholder(0xFF2E7D32, "关闭", this::destroy);
        adView.setPadding(0, 120, 0, 120);
        listener.onAdReady(adView);
    }
}
