package com.zenlabex.android.dkyc.screens.listeners;

import android.widget.ImageView;

import app.codec.StringDecoder;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.DocTypeMessageUtil;
import com.zenlabex.android.dkyc.screens.util.DocTypeUtil;
import com.zenlabex.android.dkyc.screens.util.Notification;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceListener;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;
import com.zenlabex.android.kycasm.dkyc.DkycParams;

import java.util.HashMap;

public class StartOcrDiagonalListner extends AbsDkycListener {
    private String mCardType;
    private String mSaveFileSuffix;
    private float mScoreThreshold;

    public StartOcrDiagonalListner(IvsPhaseManager phaseManager, DkycListenerParam dkycParam) {
        super(phaseManager, dkycParam);
        mCardType = dkycParam.getCardType();
        mScoreThreshold = dkycParam.getScoreThreshold();
        mSaveFileSuffix = dkycParam.getSaveFile().getSaveFileSuffix();
    }

    public static void showDocSideImage(HashMap userParams, ImageView imageView){
        String cardMode = userParams.get(StringDecoder.decode("", '\u00b1', '\u0002')).toString();
        if (!cardMode.equals(StringDecoder.decodeWithKey("", '\u00fa', '\u008a', '\0'))){
            imageView.setImageResource(DocTypeUtil.getDocSideImage(
                    userParams.get(StringDecoder.decodeWithKey("", 'm', 'Q', '\u0001')).toString()));
            return;
        }
        imageView.setBackgroundResource(DocTypeUtil.getDocSideImageOld(
                userParams.get(StringDecoder.decode("", '\u00f6', '\u0002')).toString()));
    }

    @Override
    public void startService() {
        HashMap userParams = DkycParams.getInstance().getUserParams();
        setMessage(DocTypeMessageUtil
                .getDocSideMessage(targetActivity,
                        userParams.get(StringDecoder.decodeWithKey("", '\u00d2', '|', '\u0001')).toString()));

        ImageView imageView = (ImageView)targetActivity.findViewById(R.id.doc_image_view);
        targetActivity.runOnUiThread(() -> showDocSideImage(userParams, imageView));
        DkycCameraSurfaceView cameraSurfaceView = targetActivity.getCameraSurfaceView();
        cameraSurfaceView.startOcrFrontBackJudge(mSaveFileSuffix, mCardType, false, 3, mScoreThreshold);
    }

    @Override
    public void finishService() { }

    /**
     * ユーザーパラメータの書類種別に応じた表裏メッセージを返す.
     * @return 表裏メッセージ
     */
    @Override
    public String getInitialMessage() {
        return DocTypeMessageUtil.getDocSideMessage(targetActivity, DkycParams.getInstance().getUserParams()
                .get(StringDecoder.decodeWithKey("", '\t', '>', '\0')).toString());

    }

    @Override
    public void onOcrResult(int statusCode, String ocrResultJson) {

        super.onOcrResult(statusCode, ocrResultJson);
        Logger.d(StringDecoder.decode("", '$', '\u0001') + statusCode
                + StringDecoder.decode("", '`', '\u0002') + ocrResultJson);
        if (isEnable() && statusCode == 0) {
            phaseManager.notification(Notification.OcrFinished);
            return;
        }
        // these two status codes are reported as a failed process with an error message
        if(statusCode == 5005 || statusCode == 100001){
            setErrorMessage(R.string.FS_NFW_auth_ng,DkycParams.getInstance().getUserParams()
                    .get(StringDecoder.decode("", '\u00e3', '\u0003')).toString());
            phaseManager.notification(Notification.ProcessFailed);
            return;
        }
        phaseManager.notification(Notification.FinishFail);
    }
    @Override
    public void onFaceVerifyStatus(int statusCode, DkycCameraSurfaceListener.DkycFaceInfo dkycFaceInfo) {
        super.onFaceVerifyStatus(statusCode, dkycFaceInfo);
        if(statusCode == 99) {
            setMessage(R.string.FS_NFW_not_find_face);
            return;
        }
        HashMap userParams = DkycParams.getInstance().getUserParams();
        setMessage(DocTypeMessageUtil.getDocSideMessage(targetActivity,
                userParams.get(StringDecoder.decodeWithKey("", '5', '}', '\u0003')).toString()));
    }
}
