/*
 * Keeps nothing of the AppActivity it is given; constructing it does no work.
 */
package org.cocos2dx.javascript;

public class FullVideoActivity {
    public FullVideoActivity(AppActivity activity) {
    }
}
