/*
 * Pairs one authenticator with the criterion it satisfied, as built by AuthenticatorFilter. It can
 * also flatten a combination back into its authenticators, keeping their order.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;

import app.fenvotia.MatchCriteria;

import java.util.ArrayList;
import java.util.List;

public final class AuthenticatorMatch {
    public AuthenticatorInfo authenticatorInfo;
    public MatchCriteria criteria;
    /**
     * The constructor does not set this field, so it stays null until it is assigned.
     */
    public VersionPair extra;

    public AuthenticatorMatch(AuthenticatorInfo authenticatorInfo, MatchCriteria criteria) {
        this.authenticatorInfo = authenticatorInfo;
        this.criteria = criteria;
    }

    /**
     * Order is kept, so index k of the result belongs to the k-th match.
     */
    public static List<AuthenticatorInfo> getAuthenticatorInfos(List<AuthenticatorMatch> authenticatorMatches) {
        ArrayList<AuthenticatorInfo> authenticatorInfos = new ArrayList<>();
        for (AuthenticatorMatch authenticatorMatch : authenticatorMatches) {
            authenticatorInfos.add(authenticatorMatch.authenticatorInfo);
        }
        return authenticatorInfos;
    }

}
