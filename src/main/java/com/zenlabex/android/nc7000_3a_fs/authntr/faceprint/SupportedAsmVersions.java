/*
 * Lists the ASM versions that the faceprint authenticator reports as supported, filled once in the
 * constructor.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import com.zenlabex.android.nc7000_3a_fs.common.ASMConst;

import app.fenvotia.Upv;

import java.util.ArrayList;

final class SupportedAsmVersions extends ArrayList<Upv> {

    /** Owner */
    private FaceprintAuthenticator owner;

    public SupportedAsmVersions(FaceprintAuthenticator owner) {
        super();

        this.owner = owner;

        // The list holds two entries, version 1.0 first and then 1.1.
        this.add(ASMConst.ASM_VER_1_0);
        this.add(ASMConst.ASM_VER_1_1);
    }

}
