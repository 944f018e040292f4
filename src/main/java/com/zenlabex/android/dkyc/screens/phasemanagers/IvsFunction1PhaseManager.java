package com.zenlabex.android.dkyc.screens.phasemanagers;

import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.listeners.DkycExtendedListener;
import com.zenlabex.android.dkyc.screens.listeners.DkycListenerParam;
import com.zenlabex.android.dkyc.screens.listeners.DocVerificationListener;
import com.zenlabex.android.dkyc.screens.listeners.FaceRecognizeListener;
import com.zenlabex.android.dkyc.screens.listeners.FaceVerificationBackListener;
import com.zenlabex.android.dkyc.screens.listeners.FaceVerificationListener;
import com.zenlabex.android.dkyc.screens.listeners.LivenessListener;
import com.zenlabex.android.dkyc.screens.listeners.SuccessPhase;
import com.zenlabex.android.dkyc.screens.util.IVSPhases;
import com.zenlabex.android.dkyc.screens.util.SaveFile;
import com.zenlabex.android.kycasm.dkyc.DkycParams;

import app.codec.StringDecoder;

public class IvsFunction1PhaseManager extends AbsIvsPhaseManager {
    public static int expectedRemainder = 0;

    public static int phaseSeed = 56;

    public static int modulus = 2;

    public static int oneValue() {
        return 1;
    }

    public static int sixtyEightValue() {
        return 68;
    }

    public static int zeroValue() {
        return 0;
    }

    public static int stepOffset = 1;

    public static int twoValue() {
        return 2;
    }



    public IvsFunction1PhaseManager(IvsBaseActivity activity) {
        super(activity, IVSPhases.faceRecognize);
        initPhase();
    }

    @Override
    public void createPhaseList() {
        phasesList.add(IVSPhases.faceRecognize);
        boolean useFaceVerification = DkycParams.getInstance().getUserParams().get(StringDecoder.decodeWithOffset("gqdTxnb", '\u001e', '\u00a0', '\u0002')).toString().equals(StringDecoder.decodeText("}\u0003", 'f', '\u0004'));
        if (!useFaceVerification) {
            phasesList.add(IVSPhases.docVerification);
        } else {
            phasesList.add(IVSPhases.faceVerificationBefore);
        }

        phasesList.add(IVSPhases.liveness);

        boolean useFaceVerificationAfter = DkycParams.getInstance().getUserParams().get(StringDecoder.decodeText("hreUyoc", ')', '\u0002')).toString().equals(StringDecoder.decodeWithOffset("\u0014\u0019", '\u00fb', '\u0098', '\u0001'));
        if (useFaceVerificationAfter) {
            phasesList.add(IVSPhases.faceVerificationAfter);
        } else {
            phasesList.add(IVSPhases.docVerificationConfirm);
        }
        phasesList.add(IVSPhases.success);
    }


    @Override
    public void createListeners() {
        final IVSPhases firstPhase = phasesList.get(0);
        listenerMap.put(IVSPhases.faceRecognize, new FaceRecognizeListener(this, new DkycListenerParam(SaveFile.PHASE1_FEATURE)));

        boolean useFaceVerification = DkycParams.getInstance().getUserParams().get(StringDecoder.decodeText("5?2\"F<0", '\u00d6', '\u0001')).toString().equals(StringDecoder.decodeText("w|", 'B', '\u0005'));
        // Only updates the static counters; the listener setup does not depend on them.
        if ((stepOffset + phaseSeed) * phaseSeed % modulus != 0) {
            phaseSeed = 32;
            expectedRemainder = 49;
        }
        if (useFaceVerification) {
            listenerMap.put(IVSPhases.faceVerificationBefore, new FaceVerificationListener(this, new DkycListenerParam(SaveFile.PHASE1_BEFORE)));
            listenerMap.put(IVSPhases.liveness, new LivenessListener(this, new DkycListenerParam(SaveFile.PHASE1_EXEC, false)));
            if ((stepOffset + phaseSeed) * phaseSeed % modulus != zeroValue()) {
                phaseSeed = 88;
                expectedRemainder = sixtyEightValue();
            }
            listenerMap.put(IVSPhases.faceVerificationAfter, new FaceVerificationBackListener(this, new DkycListenerParam(SaveFile.PHASE1_AFTER)));
        } else {
            listenerMap.put(IVSPhases.docVerification, new DocVerificationListener(this, new DkycListenerParam(SaveFile.PHASE1_BEFORE)));
            if ((stepOffset + phaseSeed) * phaseSeed % modulus != expectedRemainder) {
                phaseSeed = 23;
                expectedRemainder = sixtyEightValue();
            }
            listenerMap.put(IVSPhases.liveness, new LivenessListener(this, new DkycListenerParam(SaveFile.PHASE1_EXEC, true)));
            listenerMap.put(IVSPhases.docVerificationConfirm, new DocVerificationListener(this, new DkycListenerParam(SaveFile.PHASE1_AFTER)));
        }
        listenerMap.put(IVSPhases.success, new SuccessPhase(this));

        DkycExtendedListener firstListener = listenerMap.get(firstPhase);
        firstListener.makeEnable();
        firstListener.startService();
    }



}
