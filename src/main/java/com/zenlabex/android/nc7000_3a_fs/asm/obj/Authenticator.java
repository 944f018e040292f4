package com.zenlabex.android.nc7000_3a_fs.asm.obj;

import app.fenvotia.TcDisplayPngCharacteristics;
import app.fenvotia.Upv;

import java.util.List;

/**
 * An authenticator as the UAF client reports it in its discovery data (FIDO UAF Application API,
 * "Authenticator" dictionary): the ASM's AuthenticatorInfo without the ASM-only members, with the
 * UAF protocol versions it supports. Filled from an AuthenticatorInfo through Gson (same names).
 */
public class Authenticator {
    public String title;
    public String aaid;
    public String description;
    public List<Upv> supportedUAFVersions;
    public String assertionScheme;
    public int authenticationAlgorithm;
    public List<Integer> attestationTypes;
    public long userVerification;
    public int keyProtection;
    public int matcherProtection;
    public long attachmentHint;
    public boolean isSecondFactorOnly;
    public int tcDisplay;
    public String tcDisplayContentType;
    public List<TcDisplayPngCharacteristics> tcDisplayPNGCharacteristics;
    public String icon;
    public List<String> supportedExtensionIDs;
}
