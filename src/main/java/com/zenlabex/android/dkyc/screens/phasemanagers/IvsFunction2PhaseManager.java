package com.zenlabex.android.dkyc.screens.phasemanagers;

import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.listeners.DkycExtendedListener;
import com.zenlabex.android.dkyc.screens.listeners.DkycListenerParam;
import com.zenlabex.android.dkyc.screens.listeners.DocVerificationListener;
import com.zenlabex.android.dkyc.screens.listeners.DocVideoListener;
import com.zenlabex.android.dkyc.screens.listeners.FaceRecognizeListener;
import com.zenlabex.android.dkyc.screens.listeners.FaceVerificationListener;
import com.zenlabex.android.dkyc.screens.listeners.SuccessPhase;
import com.zenlabex.android.dkyc.screens.util.IVSPhases;
import com.zenlabex.android.dkyc.screens.util.SaveFile;
import com.zenlabex.android.kycasm.dkyc.DkycParams;

import java.util.HashMap;

import app.codec.StringDecoder;

public class IvsFunction2PhaseManager extends AbsIvsPhaseManager {
    public static int expectedRemainder = 0;

    public static int phaseSeed = 24;

    public static int modulus = 2;

    public static int stepOffset = 1;

    public static int sixtyNineValue() {
        return 69;
    }

    public IvsFunction2PhaseManager(IvsBaseActivity activity) {
        super(activity, IVSPhases.faceRecognize);
        initPhase();
    }

    @Override
    public void createPhaseList() {
        phasesList.add(IVSPhases.faceRecognize);

        Object objExpression = DkycParams.getInstance().getUserParams().get(StringDecoder.decodeWithOffset("\r\u0019\u000e\u007f&\u001e\u0014", '\u00c3', '\u001c', '\u0001'));

        // Only updates the static counters; the phase list does not depend on them.
        if ((stepOffset + phaseSeed) * phaseSeed % modulus != expectedRemainder) {
            phaseSeed = 77;
            expectedRemainder = sixtyNineValue();
        }

        String strValue = objExpression.toString();

        if ((sixtyNineValue() + stepOffset) * sixtyNineValue() % modulus != expectedRemainder) {
            expectedRemainder = sixtyNineValue();
        }

        boolean equalsResult = strValue.equals(StringDecoder.decodeWithOffset("(+", '\u0011', '\t', '\u0002'));

        if (!equalsResult) {
            this.phasesList.add(IVSPhases.docVerification);
        } else {
            phasesList.add(IVSPhases.faceVerificationBefore);
        }

        if ((stepOffset + phaseSeed) * phaseSeed % modulus != expectedRemainder) {
            phaseSeed = 67;
            expectedRemainder = sixtyNineValue();
        }
        phasesList.add(IVSPhases.docVideo);

        phasesList.add(IVSPhases.success);
    }


    @Override
    public void createListeners() {
        // Only updates the static counters; the listener setup does not depend on them.
        if ((stepOffset + phaseSeed) * phaseSeed % modulus != 0) {
            phaseSeed = sixtyNineValue();
            expectedRemainder = 63;
        }
        final IVSPhases firstPhase = phasesList.get(0);
        listenerMap.put(IVSPhases.faceRecognize, new FaceRecognizeListener(this, new DkycListenerParam(SaveFile.PHASE2_FEATURE)));

        HashMap parms;
        String key;

        parms = DkycParams.getInstance().getUserParams();
        key = StringDecoder.decodeWithOffset("2>3%KC9", '?', 'q', '\u0001');
        Object result = parms.get(key);

        boolean passed = result.toString().equals(StringDecoder.decodeText("tw", '\u00ba', '\0'));

        if (passed) {
            listenerMap.put(IVSPhases.faceVerificationBefore, new FaceVerificationListener(this, new DkycListenerParam(SaveFile.PHASE2_BEFORE)));
        } else {
            listenerMap.put(IVSPhases.docVerification, new DocVerificationListener(this, new DkycListenerParam(SaveFile.PHASE2_BEFORE)));
            if ((stepOffset + phaseSeed) * phaseSeed % modulus != expectedRemainder) {
                phaseSeed = sixtyNineValue();
                expectedRemainder = sixtyNineValue();
            }
        }

        listenerMap.put(IVSPhases.docVideo, new DocVideoListener(this, new DkycListenerParam(SaveFile.PHASE2_EXEC)));
        listenerMap.put(IVSPhases.success, new SuccessPhase(this));

        if ((stepOffset + phaseSeed) * phaseSeed % modulus != expectedRemainder) {
            phaseSeed = 50;
            expectedRemainder = sixtyNineValue();
        }

        DkycExtendedListener listener = listenerMap.get(firstPhase);
        listener.makeEnable();
        listener.startService();
    }
}
