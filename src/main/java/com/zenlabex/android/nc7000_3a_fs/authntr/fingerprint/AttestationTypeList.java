/*
 * Single-entry list of attestation types for the fingerprint authenticator, holding only the id of
 * TAG_ATTESTATION_BASIC_FULL.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;

import java.util.ArrayList;

final class AttestationTypeList extends ArrayList<Integer> {
    private FingerprintAuthenticator owner;

    public AttestationTypeList(FingerprintAuthenticator owner) {
        super();
        this.owner = owner;

        add(TagsEnum.TAG_ATTESTATION_BASIC_FULL.id);
    }
}
