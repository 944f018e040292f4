package com.zenlabex.android.dkyc.screens.util;

import android.os.Handler;
import android.os.HandlerThread;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.ivscommon.config.IVSConfig;
import com.zenlabex.android.ivscommon.config.IVSConfigException;
import com.zenlabex.android.ivscommon.config.IVSConfigLoader;
import com.zenlabex.android.ivscommon.config.IVSScreenConfig;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.dkyc.DkycApi;
import com.zenlabex.android.kycasm.manager.DkycLogFileManager;

import app.codec.StringDecoder;

public class TimeoutHandler {

    private IvsTimeoutHandler timeoutHandler;
    private IvsTimeoutHandler docTimeoutHandler;
    private static TimeoutHandler instance;
    private IVSConfig ivsConfig;
    private IVSScreenConfig screenConfig;

    private IvsPhaseManager phaseManager;
    public boolean isDocTimeoutStarted;

    public TimeoutHandler(IvsPhaseManager phaseManager) {
        this.phaseManager = phaseManager;
        try {
            ivsConfig = IVSConfigLoader.load(phaseManager.getActivity());
            screenConfig = DkycApi.getSharedInstance().screenConfig;

        } catch (IVSConfigException e) {
            Logger.e(StringDecoder.decode("", '\u00d9', '\u0005'));
        }
        this.instance = this;
    }
    /**
     * Start timeout counter
     */
    public void startTimeoutCounter() {
        Logger.d(StringDecoder.decodeWithOffset("", '\u00f8', '\u00ed', '\u0002'));

        HandlerThread handlerThread1 = new HandlerThread(StringDecoder.decode("", 'P', '\u0001'));
        handlerThread1.start();
        timeoutHandler = new IvsTimeoutHandler(handlerThread1); // NOSONAR
        timeoutHandler.startTimeOutCounter(((long) screenConfig.mAutoCloseTime) * 1000); // NOSONAR
    }

    /**
     * Start doc timeout counter for the current verify phase
     */
    public void startVerifyBeginDocTimeoutCounter() {
        Logger.d(StringDecoder.decodeWithOffset("", '\u00fd', 'Y', '\0'));

        HandlerThread handlerThread1 = new HandlerThread(StringDecoder.decode("", '\u0017', '\u0005'));
        handlerThread1.start();
        docTimeoutHandler = new IvsTimeoutHandler(handlerThread1); // NOSONAR
        if(phaseManager.getCurrentPhase().getPhaseId().equals(IVSPhases.docVerificationConfirm.getPhaseId())){
            Logger.d(StringDecoder.decode("", '\u008c', '\u0004') + phaseManager.getCurrentPhase().getPhaseId());
            docTimeoutHandler.startDocTimeOutCounter(ivsConfig.mFacePrintConfig.mVerifyEndMaxTime * 1000);
        } else {
            Logger.d(StringDecoder.decode("", '\u00c8', '\u0005') + phaseManager.getCurrentPhase().getPhaseId());
            docTimeoutHandler.startDocTimeOutCounter(ivsConfig.mFacePrintConfig.mVerifyBeginMaxTime * 1000);
        }

        isDocTimeoutStarted = true;
    }

    public void stopDocTimeoutCounter(){
        if(docTimeoutHandler != null) {
            Logger.d(StringDecoder.decode("", 'a', '\u0002'));
            docTimeoutHandler.removeCallbacksAndMessages(null);
        }
        isDocTimeoutStarted = false;
    }

    /**
     * Stop timeout counter
     */
    public void stopTimeoutCounter(){

        if(timeoutHandler != null)  {
            Logger.d(StringDecoder.decode("", '\u0087', '\0'));
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    public static TimeoutHandler getInstance() {
        return instance;
    }

    public static void setInstance(TimeoutHandler instance) {
        TimeoutHandler.instance = instance;
    }



    public class OverallTimeoutRunnable implements Runnable {
        @Override
        public void run() {
            Logger.d(StringDecoder.decodeWithOffset("", '\u0085', '\u00b0', '\u0002'));
            DkycLogFileManager.getInstance().setTimeOutType(StringDecoder.decodeWithOffset("", '\u00a0', '\u00d6', '\u0003'));
            phaseManager.getActivity().getCameraSurfaceView().stopPreview();
            phaseManager.notification(Notification.TimeoutOccurred);
        }
    }

    public class DocTimeoutRunnable implements Runnable {
        @Override
        public void run() {
            try {
                Logger.d(StringDecoder.decode("", ']', '\u0003'));
                phaseManager.getActivity().getCameraSurfaceView().stopPreview();
                phaseManager.notification(Notification.DocTimeoutOccurred);
            } catch(Exception e) {
                throw e;
            }
        }
    }

    public class IvsTimeoutHandler extends Handler {

        public IvsTimeoutHandler(HandlerThread handlerThread) {
            super(handlerThread.getLooper());
        }

        public void startTimeOutCounter(long milliSeconds) {
            OverallTimeoutRunnable run = new OverallTimeoutRunnable();
            this.postDelayed(run, milliSeconds);
        }

        public void startDocTimeOutCounter(long milliSeconds) {
            DocTimeoutRunnable run = new DocTimeoutRunnable();
            this.postDelayed(run, milliSeconds);
        }
    }
}
