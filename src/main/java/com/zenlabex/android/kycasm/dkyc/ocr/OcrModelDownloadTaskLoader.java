package com.zenlabex.android.kycasm.dkyc.ocr;

import android.content.AsyncTaskLoader;
import android.content.Context;

import com.arithmer.licenseOCR.lib.OCRClient;
import com.zenlabex.android.kycasm.error.DkycError;

/**
 * Prepares the OCR engine in the background: the engine checks its licence and fetches its model,
 * reporting the download progress. The result carries the SDK error code of a failure.
 */
public class OcrModelDownloadTaskLoader extends AsyncTaskLoader<OcrModelDownloadTaskLoader.Result> {

    public interface OnProgressListener {
        void onProgress(int totalDownloadedSize, int totalSize, int percent);
    }

    public static class Result {
        private final int dkycError;
        private final Throwable throwable;

        public Result(int dkycError, Throwable throwable) {
            this.dkycError = dkycError;
            this.throwable = throwable;
        }

        public int getDkycError() {
            return dkycError;
        }

        public Throwable getThrowable() {
            return throwable;
        }
    }

    private final OnProgressListener mListener;

    public OcrModelDownloadTaskLoader(Context context, OnProgressListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public Result loadInBackground() {
        int status;
        try {
            status = OCRClient.initialize(getContext(), mListener::onProgress);
        } catch (RuntimeException e) {
            return new Result(DkycError.DKYC_ERR_OCR_MODEL_DOWNLOADING_FAILED, e);
        }
        if (status != OCRClient.STATUS_OK) {
            return new Result(DkycError.DKYC_ERR_OCR_INIT_FAILED,
                    new Throwable("OCR engine refused to start, status " + status));
        }
        return new Result(DkycError.DKYC_ERR_NO_ERROR, null);
    }
}
