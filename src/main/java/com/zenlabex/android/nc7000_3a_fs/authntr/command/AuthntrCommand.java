package com.zenlabex.android.nc7000_3a_fs.authntr.command;

/**
 * Common base of the authenticator commands that carry no extensions: the requests parsed from
 * the ASM and the responses built for it.
 */
public abstract class AuthntrCommand {
}
