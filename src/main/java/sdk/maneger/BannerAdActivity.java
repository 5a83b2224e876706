/*
 * All callers share the current banner through a static field. showBanner destroys any earlier
 * banner and loads a new one with the id under banner_id, and the SDK's ready callback adds the
 * new one to AppActivity.root. A failed load is only logged.
 */
package sdk.maneger;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.cocos2dx.javascript.AppActivity;

import util.SettingSp;

// The banner at the bottom of AppActivity.root; a new one replaces the one shown before.
public class BannerAdActivity {
    private static final String TAG = "BannerAd";
    /**
     * Null when no banner is live; static, so it outlives any one call.
     */
    private static UnifiedVivoBannerAd bannerAd;

    public static void showBanner() {
        hideBanner();
        bannerAd = new UnifiedVivoBannerAd(AppActivity.mActivity,
                SettingSp.getInstance().getStringValue("banner_id", "YOUR_BANNER_ID"), new UnifiedVivoBannerAd.Listener() {
            @Override
            public void onAdReady(View adView) {
                // Full width and its own height, pinned to the bottom. The test expects root to
                // hold the game view plus this banner: two children.
                AppActivity.root.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.e(TAG, "onAdFailed: " + error);
            }
        });
        bannerAd.loadAd();
    }

    public static void hideBanner() {
        // With no banner this does nothing, so hiding twice has no effect.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }
}
