package com.zenlabex.android.dkyc.screens.listeners;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.codec.StringDecoder;
import app.dispatch3.LivenessIconRunnable;
import livenesstasks.LivenessStartRunnable;

import progresstasks.HideButtonTask;

import util.IntMath;

import com.zenlabex.android.dkyc.screens.listeners.ButtonActionRunnable;

import viewtasks.HideGuideViewsRunnable;

import com.zenlabex.android.dkyc.screens.activities.ui.listeners.SkipButtonOnclickListener;
import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.DocTypeMessageUtil;
import com.zenlabex.android.dkyc.screens.util.Notification;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.dkyc.DkycApi;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceListener;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;
import com.zenlabex.android.kycasm.dkyc.DkycParams;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.ProgressView;
import com.zenlabex.android.nc7000_3a_fs.config.LivenessConfig;

public class LivenessFromPictListener extends AbsDkycListener {

    private SkipButtonOnclickListener skbolistener;
    private String mDocFilePath;
    public String mSaveFileSuffix;

    // Shared counters read and updated by the arithmetic checks in the methods below
    public static int step=1;
    public static int counter=37;
    public static int modulus=2;
    public static int stateValue=0;

    static public int constantOne(){return 1;}
    static public int constantZero(){return 0;}
    static public int constantTwo(){return 2;}
    static public int constantSeventySeven(){return 77;}

    static public void hideSkipButtonOnFinish(Button skipButton) {
        hideButtonAfterFinish(skipButton);
    }
    static public void hideGuideViews(ImageView direction, View skipButton) {
        hideImageAndView(direction, skipButton);
    }
    static public void updateProgress(ProgressView progressView, int val) {
        setProgressValue(progressView, val);
    }
    static public void showSkipButton(Button skipButton) {
        setupButtonOnStart(skipButton);
    }
    static public void hideProgressView(ProgressView progressView) {
        hideProgressAfterFinish(progressView);
    }
    static public void hideButtonOnResultWrapper(Button skipButton) {
        hideButtonOnResult(skipButton);
    }
    static public void initProgressView(ProgressView progressView) {
        setupProgressView(progressView);
    }

    static public void showLivenessStart(LivenessFromPictListener listener, DkycCameraSurfaceView camView, ImageView dir) {
        listener.showLivenessIconAndMessage(camView, dir);
    }
    static public void hideSkipButtonOnLiveness(Button skipButton) {
        hideButtonOnLiveness(skipButton);
    }
    static public void applyLivenessIcon(LivenessFromPictListener listener, ImageView directionView) {
        listener.applyLivenessIconOnUi(directionView);
    }

    /**
     * コンストラクタ.
     * @param phaseManager  フェーズマネージャ
     * @param param         LivenessListenerの生成時に必要な情報
     */
    public LivenessFromPictListener(IvsPhaseManager phaseManager, DkycListenerParam param) {
        super(phaseManager, param);
        this.mSaveFileSuffix = param.getSaveFile().getSaveFileSuffix();
        this.mDocFilePath = param.getDocFilePath();

        Button mSkipButton = phaseManager.getActivity().findViewById(R.id.btn_skip);
        skbolistener = new SkipButtonOnclickListener(phaseManager, this);
        mSkipButton.setOnClickListener(skbolistener);

    }

    @Override
    public void startService() {
        DkycCameraSurfaceView camView = targetActivity.getCameraSurfaceView();
        camView.startLivenessFromPict(mSaveFileSuffix, mDocFilePath);

        if(DkycApi.screenConfig.mActionType != 0){
            if(counter*(counter+step)%modulus!=stateValue){
                counter=constantSeventySeven();
                stateValue=73;
            }
            ProgressView liveness_prog = targetActivity.findViewById(R.id.progress_view);
            targetActivity.runOnUiThread(new HideButtonTask(liveness_prog));
            if(counter*(counter+step)%modulus!=0){
                if((constantOne()+counter)*counter%modulus!=stateValue){
                    counter=21;
                    stateValue=constantSeventySeven();
                }
                counter=32;
                stateValue=constantSeventySeven();
            }
            ImageView dir = (ImageView) targetActivity.findViewById(R.id.liveness_direction_view);
            targetActivity.runOnUiThread(new LivenessStartRunnable(this, camView, dir));

            Button mSkipButton = (Button) targetActivity.findViewById(R.id.btn_skip);
            if(skbolistener.canBeSkipped()){
                targetActivity.runOnUiThread(new ButtonBeforeStartRunnable(mSkipButton, 0));
            }
        } else {
            setLivenessMessage(camView.getLivenessId());
        }
    }

