package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start, with Robolectric as the Android host: launches loadingActivity, starts each
 * activity that the app starts, runs the main looper past 3 s and prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(loadingActivity.class).setup();
        for (int ms = 0; ms <= 4500; ms += 100) {
            while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
                follow();
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Starts the activity that the app asked for. */
    static ActivityController<? extends Activity> follow() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    @SuppressWarnings("unchecked")
    static ActivityController<AppActivity> launch() throws Exception {
        Robolectric.buildActivity(loadingActivity.class).setup();
        return (ActivityController<AppActivity>) follow();
    }
}
