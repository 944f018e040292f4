package com.zenlabex.android.nc7000_3a_fs.sdk;

import android.content.Intent;

/**
 * Speaker recognition session as the voice authenticator drives it.
 */
public interface FSSpeakerRecogAPI {
    int initialize(Intent intent, Boolean register);

    void setSpeakerRecogAPIListener(FSSpeakerRecogAPIListener listener);

    int startRecog();

    int stopRecog();

    int terminate(Intent intent, int resultCode);
}
