package com.zenlabex.android.dkyc.screens.activities;

import android.os.Bundle;
import android.widget.ImageView;

import app.codec.StringDecoder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlabex.android.dkyc.screens.phasemanagers.IvsFunctionA3PhaseManager;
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
 * フェーズA3に用いられます。
 */
@Instrumented
public class IvsFunctionA3Activity extends IvsBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final HashMap<String, Object> userParams = DkycParams.getInstance().getUserParams();

        if (userParams.get(StringDecoder.decode("", '\u00c5', '\u0002')).toString()
                .equals(StringDecoder.decodeExtended("", '\u00cf', '\u0007', '\0'))) {

            this.setContentView(R.layout.ivs_fcmanager_recognition_old);

            String serializedDocType = userParams.get(StringDecoder.decode("", '\u00f2', '\u0001')).toString();
            ImageView imageView=(ImageView) findViewById(R.id.doc_image_view);
            imageView.setBackgroundResource(DocTypeUtil.getDocBackImageOld(serializedDocType));


        } else {
            this.setContentView(R.layout.ivs_fcmanager_recognition_01);
            ImageView imageView=(ImageView) findViewById(R.id.doc_image_view);
            String serializedDocType = userParams.get(StringDecoder.decode("", '\u001e', '\u0005')).toString();
            imageView.setImageResource(DocTypeUtil.getDocBackImage(serializedDocType));
        }

        final DkycCameraSurfaceView cameraSurfaceView = this.initialize();

        if (cameraSurfaceView == null) {
            return;
        }

        mSaveFile = SaveFile.PHASEA3_SCORE;

        final HashMap<String, Object> userParamesCameraSurfaceView = cameraSurfaceView.getUserParams();

        final String serializedDocType = (String) userParamesCameraSurfaceView.get(StringDecoder.decode("", '\u009a', '\u0001'));

        //OCRのしきい値設定
        String sThreshold = (String) userParamesCameraSurfaceView.get(StringDecoder.decode("", '\u0090', '\u0004'));
        DkycLogFileManager.getInstance().setOcrThreshold(sThreshold);


        Gson gson = new GsonBuilder().create();
        OcrThreshold threshold = GsonInstrumentation.fromJson(gson, sThreshold, OcrThreshold.class); // しきい値のJSON形式のデータを解析する

        OcrScoreInfo.getInstance().setThreshold(GsonInstrumentation.toJson(gson, threshold));

        // しきい値の検証に失敗した場合は処理を止める
        try {
            OcrThreshold.validate(threshold);
        } catch (IVSConfigException e) {
            Logger.e(StringDecoder.decode("", '+', '\u0002'));
            finish();
            return;
        }



        // フェーズマネージャを取得
        phaseManager = new IvsFunctionA3PhaseManager(this, serializedDocType, GsonInstrumentation.fromJson(gson, sThreshold, OcrThreshold.class));

        cameraSurfaceView.startPreview();

        initializeView(phaseManager);
    }
}
