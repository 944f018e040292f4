/*
 * Attestation type tag ids for the voiceprint authenticator; after construction it holds one
 * entry, the basic-full attestation tag id.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;

import java.util.ArrayList;

final class VoiceprintAttestationTypeList extends ArrayList<Integer> {
    private VoiceprintAuthenticatorInfo authenticator;

    public VoiceprintAttestationTypeList(VoiceprintAuthenticatorInfo authenticator) {
        this.authenticator = authenticator;
        add(TagsEnum.TAG_ATTESTATION_BASIC_FULL.id);
    }
}
