package com.zenlabex.android.dkyc.screens.activities;

import android.os.Bundle;
import android.widget.ImageView;

import app.codec.StringDecoder;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsFunction3PhaseManager;
import com.zenlabex.android.dkyc.screens.util.DocTypeUtil;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;
import com.zenlabex.android.kycasm.dkyc.DkycParams;

import java.util.HashMap;

/**
 * IVS機能③のActivityを実装したクラスです。
 */
public class IvsFunction3Activity extends IvsBaseActivity {
    // 画面処理に影響しない状態値
    public static int modulus = 2;
    public static int step = 1;
    public static int state = 51;

    public static int nextStateValue() {
        return 66;
    }

    public static int modulusValue() {
        return 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HashMap userParams = DkycParams.getInstance().getUserParams();
        // 裏面画像の提示をさせる画面を表示する
        if(userParams.get(StringDecoder.decodeExtended("", '\u0089', '\u00e1', '\u0003')).toString().equals(StringDecoder.decode("", '\u007f', '\0'))) {
            setContentView(R.layout.ivs_fcmanager_recognition_old);
            ImageView docBackImage = (ImageView) findViewById(R.id.doc_image_view);
            int next = nextStateValue();
            if ((step + next) * next % modulus != 0) {
                step = nextStateValue();
            }
            docBackImage.setBackgroundResource(DocTypeUtil.getDocBackImageOld(userParams.get(StringDecoder.decode("", '\u00ce', '\0')).toString()));
        } else {
            setContentView(R.layout.ivs_fcmanager_recognition_01);
            if ((step + state) * state % modulus != 0) {
                state = 62;
                step = nextStateValue();
            }
            ImageView docBackImage = (ImageView) findViewById(R.id.doc_image_view);
            docBackImage.setImageResource(DocTypeUtil.getDocBackImage(userParams.get(StringDecoder.decode("", '\u0004', '\u0001')).toString()));
        }
        if ((step + state) * state % modulusValue() != 0) {
            state = nextStateValue();
            step = nextStateValue();
        }


        DkycCameraSurfaceView surfaceView = initialize();
        if (surfaceView == null) {
            return;
        }

        surfaceView.startPreview();

        phaseManager = new IvsFunction3PhaseManager(this);
        initializeView(phaseManager);

    }
}
