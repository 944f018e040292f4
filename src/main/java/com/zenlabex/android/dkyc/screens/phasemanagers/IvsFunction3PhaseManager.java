/*
 * Builds the five-phase sequence for one face flow (face recognition, face verification before,
 * liveness, face verification after, success) and maps each phase to a listener with its own
 * PHASE3 save-file key. createPhaseList fills phasesList. createListeners then fills listenerMap
 * and enables and starts the listener for the first list entry, so the list must be filled before
 * the listeners are built. The checks on the shared static counterA and stateA fields write only
 * those fields and leave the phases and listeners unchanged.
 */
package com.zenlabex.android.dkyc.screens.phasemanagers;

import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.listeners.DkycExtendedListener;
import com.zenlabex.android.dkyc.screens.listeners.DkycListenerParam;
import com.zenlabex.android.dkyc.screens.listeners.FaceRecognizeListener;
import com.zenlabex.android.dkyc.screens.listeners.FaceVerificationBackListener;
import com.zenlabex.android.dkyc.screens.listeners.FaceVerificationListener;
import com.zenlabex.android.dkyc.screens.listeners.LivenessListener;
import com.zenlabex.android.dkyc.screens.listeners.SuccessPhase;
import com.zenlabex.android.dkyc.screens.util.IVSPhases;
import com.zenlabex.android.dkyc.screens.util.SaveFile;

public class IvsFunction3PhaseManager
	extends AbsIvsPhaseManager {

    /**
     * Starts at 0 and is the value the first two checks compare against, so their blocks run only
     * once it is nonzero.
     */
    public static int stateA;

    public static int stepA = 1;

    public static int modulusA = 2;

    public static int counterA = 12;

    public IvsFunction3PhaseManager(IvsBaseActivity activity) {
	// The phase given here is the same one createPhaseList adds first.
	super(activity, IVSPhases.faceRecognize);
	// create all phases
	initPhase();
    }

    /**
     * Constant for limit value.
     * 
     * @return constant
     */
    public static int slotLimitA(){
	return 48;
    }

    /**
     * Constant for modulus value.
     * 
     * @return constant
     */
    public static int twoValueA(){
	return 2;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.zenlabex.android.dkyc.screens.phasemanagers.AbsIvsPhaseManager#createPhaseList()
     */
    @Override
    public void createPhaseList() {
	phasesList.add(IVSPhases.faceRecognize);
	phasesList.add(IVSPhases.faceVerificationBefore);
	phasesList.add(IVSPhases.liveness);
	phasesList.add(IVSPhases.faceVerificationAfter);

	int counter = counterA;
	// (stepA + counter) * counter multiplies two consecutive integers, so it is even even after
	// int overflow. With 12 this is 13 * 12 = 156, and 156 % 2 = 0, which equals the initial
	// stateA, so the block is skipped.
	if ((stepA + counter) * counter % modulusA != stateA) {

	    counterA = slotLimitA();

	    stateA = slotLimitA();

	}
	// success is appended last, after the face verification that follows liveness.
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

	// faceRecognize is first in phasesList, so this is the listener started at the end of the
	// method.
	listenerMap.put(IVSPhases.faceRecognize,
		new FaceRecognizeListener(this, new DkycListenerParam(
			SaveFile.PHASE3_FEATURE)));

	listenerMap.put(IVSPhases.faceVerificationBefore,
		new FaceVerificationListener(this, new DkycListenerParam(
			SaveFile.PHASE3_BEFORE)));

	int counter = counterA;
	if ((stepA + counter) * counter % modulusA != stateA) {

	    counterA = 97;

	    stateA = slotLimitA();

	}

	listenerMap.put(IVSPhases.liveness, new LivenessListener(this,
		new DkycListenerParam(SaveFile.PHASE3_EXEC, false)));

	listenerMap.put(IVSPhases.faceVerificationAfter,
		new FaceVerificationBackListener(this, new DkycListenerParam(
			SaveFile.PHASE3_AFTER)));

	// Success Listener
	listenerMap.put(IVSPhases.success, new SuccessPhase(this));

	// Run DKYC listener for first phase
	DkycExtendedListener listener = listenerMap.get(phase);
	// listenerMap.get returns null when the first phase has no entry, so the map must hold one
	// before these calls.
	listener.makeEnable();
	listener.startService();
	int limit = slotLimitA();
	// With slotLimitA() at 48, (1 + 48) * 48 = 2352 and 2352 % 2 = 0, so the block is skipped; it
	// runs after the service starts and changes only the static fields.
	if ((stepA + limit) * limit % modulusA != 0) {

	    counterA = 59;

	    stateA = slotLimitA();

	}
    }

}
