package com.zenlabex.android.kycasm.dkyc.ocr;

import android.content.AsyncTaskLoader;
import android.content.Context;

import com.zenlabex.android.kycasm.error.DkycError;

/**
 * The OCR model download OcrModelLoader runs in the background. The OCR library the SDK calls
 * (setTemplate, judgeDocument, judgeSurface, ocrDocument, frontBackJudgement) offers no model to
 * fetch, so the load ends at once without an error. The result carries the SDK error code.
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

    /** Nothing is downloaded, so the listener hears no progress. */
    public OcrModelDownloadTaskLoader(Context context, OnProgressListener listener) {
        super(context);
    }

    @Override
    public Result loadInBackground() {
        return new Result(DkycError.DKYC_ERR_NO_ERROR, null);
    }
}
