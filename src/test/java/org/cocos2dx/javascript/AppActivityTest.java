/*
 * Drives AppActivity under Robolectric. Each test launches the app through Start.launch, which
 * runs loadingActivity and then the AppActivity it starts. The test then calls AppActivity's
 * static entry points as the game would, and checks the views in AppActivity.root, the dialogs,
 * the started activities and the log lines under given tags. Time moves only when a test idles the
 * main looper, so delayed launch steps, ad loads and SDK answers run only after idle calls.
 */
package org.cocos2dx.javascript;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hcrtyjl.vivo.R;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import sdk.maneger.SplashDetailsLandscapeActivity;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Kept so the lifecycle test can drive pause, stop, restart and destroy.
     */
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void launch() throws Exception {
        // AppActivity's static fields keep their values from one test to the next, so they are
        // reset before each launch.
        AppActivity.root = null;
        AppActivity.showcp = 0;
        AppActivity.isshownativ = false;
        controller = Start.launch();
        activity = controller.get();
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms, running the tasks due by then; the second call
        // runs anything those tasks posted for now. With ms 0 it only runs pending work.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String log(String tag) {
        // Joins every message under the tag with newlines, so a test can compare a whole sequence
        // or search inside it.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    private static void click(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text matches; it throws if the dialog shows no such text.
        found.get(0).performClick();
    }

    private static Intent nextStarted() {
        // Pops the next intent that the app started, so each call returns a different one, and
        // null once none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void launchShowsTheSplashAfterOneSecondAndMakesTheNativeDialogAfterThree() throws Exception {
        // The game's GL view is root's first child at launch, so ad views added later sit at index
        // 1.
        assertSame(activity, AppActivity.mActivity);
        assertTrue(AppActivity.root.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        // The splash is started about one second after launch, so follow finds it only after this
        // idle.
        idle(1000);
        Activity splash = Start.follow().get();
        assertEquals(SplashDetailsLandscapeActivity.class, splash.getClass());
        // The native dialog object is made at about three seconds, after the two further seconds
        // idled below.
        assertNull(activity.nativeAdAlertConfirm);
        ArrayList<View> skip = new ArrayList<>();
        splash.getWindow().getDecorView().findViewsWithText(skip, "跳过", View.FIND_VIEWS_WITH_TEXT);
        skip.get(0).performClick();
        assertTrue(splash.isFinishing());
        idle(2000);
        assertNotNull(activity.nativeAdAlertConfirm);
        // suceess is the name of the SDK callback, logged under SDKInit once set-up has finished.
        assertTrue(log("SDKInit").contains("suceess"));
    }

    @Test
    public void showSplashAdShowsNothingOnTheFirstRunAndTheSplashLater() {
        // The first call only stores 1 under isNewUser and starts nothing; the second starts
        // CloseSplashActivity.
        AppActivity.showSplashAd("id");
        assertEquals("1", AppActivity.getStringKeyForValue(activity, "isNewUser"));
        assertNull(nextStarted());
        AppActivity.showSplashAd("id");
        assertEquals(CloseSplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void vibrates() {
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        // Without an argument the vibration lasts 500 ms; with one, it lasts that many
        // milliseconds.
        AppActivity.vibrate();
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
        AppActivity.vibrate(80);
        assertEquals(80, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void aNewBannerReplacesTheOneShownAtTheBottomAndHideBannerRemovesIt() {
        AppActivity.addBanner("id");
        // Ad loads complete in a task posted to the main thread, so the view appears only after
        // idling.
        idle(0);
        assertEquals(2, AppActivity.root.getChildCount());
        // This banner replaces addBanner's instead of stacking on it, so the count stays at two.
        AppActivity.showInsertBanner(1, false);
        idle(0);
        assertEquals(2, AppActivity.root.getChildCount());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) AppActivity.root.getChildAt(1).getLayoutParams();
        assertEquals(Gravity.BOTTOM, params.gravity);
        AppActivity.hideBanner();
        idle(0);
        assertEquals(1, AppActivity.root.getChildCount());
    }

    @Test
    public void showInsertShowsTheInterstitial() {
        AppActivity.showInsert("id");
        idle(0);
        // The interstitial shows as a dialog once its load completes, with no further call.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theRewardVideoRewardsWhenLoadedAndFailsWhenNot() {
        // Idling first lets the launch steps run, after which the first showVideo finds a loaded
        // video.
        idle(3000);
        AppActivity.showVideo("id");
        // The first call cleared the loaded flag and no new load has finished, so this call
        // reports videoCallback(false) at once. That is the only bridge line so far.
        AppActivity.showVideo("id");
        idle(0);
        assertEquals("evalString: videoCallback(false)", log("JavascriptJavaBridge"));
        // After the video's dialog is closed, the last bridge line is videoCallback(true).
        click(ShadowDialog.getLatestDialog(), "关闭");
        assertTrue(log("JavascriptJavaBridge").endsWith("evalString: videoCallback(true)"));
    }

    @Test
    public void theNativeBannerShowsCentredOrAtTheBottomOnceAdsAreSetUp() {
        // With both permissions granted, checkPermissions sets up ads without asking, and the
        // native banner then shows.
        shadowOf(activity.getApplication()).grantPermissions(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE);
        AppActivity.checkPermissions();
        // Type 1 puts the native ad in the centre of root.
        AppActivity.showNativeAdvanceBannerType(1);
        idle(0);
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) AppActivity.root.getChildAt(1).getLayoutParams()).gravity);
        // Hiding before the next show keeps root at the game view plus one native ad.
        AppActivity.hideNativeAdvanceBigBanner();
        // With true, the ad is centred along the bottom instead.
        AppActivity.showNativeAdvanceBigBanner(true);
        idle(0);
        assertEquals(2, AppActivity.root.getChildCount());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) AppActivity.root.getChildAt(1).getLayoutParams()).gravity);
        // Removes the native ad, leaving only the game view.
        AppActivity.hideInsertBannerImg();
        idle(0);
        assertEquals(1, AppActivity.root.getChildCount());
    }

    @Test
    public void everyFifthMessageShowsAnInterstitialByTurnsTheSdksAndTheNativeDialog() {
        // Idling past three seconds lets launch make the native dialog used on the tenth message.
        idle(3000);
        for (int i = 0; i < 4; i++) {
            AppActivity.sendMsg("level");
        }
        idle(0);
        assertNull(ShadowDialog.getLatestDialog());
        // The fifth message shows the SDK interstitial, a plain dialog rather than an AlertDialog.
        AppActivity.sendMsg("level");
        idle(0);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Five more messages bring the tenth, which shows the native ad as an AlertDialog. So each
        // fifth message shows an interstitial, SDK and native by turns.
        for (int i = 0; i < 5; i++) {
            AppActivity.sendMsg("level");
        }
        idle(0);
        AlertDialog nativeDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("广告", shadowOf(nativeDialog).getTitle());
        // The positive button opens the ad, which starts an ACTION_VIEW activity.
        nativeDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
    }

    @Test
    public void backAsksBeforeExitingAndCancelGoesOn() {
        // Back shows an exit dialog instead of closing. Its negative button dismisses the dialog,
        // and the activity keeps running.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void permissionsAreAskedForAndADenialOpensTheSettings() {
        // With nothing granted, checkPermissions asks for phone state and external storage, in
        // that order. The results are fed back under request code 1024.
        AppActivity.checkPermissions();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE}, asked);
        // One denial is enough for the toast and for opening the app's settings screen; ads are
        // not set up.
        activity.onRequestPermissionsResult(1024, asked, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("应用缺少必要的权限"));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
        assertFalse(log("#yjr").contains("initVivoAdSdk"));
        // Once both are granted, the same path sets up the ad SDK, logged as initVivoAdSdk under
        // #yjr.
        activity.onRequestPermissionsResult(1024, asked, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertTrue(log("#yjr").contains("initVivoAdSdk"));
    }

    @Test
    public void privacyTextsShowTheirAssets() {
        // The policy dialog is checked after idling 100 ms; its content equals the yszc.txt asset
        // read through initAssets.
        AppActivity.lookPrivacyPolicy();
        idle(100);
        Dialog policy = ShadowDialog.getLatestDialog();
        assertEquals("隐私政策", ((TextView) policy.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(AppActivity.initAssets("yszc.txt"), ((TextView) policy.findViewById(R.id.tv_content)).getText().toString());
        // The agreement dialog is checked with no idling, and its content begins with its title
        // line.
        activity.showyhxy();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertEquals("用户服务协议", ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) agreement.findViewById(R.id.tv_content)).getText().toString().startsWith("用户服务协议\n"));
    }

    @Test
    public void storedValuesAndAssetsAreRead() {
        AppActivity.setSharePreferences(activity, "level", "7");
        assertEquals("7", AppActivity.getStringKeyForValue(activity, "level"));
        // An absent key reads as an empty string, and an absent asset as null.
        assertEquals("", AppActivity.getStringKeyForValue(activity, "absent"));
        assertNull(AppActivity.initAssets("absent.txt"));
        // getString ends every line with \n and drops the \r: a\r\nb becomes a\nb\n.
        assertEquals("a\nb\n", AppActivity.getString(new ByteArrayInputStream("a\r\nb".getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void callbacksReachTheGame() {
        // cocosCallback hands the string to the JavaScript bridge, which logs it after evalString.
        activity.cocosCallback("onPaid(1)");
        assertEquals("evalString: onPaid(1)", log("JavascriptJavaBridge"));
    }

    @Test
    public void lifecycleReachesTheWrapperAndAnalytics() {
        // Restart brings onRestart then onStart with no second onResume. Destroy, coming after
        // stop, adds only onDestroy.
        controller.pause().stop().restart().destroy();
        assertEquals("init\nonStart\nonResume\nonPause\nonStop\nonRestart\nonStart\nonDestroy", log("SDKWrapper"));
        // Resuming and pausing open and close an analytics session.
        assertTrue(log("MobclickAgent").contains("session start"));
        assertTrue(log("MobclickAgent").contains("session end"));
    }

    @Test
    public void adOptionsComeFromTheSettings() {
        // commit writes at once, so initad reads these values. A longitude that is not a number
        // gives a logged location of null, and an empty media_id makes SDK set-up fail.
        activity.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                .putString("get_location_lng", "east").putString("media_id", "").commit();
        AppActivity.initad();
        idle(0);
        assertTrue(log("VivoAdManager").endsWith("location=null imei=129948456089 wifi=true writeExternal=true"));
        assertTrue(log("SDKInit").contains("failed"));
    }
}
