// Stand-in for the privacy SDK: told when the player accepts the privacy policy.
package com.wonder.common.callback;

public interface PrivacyCallback {
    void onPrivacyAccept();
}
