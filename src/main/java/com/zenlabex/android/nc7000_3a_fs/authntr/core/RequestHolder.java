/*
 * Carries the parsed deregistration request from execute to the removal steps.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import com.zenlabex.android.nc7000_3a_fs.authntr.command.DeregisterRequest;

final class RequestHolder {

    public DeregisterRequest deregister;

    public RequestHolder() {

    }
}
