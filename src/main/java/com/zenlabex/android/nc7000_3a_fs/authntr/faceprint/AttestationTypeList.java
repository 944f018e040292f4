/*
 * Attestation type list for the faceprint authenticator, built in the constructor with a single
 * entry: the basic full attestation tag id.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;

import java.util.ArrayList;

final class AttestationTypeList extends ArrayList<Integer> {

	/** Owner */
	private FaceprintAuthenticator owner;
	
	public AttestationTypeList(FaceprintAuthenticator owner) {
		super();
		
		this.owner = owner;
		
		// The tag id is boxed into an Integer for the list.
		this.add(Integer.valueOf(TagsEnum.TAG_ATTESTATION_BASIC_FULL.id));
	}

}
