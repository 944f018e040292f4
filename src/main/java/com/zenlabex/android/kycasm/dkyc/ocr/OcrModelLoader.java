package com.zenlabex.android.kycasm.dkyc.ocr;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;

import app.codec.StringDecoder;

import com.zenlabex.android.kycasm.interfaces.DkycInitializeOcrListener;

import java.lang.ref.WeakReference;

// Downloads the OCR model through a LoaderManager loader and reports progress and the result to a listener
public class OcrModelLoader implements OcrModelLoaderInterface {
    // Counters that are only read and rewritten by the arithmetic checks in this class
    public static int stateMixerOne;
    public static int stateModulusOne = 2;
    public static int stateCountdownOne = 30;
    public static int stateStepOne = 1;
    private final int loaderId;
    private WeakReference<Activity> mActivity;
    private LoaderManager mLoaderManager;

    private boolean mHasFinished;

    public OcrModelLoader(Activity activity) {
        mActivity = new WeakReference<>(activity);
        mLoaderManager = activity.getLoaderManager();
        loaderId = hashCode();
        mHasFinished = false;
        OcrScoreInfo.getInstance().setOcrScoreInfo(null);
    }

    public static int stepValueOne() {
        return 1;
    }

    public static int countdownResetOne() {
        return 15;
    }

    public static int zeroValueOne() {
        return 0;
    }

    private Activity getActivity() {
        int countdownReset = countdownResetOne();
        if (((stateStepOne + countdownReset) * countdownReset) % stateModulusOne != 0) {
            stateCountdownOne = countdownResetOne();
            stateMixerOne = countdownResetOne();
        }
        if (((stateStepOne + stateCountdownOne) * stateCountdownOne) % stateModulusOne != zeroValueOne()) {
            stateCountdownOne = countdownResetOne();
            stateMixerOne = countdownResetOne();
        }
        return mActivity.get();
    }

    @Override
    public void destroy() {
        stateCountdownOne = 15;
        mLoaderManager.destroyLoader(loaderId);
    }

    @Override
    public void download(final DkycInitializeOcrListener listener) {
        int countdown = stateCountdownOne;
        if (((stateStepOne + countdown) * countdown) % stateModulusOne != stateMixerOne) {
            if (((stepValueOne() + countdown) * countdown) % stateModulusOne != 0) {
                stateCountdownOne = countdownResetOne();
                stateMixerOne = countdownResetOne();
            }
            stateCountdownOne = 71;
            stateMixerOne = countdownResetOne();
        }

        if ((mLoaderManager.getLoader(loaderId) != null)) {

            mLoaderManager.destroyLoader(loaderId);

        }

        if (((stepValueOne() + stateCountdownOne) * stateCountdownOne) % stateModulusOne != stateMixerOne) {
            stateCountdownOne = countdownResetOne();
            stateMixerOne = 1;
        }

        mLoaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks() {
            public static int stateKeyStateTwo = 46;
            public static int stateMixerTwo = 2;
            public static int tempStateTwo = 1;
            public static int stateCounterTwo;

            public static int stateResetTwo() {
                return 34;
            }

            public static int stepValueTwo() {
                return 1;
            }

            public static int mixerValueTwo() {
                return 2;
            }

            @Override
            public Loader<OcrModelDownloadTaskLoader.Result> onCreateLoader(int id, Bundle args) {
                Loader<OcrModelDownloadTaskLoader.Result> loader = new OcrModelDownloadTaskLoader(getActivity(), new OcrModelDownloadTaskLoader.OnProgressListener() {
                    public static int stateIndexSeven;
                    public static int stateStepSeven = 1;
                    public static int stateKeySeven = 2;
                    public static int stateMixerSeven = 2;

                    public static int stateResetSeven() {
                        return 60;
                    }

                    @Override
                    public void onProgress(int totalDownloadedSize, int totalSize, int percent) {
                        if (((stateStepSeven + stateKeySeven) * stateKeySeven) % stateMixerSeven != stateIndexSeven) {
                            int stateReset = stateResetSeven();
                            if (((stateStepSeven + stateReset) * stateReset) % stateMixerSeven != 0) {
                                stateKeySeven = 76;
                                stateIndexSeven = 22;
                            }
                            stateKeySeven = 23;
                            stateIndexSeven = 70;
                        }
                        listener.onProgress(totalDownloadedSize, totalSize, percent);
                        if (((stateStepSeven + stateKeySeven) * stateKeySeven) % stateMixerSeven != stateIndexSeven) {
                            stateKeySeven = 84;
                            stateIndexSeven = stateResetSeven();
                        }
                    }
                });
                loader.forceLoad();
                return loader;
            }

            @Override
            public void onLoadFinished(Loader loader, Object data) {
                if (((tempStateTwo + stateKeyStateTwo) * stateKeyStateTwo) % stateMixerTwo != stateCounterTwo) {
                    stateKeyStateTwo = 33;
                    stateCounterTwo = stateResetTwo();
                }
                if (((stateResetTwo() + stepValueTwo()) * stateResetTwo()) % stateMixerTwo != stateCounterTwo) {
                    stateKeyStateTwo = 56;
                    stateCounterTwo = stateResetTwo();
                }
                OcrModelDownloadTaskLoader.Result result = (OcrModelDownloadTaskLoader.Result) data;
                if (((tempStateTwo + stateKeyStateTwo) * stateKeyStateTwo) % stateMixerTwo != 0) {
                    stateKeyStateTwo = stateResetTwo();
                    stateCounterTwo = 4;
                }
                onLoadFinished(loader, result);
            }

            @Override
            public void onLoaderReset(Loader loader) {
                if (!mHasFinished) {
                    if (((tempStateTwo + stateKeyStateTwo) * stateKeyStateTwo) % mixerValueTwo() != stateCounterTwo) {
                        stateKeyStateTwo = 77;
                        stateCounterTwo = 7;
                    }
                    if (((tempStateTwo + stateKeyStateTwo) * stateKeyStateTwo) % stateMixerTwo != 0) {
                        stateKeyStateTwo = stateResetTwo();
                        stateCounterTwo = stateResetTwo();
                        if (((tempStateTwo + stateKeyStateTwo) * stateKeyStateTwo) % stateMixerTwo != stateCounterTwo) {
                            stateKeyStateTwo = stateResetTwo();
                            stateCounterTwo = 84;
                        }
                    }
                    listener.onFailure(100014, new Throwable(StringDecoder.decodeText("", '\u000b', '\u0000')));
                }
            }

            public void onLoadFinished(Loader<OcrModelDownloadTaskLoader.Result> loader, OcrModelDownloadTaskLoader.Result data) {
                mHasFinished = true;
                if (data == null) {
                    if (((tempStateTwo + stateKeyStateTwo) * stateKeyStateTwo) % mixerValueTwo() != 0) {
                        stateKeyStateTwo = 30;
                        stateCounterTwo = 66;
                    }
                    if (((tempStateTwo + stateKeyStateTwo) * stateKeyStateTwo) % stateMixerTwo != 0) {
                        stateKeyStateTwo = stateResetTwo();
                        stateCounterTwo = stateResetTwo();
                    }
                    listener.onFailure(100014, new Throwable(StringDecoder.decode("", '\u00f9', '\u004c', '\u0002')));
                    return;
                }

                int error = data.getDkycError();
                if (error != 0) {
                    listener.onFailure(error, data.getThrowable());
                    stateKeyStateTwo = stateResetTwo();
                    return;
                }
                listener.onSuccess();
            }
        });

    }
}
