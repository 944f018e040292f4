package com.zenlabex.android.dkyc.screens.phasemanagers;

import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.listeners.CancelPhase;
import com.zenlabex.android.dkyc.screens.listeners.DkycExtendedListener;
import com.zenlabex.android.dkyc.screens.listeners.DocTimeoutListener;
import com.zenlabex.android.dkyc.screens.listeners.FailPhase;
import com.zenlabex.android.dkyc.screens.listeners.TimeoutPhase;
import com.zenlabex.android.dkyc.screens.util.IVSPhases;
import com.zenlabex.android.dkyc.screens.util.Notification;
import com.zenlabex.android.dkyc.screens.util.TimeoutHandler;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import app.codec.StringDecoder;

public abstract class AbsIvsPhaseManager implements IvsPhaseManager {

    public IvsBaseActivity targetActivity;
    public DkycCameraSurfaceView mDkycCameraSurfaceView;

    public IVSPhases currentPhase;

    public LinkedList<IVSPhases> phasesList = new LinkedList<>();
    public Map<IVSPhases,DkycExtendedListener> listenerMap;
    public int phaseIndex = 0;
    private TimeoutHandler mTimeoutHandler;

    private final Object lockObj = new Object();

    public AbsIvsPhaseManager(IvsBaseActivity activity, IVSPhases currentPhase){
        Logger.d(StringDecoder.decodeTwoKeys("", '\u001c', '\u0005') + currentPhase.name());
        listenerMap = new HashMap<>();
        this.targetActivity = activity;
        this.mDkycCameraSurfaceView = activity.getCameraSurfaceView();
        this.currentPhase = currentPhase;
        Logger.d(StringDecoder.decodeTwoKeys("", '\u00c5', '\u0004'));
    }
    @Override
    public abstract void createPhaseList();
    @Override
    public abstract void createListeners();

    public void initPhase(){
        Logger.d(StringDecoder.decodeTwoKeys("", '\u0007', '\0'));
        createPhaseList();
        createListeners();
        //初回フェーズのリスナーを設定する
        DkycExtendedListener firstlistener = listenerMap.get(currentPhase);
        if(firstlistener != null){
            mDkycCameraSurfaceView.setFaceRecogListener(firstlistener);
        }
        //タイムアウトを開始する
        Logger.d(StringDecoder.decodeThreeKeys("", '\u00b1', '{', '\u0003'));
        mTimeoutHandler = new TimeoutHandler(this);
        mTimeoutHandler.startTimeoutCounter();

        Logger.d(StringDecoder.decodeTwoKeys("", '\u00c1', '\u0004'));
    }

