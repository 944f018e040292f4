/*
 * Runs a secret-action liveness session. Each SECRET_ACTION event first checks the captured
 * feature against templateBuffer, and a mismatch fails the session with 5005; otherwise it reports
 * progress. Once the number of performed actions reaches secretActionCount, register mode sets a
 * single expected sequence. Other modes match the feature against the registered ones, pick the
 * action entries for that feature's name whose actions are all available, and make them the
 * expected sequences. onActionsUpdated then compares the performed actions with those sequences
 * and reports which entry indexes match.
 */
package jp.melvono.NeoFaceWrapperSample;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.LivenessAction;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.LivenessActionCallback;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.LivenessActionFactory;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.LivenessSecretAction;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.CurrentLocation;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSFaceRecogListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;

@SuppressWarnings("SpellCheckingInspection")
public final class SecretActionLivenessHandler extends FaceRecognitionSession
{
	/**
	 * One registered action sequence: the ordered action ids, plus the feature id that is compared
	 * with the matched feature's name.
	 */
	public static final class ActionSequence implements Serializable
	{
		public ActionIdList actionIds = new ActionIdList();
		public String featureId = null;
	}

	public static final class ActionIdList extends ArrayList<Integer>
	{
		public ActionIdList() {}
		public ActionIdList(List<Integer> source)
		{
			addAll(source);
		}
	}

	/**
	 * Replaced by the constructor's entries argument; positions in this list are the keys of
	 * actionsByIndex and the values reported by getQueuedIds.
	 */
	public List<ActionSequence> actionEntries = new ArrayList<>();
	public long secretActionCount = 0;
	public ActionIdList detectedActionIds = new ActionIdList();
	/**
	 * Holds only -1 until the first onActionsUpdated, and Arrays.asList makes it fixed-size.
	 */
	public List<Integer> featureIndexes = Arrays.asList(-1);
	/**
	 * Filled with the candidate sequences once the action count is reached; onActionsUpdated tests
	 * the detected actions against it.
	 */
	public Map<Integer, ActionIdList> actionsByIndex = new HashMap<>();

	@Override
	public final List<Integer> getPendingIds()
	{
		return detectedActionIds;
	}
	@Override
	public final List<Integer> getQueuedIds()
	{
		return featureIndexes;
	}

	@Override
    public final void onActionsUpdated(List<LivenessAction> actions)
    {
		// Matching uses ArrayList equality, so order counts: with {0:[1,3], 2:[3,1]} and performed
		// [1,3], only index 0 matches. Keys come out in HashMap order, so the result is not
		// sorted.
		detectedActionIds = ((LivenessSecretAction)actions.get(0))
							.getPerformedActions();
		List<Integer> matchedIndexes = new ArrayList<>();
		Map<Integer, ActionIdList> actionMap = actionsByIndex;
		Set<Integer> keys = actionMap.keySet();
		for(Integer index : keys)
		{
			if(actionMap.get(index).equals(detectedActionIds))
				matchedIndexes.add(index);
		}
		featureIndexes = matchedIndexes;
    }

