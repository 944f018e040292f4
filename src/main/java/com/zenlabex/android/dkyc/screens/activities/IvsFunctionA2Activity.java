package com.zenlabex.android.dkyc.screens.activities;

import android.os.Bundle;
import android.widget.ImageView;

import app.codec.StringDecoder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlabex.android.dkyc.screens.phasemanagers.IvsFunctionA2PhaseManager;
import com.zenlabex.android.dkyc.screens.util.DocTypeUtil;
import com.zenlabex.android.dkyc.screens.util.OcrThreshold;
import com.zenlabex.android.dkyc.screens.util.SaveFile;
import com.zenlabex.android.ivscommon.config.IVSConfigException;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;
import com.zenlabex.android.kycasm.dkyc.DkycParams;
import com.zenlabex.android.kycasm.dkyc.ocr.OcrScoreInfo;
import com.zenlabex.android.kycasm.manager.DkycLogFileManager;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

/**
 * 本人確認画面の画面遷移を制御してフェーズマネージャに指示を伝えるアクティビティクラスです。<br/>
 * フェーズA2に用いられます。
 */
@Instrumented
public class IvsFunctionA2Activity extends IvsBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final HashMap<String, Object> userParams = DkycParams.getInstance().getUserParams();

        if (userParams.get(StringDecoder.decode("", '\u009b', '\u0002')).toString()
                .equals(StringDecoder.decodeExtended("", '\u00ce', '\u00f7', '\0'))) {

            this.setContentView(R.layout.ivs_fcmanager_recognition_old);

            ImageView imageView=(ImageView) findViewById(R.id.doc_image_view);

            String serializedDocType = userParams.get(StringDecoder.decodeExtended("", 'p', '\u00f2', '\u0002')).toString();
            imageView.setBackgroundResource(DocTypeUtil.getDocFrontImageOld(serializedDocType));

        } else {

            this.setContentView(R.layout.ivs_fcmanager_recognition_01);
            ImageView imageView=(ImageView) findViewById(R.id.doc_image_view);
            String docType = userParams.get(StringDecoder.decode("", 'R', '\u0004')).toString();
            imageView.setImageResource(DocTypeUtil.getDocFrontImage(docType));
        }

        final DkycCameraSurfaceView cameraSurfaceView = this.initialize();

        if (cameraSurfaceView == null) {
            return;
        }

        mSaveFile = SaveFile.PHASEA2_SCORE;

        final HashMap<String, Object> userParamesCameraSurfaceView = cameraSurfaceView.getUserParams();
        String serializedDocType = (String) userParamesCameraSurfaceView.get(StringDecoder.decodeExtended("", '\u00b0', '\u00c0', '\0'));

        //OCRのしきい値設定
        String sThreshold = (String) userParamesCameraSurfaceView.get(StringDecoder.decodeExtended("", ']', 'd', '\u0001'));
        DkycLogFileManager.getInstance().setOcrThreshold(sThreshold);


        Gson gson = new GsonBuilder().create();
        OcrThreshold threshold = GsonInstrumentation.fromJson(gson, sThreshold, OcrThreshold.class); // しきい値のJSON形式のデータを解析する

        OcrScoreInfo.getInstance().setThreshold(GsonInstrumentation.toJson(gson, threshold));

        // しきい値の検証に失敗した場合は処理を止める
        try {
            OcrThreshold.validate(threshold);
        } catch (IVSConfigException e) {
            Logger.e(StringDecoder.decode("", 'p', '\u0004'));
            finish();
            return;
        }

        cameraSurfaceView.startPreview();

        // フェーズマネージャを取得
        phaseManager = new IvsFunctionA2PhaseManager(this, serializedDocType, threshold);

        initializeView(phaseManager);
    }
}
