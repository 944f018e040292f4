/*
 * Fixed list of the five extension ids the fingerprint authenticator declares, three
 * vendor-specific ids and two fido.uaf.uvc ids, kept in insertion order.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import java.util.ArrayList;

final class SupportedExtensionIdList extends ArrayList<String> {
    private FingerprintAuthenticator owner;

    public SupportedExtensionIdList(FingerprintAuthenticator owner) {
        super();
        this.owner = owner;

        add("com.zenlabex.fs.guide_text");
        add("com.zenlabex.fs.nec_authntr_count");
        add("com.zenlabex.fs.nec_authntr_index");
        add("fido.uaf.uvc-req");
        add("fido.uaf.uvc-resp");
    }
}
