/*
 * Contract for objects that download the OCR model and later release it.
 */
package com.zenlabex.android.kycasm.dkyc.ocr;

import com.zenlabex.android.kycasm.interfaces.DkycInitializeOcrListener;

public interface OcrModelLoaderInterface {
    void destroy();
    void download(final DkycInitializeOcrListener listener);
}