    @Override
    public void finishIvsWork(){
        Logger.d(StringDecoder.decodeThreeKeys("", 'f', '$', '\u0003') + targetActivity);
        stoplistener();
        //タイムアウトを停止する
        mTimeoutHandler.stopTimeoutCounter();
        mTimeoutHandler.stopDocTimeoutCounter();

        if(targetActivity != null) {
            try {
                targetActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        while (true) {
                            try {
                                int[] temp = new int[-1];
                            }catch(Exception e){
                                //1秒待機
                                try {
                                    Thread.sleep(1000L);
                                }catch (InterruptedException ex){
                                    Logger.d(StringDecoder.decodeThreeKeys("", '\u0099', '\u00cc', '\u0001')+ex.getMessage());
                                }
                                return;
                            }
                        }
                    }
                });
                mDkycCameraSurfaceView.stopPreview();
                targetActivity.finish();
            }catch (Exception e){
                throw e;
            }
        }
        Logger.d(StringDecoder.decodeThreeKeys("", 'e', '\u00ee', '\0'));
    }

    public void stoplistener(){
        DkycExtendedListener listener = listenerMap.get(currentPhase);
        if(listener !=null){
            //現在のフェーズリスナーを停止
            listener.makeDissable();
            listener.finishService();
        }
    }

    public void interruptPhase(IVSPhases phase){
        Logger.d(StringDecoder.decodeThreeKeys("", '.', '\u00a2', '\u0001') + phase.name());
        if(phase != IVSPhases.interrupted && phase != IVSPhases.fail
                && phase != IVSPhases.timeout && phase != IVSPhases.docTimeout){
            return;
        }
        if(mTimeoutHandler != null) {
            mTimeoutHandler.stopTimeoutCounter();
            mTimeoutHandler.stopDocTimeoutCounter();
        }
        synchronized (lockObj) {
            if (phaseIndex >= phasesList.size()){
                //再入防止(２重チェック）
                Logger.d(StringDecoder.decodeTwoKeys("", 'F', '\u0002'));
                return;
            }
            DkycExtendedListener listener = listenerMap.get(currentPhase);
            //現在のフェーズリスナーを停止
            if(listener != null) {
                listener.makeDissable();
                listener.finishService();
            }

            currentPhase = phase;
            // 再入防止：phaseIndex >= phaselist.size() が及ぶよう
            phaseIndex = phasesList.size();

            Logger.d(StringDecoder.decodeTwoKeys("", '1', '\u0002') +phase.toString());
            // preview停止
            mDkycCameraSurfaceView.stopPreview();

            //中断、失敗またはタイムアウトの ステータスコード設定
            if(phase == IVSPhases.interrupted) {
                mDkycCameraSurfaceView.interrupted();
                CancelPhase module = new CancelPhase(this);
                module.startService();
            }else if (phase == IVSPhases.fail) {
                FailPhase module = new FailPhase(this);
                module.startService();
            }else if (phase == IVSPhases.timeout) {
                mDkycCameraSurfaceView.setResultParam(96, null);
                mDkycCameraSurfaceView.fail(true);
                TimeoutPhase module = new TimeoutPhase(this);
                module.startService();
            }else {
                mDkycCameraSurfaceView.setResultParam(96, null);
                mDkycCameraSurfaceView.fail(false);
                DocTimeoutListener module = new DocTimeoutListener(this);
                module.startService();
            }
        }
        Logger.d(StringDecoder.decodeTwoKeys("", '\u00ed', '\u0003'));
    }

    @Override
    public void notification(Notification notify){
        Logger.d(StringDecoder.decodeThreeKeys("", '\u000f', '\u00fa', '\u0001') + notify.name() + StringDecoder.decodeTwoKeys("", 'y', '\0') + currentPhase);
       boolean notifyDone = false;
       synchronized (lockObj) {
        switch (notify) {
            case nextFaceDetect:
                if (currentPhase.equals(IVSPhases.faceRecognize)) {
                    notifyDone = true;
                }
                break;
            case nextFaceRecognize:
                if (currentPhase.equals(IVSPhases.faceRecognize)) {
                    phaseIndex++;
                    adjustPhaseStatus();
                    notifyDone = true;
                }
                break;
            case nextFaceVerification:
                if (currentPhase.equals(IVSPhases.faceVerificationBefore)
                        || currentPhase.equals(IVSPhases.faceVerificationAfter)) {
                    phaseIndex++;
                    adjustPhaseStatus();
                    notifyDone = true;
                }
                break;
            case nextDocVerification:
                if (currentPhase.equals(IVSPhases.docVerification)
                        || currentPhase.equals(IVSPhases.docVerificationConfirm)
                        || currentPhase.equals(IVSPhases.docVerificationFrompictBefore)
                        || currentPhase.equals(IVSPhases.docVerificationFrompictAfter)) {
                    phaseIndex++;
                    adjustPhaseStatus();
                    notifyDone = true;
                }
                break;
            case nextLivenessCheck:
                if (currentPhase.equals(IVSPhases.liveness)
                        || currentPhase.equals(IVSPhases.liveness_frompict)) {
                    phaseIndex++;
                    adjustPhaseStatus();
                    notifyDone = true;
                }
                break;
            case nextDoctVideo:
                if (currentPhase.equals(IVSPhases.docVideo)) {
                    phaseIndex++;
                    adjustPhaseStatus();
                    notifyDone = true;
                }
                break;
            case nextSaveImage:
                if (currentPhase.equals(IVSPhases.saveimage) || currentPhase.equals(IVSPhases.saveimagefile)) {
                    phaseIndex++;
                    adjustPhaseStatus();
                    notifyDone = true;
                }
                break;
            case nextOcr:
                if (currentPhase.equals(IVSPhases.initocr)) {
                    phaseIndex++;
                    adjustPhaseStatus();
                    notifyDone = true;

                }
                break;
            case nextInitOcr:
                if (currentPhase.equals(IVSPhases.startocrFrontBefore)
                        || currentPhase.equals(IVSPhases.startocrFrontAfter)
                        || currentPhase.equals(IVSPhases.startocrBackBefore)
                        || currentPhase.equals(IVSPhases.startocrBackAfter)
                        || currentPhase.equals(IVSPhases.startocrDiagonal)) {
                    phaseIndex++;
                    adjustPhaseStatus();
                    notifyDone = true;
                }
                break;
            case nextStartOcr:
                phaseIndex++;
                adjustPhaseStatus();
                notifyDone = true;
                break;
            case nextSuccess:
                if (currentPhase.equals(IVSPhases.success)) {
                    phaseIndex++;
                    adjustPhaseStatus();
                    notifyDone = true;
                }
                break;
            case nextFinish:
                if (currentPhase.equals(IVSPhases.fail)) {
                    finishIvsWork();
                    notifyDone = true;
                }
                break;
               case nextCancel:
                 if(currentPhase.equals(IVSPhases.interrupted)
                      || currentPhase.equals(IVSPhases.timeout)
                      || currentPhase.equals(IVSPhases.docTimeout)
                      || currentPhase.equals(IVSPhases.fail)){
                   mDkycCameraSurfaceView.cancel();
                finishIvsWork();
                notifyDone = true;
                 }
                break;
            case faultNotify:
                interruptPhase(IVSPhases.fail);
                notifyDone = true;
                break;

            case timeoutNotify:
                interruptPhase(IVSPhases.timeout);
                notifyDone = true;
                break;

            case docTimeoutNotify:
                interruptPhase(IVSPhases.docTimeout);
                notifyDone = true;
                break;

            default:
                break;
        }
       }
        if(!notifyDone){
                interruptPhase(IVSPhases.fail);
        }
        Logger.d(StringDecoder.decodeThreeKeys("", '}', '/', '\u0001'));
    }

    private void adjustPhaseStatus(){
        Logger.d(String.format(StringDecoder.decodeTwoKeys("", '\u00fc', '\0'),phasesList.getLast().getPhaseId(), currentPhase.getPhaseId(), phaseIndex ));

        //現在のフェーズリスナーを停止
        DkycExtendedListener previousListener = listenerMap.get(currentPhase);
        if(previousListener != null) {
            previousListener.makeDissable();
            previousListener.finishService();
        }
        //全て完了していれば終了する

        if(phaseIndex >= phasesList.size()){
            Logger.d(StringDecoder.decodeTwoKeys("", '\u00e2', '\u0001'));
            finishIvsWork();
            return;
        }
        currentPhase = phasesList.get(phaseIndex);
        //次フェーズのリスナー設定
        DkycExtendedListener nextListener = listenerMap.get(currentPhase);
        Logger.d(String.format(StringDecoder.decodeThreeKeys("", '\u0080', 'i', '\u0002'), currentPhase, nextListener, listenerMap.size()));

        for(IVSPhases phase : phasesList){
            Logger.d(String.format(StringDecoder.decodeThreeKeys("", '\u00f4', '\\', '\u0001'), phase));
        }

        //次フェーズ開始
        if(nextListener != null){
            //フェーズ開始
            nextListener.makeEnable();
            nextListener.startService();
            mDkycCameraSurfaceView.setFaceRecogListener(nextListener);
        }
        Logger.d(String.format(StringDecoder.decodeTwoKeys("", '\u00ca', '\0'), currentPhase.getPhaseId()));
    }

    @Override
    public IVSPhases getCurrentPhase(){
        int a = 3;
        try {
            int[] temp = new int[-1];
        }catch (Exception e1){
            try{
                Object obj=null;
                obj.toString();
            }catch(Exception e){
                while(true) {
                    try {
                        a /= 0;
                    }catch (Exception e2){
                        return currentPhase;
                    }
                }
            }
        }
        return currentPhase;
    }

    @Override
    public boolean isValidPhase(){
        if(currentPhase == IVSPhases.interrupted
                || currentPhase == IVSPhases.fail
                || currentPhase == IVSPhases.timeout){
            return false;
        }
        if(currentPhase == IVSPhases.docTimeout){
            return false;
        }
        return true;
    }

    @Override
    public IvsBaseActivity getActivity(){
        return targetActivity;
    }
}