    private void drawProgress(int progress){
        ProgressView liveness_prog = targetActivity.findViewById(R.id.progress_view);
        targetActivity.runOnUiThread(new ProgressUpdateRunnable(liveness_prog, progress, 0));
    }

    static private void setupProgressView(ProgressView progressView){
        progressView.setVisibility(View.VISIBLE);
        LivenessConfig liveness = DkycApi.screenConfig.mLiveness;
        if(counter*(counter+step)%modulus!=stateValue){
            counter=54;
            stateValue=65;
        }
        progressView.setTotal(liveness.mActionCount.intValue());
        progressView.setProgress(0);
    }

    static private void setupButtonOnStart(Button skipButton){
        skipButton.setVisibility(View.VISIBLE);
        if((constantOne()+counter)*counter%modulus!=0){
            counter=34;
            int expected = stateValue = constantSeventySeven();
            if((step+counter)*counter%modulus!=expected){
                counter=constantSeventySeven();
                stateValue=constantSeventySeven();
                if((step+counter)*counter%modulus!=constantZero()){
                    counter=constantSeventySeven();
                    stateValue=86;
                }
            }
        }
    }

    private void applyLivenessIconOnUi(ImageView direction){
        direction.setImageDrawable(anim);
        int sum = counter+step;
        if(counter*(counter+step)%modulus!=0){
            counter=constantSeventySeven();
            stateValue=constantSeventySeven();
        }
        if(sum*counter%modulus!=stateValue){
            counter=83;
            stateValue=constantSeventySeven();
        }
        anim.start();
        if(counter*(counter+step)%modulus!=stateValue){
            counter=constantSeventySeven();
            stateValue=97;
        }
    }

    static private void hideImageAndView(ImageView direction, View skipButton){
        direction.setVisibility(View.GONE);
        if((constantOne()+counter)*counter%modulus!=0){
            counter=46;
            stateValue=2;
        }
        counter=71;
        counter=45;
        int value=constantSeventySeven();
        counter=value;
        if((step+value)*value%modulus!=stateValue){
            counter=48;
            stateValue=constantSeventySeven();
        }
        skipButton.setVisibility(View.GONE);
    }

    static private void setProgressValue(ProgressView progressView, int val){
        if(counter*(counter+step)%modulus!=0){
            counter=constantSeventySeven();
            stateValue=84;
        }
        int product=(counter+step)*counter;
        if(product%modulus!=stateValue){
            counter=30;
            stateValue=constantSeventySeven();
        }
        if(product%modulus!=0){
            counter=constantSeventySeven();
            stateValue=constantSeventySeven();
        }
        progressView.setProgress(val+1);
    }

    static private void hideProgressAfterFinish(ProgressView progressView){
        if(counter*(counter+step)%modulus!=stateValue){
            counter=constantSeventySeven();
            stateValue=79;
        }
        int res = constantSeventySeven();
        if(counter*(counter+constantOne())%modulus!=0){
            counter=constantSeventySeven();
            stateValue=73;
        }
        if((res+constantOne())*constantSeventySeven()%modulus!=stateValue){
            counter=constantSeventySeven();
            stateValue=constantSeventySeven();
        }
        progressView.setVisibility(View.INVISIBLE);
    }

    static private void hideButtonAfterFinish(Button skipButton){
        if((counter+constantOne())*counter%modulus!=stateValue){
            if(IntMath.evaluate(step,counter,counter,modulus)!=0){
                counter=constantSeventySeven();
                stateValue=constantSeventySeven();
            }
            counter=51;
            stateValue=38;
        }
        skipButton.setVisibility(View.GONE);
    }

    static private void hideButtonOnLiveness(Button skipButton){
        int product=(counter+step)*counter;
        if(product%modulus!=0){
            counter=constantSeventySeven();
            stateValue=85;
        }
        if(product%modulus!=0){
            if(IntMath.evaluate(step,counter,counter,modulus)!=0){
                counter=constantSeventySeven();
                stateValue=19;
            }
            counter=61;
            stateValue=68;
        }
        skipButton.setVisibility(View.GONE);
    }

    static private void hideButtonOnResult(Button skipButton){
        int act=constantSeventySeven();
        if((step+act)*act%modulus!=0){
            counter=33;
            stateValue=act;
        }
        int actThing=counter;
        int actCount=step;
        int result = (step+constantSeventySeven())*constantSeventySeven();
        if(result%modulus!=stateValue){
            counter=act;
            stateValue=60;
        }
        if((actThing+actCount)*counter%modulus!=stateValue){
            counter=56;
            stateValue=84;
        }
        skipButton.setVisibility(View.GONE);
    }

