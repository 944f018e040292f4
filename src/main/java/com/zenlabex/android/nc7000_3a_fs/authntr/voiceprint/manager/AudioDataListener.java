/*
 * Callback receiving a capture result code and the recorded 16-bit samples.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager;

import android.content.Context;

public interface AudioDataListener {
    void onAudioData(Context context, int ret, short[] data);
}
