/*
 * Lists the extension ids that the faceprint authenticator reports as supported: seven entries,
 * added in a fixed order in the constructor.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import java.util.ArrayList;

final class SupportedExtensionList extends ArrayList<String> {

    /**
     * Owner
     */
    private FaceprintAuthenticator owner;

    public SupportedExtensionList(FaceprintAuthenticator owner) {
        super();

        this.owner = owner;

        // The list is fixed at construction; supporting another extension means adding it here.
        this.add("com.zenlabex.fs.guide_text");
        this.add("com.zenlabex.fs.nec_authntr_count");
        this.add("com.zenlabex.fs.nec_authntr_index");
        this.add("com.zenlabex.fs.auth_username");
        this.add("fido.uaf.uvc-req");
        this.add("fido.uaf.uvc-resp");
        this.add("com.zenlabex.fs.biometric_datafile");
    }

}
