// Stand-in for the vivo ad SDK's native ad: its content, which the app lays out itself. The
// stand-in's ads have no landing page of their own: opening one views a blank page.
package com.vivo.mobilead.nativead;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.vivo.mobilead.unified.base.BaseAd;

public class VivoNativeAd extends BaseAd<VivoNativeAd.Listener> {
    public interface Listener extends BaseAd.Listener {
        void onAdReady(NativeResponse response);
    }

    public VivoNativeAd(Activity activity, String posId, Listener listener) {
        super(activity, posId, listener);
    }

    @Override
    protected void onLoaded() {
        listener.onAdReady(new NativeResponse());
    }

    public class NativeResponse {
        public String getTitle() {
            return "广告";
        }

        public String getDesc() {
            return "广告位 " + posId;
        }

        public void onClicked() {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("about:blank")));
        }
    }
}
