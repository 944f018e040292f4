/*
 * Notifies a listener of the preview size chosen for a rendering view.
 */
package com.zenlabex.android.kycasm.interfaces;

import android.view.View;

import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

public interface StatusCallback {
    void onSetPreviewSize(View renderView, LocalSize preview);

}
