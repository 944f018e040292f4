/*
 * Starts UAF discovery: it creates an FSClient for the activity and gives it a DiscoverCallback,
 * which turns the result into the response for the application's callback.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.app.Activity;
import android.content.Intent;

import com.zenlabex.android.nc7000_3a_fs.base.CallerGuard;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClient;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClientFactory;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSUAFCallback;

/**
 * DiscoverHandler.java
 * Discover message processor.
 */
public final class DiscoverHandler extends CallerGuard {
    @Override
    public final void launch
            (final Activity activity, Intent request, FSParameter parameter, final FSUAFCallback callback) {

        FSClient client = FSClientFactory.createInstance(activity);

        // The request intent is not read here; the outcome reaches the callback only through
        // DiscoverCallback.
        client.discover(parameter, new DiscoverCallback(this, activity, callback));
    }
}
