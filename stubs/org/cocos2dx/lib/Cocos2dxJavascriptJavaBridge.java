// Stand-in for the Cocos2d-x engine's Java-to-JavaScript bridge: there is no JS engine here, so
// the script is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("JavascriptJavaBridge", "evalString: " + script);
    }
}
