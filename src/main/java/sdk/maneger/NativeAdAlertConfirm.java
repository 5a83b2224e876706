package sdk.maneger;

import android.app.AlertDialog;
import android.util.Log;

import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.cocos2dx.javascript.AppActivity;

import util.SettingSp;

// The native interstitial: a native ad's title and description in a dialog, with a button that
// opens the ad and one that closes the dialog.
public class NativeAdAlertConfirm implements VivoNativeAd.Listener {
    private static final String TAG = "NativeAdAlertConfirm";
    private final AppActivity activity;

    public NativeAdAlertConfirm(AppActivity activity) {
        this.activity = activity;
    }

    public void loadAd() {
        new VivoNativeAd(activity, SettingSp.getInstance().getStringValue("native_id", "YOUR_NATIVE_ID"), this).loadAd();
    }

    @Override
    public void onAdReady(VivoNativeAd.NativeResponse response) {
        new AlertDialog.Builder(activity)
                .setTitle(response.getTitle())
                .setMessage(response.getDesc())
                .setPositiveButton("查看", (dialog, which) -> response.onClicked())
                .setNegativeButton("关闭", null)
                .show();
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        Log.e(TAG, "onAdFailed: " + error);
    }
}
