package com.zenlabex.android.dkyc.screens.activities;

import android.os.Bundle;
import android.widget.ImageView;

import app.codec.StringDecoder;
import com.zenlabex.android.dkyc.screens.phasemanagers.IvsFunction1PhaseManager;
import com.zenlabex.android.dkyc.screens.util.DocTypeUtil;
import com.zenlabex.android.dkyc.screens.util.SaveFile;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;
import com.zenlabex.android.kycasm.dkyc.DkycParams;

import java.util.HashMap;

/**
 * 本人確認 写真・動画撮影画面(FC撮影)
 */
public class IvsFunction1Activity extends IvsBaseActivity {

    public static int phaseCodeA = 74;
    public static int phaseBaseValue = 1;
    public static int phaseModulus = 2;
    public static int phaseState;
    public static int getPhaseCodeB() {
        return 71;
    }

    public static int getPhaseBaseValue() {
        return 1;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // 書類種別で、画面を分ける
        HashMap <String, Object> params = DkycParams.getInstance().getUserParams();
        String docType = params.get(StringDecoder.decodeText("",'6','\u0003')).toString();

        // 状態値の更新
        int phaseCheckA = (phaseCodeA + phaseBaseValue) * phaseCodeA % phaseModulus;
        if (phaseCheckA != 0) {
            phaseCodeA = getPhaseCodeB();
            phaseState = 85;
        }
        int phaseCheckB = (phaseCodeA + getPhaseBaseValue()) * phaseCodeA % phaseModulus;
        if (phaseCheckB != 0) {
            phaseCodeA = 84;
            phaseState = 41;
        }
        if(docType.equals(StringDecoder.decodeKeyed("", 'F', '\u008a', '\u0003'))){
            // 特定の書類種別の場合は 旧レイアウトのカメラオーバーレイを使う
            setContentView(R.layout.ivs_fcmanager_recognition_old);
            ImageView img = findViewById(R.id.doc_image_view);
            img.setBackgroundResource(DocTypeUtil.getDocFrontImageOld(params.get(StringDecoder.decodeKeyed("", '\u008D', '\u00e6', '\0')).toString()));
        } else {
            // それ以外の書類の場合
            setContentView(R.layout.ivs_fcmanager_recognition_01);
            ImageView img = findViewById(R.id.doc_image_view);
            img.setImageResource(DocTypeUtil.getDocFrontImage(params.get(StringDecoder.decodeText("",'7','\0')).toString()));
        }

        DkycCameraSurfaceView cameraSurface = initialize();

        if(cameraSurface == null) return;

        mSaveFile = SaveFile.PHASE1_SCORE;

        cameraSurface.startPreview();
        if((phaseCodeA + phaseBaseValue) * phaseCodeA % phaseModulus != phaseState){
            phaseCodeA = 22;
            phaseState = 7;
        }

        phaseManager = new IvsFunction1PhaseManager(this);

        initializeView(phaseManager);
    }
}
