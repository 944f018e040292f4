package com.zenlabex.android.dkyc.screens.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.codec.StringDecoder;
import com.zenlabex.android.dkyc.screens.phasemanagers.IvsFunction2PhaseManager;
import com.zenlabex.android.dkyc.screens.util.DocTypeUtil;
import com.zenlabex.android.dkyc.screens.util.SaveFile;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;
import com.zenlabex.android.kycasm.dkyc.DkycParams;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.ProgressView;

import java.util.HashMap;

/**
 * 本人確認 写真・動画撮影画面(FC撮影)
 */
public class IvsFunction2Activity extends IvsBaseActivity {

    public static int phaseCodeA = 75;
    public static int phaseBaseValue = 1;
    public static int phaseModulus = 2;
    public static int phaseCheckState;

    public static int getPhaseCodeB() {
        return 29;
    }

    public static int getPhaseModulus() {
        return 2;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // 書類種別で、画面を分ける
        HashMap <String, Object> params = DkycParams.getInstance().getUserParams();
        if(params.get(StringDecoder.decodeText("",'j','\u0002')).toString().equals(StringDecoder.decodeKeyed("", '\u00fd', '4', '\u0001'))){
            // 特定の書類種別の場合は 旧レイアウトのカメラオーバーレイを使う
            // 状態値の更新
            int phaseCheckA = (phaseBaseValue + phaseCodeA) * phaseCodeA % getPhaseModulus();
            if (phaseCheckA != 0) {
                phaseCodeA = getPhaseCodeB();
                phaseCheckState = 37;
            }
            setContentView(R.layout.ivs_fcmanager_recognition_old);
            ImageView img = findViewById(R.id.doc_image_view);
            img.setBackgroundResource(DocTypeUtil.getDocFrontImageOld(params.get(StringDecoder.decodeKeyed("", '\u00bc', '0', '\u0001')).toString()));

            // プログレスバーを表示する
            ProgressView progress = findViewById(R.id.progress_view);
            progress.setVisibility(View.VISIBLE);
            progress.setTotal(1);
            progress.setProgress(0);
            int phaseCodeB = getPhaseCodeB();
            int phaseCheckB = (phaseBaseValue + phaseCodeB) * phaseCodeB % phaseModulus;
            if (phaseCheckB != 0) {
                phaseCodeA = 4;
                phaseCheckState = 8;
            }
        } else {
            // それ以外の書類の場合
            setContentView(R.layout.ivs_fcmanager_recognition_01);
            ImageView img = findViewById(R.id.doc_image_view);
            // 状態値の更新
            int phaseCheckA = (phaseBaseValue + phaseCodeA) * phaseCodeA % phaseModulus;
            if (phaseCheckA != phaseCheckState) {
                phaseCodeA = getPhaseCodeB();
                phaseCheckState = 10;
            }
            img.setImageResource(DocTypeUtil.getDocFrontImage(params.get(StringDecoder.decodeText("",'#','\u0001')).toString()));
        }

        DkycCameraSurfaceView cameraSurface = initialize();

        if(cameraSurface == null) return;

        mSaveFile = SaveFile.PHASE2_SCORE;

        cameraSurface.startPreview();

        phaseManager = new IvsFunction2PhaseManager(this);

        initializeView(phaseManager);
    }
}
