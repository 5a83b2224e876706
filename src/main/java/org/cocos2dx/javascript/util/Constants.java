package org.cocos2dx.javascript.util;

public class Constants {
    public static boolean isBoxTouch = false;
    // Where UnifiedNativeExpressActivity puts the native ad: centred, else at the bottom.
    public static boolean isNativeAdCenter = false;
}
