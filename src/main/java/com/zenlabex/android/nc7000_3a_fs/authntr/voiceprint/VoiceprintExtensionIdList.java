/*
 * Extension ids the voiceprint authenticator supports; the open-settings executors pass this list
 * to checkExtensionIds and fail with code 1 when that check returns false.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import java.util.ArrayList;

final class VoiceprintExtensionIdList extends ArrayList<String> {
    private VoiceprintAuthenticatorInfo authenticator;

    public VoiceprintExtensionIdList(VoiceprintAuthenticatorInfo authenticator) {
        this.authenticator = authenticator;
        add("com.zenlabex.fs.guide_text");
        add("com.zenlabex.fs.nec_authntr_count");
        add("com.zenlabex.fs.nec_authntr_index");
        add("com.zenlabex.fs.auth_username");
        add("fido.uaf.uvc-req");
        add("fido.uaf.uvc-resp");
    }
}
