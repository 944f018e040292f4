/*
 * One ASM version and one UAF version, compared together during authenticator matching.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import app.fenvotia.Upv;

public final class VersionPair
{
	public Upv asmVersion;
	public Upv uafVersion;
}
