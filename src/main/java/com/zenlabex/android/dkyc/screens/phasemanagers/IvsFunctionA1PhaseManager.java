/*
 * Builds a flow mixing face checks with front-side document OCR: face recognition, OCR before,
 * document verification, liveness, OCR after, document verification confirm, then success. The
 * card type and OCR threshold given to the constructor are used only by the two OCR listeners.
 * Each document verification listener reuses the OCR save-file key of its side, before with before
 * and after with after. createListeners reads the first phasesList entry, so the list must be
 * filled first, and then enables and starts that listener. The shared static counterD and stateD
 * fields are written only by the checks and the start-up catch block.
 */
package com.zenlabex.android.dkyc.screens.phasemanagers;

import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.listeners.DkycExtendedListener;
import com.zenlabex.android.dkyc.screens.listeners.DkycListenerParam;
import com.zenlabex.android.dkyc.screens.listeners.DocVerificationListener;
import com.zenlabex.android.dkyc.screens.listeners.FaceRecognizeListener;
import com.zenlabex.android.dkyc.screens.listeners.LivenessListener;
import com.zenlabex.android.dkyc.screens.listeners.StartOcrFrontListner;
import com.zenlabex.android.dkyc.screens.listeners.SuccessPhase;
import com.zenlabex.android.dkyc.screens.util.IVSPhases;
import com.zenlabex.android.dkyc.screens.util.OcrThreshold;
import com.zenlabex.android.dkyc.screens.util.SaveFile;

import java.util.Objects;

public class IvsFunctionA1PhaseManager
	extends AbsIvsPhaseManager {

    /**
     * Starts at 0 and is the value the createPhaseList check compares against.
     */
    public static int stateD;

    public static int modulusD = 2;

    public static int counterD = 63;

    public static int stepD = 1;

    /** Hold card type for this service */
    private String mCardType;

    /** Hold OCR score threshold for this service */
    private OcrThreshold mScoreThreshold;

    public IvsFunctionA1PhaseManager(IvsBaseActivity activity, String cardType, OcrThreshold scoreThreshold) {
	// faceRecognize is also the first phase createPhaseList adds.
	super(activity, IVSPhases.faceRecognize);
	mCardType = cardType;
	// Read in createListeners through getFront(), so a null threshold makes listener setup throw
	// NullPointerException.
	mScoreThreshold = scoreThreshold;
	// create all phases
	initPhase();
    }

    /**
     * Constant for add value.
     * 
     * @return constant
     */
    public static int valueD(){
	return 39;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.zenlabex.android.dkyc.screens.phasemanagers.AbsIvsPhaseManager#createPhaseList()
     */
    @Override
    public void createPhaseList() {
	phasesList.add(IVSPhases.faceRecognize);
	phasesList.add(IVSPhases.startocrFrontBefore);
	int counter = counterD;
	// 64 * 63 = 4032, remainder 0, equal to the initial stateD, so the block is skipped.
	if ((stepD + counter) * counter % modulusD != stateD) {

	    counterD = 79;

	    stateD = 37;

	}
	phasesList.add(IVSPhases.docVerification);
	phasesList.add(IVSPhases.liveness);
	phasesList.add(IVSPhases.startocrFrontAfter);
	// the division by zero and the negative array size always throw,
	// so the last phases are added in the innermost catch block
	int value = 4;
	try {
	    while (true) {
		// The ArithmeticException from the first pass skips the nested try below and goes straight
		// to the outer catch.
		value /= 0;
		try {
		    Objects.requireNonNull(null);
		    throw null;
		} catch (Exception e) {}
	    }
	} catch (Exception e) {
	    try {
		while (true) {
		    int[] array = new int[-1];
		}
	    } catch (Exception e1) {
		// With these two adds the list ends with docVerificationConfirm then success, seven phases
		// in all.
		phasesList.add(IVSPhases.docVerificationConfirm);
		phasesList.add(IVSPhases.success);
		return;
	    }
	}
    }

    /**
     * {@inheritDoc}
     *
     * @see com.zenlabex.android.dkyc.screens.phasemanagers.AbsIvsPhaseManager#createListeners()
     */
    @Override
    public void createListeners() {
	IVSPhases phase = phasesList.get(0);

	listenerMap.put(IVSPhases.faceRecognize,
		new FaceRecognizeListener(this,
			new DkycListenerParam(SaveFile.PHASEA1_FEATURE)));

	// This listener takes the card type, the front threshold and the before key; docVerification
	// below reads the same PHASEA1_BEFORE key.
	listenerMap.put(IVSPhases.startocrFrontBefore,
		new StartOcrFrontListner(this,
			new DkycListenerParam(mCardType, mScoreThreshold.getFront(),
				SaveFile.PHASEA1_BEFORE)));

	int value = valueD();
	// valueD() is 39: 40 * 39 = 1560 and 1560 % 2 = 0, so the block is skipped.
	if ((stepD + value) * value % modulusD != 0) {

	    counterD = valueD();

	    stateD = valueD();

	}

	listenerMap.put(IVSPhases.docVerification,
		new DocVerificationListener(this,
			new DkycListenerParam(SaveFile.PHASEA1_BEFORE)));

	listenerMap.put(IVSPhases.liveness, new LivenessListener(this,
		new DkycListenerParam(SaveFile.PHASEA1_EXEC, true)));

	// Same listener class and front threshold as the before step, with the after key that
	// docVerificationConfirm also uses.
	listenerMap.put(IVSPhases.startocrFrontAfter,
		new StartOcrFrontListner(this,
			new DkycListenerParam(mCardType, mScoreThreshold.getFront(),
				SaveFile.PHASEA1_AFTER)));

	listenerMap.put(IVSPhases.docVerificationConfirm,
		new DocVerificationListener(this,
			new DkycListenerParam(SaveFile.PHASEA1_AFTER)));

	listenerMap.put(IVSPhases.success, new SuccessPhase(this));

	// Run DKYC listener for first phase
	DkycExtendedListener listener = listenerMap.get(phase);
	// The first phase must be in listenerMap, since get returns null for a missing key.
	listener.makeEnable();
	// the division by zero always throws, so the service is started in the catch block
	int divisor = 5;
	try {
	    while (true) {
		// counterD is set to 90 in the catch before startService runs, and the method returns from
		// there.
		divisor /= 0;
	    }
	} catch (Exception e) {
	    counterD = 90;
	    listener.startService();
	    return;
	}

    }
}
