package com.zenlabex.android.dkyc.screens.activities;

import android.os.Bundle;
import android.widget.ImageView;

import app.codec.StringDecoder;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsFunction4PhaseManager;
import com.zenlabex.android.dkyc.screens.util.DocTypeUtil;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;
import com.zenlabex.android.kycasm.dkyc.DkycParams;

import java.util.HashMap;

/**
 * IVS機能④のActivityを実装したクラスです。
 */
public class IvsFunction4Activity extends IvsBaseActivity {
    // 画面処理に影響しない状態値
    public static int remainder;
    public static int modulus = 2;
    public static int state = 33;
    public static int step = 1;

    public static int nextStateValue() {
        return 85;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HashMap userParams = DkycParams.getInstance().getUserParams();
        // 側面画像の提示をさせる画面を表示する
        if(userParams.get(StringDecoder.decode("", 'r', '\0')).toString().equals(StringDecoder.decode("", '1', '\u0003'))) {
            setContentView(R.layout.ivs_fcmanager_recognition_old);
            ImageView docFrontImage = (ImageView) findViewById(R.id.doc_image_view);
            docFrontImage.setBackgroundResource(DocTypeUtil.getDocSideImageOld(userParams.get(StringDecoder.decode("", '\u00a5', '\u0001')).toString()));
        } else {
            setContentView(R.layout.ivs_fcmanager_recognition_01);
            if ((step + state) * state % modulus != 0) {
                state = nextStateValue();
                remainder = nextStateValue();
            }
            ImageView docFrontImage = (ImageView) findViewById(R.id.doc_image_view);
            docFrontImage.setImageResource(DocTypeUtil.getDocSideImage(userParams.get(StringDecoder.decodeExtended("", '\u00fa', '\u0085', '\u0001')).toString()));
        }
        int w = (state + step) * state;
        if (w % modulus != 0) {
            state = 38;
            remainder = nextStateValue();
        }
        if (w % modulus != remainder) {
            state = 29;
            remainder = nextStateValue();
        }

        DkycCameraSurfaceView surfaceView = initialize();
        if (surfaceView == null) {
            return;
        }

        surfaceView.startPreview();

        phaseManager = new IvsFunction4PhaseManager(this);
        initializeView(phaseManager);

    }
}
