// Stand-in for zxing-android-embedded (not served here): told of each scan.
package com.journeyapps.barcodescanner;

import java.util.List;

public interface BarcodeCallback {
    void barcodeResult(BarcodeResult result);

    default void possibleResultPoints(List<?> resultPoints) {
    }
}
