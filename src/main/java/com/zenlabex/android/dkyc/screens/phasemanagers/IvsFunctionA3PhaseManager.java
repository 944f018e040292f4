/*
 * Runs face recognition, OCR of the card back, a liveness check, a second OCR of the card back,
 * then success. phasesList holds the phase order. Each phase has its own listener in listenerMap
 * under the matching IVSPhases key, and createListeners enables and starts only the first one.
 * Both back-side OCR steps use the same card type and rear threshold but different SaveFile
 * targets.
 */
package com.zenlabex.android.dkyc.screens.phasemanagers;

import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.listeners.DkycListenerParam;
import com.zenlabex.android.dkyc.screens.listeners.FaceRecognizeListener;
import com.zenlabex.android.dkyc.screens.listeners.LivenessListener;
import com.zenlabex.android.dkyc.screens.listeners.StartOcrBackListner;
import com.zenlabex.android.dkyc.screens.listeners.SuccessPhase;
import com.zenlabex.android.dkyc.screens.util.IVSPhases;
import com.zenlabex.android.dkyc.screens.util.OcrThreshold;
import com.zenlabex.android.dkyc.screens.util.SaveFile;

public class IvsFunctionA3PhaseManager extends AbsIvsPhaseManager{
    private String mCardType;
    private OcrThreshold mScoreThreshold;

    public IvsFunctionA3PhaseManager (IvsBaseActivity activity, String cardType, OcrThreshold threshold){
        super(activity, IVSPhases.faceRecognize);
        mCardType = cardType;
        mScoreThreshold = threshold;
        // Card type and thresholds are set before initPhase() because createListeners reads them.
        initPhase();
    }

    @Override
    public void createListeners() {
        listenerMap.put(IVSPhases.faceRecognize, new FaceRecognizeListener(this, new DkycListenerParam(SaveFile.PHASEA3_FEATURE)));
        listenerMap.put(IVSPhases.startocrBackBefore, new StartOcrBackListner(this, new DkycListenerParam(mCardType, mScoreThreshold.getRear(), SaveFile.PHASEA3_BEFORE)));

        listenerMap.put(IVSPhases.liveness, new LivenessListener(this, new DkycListenerParam(SaveFile.PHASEA3_EXEC, false)));

        // This is a separate StartOcrBackListner instance from the one above. It differs only in
        // its PHASEA3_AFTER target.
        listenerMap.put(IVSPhases.startocrBackAfter, new StartOcrBackListner(this, new DkycListenerParam(mCardType, mScoreThreshold.getRear(), SaveFile.PHASEA3_AFTER)));

        listenerMap.put(IVSPhases.success, new SuccessPhase(this));
        // Assumes createPhaseList has already run; an empty phasesList makes get(0) throw.
        listenerMap.get(phasesList.get(0)).makeEnable();
        listenerMap.get(phasesList.get(0)).startService();
    }

    @Override
    public void createPhaseList() {
        phasesList.add(IVSPhases.faceRecognize);
        phasesList.add(IVSPhases.startocrBackBefore);
        phasesList.add(IVSPhases.liveness);
        phasesList.add(IVSPhases.startocrBackAfter);
        phasesList.add(IVSPhases.success);
    }
}
