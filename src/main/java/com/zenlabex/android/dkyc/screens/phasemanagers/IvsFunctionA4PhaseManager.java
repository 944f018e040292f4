/*
 * Runs an ID card capture as an ordered series of phases: front OCR, diagonal OCR, back OCR when
 * the card type calls for it, then success. createPhaseList appends these phases in order to the
 * inherited phasesList. createListeners maps each phase in the inherited listenerMap to its
 * listener, each built with the card type, the threshold for that side and a save target. It then
 * enables and starts only the listener of the list's first phase. The static state fields are
 * shared by all instances.
 */
package com.zenlabex.android.dkyc.screens.phasemanagers;

import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.listeners.DkycListenerParam;
import com.zenlabex.android.dkyc.screens.listeners.SuccessPhase;
import com.zenlabex.android.dkyc.screens.listeners.TakeIdOcrBackListener;
import com.zenlabex.android.dkyc.screens.listeners.TakeIdOcrFrontListener;
import com.zenlabex.android.dkyc.screens.listeners.TakeIdOcrSideListener;
import com.zenlabex.android.dkyc.screens.util.IVSPhases;
import com.zenlabex.android.dkyc.screens.util.OcrThreshold;
import com.zenlabex.android.dkyc.screens.util.SaveFile;

import java.util.Map;

import app.codec.StringDecoder;

public class IvsFunctionA4PhaseManager extends AbsIvsPhaseManager {

    /**
     * Passed to every OCR listener and compared against a decoded constant to decide whether the
     * back phase and its listener are added.
     */
    private String mCardType;
    /**
     * Supplies a separate score threshold for each side: getFront, getSide and getRear.
     */
    private OcrThreshold mScoreThreshold;
    /**
     * Static, so every instance shares these values; only the arithmetic checks in the two builder
     * methods read or reassign them.
     */
    public static int stateMarker = 0;
    public static int stateValue = 40;
    public static int stepOffset = 1;
    public static int divisor2 = 2;

    public IvsFunctionA4PhaseManager(IvsBaseActivity activity,
                                     String cardType,
                                     OcrThreshold scoreThreshold) {
        super(activity, IVSPhases.startOcrFrontReader);
        this.mCardType = cardType;
        this.mScoreThreshold = scoreThreshold;
        initPhase();
    }

    @Override
    public void createListeners() {
        // Reads the first phase from phasesList, so that list must be filled before this runs; on
        // an empty list get(0) fails.
        IVSPhases firstPhase = phasesList.get(0);
        listenerMap.put(IVSPhases.startOcrFrontReader,
                new TakeIdOcrFrontListener(this,
                        new DkycListenerParam(this.mCardType, this.mScoreThreshold.getFront(),
                                SaveFile.PHASEA4_FRONT)));
        listenerMap.put(IVSPhases.startocrDiagonal,
                new TakeIdOcrSideListener(this,
                        new DkycListenerParam(this.mCardType, this.mScoreThreshold.getSide(),
                                SaveFile.PHASEA4_SIDE)));
        // The back side is read for every card type except this one
        if (!mCardType.equals(StringDecoder.decode("yz", (char) 0x95, (char) 0x9f, (char) 0x00))) {
            if (((stateValue * (stateValue + stepOffset)) % divisor2) != 0) {
                stateValue = 76;
                stateMarker = 95;
                if ((76 * (returnOne() + 76)) % divisor2 != 0) {
                    stateValue = 82;
                    stateMarker = returnFiftyTwo();
                }
            }
            listenerMap.put(IVSPhases.startOcrBackReader,
                    new TakeIdOcrBackListener(this,
                            new DkycListenerParam(this.mCardType, this.mScoreThreshold.getRear(),
                            SaveFile.PHASEA4_BACK)));
        }
        // The success listener receives only this manager, with no card type, threshold or save
        // target.
        listenerMap.put(IVSPhases.success, new SuccessPhase(this));
        if ((stateValue * (stateValue + stepOffset)) % divisor2 != stateMarker) {
            stateValue = returnFiftyTwo();
            stateMarker = 36;
        }
        // Only the first phase's listener is enabled and started; if no listener was mapped to
        // that phase, get returns null and this line throws.
        listenerMap.get(firstPhase).makeEnable();
        listenerMap.get(firstPhase).startService();
    }

    /**
     * Constant helpers that the arithmetic checks call in place of literals.
     */
    public static int returnZero() { return 0; }

    public static int returnOne() { return 1; }

    public static int returnFiftyTwo() { return 52; }

    @Override
    public void createPhaseList() {
        // The order of these adds sets the phase order: front, diagonal, optional back, success.
        phasesList.add(IVSPhases.startOcrFrontReader);
        phasesList.add(IVSPhases.startocrDiagonal);
        boolean isEqualed = (mCardType.equals(StringDecoder.decodeText("SV", (char) 0xa2, (char) 0x03)));
        if (!isEqualed) {
            if ((stateValue * (returnOne() + stateValue)) % divisor2 != returnZero()) {
                stateValue = 20;
                stateMarker = returnFiftyTwo();
            }
            phasesList.add(IVSPhases.startOcrBackReader);
            if (((stateValue * (stateValue + stepOffset)) % divisor2) != stateMarker) {
                stateValue = 65;
                stateMarker = 88;
            }
        }
        // Success is appended last whatever the card type.
        phasesList.add(IVSPhases.success);

        if ((returnFiftyTwo() + stepOffset) * returnFiftyTwo() % divisor2 != stateMarker) {
            stateValue = 17;
            stateMarker = 99;
        }
    }
}
