package com.zenlabex.android.dkyc.screens.activities;

import android.os.Bundle;
import android.widget.ImageView;

import app.codec.StringDecoder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlabex.android.dkyc.screens.phasemanagers.IvsFunctionA4PhaseManager;
import com.zenlabex.android.dkyc.screens.util.DocTypeUtil;
import com.zenlabex.android.dkyc.screens.util.OcrThreshold;
import com.zenlabex.android.dkyc.screens.util.SaveFile;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;
import com.zenlabex.android.kycasm.dkyc.DkycParams;
import com.zenlabex.android.kycasm.dkyc.ocr.OcrScoreInfo;
import com.zenlabex.android.kycasm.manager.DkycLogFileManager;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 本人確認画面の画面遷移を制御してフェーズマネージャに指示を伝えるアクティビティクラスです。<br/>
 * フェーズA4に用いられます。
 */
@Instrumented
public class IvsFunctionA4Activity extends IvsBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final HashMap<String, Object> userParams = DkycParams.getInstance().getUserParams();

        this.setContentView(R.layout.ocr_take_id);
        ImageView imageView = (ImageView) findViewById(R.id.doc_image_view);

        final DkycCameraSurfaceView cameraSurfaceView = this.initialize();

        if (cameraSurfaceView == null) {
            return;
        }

        cameraSurfaceView.setBackCamera(true);

        mSaveFile = SaveFile.PHASEA4_SCORE;

        final HashMap<String, Object> userParamesCameraSurfaceView = cameraSurfaceView.getUserParams();

        final String serializedDocType = (String) userParamesCameraSurfaceView.get(StringDecoder.decodeExtended("", '^', '\u00af', '\u0002'));

        //OCRのしきい値設定
        String sThreshold = (String) userParamesCameraSurfaceView.get(StringDecoder.decodeExtended("", '\u00da', '\u00cb', '\u0003'));
        DkycLogFileManager.getInstance().setOcrThreshold(sThreshold);

        JSONArray jsonArray = new JSONArray().put(new JSONObject());
        DkycLogFileManager.getInstance().setJsonArrayCheck(jsonArray);

        Gson gson = new GsonBuilder().create();
        OcrThreshold threshold = GsonInstrumentation.fromJson(gson, sThreshold, OcrThreshold.class); // しきい値のJSON形式のデータを解析する

        OcrScoreInfo.getInstance().setThreshold(GsonInstrumentation.toJson(gson, threshold));

        String docType = userParams.get(StringDecoder.decode("", '\u001e', '\0')).toString();
        imageView.setImageResource(DocTypeUtil.getDocFrontOcrImage(docType));

        cameraSurfaceView.startPreview();

        // フェーズマネージャを取得
        phaseManager = new IvsFunctionA4PhaseManager(this, serializedDocType, GsonInstrumentation.fromJson(gson, sThreshold, OcrThreshold.class));

        initializeView(phaseManager);
    }
}
