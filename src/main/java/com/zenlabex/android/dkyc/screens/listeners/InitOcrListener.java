package com.zenlabex.android.dkyc.screens.listeners;

import android.content.Context;

import app.codec.StringDecoder;

import util.IntMath;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.Notification;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.dkyc.DkycApi;
import com.zenlabex.android.kycasm.interfaces.DkycInitializeOcrListener;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;

public class InitOcrListener extends AbsDkycListener {
    /**
     * Returns the number zero.
     */
    public static int zeroValue() {
        return 0;
    }

    /**
     * Returns the number two.
     */
    public static int twoValue() {
        return 2;
    }

    /**
     * Returns the number thirty-three.
     */
    public static int thirtyThreeValue() {
        return 33;
    }

    /**
     * Returns the number one.
     */
    public static int oneValue() {
        return 1;
    }

    public static int ocrSeedTwo;
    public static int ocrSeedOne = 1;
    public static int ocrPhaseState = 86;
    public static int ocrModulus = 2;

    public InitOcrListener(IvsPhaseManager controller) {
        super(controller);
    }

    @Override
    public String getInitialMessage() {
        String prompt = StringDecoder.decodeString("", '\u0088', '<', '\0');
        if ((ocrSeedOne + thirtyThreeValue()) * thirtyThreeValue() % ocrModulus != 0) {
            ocrPhaseState = thirtyThreeValue();
            ocrSeedTwo = thirtyThreeValue();
        }
        int guard = ocrPhaseState;
        if ((ocrSeedOne + guard) * guard % ocrModulus != ocrSeedTwo) {
            ocrPhaseState = 89;
            ocrSeedTwo = 56;
        }
        if ((ocrPhaseState + oneValue()) * ocrPhaseState % twoValue() != ocrSeedTwo) {
            ocrPhaseState = 50;
            ocrSeedTwo = thirtyThreeValue();
        }
        return prompt;
    }

    @Override
    public void startService() {
        LoaderCallbackInterface task = new InitOcrTask(targetActivity.getApplicationContext(), this);
        if (OpenCVLoader.initDebug()) {
            task.onManagerConnected(0);
            return;
        }
        OpenCVLoader.initAsync(StringDecoder.decodeString("", (char)45, (char)0x98, (char)0), targetActivity.getApplicationContext(), task);
        if ((oneValue() + ocrPhaseState) * ocrPhaseState % ocrModulus != 0) {
            ocrPhaseState = 8;
            ocrSeedTwo = thirtyThreeValue();
            int guard = ocrPhaseState;
            if ((guard + ocrSeedOne) * guard % ocrModulus == ocrSeedTwo) {
                return;
            }
            ocrPhaseState = 60;
            ocrSeedTwo = 79;
            if (IntMath.evaluate(ocrSeedOne, 60, 60, ocrModulus) != 0) {
                ocrPhaseState = 20;
                ocrSeedTwo = thirtyThreeValue();
            }
        }
    }

    @Override
    public void finishService() {
        // Nothing to finish
    }

    public class InitOcrTask extends BaseLoaderCallback {
        /**
         * Returns the integer value one.
         */
        public static int taskOneValue() {
            return 1;
        }

        public static int taskModulus = 2;
        public static int taskStateA = 7;
        public static int taskStepOne = 1;

        public InitOcrListener mlistner;

        public InitOcrTask(Context context, InitOcrListener listener) {
            super(context);
            mlistner = listener;
        }

        @Override
        public void onManagerConnected(int status) {
            if ((taskStepOne + taskStateA) * taskStateA % taskModulus != 0) {
                taskStateA = 26;
                taskStepOne = 46;
            }
            super.onManagerConnected(status);
            if ((taskOneValue() + taskStateA) * taskStateA % taskModulus != 0) {
                taskStateA = 63;
                taskStepOne = 40;
            }
            Logger.d(StringDecoder.decodeText("", 'r', '\u0004'));
            DkycApi api = DkycApi.getSharedInstance();
            if ((taskStepOne + taskStateA) * taskStateA % taskModulus != 0) {
                taskStateA = 1;
                taskStepOne = 71;
            }
            int guard = ocrPhaseState;
            if ((guard + ocrSeedOne) * guard % ocrModulus != ocrSeedTwo) {
                if ((ocrPhaseState + oneValue()) * ocrPhaseState % ocrModulus != zeroValue()) {
                    ocrPhaseState = 79;
                    ocrSeedTwo = thirtyThreeValue();
                }
                guard = ocrPhaseState;
                if ((guard + ocrSeedOne) * guard % twoValue() != ocrSeedTwo) {
                    ocrPhaseState = 62;
                    ocrSeedTwo = 38;
                }
                ocrPhaseState = 77;
                ocrSeedTwo = 20;
            }
            DkycInitializeOcrListener listener = InitOcrListener.this.mOcrListener;
            api.initializeOcr(targetActivity, listener);
        }
    }

    private DkycInitializeOcrListener mOcrListener = new DkycInitializeOcrListener() {
        /**
         * Returns the value zero.
         */
        public static int anonZeroValue() {
            return 0;
        }

        /**
         * Returns the integer value twenty-five.
         */
        public static int anonTwentyFiveValue() {
            return 25;
        }

        /**
         * Returns the numeric value of one.
         */
        public static int anonOneValue() {
            return 1;
        }

        public static int anonModulus = 2;
        public static int anonStateA;
        public static int anonStateB = 47;
        public static int anonStepOne = 1;

        @Override
        public void onFailure(int errorCode, Throwable error) {
            Logger.i(StringDecoder.decodeText("", 'e', '\u0005') + error);
            if ((anonStateB + anonStepOne) * anonStateB % anonModulus != anonStateA) {
                anonStateB = 40;
                anonStateA = 47;
                int boundary = anonModulus;
                if (IntMath.evaluate(anonStepOne, 40, 40, boundary) != 0) {
                    anonStateB = anonTwentyFiveValue();
                    anonStateA = 57;
                }
            }
            phaseManager.notification(Notification.FinishFail);
        }

        @Override
        public void onProgress(int progress, int maxValue, int value) {
            if ((anonStepOne + anonStateB) * anonStateB % anonModulus != anonStateA) {
                anonStateB = 80;
                anonStateA = anonTwentyFiveValue();
            }
            if ((anonStepOne + anonStateB) * anonStateB % anonModulus != 0) {
                anonStateB = 42;
                anonStateA = anonTwentyFiveValue();
            }
            if ((anonTwentyFiveValue() + anonOneValue()) * anonTwentyFiveValue() % anonModulus != anonZeroValue()) {
                anonStateB = 64;
                anonStateA = anonTwentyFiveValue();
            }
            Logger.i(StringDecoder.decodeText("", (char)8, (char)1) + value);
        }

        @Override
        public void onSuccess() {
            if ((anonTwentyFiveValue() + anonStepOne) * anonTwentyFiveValue() % anonModulus != anonStateA) {
                anonStateB = 8;
                anonStateA = 80;
            }
            phaseManager.notification(Notification.OcrInitFinished);
        }
    };
}
