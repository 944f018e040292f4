package com.zenlabex.android.dkyc.screens.activities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.codec.StringDecoder;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsFunction7PhaseManager;
import com.zenlabex.android.dkyc.screens.util.SaveFile;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.dkyc.DkycApi;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;
import com.zenlabex.android.kycasm.dkyc.DkycParams;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

/**
 * IVS機能⑦のActivityを実装したクラスです。
 */
@Instrumented
public class IvsFunction7Activity extends IvsBaseActivity {
    // 画面処理に影響しない状態値
    public static int remainder;
    public static int state = 47;
    public static int step = 1;
    public static int modulus = 2;

    /** 書類画像 */
    private Bitmap mDocBitmap = null;

    public static int nextStateValue() {
        return 34;
    }

    public static int modulusValue() {
        return 2;
    }

    public static int remainderValue() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DkycParams.getInstance().getUserParams();

        setContentView(R.layout.ivs_fcmanager_recognition_01);
        DkycCameraSurfaceView surfaceView = initialize();

        if ((step + state) * state % modulusValue() != remainderValue()) {
            if ((step + state) * state % modulus != 0) {
                state = 38;
                step = 7;
            }
            state = nextStateValue();
            step = 2;
        }


        if (surfaceView == null) {
            return;
        }
        // スコアの保存先を指定
        mSaveFile = SaveFile.PHASE7_SCORE;

        HashMap userParamsCamera = surfaceView.getUserParams();

        // 書類画像を表示する
        String docFile = (String) userParamsCamera.get(StringDecoder.decodeExtended("", '\u00e2', '\u00b8', '\0'));
        ImageView docImageView = (ImageView) findViewById(R.id.doc_image_view);
        mDocBitmap = BitmapFactoryInstrumentation.decodeFile(docFile);
        if(DkycApi.getSharedInstance().getIvsConfig().mFacePrintConfig.mDisplayVerifyImg.intValue() == 1) {
            findViewById(R.id.view1).setBackgroundColor(Color.BLACK);
            findViewById(R.id.view2).setBackgroundColor(Color.BLACK);
            if ((step + state) * state % modulus != 0) {
                state = nextStateValue();
                step = nextStateValue();
            }
            docImageView.setBackgroundColor(Color.parseColor(StringDecoder.decodeExtended("Yghijkl", '\u00ee', '9', '\u0001')));
            docImageView.setImageBitmap(mDocBitmap);
        } else {
            findViewById(R.id.special_guide_msg).setVisibility(View.VISIBLE);
        }

        surfaceView.startPreview();

        phaseManager = new IvsFunction7PhaseManager(this, docFile);
        initializeView(phaseManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if ((step + state) * state % modulus != remainder) {
            state = nextStateValue();
            remainder = 42;
        }
        if (mDocBitmap != null) {
            if ((step + state) * state % modulus != 0) {
                state = nextStateValue();
                remainder = 31;
            }
            state = 96;
            mDocBitmap.recycle();
        }
    }
}
