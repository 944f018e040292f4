/*
 * Outcome of matching one authenticator; both fields stay null when no pair matched.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;

import java.util.List;

public final class MatchResult
{
	public VersionPair versionPair;
	public List<AuthenticatorInfo> authenticators;
}
