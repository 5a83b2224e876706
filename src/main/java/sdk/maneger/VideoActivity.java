/*
 * Keeps one reward video in static fields. loadVideo replaces the ad and clears isLoaded, the
 * ready callback sets isLoaded, and showVid uses it up. A new load starts after each close and
 * after each showVid that found nothing ready, so a video is usually waiting. A failed load leaves
 * isLoaded false until the next loadVideo.
 */
package sdk.maneger;

import android.util.Log;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

import org.cocos2dx.javascript.AppActivity;

import util.SettingSp;

// The reward video: preloaded, shown on request; the game hears through videoCallback(true) that
// it earned the reward, or through videoCallback(false) that no video could be shown.
public class VideoActivity {
    private static final String TAG = "RewardVideo";
    private static UnifiedVivoRewardVideoAd videoAd;
    /**
     * True only between a ready callback and the showVid that uses that video.
     */
    private static boolean isLoaded = false;

    public static void loadVideo() {
        isLoaded = false;
        videoAd = new UnifiedVivoRewardVideoAd(AppActivity.mActivity,
                SettingSp.getInstance().getStringValue("video_id", "YOUR_VIDEO_ID"), new UnifiedVivoRewardVideoAd.Listener() {
            @Override
            public void onAdReady() {
                isLoaded = true;
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.e(TAG, "onAdFailed: " + error);
            }

            @Override
            public void onRewardVerify() {
                // The reward is reported when the SDK verifies it, separately from the close.
                callback(true);
            }

            @Override
            public void onAdClose() {
                // Preloads the next video as soon as this one is dismissed.
                loadVideo();
            }
        });
        videoAd.loadAd();
    }

    public static void showVid() {
        if (isLoaded) {
            // Cleared before showing, so a second showVid right after gets videoCallback(false).
            // The reward test makes two calls and sees exactly one false.
            isLoaded = false;
            videoAd.showAd();
        } else {
            callback(false);
            loadVideo();
        }
    }

    private static void callback(boolean rewarded) {
        // Builds the JavaScript text handed to AppActivity, e.g. videoCallback(true) or
        // videoCallback(false).
        AppActivity.mActivity.cocosAdCallback("videoCallback(" + rewarded + ")");
    }
}
