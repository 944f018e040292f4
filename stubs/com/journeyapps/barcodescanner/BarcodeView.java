// Stand-in for zxing-android-embedded (not served here: an AAR), written from the app's calls: the
// scanning view. It holds the decode mode and callback the app sets; with no camera frames here,
// a scan reaches the callback only through deliver.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;

public class BarcodeView extends CameraPreview {
    public static final int DECODE_NONE = 0;
    public static final int DECODE_SINGLE = 1;
    public static final int DECODE_CONTINUOUS = 2;

    public int decodeMode = DECODE_NONE;
    public BarcodeCallback callback;
    private boolean decoding;

    public BarcodeView(Context context) {
        super(context);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startDecoderThread() {
        decoding = decodeMode != DECODE_NONE && callback != null;
    }

    @Override
    public void pause() {
        decoding = false;
        super.pause();
    }

    /** Hands a scan to the callback while decoding; a single-mode scan ends the decoding. */
    public void deliver(BarcodeResult result) {
        if (!decoding || callback == null) {
            return;
        }
        if (decodeMode == DECODE_SINGLE) {
            decodeMode = DECODE_NONE;
            decoding = false;
        }
        callback.barcodeResult(result);
    }
}
