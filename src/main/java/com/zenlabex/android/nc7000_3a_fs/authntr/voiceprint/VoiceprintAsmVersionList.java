/*
 * Fixed list of the ASM versions the voiceprint authenticator reports, filled at construction with
 * version 1.0 and then 1.1, in that order.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import com.zenlabex.android.nc7000_3a_fs.common.ASMConst;

import app.fenvotia.Upv;

import java.util.ArrayList;

final class VoiceprintAsmVersionList extends ArrayList<Upv> {
    private VoiceprintAuthenticatorInfo authenticator;

    public VoiceprintAsmVersionList(VoiceprintAuthenticatorInfo authenticator) {
        this.authenticator = authenticator;
        add(ASMConst.ASM_VER_1_0);
        add(ASMConst.ASM_VER_1_1);
    }
}
