/*
 * onCreate starts loading the splash ad with the id under splash_id. The activity has no content
 * of its own until the ad is ready, when the ad's view fills the window. CloseSplashActivity
 * inherits this flow unchanged.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;

import util.SettingSp;

// Shows a splash ad and finishes when it is skipped, when its time is over, or when it fails.
public class SplashDetailsLandscapeActivity extends Activity implements UnifiedVivoSplashAd.Listener {
    private static final String TAG = "SplashAd";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new UnifiedVivoSplashAd(this, SettingSp.getInstance().getStringValue("splash_id", "YOUR_SPLASH_ID"), this).loadAd();
    }

    @Override
    public void onAdReady(View adView) {
        // The skip control that the launch test clicks lives inside this ad view.
        setContentView(adView);
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        Log.e(TAG, "onAdFailed: " + error);
        // Finishing here returns to the activity below instead of leaving a blank window.
        finish();
    }

    @Override
    public void onAdSkip() {
        finish();
    }

    @Override
    public void onAdTimeOver() {
        finish();
    }
}
