/*
 * Builds a picture-based verification flow from a supplied document file path: save image file,
 * face recognition, document verification before, liveness from picture, document verification
 * after, then success. The constructor stores the path before initPhase(), and createListeners
 * passes it to four listeners along with PHASE7 save-file keys. createListeners reads the first
 * phasesList entry, so the list must already be filled, and then enables and starts that listener.
 * The checks on the shared static counterC and stateC fields rewrite only those two fields.
 */
package com.zenlabex.android.dkyc.screens.phasemanagers;

import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.listeners.DkycExtendedListener;
import com.zenlabex.android.dkyc.screens.listeners.DkycListenerParam;
import com.zenlabex.android.dkyc.screens.listeners.DocVerificationFromPictListener;
import com.zenlabex.android.dkyc.screens.listeners.FaceRecognizeListener;
import com.zenlabex.android.dkyc.screens.listeners.LivenessFromPictListener;
import com.zenlabex.android.dkyc.screens.listeners.SaveImageFileListener;
import com.zenlabex.android.dkyc.screens.listeners.SuccessPhase;
import com.zenlabex.android.dkyc.screens.util.IVSPhases;
import com.zenlabex.android.dkyc.screens.util.SaveFile;

public class IvsFunction7PhaseManager
	extends AbsIvsPhaseManager {

    public static int stepC = 1;

    public static int modulusC = 2;

    public static int counterC = 79;

    /**
     * Starts at 0. Every check compares against it except the one against 0 in createPhaseList.
     */
    public static int stateC;

    /** Hold doc file path for this service */
    private String mDocFilePath;

    public IvsFunction7PhaseManager(IvsBaseActivity activity, String filePath) {
	// saveimagefile is also the first phase added, so the flow begins by saving the input image.
	super(activity, IVSPhases.saveimagefile);
	// Set before initPhase() because createListeners passes this path to the save, document and
	// liveness listeners and so needs it by then.
	mDocFilePath = filePath;
	// create all phases
	initPhase();
    }

    /**
     * Constant for update value.
     * 
     * @return constant
     */
    public static int constantC(){
	return 26;
    }

    /**
     * Constant for step value.
     * 
     * @return constant
     */
    public static int oneValueC(){
	return 1;
    }

    /**
     * Constant for two value.
     * 
     * @return constant
     */
    public static int twoValueC(){
	return 2;
    }

	/**
	 * {@inheritDoc}
	 *
	 * @see com.zenlabex.android.dkyc.screens.phasemanagers.AbsIvsPhaseManager#createPhaseList()
	 */
	@Override
	public void createPhaseList() {
		phasesList.add(IVSPhases.saveimagefile);
		int counter = counterC;
		// 80 * 79 = 6320, remainder 0, matching stateC's initial 0, so the block is skipped.
		if ((oneValueC() + counter) * counterC % modulusC != stateC) {
		    counterC = constantC();
		    stateC = 89;
		}
		phasesList.add(IVSPhases.faceRecognize);
		phasesList.add(IVSPhases.docVerificationFrompictBefore);
		phasesList.add(IVSPhases.liveness_frompict);
		int constant = constantC();
		// The check uses the constant 26: 27 * 26 = 702 and 702 % 2 = 0, so with modulusC at 2 the
		// block does not run.
		if ((stepC + constant) * constant % modulusC != 0) {
		    counterC = constantC();
		    stateC = constantC();
		}
		phasesList.add(IVSPhases.docVerificationFrompictAfter);
		int nextCounter = counterC;
		// Same test, with the divisor taken from twoValueC() instead of modulusC; both are 2 at
		// start.
		if ((stepC + nextCounter) * nextCounter % twoValueC() != stateC) {
		    counterC = constantC();
		    stateC = constantC();
		}
		phasesList.add(IVSPhases.success);
	}

    /**
     * {@inheritDoc}
     * 
     * @see com.zenlabex.android.dkyc.screens.phasemanagers.AbsIvsPhaseManager#createListeners()
     */
    @Override
    public void createListeners() {
	IVSPhases phase = phasesList.get(0);

	listenerMap.put(IVSPhases.saveimagefile,
		new SaveImageFileListener(this, new DkycListenerParam(
			SaveFile.PHASE7_INPUT, mDocFilePath)));

	listenerMap.put(IVSPhases.faceRecognize,
		new FaceRecognizeListener(this, new DkycListenerParam(
			SaveFile.PHASE7_FEATURE)));

	listenerMap.put(IVSPhases.docVerificationFrompictBefore,
		new DocVerificationFromPictListener(this, new DkycListenerParam(
			SaveFile.PHASE7_BEFORE, mDocFilePath)));

	// The liveness listener is built before the check but put into the map after it, since the
	// check writes only the static fields.
	LivenessFromPictListener livenessListener = new LivenessFromPictListener(this,
		new DkycListenerParam(SaveFile.PHASE7_EXEC, mDocFilePath));

	int counter = counterC;
	if ((stepC + counter) * counter % modulusC != stateC) {

		    counterC = constantC();
		    stateC = constantC();

	}

	listenerMap.put(IVSPhases.liveness_frompict, livenessListener);

	DocVerificationFromPictListener afterListener = new DocVerificationFromPictListener(this,
		new DkycListenerParam(SaveFile.PHASE7_AFTER, mDocFilePath));

	// The remainder held in check comes from the counter read here, before the next block can set
	// counterC and stateC to 26.
	int nextCounter = counterC;
	// computed before the next check may change the state
	int check = (stepC + nextCounter) * nextCounter % modulusC;
	// Both factors come from counterC (nextCounter is its copy), so 80 * 79 % 2 = 0 against stateC
	// 0 skips the block.
	if ((oneValueC() + nextCounter) * counterC % modulusC != stateC) {

		    counterC = constantC();
		    stateC = constantC();

	}
	// Had the block above run, stateC would be 26 while check is still 0, so this block would run
	// too and set the same values.
	if (check != stateC) {

		    counterC = constantC();
		    stateC = constantC();

	}

	listenerMap.put(IVSPhases.docVerificationFrompictAfter, afterListener);

	listenerMap.put(IVSPhases.success, new SuccessPhase(this));

	// Run DKYC listener for first phase
	DkycExtendedListener listener = listenerMap.get(phase);
	// get returns null if the first phase has no listener, so saveimagefile must be mapped before
	// these calls.
	listener.makeEnable();
	listener.startService();

    }
}
