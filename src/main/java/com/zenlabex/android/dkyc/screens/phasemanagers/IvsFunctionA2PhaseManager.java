/*
 * Runs a five-step identity check: face recognition, OCR of the card front, document verification,
 * diagonal OCR of the card, then success. createPhaseList fixes the step order in phasesList.
 * createListeners registers one listener per step in listenerMap under the same IVSPhases key,
 * then enables and starts only the first step's listener. The card type and OcrThreshold passed to
 * the constructor feed the two OCR steps.
 */
package com.zenlabex.android.dkyc.screens.phasemanagers;

import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.listeners.DkycListenerParam;
import com.zenlabex.android.dkyc.screens.listeners.DocVerificationListener;
import com.zenlabex.android.dkyc.screens.listeners.FaceRecognizeListener;
import com.zenlabex.android.dkyc.screens.listeners.StartOcrDiagonalListner;
import com.zenlabex.android.dkyc.screens.listeners.StartOcrFrontListner;
import com.zenlabex.android.dkyc.screens.listeners.SuccessPhase;
import com.zenlabex.android.dkyc.screens.util.IVSPhases;
import com.zenlabex.android.dkyc.screens.util.OcrThreshold;
import com.zenlabex.android.dkyc.screens.util.SaveFile;

public class IvsFunctionA2PhaseManager extends AbsIvsPhaseManager {
    private String mCardType;
    private OcrThreshold mScoreThreshold;

    public IvsFunctionA2PhaseManager (IvsBaseActivity activity, String cardType, OcrThreshold threshold){
        super(activity, IVSPhases.faceRecognize);
        mCardType = cardType;
        mScoreThreshold = threshold;
        // Both fields are assigned before initPhase() because createListeners reads them to build
        // the OCR listeners.
        initPhase();
    }

    @Override
    public void createListeners() {
        listenerMap.put(IVSPhases.faceRecognize, new FaceRecognizeListener(this, new DkycListenerParam(SaveFile.PHASEA2_FEATURE)));
        listenerMap.put(IVSPhases.startocrFrontBefore, new StartOcrFrontListner(this,
                new DkycListenerParam(mCardType, mScoreThreshold.getFront(), SaveFile.PHASEA2_BEFORE)));
        // Uses the same PHASEA2_BEFORE target as the front OCR step above.
        listenerMap.put(IVSPhases.docVerification, new DocVerificationListener(this, new DkycListenerParam(SaveFile.PHASEA2_BEFORE)));
        listenerMap.put(IVSPhases.startocrDiagonal, new StartOcrDiagonalListner(this, new DkycListenerParam(mCardType, mScoreThreshold.getSide(), SaveFile.PHASEA2_EXEC)));
        listenerMap.put(IVSPhases.success, new SuccessPhase(this));
        // phasesList.get(0) requires createPhaseList to have filled the list already, or it throws
        // IndexOutOfBoundsException. Here that first phase is faceRecognize, which also matches
        // the phase given to the base constructor.
        listenerMap.get(phasesList.get(0)).makeEnable();
        listenerMap.get(phasesList.get(0)).startService();
    }

    @Override
    public void createPhaseList() {
        phasesList.add(IVSPhases.faceRecognize);
        phasesList.add(IVSPhases.startocrFrontBefore);
        phasesList.add(IVSPhases.docVerification);
        phasesList.add(IVSPhases.startocrDiagonal);
        phasesList.add(IVSPhases.success);
    }
}
