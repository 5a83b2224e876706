// Stand-in for the vivo ad SDK: what its ad formats share. No ad is fetched: a loaded ad is a
// solid-coloured placeholder with the word 广告 and a button, and results come back on the main
// thread. A load fails when the position id is empty.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BaseAd<L extends BaseAd.Listener> {
    public interface Listener {
        void onAdFailed(VivoAdError error);
    }

    protected final Activity activity;
    protected final String posId;
    protected final L listener;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private View view;
    private boolean destroyed;

    protected BaseAd(Activity activity, String posId, L listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            if (TextUtils.isEmpty(posId)) {
                listener.onAdFailed(new VivoAdError(402, "position id is empty"));
            } else {
                onLoaded();
            }
        });
    }

    protected abstract void onLoaded();

    protected View placeholder(int color, String buttonWord, Runnable onButton) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(color);
        TextView text = new TextView(activity);
        text.setText("广告");
        text.setTextColor(Color.WHITE);
        text.setPadding(48, 24, 48, 24);
        layout.addView(text);
        Button button = new Button(activity);
        button.setText(buttonWord);
        button.setOnClickListener(v -> onButton.run());
        layout.addView(button);
        view = layout;
        return layout;
    }

    protected void showDialog(int color, Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(placeholder(color, "关闭", () -> {
            dialog.dismiss();
            onClose.run();
        }));
        dialog.show();
    }

    public void destroy() {
        destroyed = true;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
