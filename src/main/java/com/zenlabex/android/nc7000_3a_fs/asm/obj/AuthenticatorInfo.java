/*
 * Plain description of one authenticator, with public fields and no JSON key annotations; it can
 * be copied with clone and asked whether it lists a given extension id.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.obj;

import app.fenvotia.TcDisplayPngCharacteristics;
import app.fenvotia.Upv;

import java.util.List;

public class AuthenticatorInfo implements Cloneable {

	public String _packageName;
	public String aaid;
	public List<Upv> asmVersions;
	public String assertionScheme;
	public long attachmentHint;
	public List<Integer> attestationTypes;
	public int authenticationAlgorithm;
	public int authenticatorIndex;
	public String description;
	public boolean hasSettings;
	public String icon;
	public boolean isRoamingAuthenticator;
	public boolean isSecondFactorOnly;
	public boolean isUserEnrolled;
	public int keyProtection;
	public int matcherProtection;
	public int reserved1;
	public String reserved2;
	public List<String> supportedExtensionIDs;
	public int tcDisplay;
	public String tcDisplayContentType;
	public List<TcDisplayPngCharacteristics> tcDisplayPNGCharacteristics;
	public String title;
	public long userVerification;

	// Public Method
	@Override
	public Object clone() {
		Object obj = null;

		try
		{
			obj = super.clone();
		}
		catch(CloneNotSupportedException e)
		{
			obj = null;
		}

		return obj;
	}

	/**
	 * Exact, case-sensitive match against supportedExtensionIDs; a null id or a null list returns
	 * false.
	 */
	public boolean isExtSupported(String fidoId) {
		if(fidoId == null) {
			return false;
		}

		if(supportedExtensionIDs == null) {
			return false;
		}

		for(String extensionId : supportedExtensionIDs) {
			if(extensionId.equals(fidoId)) {
				return true;
			}
		}

		return false;
	}
}