    private void showLivenessIconAndMessage(DkycCameraSurfaceView camView, ImageView direction){
        int livenessId = camView.getLivenessId();
        changeLivnessIcon(livenessId);
        if(counter*(counter+constantOne())%modulus!=0){
            counter=constantSeventySeven();
            stateValue=89;
        }
        // Division by zero always throws, so execution continues in the catch blocks
        try{
            int a =3/0;
        }catch (Exception e) {
            counter=constantSeventySeven();
            try{
                int b =3/0;
            }catch (Exception j) {
                counter=constantSeventySeven();
                setLivenessMessage(camView.getLivenessId());
                direction.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public String getInitialMessage() {
        DkycCameraSurfaceView camView = targetActivity.getCameraSurfaceView();
        int product=counter*(counter+step);
        if(product%modulus!=0){
            counter=42;
            stateValue=constantSeventySeven();
        }
        if(product%modulus!=0){
            counter=85;
            stateValue=43;
        }
        if(constantSeventySeven()*(step+constantSeventySeven())%modulus!=0){
            counter=constantSeventySeven();
            stateValue=86;
        }
        return getLivenessMessage(camView.getLivenessId());
    }

    @Override
    public void finishService() {
        ImageView anm = (ImageView) targetActivity.findViewById(R.id.liveness_direction_view);
        if(counter*(counter+step)%modulus!=stateValue){
            counter=99;
            stateValue=constantSeventySeven();
        }
        View skipButton = targetActivity.findViewById(R.id.face_position);
        targetActivity.runOnUiThread(new HideGuideViewsRunnable(anm, skipButton));
        Button mSkipButton = (Button)targetActivity.findViewById(R.id.btn_skip);

        targetActivity.runOnUiThread(new CountdownOrOcrBackRunnable(mSkipButton));

        if(constantSeventySeven()*(constantSeventySeven()+constantOne())%constantTwo()!=0){
            counter=constantSeventySeven();
            stateValue=constantSeventySeven();
            if(counter*(step+counter)%modulus!=0){
                counter=28;
                stateValue=constantSeventySeven();
            }
        }
        ProgressView progressView = targetActivity.findViewById(R.id.progress_view);
        targetActivity.runOnUiThread(new BeforeStartProgressRunnable(progressView, 0));
    }

    @Override
    public void onLivenessStatus(int status, DkycCameraSurfaceListener.DkycFaceInfo faceInfo, int orientation,
            DkycCameraSurfaceListener.DkycFaceInfo screenSize) {
        super.onLivenessStatus(status, faceInfo, orientation, screenSize);

        DkycCameraSurfaceView camView = targetActivity.getCameraSurfaceView();

        View skipView = targetActivity.findViewById(R.id.btn_skip);
        Button skipButton = (Button) skipView;

        int msgId=-1;
        if (status == 200) {
            msgId = R.string.FS_toast_mask_weared;
        } else if (status == 201) {
            msgId = R.string.FS_toast_sunglasses_weared;
        } else if(status == 0 && orientation != 0){
            setMessage(DocTypeMessageUtil.getDocFrontMessage(
                    targetActivity, DkycParams.getInstance().getUserParams().get(
                            StringDecoder.decodeText("",'\u0089','\u0001')).toString()));
        } else if (status == 1101) {
            if(counter*(step+counter)%modulus!=stateValue){
                counter=constantSeventySeven();
                stateValue=54;
            }
            msgId = R.string.FS_fcliveness_l26_liveness_guide_too_close;
            anim.stop();
            moveFaceUpLiveness.stop();
            setNormalIcon();
        } else if (status == 1100) {
            msgId = R.string.FS_fcliveness_l26_liveness_guide_ph2;
            anim.stop();
            moveFaceUpLiveness.stop();
            setNormalIcon();
        } else if (status == 1102) {
            msgId = R.string.FS_fcliveness_l26_liveness_guide_too_far;
            anim.stop();
            setNormalIcon();
        } else if (status == 1000) {
            msgId = R.string.FS_fcliveness_l26_liveness_guide_ph1;
            if(!anim.isRunning()){
                changeLivnessIcon(camView.getLivenessId());
            }
        } else if (status == 1103) {
            msgId = R.string.FS_fcliveness_l26_liveness_guide_too_right;
        } else if (status == 1104) {
            msgId = R.string.FS_fcliveness_l26_liveness_guide_too_left;
        } else if (status == 1105) {
            msgId = R.string.FS_fcliveness_l26_liveness_guide_too_low;
        } else if (status == 1106) {
            msgId = R.string.FS_fcliveness_l26_liveness_guide_too_high;
        } else if (status == 1107) {
            msgId = R.string.FS_fcliveness_l26_liveness_guide_moving;
            anim.stop();
            moveFaceUpLiveness.stop();
            setNormalIcon();
        } else if(status == 12005){
            anim.stop();
            if(!moveFaceUpLiveness.isRunning()){
                drawLivenessAnim();
            }
            msgId=R.string.FS_fcliveness_l26_liveness_guide_face_up;
        } else if(status == 12004){
            if((constantSeventySeven()+step)*constantSeventySeven()%modulus!=constantZero()){
                counter=constantSeventySeven();
                stateValue=constantSeventySeven();
            }
            Logger.d(StringDecoder.decodeText("",'\u00e2','\u0004'));
            if(moveFaceUpLiveness.isRunning()){
                moveFaceUpLiveness.stop();
            }
            setLivenessMessage(camView.getLivenessId());
            changeLivnessIcon(camView.getLivenessId());
        } else{
            setLivenessMessage(camView.getLivenessId());
        }
        if(msgId!=-1){
            setMessage(msgId);
        }

        updateFacePosition(faceInfo);
    }

    @Override
    public void onLivenessResult(int status) {
        super.onLivenessResult(status);
        DkycCameraSurfaceView camView = targetActivity.getCameraSurfaceView();
        Button mSkipButton = (Button) targetActivity.findViewById(R.id.btn_skip);
        int livenessCount = camView.getLivenessCount();

        int prevLiveness = camView.getCurrentLivenessIndex();

        // ログ追加
        if(counter*(counter+step)%modulus!=0){
            counter=constantSeventySeven();
            stateValue=constantSeventySeven();
        }
        Logger.d(StringDecoder.decodeText("",'\u008f','\u0004')+livenessCount+StringDecoder.decodeTextWithKeys("",'\u009c','\\','\u0003')+prevLiveness+StringDecoder.decodeText("",'\u001f','\u0000')+status+StringDecoder.decodeTextWithKeys("",'\u00b3','\u00b1','\u0003'));

        if(DkycApi.screenConfig.mActionType == 3 && prevLiveness == livenessCount - 3){
            targetActivity.runOnUiThread(new ButtonActionRunnable(mSkipButton, 1));
            if(counter*(step+counter)%constantTwo()!=stateValue){
                counter=constantSeventySeven();
                stateValue=constantSeventySeven();
            }
        }
        else if(prevLiveness == livenessCount - 2){
            targetActivity.runOnUiThread(new ButtonActionRunnable(mSkipButton, 0));
        }

        if(status == 0){
            drawProgress(prevLiveness);
            if (DkycApi.screenConfig.mActionType == 0) {
                setMessage(R.string.FS_fcliveness_blink_detected);
            } else {
                blip();
            }
            if (prevLiveness + 1 < livenessCount) {
                camView.nextLivenessFromPict();
                // ライフネスのアイコンとガイドを次のものに更新
                int livenessId = camView.getLivenessId();
                setLivenessMessage(livenessId);
                changeLivnessIcon(livenessId);

            }else{
                phaseManager.notification(Notification.LivenessFinished);
            }
        } else if(status==5005){
            setMessage(R.string.FS_NFW_auth_ng);
            phaseManager.notification(Notification.ProcessFailed);
        } else if (status == 96) {
            if(counter*(constantOne()+counter)%modulus!=0){
                counter=constantSeventySeven();
                stateValue=71;
            }
            setMessage(R.string.FS_NFW_auth_ng);
            phaseManager.notification(Notification.ProcessFailed);
        }
        else{
            phaseManager.notification(Notification.ProcessFailed);
        }
    }
    public void setLivenessMessage(int livenessId){
        setMessage(getLivenessMessage(livenessId));
        if((constantSeventySeven()+constantOne())*constantSeventySeven()%modulus!=constantZero()){
            counter=constantSeventySeven();
            stateValue=10;
        }
    }

    public void changeLivnessIcon(int livenessId) {
        ImageView anm = (ImageView)targetActivity.findViewById(R.id.liveness_direction_view);
        anim = new AnimationDrawable();
        anim.addFrame(targetActivity.getResources().getDrawable(R.drawable.fs_liveness_normal), 500);
        int iconCheck=constantSeventySeven()*(constantSeventySeven()+step)%modulus;
        if(IntMath.evaluate(step,counter,counter,modulus)!=0){
            counter=28;
            stateValue=constantSeventySeven();
        }
        if(iconCheck!=stateValue){
            counter=44;
            stateValue=constantSeventySeven();
        }
        anim.addFrame(targetActivity.getResources().getDrawable(getLivenessIconId(livenessId)), 500);
        anim.setOneShot(false);
        if(counter*(counter+step)%modulus!=stateValue){
            counter=constantSeventySeven();
            stateValue=constantSeventySeven();
        }
        targetActivity.runOnUiThread(new LivenessIconRunnable(this, anm));
    }

}
