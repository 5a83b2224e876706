/*
 * A single instance, built when the class loads, receives AppActivity's view and lifecycle calls.
 * Every method but setGLSurfaceView writes one verbose line under the tag SDKWrapper and does
 * nothing else, so the log shows the exact order of the calls.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;

// Where AppActivity hands its view and lifecycle. This app calls its SDKs itself, so there is
// nothing to forward to: it logs each callback.
public class SDKWrapper {
    private static final String TAG = "SDKWrapper";
    /**
     * Built eagerly, so getInstance never returns null and all callers share this one object.
     */
    private static final SDKWrapper instance = new SDKWrapper();

    public static SDKWrapper getInstance() {
        return instance;
    }

    public void init(Context context) {
        Log.v(TAG, "init");
    }

    /**
     * Unlike the other methods, this writes no log line, so it leaves no trace in the SDKWrapper
     * sequence.
     */
    public void setGLSurfaceView(GLSurfaceView view, Context context) {
    }

    public void onResume() { Log.v(TAG, "onResume"); }

    public void onPause() { Log.v(TAG, "onPause"); }

    public void onDestroy() { Log.v(TAG, "onDestroy"); }

    /**
     * Only the request code is logged; resultCode and data are not read.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) { Log.v(TAG, "onActivityResult " + requestCode); }

    public void onNewIntent(Intent intent) { Log.v(TAG, "onNewIntent"); }

    public void onRestart() { Log.v(TAG, "onRestart"); }

    public void onStop() { Log.v(TAG, "onStop"); }

    public void onBackPressed() { Log.v(TAG, "onBackPressed"); }

    public void onConfigurationChanged(Configuration newConfig) { Log.v(TAG, "onConfigurationChanged"); }

    public void onRestoreInstanceState(Bundle savedInstanceState) { Log.v(TAG, "onRestoreInstanceState"); }

    public void onSaveInstanceState(Bundle outState) { Log.v(TAG, "onSaveInstanceState"); }

    public void onStart() { Log.v(TAG, "onStart"); }
}
