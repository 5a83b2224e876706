/*
 * Each show call builds a new interstitial with the id under interstitial_id and loads it. When
 * the SDK says it is ready, the interstitial is shown at once. Nothing is preloaded, and a failed
 * load is only logged, with no word to the game.
 */
package sdk.maneger;

import android.util.Log;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

import org.cocos2dx.javascript.AppActivity;

import util.SettingSp;

// The ad SDK's interstitial, shown as soon as it is loaded.
public class InterstialActivity {
    private static final String TAG = "InterstitialAd";
    private static UnifiedVivoInterstitialAd interstitialAd;

    public static void show() {
        interstitialAd = new UnifiedVivoInterstitialAd(AppActivity.mActivity,
                SettingSp.getInstance().getStringValue("interstitial_id", "YOUR_INTERSTITIAL_ID"), new UnifiedVivoInterstitialAd.Listener() {
            @Override
            public void onAdReady() {
                // Reads the static field, which show has assigned before loadAd is called.
                interstitialAd.showAd();
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.e(TAG, "onAdFailed: " + error);
            }
        });
        interstitialAd.loadAd();
    }
}
