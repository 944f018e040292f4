/*
 * Builds a five-phase face flow (recognition, verification before, liveness, verification after,
 * success) and registers a listener for each phase with PHASE4 save-file keys; the step after
 * liveness uses a diagonal face verification listener. createListeners reads the first entry of
 * phasesList, so createPhaseList must have filled it first, and the first listener is then enabled
 * and started. The checks on the shared static counterB and stateB fields write only those fields
 * and leave the phase list and listener map unchanged.
 */
package com.zenlabex.android.dkyc.screens.phasemanagers;

import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.listeners.DkycExtendedListener;
import com.zenlabex.android.dkyc.screens.listeners.DkycListenerParam;
import com.zenlabex.android.dkyc.screens.listeners.FaceRecognizeListener;
import com.zenlabex.android.dkyc.screens.listeners.FaceVerificationDiagonalListener;
import com.zenlabex.android.dkyc.screens.listeners.FaceVerificationListener;
import com.zenlabex.android.dkyc.screens.listeners.LivenessListener;
import com.zenlabex.android.dkyc.screens.listeners.SuccessPhase;
import com.zenlabex.android.dkyc.screens.util.IVSPhases;
import com.zenlabex.android.dkyc.screens.util.SaveFile;

public class IvsFunction4PhaseManager
	extends AbsIvsPhaseManager {

    /**
     * Starts at 0 and is the value the first and third checks compare against.
     */
    public static int stateB;

    public static int modulusB = 2;

    public static int counterB = 98;

    public static int stepB = 1;

    public IvsFunction4PhaseManager(IvsBaseActivity activity) {
	// The starting phase passed to the superclass matches the first entry createPhaseList adds.
	super(activity, IVSPhases.faceRecognize);
	initPhase();
    }

    /**
     * Constant for limit value.
     * 
     * @return constant
     */
    public static int slotLimitB(){
	return 9;
    }

    /**
     * Constant for step value.
     * 
     * @return constant
     */
    public static int oneValueB(){
	return 1;
    }

    /**
     * Constant for zero value.
     * 
     * @return constant
     */
    public static int zeroValueB(){
	return 0;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.zenlabex.android.dkyc.screens.phasemanagers.AbsIvsPhaseManager#createPhaseList()
     */
    @Override
    public void createPhaseList() {
	phasesList.add(IVSPhases.faceRecognize);
	int counter = counterB;
	// 99 * 98 = 9702, remainder 0 with modulusB at 2, matching the initial stateB, so the nested
	// block is skipped. Any product of consecutive integers is even, so the left side stays 0
	// whatever counterB holds.
	if ((stepB + counter) * counter % modulusB != stateB) {

	    counterB = 69;

	    stateB = 80;

	    // Even if reached, 70 * 69 = 4830 is even, so the inner block does not run while modulusB
	    // is 2.
	    if ((oneValueB() + counterB) * counterB % modulusB != 0) {

		counterB = slotLimitB();

		stateB = slotLimitB();

	    }

	}
	phasesList.add(IVSPhases.faceVerificationBefore);

	int nextCounter = counterB;
	// Compares against stateB, which the block above would have set to 80 or 9 had it run.
	if ((stepB + nextCounter) * nextCounter % modulusB != stateB) {

	    counterB = 96;

	    stateB = 98;

	}

	phasesList.add(IVSPhases.liveness);
	phasesList.add(IVSPhases.faceVerificationAfter);
	phasesList.add(IVSPhases.success);
    }

    /**
     * {@inheritDoc}
     *
     * @see com.zenlabex.android.dkyc.screens.phasemanagers.AbsIvsPhaseManager#createListeners()
     */
    @Override
    public void createListeners() {
	// get to first phase
	IVSPhases phase = phasesList.get(0);

	listenerMap.put(IVSPhases.faceRecognize,
		new FaceRecognizeListener(this, new DkycListenerParam(
			SaveFile.PHASE4_FEATURE)));

	listenerMap.put(IVSPhases.faceVerificationBefore,
		new FaceVerificationListener(this, new DkycListenerParam(
			SaveFile.PHASE4_BEFORE)));

	listenerMap.put(IVSPhases.liveness, new LivenessListener(this,
		new DkycListenerParam(SaveFile.PHASE4_EXEC, false)));

	listenerMap.put(IVSPhases.faceVerificationAfter,
		new FaceVerificationDiagonalListener(this,
			new DkycListenerParam(SaveFile.PHASE4_AFTER)));

	// The success listener is built here but put into the map only after the two checks below.
	SuccessPhase successPhase = new SuccessPhase(this);
	int counter = counterB;
	// counter is a copy of counterB, so this is (1 + n) * n again: 99 * 98 % 2 = 0, equal to
	// zeroValueB(), so counterB and stateB keep their values.
	if ((oneValueB() + counter) * counterB % modulusB != zeroValueB()) {

	    counterB = 65;

	    stateB = 46;

	}
	int nextCounter = counterB;
	// Compares against 0 directly, not stateB; (1 + n) * n is even for every int n, so with
	// modulusB at 2 this block does not run.
	if ((stepB + nextCounter) * nextCounter % modulusB != 0) {

	    counterB = 68;

	    stateB = slotLimitB();

	}

	listenerMap.put(IVSPhases.success, successPhase);

	// Run DKYC listener for first phase
	DkycExtendedListener listener = listenerMap.get(phase);
	// The first phase must have an entry, since otherwise get returns null and this call throws
	// NullPointerException.
	listener.makeEnable();
	listener.startService();
    }
}
