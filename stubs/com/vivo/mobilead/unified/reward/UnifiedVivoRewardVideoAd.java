// Stand-in for the vivo ad SDK's reward video: a red dialog; closing it ends the video, which
// earns the reward.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.BaseAd;

public class UnifiedVivoRewardVideoAd extends BaseAd<UnifiedVivoRewardVideoAd.Listener> {
    public interface Listener extends BaseAd.Listener {
        void onAdReady();

        void onRewardVerify();

        void onAdClose();
    }

    public UnifiedVivoRewardVideoAd(Activity activity, String posId, Listener listener) {
        super(activity, posId, listener);
    }

    @Override
    protected void onLoaded() {
        listener.onAdReady();
    }

    public void showAd() {
        showDialog(0xFFC62828, () -> {
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }
}
