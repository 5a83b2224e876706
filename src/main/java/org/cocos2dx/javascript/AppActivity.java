/*
 * Main Cocos2d-x game activity that wires the vivo ad and union SDKs into the engine. It forwards
 * lifecycle events to SDKWrapper and UMengSDK. Most of its public static methods are entry points
 * for game script: each posts work to the UI thread through the shared root view and hands off to
 * the ad helper classes. State is held in static fields (mActivity, root, vibrator, the handler)
 * that onCreate fills, so those entry points only work after onCreate has run on the task-root
 * instance. It also handles permission requests, the exit dialog, first-run tracking in
 * SharedPreferences, and dialogs that show privacy and agreement text read from assets.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hcrtyjl.vivo.R;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.wonder.common.CommonSdk;
import com.wonder.common.callback.PrivacyCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.util.Constants;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import sdk.maneger.BannerAdActivity;
import sdk.maneger.InterstialActivity;
import sdk.maneger.NativeAdAlertConfirm;
import sdk.maneger.SplashDetailsLandscapeActivity;
import sdk.maneger.VideoActivity;

import util.SettingSp;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate and dereferenced by nearly every static method, so a call that arrives
     * before onCreate, or after an early return in onCreate, throws a NullPointerException.
     */
    public static AppActivity mActivity;
    /**
     * The content view of the window, used only as a post target so that ad calls from the GL
     * thread run on the UI thread; it is assigned once and then kept.
     */
    public static FrameLayout root;
    private static boolean noAd = false;
    private static Boolean isAgainPermissions;
    private static int refreshInterval;
    private static Vibrator vibrator;
    private static Bundle savedInstanceState1;
    private static RelativeLayout mBannerContainer;
    /**
     * Starts false, so the first qualifying onshowChap call takes the interstitial branch.
     */
    public static boolean isshownativ;
    private static final String TAG = "#yjr";
    public static boolean bannerFlag = false;
    private boolean isInitSdk = false;

    private Application Application1;

    public NativeAdAlertConfirm nativeAdAlertConfirm;

    private FullVideoActivity fullVideoActivity;
    private UnifiedNativeExpressActivity unifiedNativeExpressActivity;
    private UnifiedNativeExpressVerticalActivity unifiedNativeExpressVerticalActivity;
    /**
     * Stays null until one of the permission or initAll paths sets it to true.
     */
    private static Boolean isHasPermissions;

    public void initAd(){
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that initializes this class.
     * Message code 106, sent by sendMsg(String), runs onshowChap on that thread.
     */
    private static Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 106) {
                onshowChap();
            }
        }
    };

    /**
     * Counts onshowChap calls for the lifetime of the process, because it is static.
     */
    public static int showcp = 0;

    // Every fifth call alternates between the native interstitial dialog and the vivo interstitial
    public static void onshowChap()
    {
        // Example: calls 1 to 4 do nothing. Call 5, with isshownativ false, shows the interstitial
        // and sets the flag true. Call 10 then takes the native dialog branch. Overflow is not a
        // practical concern at one call per request.
        showcp ++;
        if(showcp % 5 == 0){
            if(isshownativ)
            {
                isshownativ = false;
                //加载原生插屏广告
                if(mActivity.nativeAdAlertConfirm != null)
                {
                    mActivity.nativeAdAlertConfirm.loadAd();
                }
            }else{
                isshownativ = true;
                //加载VIVO的插屏广告
                InterstialActivity.show();
            }
        }
    }

    /**
     * Reached after permissions are confirmed or after privacy is accepted. Until it runs, the
     * native-express helpers are null and the methods that check them silently do nothing.
     */
    public void initVivoAdSdk() {
        Log.i(TAG, "initVivoAdSdk");
        initAllActivity();
    }

    // 发送消息至JS
    public void cocosCallback(final String s) {
        Log.v(TAG, "cocosCallback:" + s);
        // evalString must run on the engine's GL thread, so the script text s is queued there
        // rather than run on the caller's thread.
        Cocos2dxHelper.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(s));
    }

    // 发送消息至JS
    public void cocosAdCallback(final String s) {
        Log.v(TAG, "cocosAdCallback： " + s);
        Cocos2dxHelper.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(s));
    }

    /**
     * Instance overload that just launches CloseSplashActivity from mActivity.
     */
    public void showSplashAd() {
        Log.v(TAG, "showSplashAd:");
        Intent intent = new Intent(mActivity, CloseSplashActivity.class);
        startActivity(intent);
    }

    /**
     * The id is ignored. fetchSplashAd only reaches the instance overload when a first-run marker
     * is already stored, so the very first launch shows no splash from here.
     */
    public static void showSplashAd(String id) {
        Log.v(TAG, "showSplashAd:");
        mActivity.fetchSplashAd();
    }

    public static void vibrate() {
        // Uses the Vibrator fetched in onCreate, with a duration in milliseconds (500 ms here).
        vibrator.vibrate(500);
    }

    public static void vibrate(int time) {
        vibrator.vibrate(time);
    }

    public static void addBanner(String id) {
        // The id is not used; this behaves exactly like showInsertBanner(String).
        showInsertBanner(id);
    }

    public static void hideBanner() {
        Log.i(TAG, "hideBanner----------");
        // Callers may be on the GL thread, so the banner change is posted to the UI thread through
        // root.
        root.post(new Runnable() {
            @Override
            public void run() {
                BannerAdActivity.hideBanner();
            }
        });
    }

    public static void showVideo(String id) {
        Log.e(TAG, "showVideo");
        root.post(new Runnable() {
            @Override
            public void run() {
                VideoActivity.showVid();
            }
        });
    }

    /**
     * The id is ignored; this always shows the vivo interstitial on the UI thread without touching
     * the showcp rotation.
     */
    public static void showInsert(String id) {
       Log.i(TAG,"显示插屏 showInsert-----------------");
       root.post(new Runnable() {
            @Override
            public void run() {
                //加载VIVO的插屏广告
                 InterstialActivity.show();
            }
       });
    }

    public static void showInsertBannerImg() {
        Log.v(TAG,"----showInsertBannerImg-----");
        root.post(new Runnable() {
            @Override
            public void run() {
                BannerAdActivity.showBanner();
            }
        });
    }

    /**
     * The boolean is ignored; same effect as the no-argument overload.
     */
    public static void showInsertBannerImg(boolean b) {
        Log.v(TAG,"----showInsertBannerImg-----");
        root.post(new Runnable() {
            @Override
            public void run() {
                BannerAdActivity.showBanner();
            }
        });
    }

    /**
     * Destroys the native express ad, not the BannerAdActivity banner; it is the same work as
     * hideNativeAdvanceBigBanner.
     */
    public static void hideInsertBannerImg() {
        Log.v(TAG,"----hideInsertBannerImg-----");
        root.post(new Runnable() {
            @Override
            public void run() {
                if(mActivity.unifiedNativeExpressActivity != null)
                {
                    mActivity.unifiedNativeExpressActivity.destroyAd();
                }
            }
        });
    }

    public static void showNativeAdvanceBigBanner()
    {
        Log.v(TAG,"----showNativeAdvanceBigBanner-----");
        root.post(new Runnable() {
            @Override
            public void run() {


                // Both Constants flags are reset before createAd so they hold these values when it
                // runs.
                Constants.isBoxTouch = false;
                Constants.isNativeAdCenter = false;

                if(mActivity.unifiedNativeExpressActivity != null)
                {
                    mActivity.unifiedNativeExpressActivity.createAd();
                }
            }
        });
    }

    public static void hideNativeAdvanceBigBanner()
    {
        Log.v(TAG,"----hideNativeAdvanceBigBanner-----");
        root.post(new Runnable() {
            @Override
            public void run() {
                if(mActivity.unifiedNativeExpressActivity != null)
                {
                    mActivity.unifiedNativeExpressActivity.destroyAd();
                }
            }
        });
    }

    /**
     * Unlike the big-banner variants, this runs on the caller's thread without posting to root.
     * typePos is only logged, and isNativeAdCenter is set true.
     */
    public static void showNativeAdvanceBannerType(int typePos)
    {
        Log.v(TAG,"----showNativeAdvanceBannerType-----" + typePos);
        Constants.isNativeAdCenter = true;
        if(mActivity.unifiedNativeExpressActivity != null)
        {
            mActivity.unifiedNativeExpressActivity.createAd();
        }
    }

    /**
     * Same as the one-argument overload; b is only appended to the log line.
     */
    public static void showNativeAdvanceBannerType(int typePos,boolean b)
    {
        Log.v(TAG,"----showNativeAdvanceBannerType-----" + typePos + b);
        Constants.isNativeAdCenter = true;
        if(mActivity.unifiedNativeExpressActivity != null)
        {
            mActivity.unifiedNativeExpressActivity.createAd();
        }
    }


    /**
     * boxTouch is ignored and isBoxTouch is always set false, so this matches the no-argument
     * variant.
     */
    public static void showNativeAdvanceBigBanner(boolean boxTouch) {
        Log.v(TAG,"----showNativeAdvanceBigBanner-----");
        root.post(new Runnable() {
            @Override
            public void run() {

                Constants.isBoxTouch = false;

                Constants.isNativeAdCenter = false;

                if(mActivity.unifiedNativeExpressActivity != null)
                {
                    mActivity.unifiedNativeExpressActivity.createAd();
                }
            }
        });
    }

    public static void showInsertBanner(String id) {
        Log.i(TAG, "显示插屏 showInsertBanner-----------------");

        root.post(new Runnable() {
            @Override
            public void run() {
                BannerAdActivity.showBanner();
            }
        });
    }


    /**
     * Neither type nor boxTouch affects the result; it shows the same banner as the other
     * overloads.
     */
    public static void showInsertBanner(int type, boolean boxTouch) {
        root.post(new Runnable() {
            @Override
            public void run() {
                BannerAdActivity.showBanner();

            }
        });
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Asks for RGB565 color with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView,this);

        return glSurfaceView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When launched into an existing task this instance is not the root. It returns before any
        // SDK setup, leaving the static fields pointing at the earlier instance.
        if (!this.isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().init(this);

        // Assigned only when still null, so a later instance reuses the first content view.
        if (root == null) {
            root = this.getWindow().getDecorView().findViewById(android.R.id.content);
        }

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Must be set before initad, which reads mActivity.getApplication().
        mActivity = this;

        UMengSDK.init();
        Log.v(TAG, "----AppActivity-----");

        AppActivity.initad();

        // After one second, opens the landscape splash screen. The intent's context comes from
        // loadingActivity.activity while mActivity starts it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(loadingActivity.activity, SplashDetailsLandscapeActivity.class);
                mActivity.startActivity(intent);
            }

        }, 1000);

        // After three seconds, preloads the rewarded video and creates the native interstitial
        // dialog that onshowChap depends on.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                VideoActivity.loadVideo();
                //初始化自定义插屏广告弹框
                mActivity.nativeAdAlertConfirm = new NativeAdAlertConfirm(mActivity);
            }
        }, 3000);
    }

    /**
     * Each helper is built on mActivity; calling this again replaces the previous helpers.
     */
    private void initAllActivity() {
        fullVideoActivity = new FullVideoActivity(mActivity);
        unifiedNativeExpressActivity = new UnifiedNativeExpressActivity(mActivity);
        unifiedNativeExpressVerticalActivity = new UnifiedNativeExpressVerticalActivity(mActivity);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.i("zxh", "dispatchKeyEvent: keyCode -- " + event.getKeyCode());
        // Only the back key's ACTION_DOWN is kept from super and opens the union SDK exit dialog.
        // Key-up events and all other keys go through super as usual.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            gameexit();
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    public static void gameexit() {
        // Confirming finishes the activity and ends the process with System.exit(0); cancelling
        // leaves the game running.
        VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {

                mActivity.finish();
                System.exit(0);

            }

            @Override
            public void onExitCancel() {

            }
        });
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // SDKWrapper sees the saved state before the framework restores views.
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    public void onBackPressed() {
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
        UMengSDK.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
        UMengSDK.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        // SDKWrapper is notified before super.onStart here, while the other lifecycle hooks mostly
        // call super first.
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    // 隐私政策
    private void showPrivacy()
    {
        // 监听接口
        CommonSdk.getInstance().registerCallback(new PrivacyCallback() {
            @Override
            public void onPrivacyAccept() {
                // 同意隐私政策后调用初始化
                initAll();
                Log.v(TAG, "## android 同意隐私");
            }
        });
    }

    /**
     * Writes to the "yjrGoogle" preferences file. commit writes synchronously, and its boolean
     * result is discarded.
     */
    public static void setSharePreferences(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("yjrGoogle", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns an empty string when the key is absent, which fetchSplashAd treats as a first run.
     */
    public static String getStringKeyForValue(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("yjrGoogle", Context.MODE_PRIVATE);
        String value = sharedPreferences.getString(key, "");
        Log.v(TAG, "getStringKeyForValue :" + key + "  " + value);
        return value;
    }

    /**
     * Holds "1" after either branch of fetchSplashAd; it only mirrors the stored value.
     */
    private String isNewUser = "";
    private String isNewUserKey = "isNewUser";

    private void fetchSplashAd()
    {
        // First launch: nothing is stored, so "1" is saved and no splash is shown. Every later
        // launch reads "1" and calls showSplashAd().
        String storedValue = getStringKeyForValue(this, isNewUserKey);
        Log.v(TAG, "检查本地 _channalNum值 :" + storedValue);
        if(!TextUtils.isEmpty(storedValue))
        {
            isNewUser = storedValue;
            Log.v(TAG, "检查本地 存在 _isNewUser 值:" + storedValue);
            showSplashAd();
        }else{

            isNewUser = String.valueOf(1);
            Log.v(TAG, "检查本地 不存在 _isNewUser 值则随机:" + isNewUser);

            setSharePreferences(this, isNewUserKey, isNewUser);
        }
    }

    /**
     * type is ignored; every call queues message 106, which advances the onshowChap counter by
     * one.
     */
    public static void sendMsg(String type) {
        Message message = new Message();
        message.what = 106;
        mHandler.sendMessage(message);
    }

    /**
     * Only logs the key and data; nothing is sent.
     */
    public static void sendMsg(String type, String data) {
        Log.v(TAG, "## sendMsg  key:" + type + "  param: " +data);
    }

    public static void lookPrivacyPolicy() {
        Log.v(TAG, "lookPrivacyPolicy");
        // Shows the privacy dialog 100 ms later on the main looper, so it is built on the UI
        // thread.
        new Handler(Looper.getMainLooper()).postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        showyszc();

                    }
                }, 100);
    }

    public static void initad() {
        Log.d("SDKInit", "start:" + System.currentTimeMillis());
        // The media id and every controller answer are read from SettingSp, each with a default
        // used when no stored value exists.
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId(SettingSp.getInstance().getStringValue("media_id", "YOUR_MEDIA_ID"))
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return SettingSp.getInstance().getBooleanValue("is_can_use_location", true);
                    }

                    @Override
                    public VLocation getLocation() {
                        // Longitude is parsed first and latitude second. Any missing or unparsable
                        // value falls through to return null, meaning no location.
                        try {
                            return new VLocation(Double.parseDouble(SettingSp.getInstance().getStringValue("get_location_lng", "568.35")),
                                    Double.parseDouble(SettingSp.getInstance().getStringValue("get_location_lat", "198.35")));
                        } catch (Exception e) {

                        }
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return SettingSp.getInstance().getBooleanValue("is_can_use_phone_state", true);
                    }

                    @Override
                    public String getImei() {
                        return SettingSp.getInstance().getStringValue("get_imei", "129948456089");
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return SettingSp.getInstance().getBooleanValue("is_can_use_wifi_state", true);
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return SettingSp.getInstance().getBooleanValue("is_can_use_write_external",true);
                    }

                })
                .build();

        // Must run after mActivity is set. The callback only logs, so a failed init is not
        // reported to the game.
        VivoAdManager.getInstance().init(mActivity.getApplication(), adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError adError) {
                Log.e("SDKInit", "failed: " + adError.toString());
            }
        });
    }


    private void checkAndRequestPermission() {
        Log.v(TAG, "## checkAndRequestPermission:" );
        List<String> lackedPermission = new ArrayList<>();

        // checkSelfPermission needs API 23, which is why this is only reached through
        // checkPermissions' version check.
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // With both permissions held, the ad helpers are built at once. Otherwise the missing ones
        // are requested with code 1024 and the answer arrives in onRequestPermissionsResult.
        if (lackedPermission.size() == 0) {
            isHasPermissions = true;
            initVivoAdSdk();
        } else {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }

    public static void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mActivity.checkAndRequestPermission();
        } else {
            // Below API 23 permissions are granted at install, so only the flag is set;
            // initVivoAdSdk is not called on this path.
            isHasPermissions = true;
        }
    }
    /**
     * Returns false on the first denial. An empty array, which occurs when the request is
     * interrupted, yields true.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //这里根据回调的数据来进行对应的权限操作
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            isHasPermissions = true;
            //如果申请的权限都被用户允许了
            initVivoAdSdk();
        } else {
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    private void initAll() {
        Log.v(TAG, "## initAll :");

        // Hardware acceleration is enabled on the window before the ad views are created.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        isHasPermissions = true;
        initVivoAdSdk();
    }

    public void loadVideoAd() {
        Log.e(TAG, "loadVideoAd----");
    }

    public static void showyszc()
    {
        // Loads the privacy text from assets; the same layout is reused for the user agreement
        // dialog.
        String yszc = initAssets("yszc.txt");
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_xieyi_yinsi_style,null);
        TextView title = inflate.findViewById(R.id.tv_title);
        title.setText("隐私政策");
        TextView content = inflate.findViewById(R.id.tv_content);
        content.setText(yszc);

        Dialog dialog =  new AlertDialog.Builder(mActivity).setView(inflate).show();
        // The window exists only after show(), so the size is changed afterwards: 600 by 800
        // pixels here, 800 by 800 for the agreement.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = 600;
        params.height = 800;
        dialog.getWindow().setAttributes(params);
        // A transparent window background lets the inflated layout's own background define the
        // dialog's look.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }
     /**
      * Instance method, unlike showyszc, but it still inflates and shows through mActivity.
      */
     public void showyhxy()
     {
        String yhxy = initAssets("yhsyxy.txt");
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_xieyi_yinsi_style,null);
        TextView title = inflate.findViewById(R.id.tv_title);
         title.setText("用户服务协议");
        TextView content = inflate.findViewById(R.id.tv_content);
        content.setText(yhxy);

        Dialog dialog =  new AlertDialog.Builder(mActivity).setView(inflate).show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = 800;
        params.height = 800;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

     }


    /**
     * Returns null when the asset cannot be opened. Reading the stream happens in getString, and
     * the stream is closed afterwards.
     */
    public static String initAssets(String fileNameLanguage){
        // try-with-resources closes the asset stream once getString returns or throws.
        try (InputStream inputStream = mActivity.getAssets().open(fileNameLanguage)) {
            return getString(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Reads the whole stream as UTF-8, line by line, and returns the text. UTF-8 is a standard
     * charset, so the first catch is not reached in practice.
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream,"UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // A newline follows every line, so "a\r\nb" becomes "a\nb\n". An empty stream
                // gives "", and a read error returns whatever was read before it.
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

}
