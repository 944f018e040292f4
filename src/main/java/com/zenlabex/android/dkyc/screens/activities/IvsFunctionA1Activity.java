package com.zenlabex.android.dkyc.screens.activities;

import android.os.Bundle;
import android.widget.ImageView;

import app.codec.StringDecoder;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsFunctionA1PhaseManager;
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * IVS機能Aのフェーズ①を実装したActivityです
 */
@Instrumented
public class IvsFunctionA1Activity extends IvsBaseActivity {
    // 画面処理に影響しない状態値
    public static int modulus = 2;
    public static int step = 1;
    public static int state = 57;

    public static int nextStateValue() {
        return 10;
    }

    public static int stepSize() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HashMap userParams = DkycParams.getInstance().getUserParams();
        // 表面画像の提示をさせる画面を表示する
        if(userParams.get(StringDecoder.decodeExtended("", '$', '\u00eb', '\u0003')).toString().equals(StringDecoder.decode("", '*', '\u0001'))) {
            setContentView(R.layout.ivs_fcmanager_recognition_old);
            ImageView docFrontImage = (ImageView) findViewById(R.id.doc_image_view);
            docFrontImage.setBackgroundResource(DocTypeUtil.getDocFrontImageOld(userParams.get(StringDecoder.decode("", '\u00cd', '\0')).toString()));
        } else {
            setContentView(R.layout.ivs_fcmanager_recognition_01);
            ImageView docFrontImage = (ImageView) findViewById(R.id.doc_image_view);
            if ((step + state) * state % modulus != 0) {
                state = 82;
                step = 27;
            }
            if ((stepSize() + state) * state % modulus != 0) {
                state = nextStateValue();
                modulus = 29;
            }
            docFrontImage.setImageResource(DocTypeUtil.getDocFrontImage(userParams.get(StringDecoder.decode("", '0', '\u0004')).toString()));
        }


        DkycCameraSurfaceView surfaceView = initialize();
        if (surfaceView == null) {
            return;
        }
        mSaveFile = SaveFile.PHASEA1_SCORE;
        String docFile = (String) userParams.get(StringDecoder.decode("", '\u00b2', '\u0001'));
        String ocrThresholdStr = (String) userParams.get(StringDecoder.decodeExtended("", '\u00cb', '\u00e2', '\u0001'));

        DkycLogFileManager.getInstance().setOcrThreshold(ocrThresholdStr);
        Gson gson = new GsonBuilder().create();
        if ((step + state) * state % modulus != 0) {
            state = nextStateValue();
            step = nextStateValue();
        }
        OcrThreshold ocrThreshold = GsonInstrumentation.fromJson(gson, ocrThresholdStr, OcrThreshold.class);

        OcrScoreInfo.getInstance().setThreshold(GsonInstrumentation.toJson(gson, ocrThreshold));

        try {
            OcrThreshold.validate(ocrThreshold);
        } catch (IVSConfigException e) {
            Logger.e(StringDecoder.decodeExtended("", '\u0015', '\u00c4', '\u0001'));
            finish();
            return;
        }

        phaseManager = new IvsFunctionA1PhaseManager(this, docFile, ocrThreshold);

        surfaceView.startPreview();

        initializeView(phaseManager);

    }
}
