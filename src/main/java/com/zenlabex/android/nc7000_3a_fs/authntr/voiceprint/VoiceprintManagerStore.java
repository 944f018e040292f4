/*
 * Rate limiter for voiceprint, scoped by the key "vp"; the dispatcher asks isBlocked before
 * authenticating.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.ratelimit.RateLimiter;

public final class VoiceprintManagerStore extends RateLimiter {

	public VoiceprintManagerStore(Context context) {
		super(context);
	}

	@Override
	public String getKey() {
		return "vp";
	}

}
