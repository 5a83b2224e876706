// Stand-in for the vivo ad SDK's interstitial: a purple dialog with a close button.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.BaseAd;

public class UnifiedVivoInterstitialAd extends BaseAd<UnifiedVivoInterstitialAd.Listener> {
    public interface Listener extends BaseAd.Listener {
        void onAdReady();
    }

    public UnifiedVivoInterstitialAd(Activity activity, String posId, Listener listener) {
        super(activity, posId, listener);
    }

    @Override
    protected void onLoaded() {
        listener.onAdReady();
    }

    public void showAd() {
        showDialog(0xFF6A1B9A, () -> { });
    }
}
