// Stand-in for the vivo ad SDK's set-up: reads the config and the custom controller's answers,
// logs them and answers on the main thread; it fails when the media id is empty.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        VCustomController controller = config.getCustomController();
        Log.i("VivoAdManager", "init mediaId=" + config.getMediaId() + " debug=" + config.isDebug()
                + " location=" + (controller.isCanUseLocation() ? controller.getLocation() : null)
                + " imei=" + (controller.isCanUsePhoneState() ? controller.getImei() : null)
                + " wifi=" + controller.isCanUseWifiState() + " writeExternal=" + controller.isCanUseWriteExternal());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(config.getMediaId())) {
                callback.failed(new VivoAdError(402, "media id is empty"));
            } else {
                callback.suceess();
            }
        });
    }
}