	@Override
	@SuppressWarnings("rawtypes")
	public final void onLivenessEvent(final LivenessActionCallback.LIVENESS_ACTION_EVENT_TYPE eventType,
		final int eventParam,
		final List<LivenessAction> actions,
		final FaceRecoView.RecognitionCallback resulthandler,
		final FSConfig config,
		final Context context)
	{
		if(eventType != LivenessActionCallback.LIVENESS_ACTION_EVENT_TYPE.SECRET_ACTION)
			return;
		// The feature check runs before any action progress is reported; a mismatch sets FAIL and
		// ends the event.
		List<java.nio.ByteBuffer> nstpl = new ArrayList<java.nio.ByteBuffer>(Collections.singleton(featureBuffer));
		boolean nresult = matchFeature(templateBuffer, nstpl);
		if(!nresult)
		{
			resultCode = 5005;
			setState(FaceRecoView.RecoStatus.FAIL);
			// The registration wording is chosen in session mode 1 or FIDO register mode, the
			// authentication wording otherwise.
			showResultMessage(
					this.context.getString(sessionMode == 1
							|| fidoMode == FeatureManager.FIDO_MODE.FIDOMODE_REGISTER
							? R.string.FS_NFW_reg_ng
							: R.string.FS_NFW_auth_ng),
					60000);
		}
		if(!nresult)
			return;
		@SuppressWarnings("unchecked")
		List<Integer> actionIds =
			(List<Integer>)((LivenessSecretAction)actions.get(0)).getPerformedActions();
		// Progress goes to the result handler and, as SECRET_ACTION_DETECT_INFO, to the session
		// callback with the performed and required counts.
		notifyEvent(resulthandler,
					FaceRecoView.ProgressPhase.DETECTED,
					secretActionCount,
					actionIds.size());
		callback.onNotify(FSFaceRecogListener.NOTIFY_TYPE.SECRET_ACTION_DETECT_INFO,
				actionIds.size(), secretActionCount, eventParam);
		// Nothing more happens until the performed count equals secretActionCount exactly; for a
		// count of 3, the third action triggers the steps below.
		if(secretActionCount != actionIds.size())
			return;

		if(fidoMode.equals(FeatureManager.FIDO_MODE.FIDOMODE_REGISTER))
		{
			// In register mode the expected sequences become the single list [2000], and no
			// registered entries are consulted.
			ActionIdList ids = new ActionIdList(Arrays.asList(2000));
			((LivenessSecretAction)actions.get(0))
			.setExpectedSequences(Arrays.asList(ids));
			return;
		}
		// Match the captured feature against the registered templates
		NeoFaceWrapper.FaceResult featureOne = matchAgainstRegistered(featureBuffer,
				registeredFeatures,
				this.config.mFaceprint.getCurrentViewConfig().mVerifyScore);
		// The first collected feature id names the match; a null name or an empty entry list leads
		// to FATAL_FAIL below.
		boolean noEntry = actionEntries.size() == 0;
		String featureName = collectFeatureIds(featureOne).get(0);
		List<Object[]> allActions = LivenessActionFactory.buildActionCandidates(context, config);
		ActionIdList resolved = new ActionIdList();
		// Element 2 of each candidate is taken as its action id, and these ids form the set of
		// available actions.
		for(Object[] caption : allActions)
			resolved.add(((Integer)caption[2]));
		List<Integer> validIndices = null;
		if(!noEntry && featureName != null)
		{
			List<Integer> foundIndices = new ArrayList<>();
			for(int i = 0; i < actionEntries.size(); ++i)
			{
				ActionSequence seq = actionEntries.get(i);
				if(!featureName.equals(seq.featureId))
					continue;
				// an entry is usable only if it is non-empty and all its actions are available
				boolean allAvailable = !(seq.actionIds.size() == 0);
				if(allAvailable)
				{
					Set<Integer> avail = new HashSet<Integer>(resolved);
					for(Integer aid : seq.actionIds)
					{
						if(!avail.contains(aid))
						{
							allAvailable = false;
							break;
						}
					}
				}
				if(allAvailable)
					foundIndices.add(i);
			}
			if(foundIndices.size() != 0)
				validIndices = foundIndices;
		}
		// If no entry is usable, the session ends in FATAL_FAIL with code 5005 and the
		// FS_reg_again message.
		if(validIndices == null)
		{
			resultCode = 5005;
			setState(FaceRecoView.RecoStatus.FATAL_FAIL);
			showResultMessage(context.getString(R.string.FS_reg_again), 60000);
			return;
		}
		List<ActionIdList> nextSequences = new ArrayList<>();
		for(Integer idx : validIndices)
		{
			// Each usable entry is kept under its index for onActionsUpdated and also offered as
			// an expected sequence.
			actionsByIndex.put(idx, actionEntries.get(idx).actionIds);
			nextSequences.add(actionEntries.get(idx).actionIds);
		}
		((LivenessSecretAction)livenessActions.get(0))
		.setExpectedSequences(nextSequences);
	}


	public SecretActionLivenessHandler(Context context,
			FaceRecoView view,
			NeoFaceWrapper wrapper,
			int sessionMode,
			FeatureManager.FIDO_MODE fidoMode,
			FeatureManager.REGSUB_MODE regSubMode,
			List<byte[]> templateBuffer,
			CurrentLocation currentLocation,
			ArrayList<ActionSequence> entries,
			FSConfig config)
	{
		super(context,
				wrapper,
				sessionMode, fidoMode, regSubMode, templateBuffer,
				currentLocation);
		actionEntries = entries;
		// The required action count comes from the current view's liveness configuration.
		secretActionCount = config.mFaceprint.getCurrentViewConfig()
							.mLiveness.mSecretAction.mSecretActionCount;
	}

    @Override
    public final void onStateChanged(FaceRecoView.RecoStatus state, List<LivenessAction> actions)
    {
    	// On WORKING the first action detects in RECOG mode when registering and in VERIFY mode
    	// otherwise; on FAIL the detected ids are reset, so getPendingIds returns an empty list.
    	if(state == FaceRecoView.RecoStatus.WORKING)
    	{
            ((LivenessSecretAction)actions.get(0)).detectMode = fidoMode == FeatureManager.FIDO_MODE.FIDOMODE_REGISTER ? LivenessSecretAction.DETECT_MODE.RECOG : LivenessSecretAction.DETECT_MODE.VERIFY;
        }else if(state == FaceRecoView.RecoStatus.FAIL){
        	detectedActionIds = new ActionIdList();
        }
    }

}
