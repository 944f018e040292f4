/*
 * Holds the ASM versions the fingerprint authenticator advertises, ASM_VER_1_0 then ASM_VER_1_1,
 * added once at construction in that order.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import com.zenlabex.android.nc7000_3a_fs.common.ASMConst;

import app.fenvotia.Upv;

import java.util.ArrayList;

final class AsmVersionList extends ArrayList<Upv> {
    private FingerprintAuthenticator owner;

    public AsmVersionList(FingerprintAuthenticator owner) {
        super();
        this.owner = owner;

        add(ASMConst.ASM_VER_1_0);
        add(ASMConst.ASM_VER_1_1);
    }
}
