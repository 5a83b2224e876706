package org.cocos2dx.javascript;

import sdk.maneger.SplashDetailsLandscapeActivity;

// The splash that the game asks for; the same as the one shown at launch.
public class CloseSplashActivity extends SplashDetailsLandscapeActivity {
}
