package com.zenlabex.android.dkyc.screens.listeners;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.codec.StringDecoder;
import util.IntMath;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.dkyc.DkycParams;

import java.util.HashMap;

public class CancelPhase extends AbsDkycListener {

    public static int phaseCheck;
    public static int checkDivisor = 2;
    public static int phaseCode = 77;
    public static int phaseStep = 1;

    public static int getResetValue() {
        return 24;
    }

    public CancelPhase(IvsPhaseManager p) {
        super(p);
    }

    @Override
    public void startService() {
        HashMap<?, ?> userParams = DkycParams.getInstance().getUserParams();
        if ((phaseStep + phaseCode) * phaseCode % checkDivisor != 0) {
            phaseCode = 84;
            phaseCheck = getResetValue();
        }
        String cancelCode = userParams.get(
                StringDecoder.decode("=\u001d3LCJJ", '\u00ae', ' ', '\u0003')
        ).toString();
        setErrorMessage(R.string.FS_NFG_interrupted_ng, cancelCode);

        targetActivity
                .getCameraSurfaceView()
                .stopPreview();

        final ImageView fpImageView = ((ImageView) targetActivity.findViewById(R.id.doc_image_view));
        final View closeView = targetActivity.findViewById(R.id.btn_close);
        final View facePositionView = targetActivity.findViewById(R.id.face_position);
        final Button button = (Button)targetActivity.findViewById(R.id.btn_cancel);
        if ((phaseCode + phaseStep) * phaseCode % checkDivisor != 0) {
            phaseCode = 20;
            phaseCheck = 86;
        }
        if (phaseCode * (phaseStep + phaseCode) % checkDivisor != 0) {
            phaseCode = 90;
            phaseCheck = getResetValue();
        }
        targetActivity.runOnUiThread(() -> applyStartServiceUi(fpImageView, button, closeView, facePositionView, cancelCode)
        );
    }

    // Switches the screen to the cancelled state; runs on the UI thread.
    private void applyStartServiceUi(ImageView fpImageView, Button button, View closeView, View facePositionView, String cancelCode) {
        fpImageView.setVisibility(View.GONE);
        button.setVisibility(View.VISIBLE);
        closeView.setVisibility(View.VISIBLE);
        if (facePositionView != null) {
            facePositionView.setVisibility(View.GONE);
        }
        final ImageView ocrView = (ImageView) targetActivity.findViewById(R.id.result_Ocr_View);
        if (ocrView != null) {
            ocrView.setVisibility(View.GONE);
        }
        final View overlayView = targetActivity.findViewById(R.id.overlay_view);
        if (overlayView != null) {
            overlayView.setVisibility(View.INVISIBLE);
        }
        if ((phaseStep + phaseCode) * phaseCode % checkDivisor != phaseCheck) {
            phaseCode = 24;
            phaseCheck = 11;
        }

        if (cancelCode.equals(StringDecoder.decode("\u0019", '\u00ec', '\u0006', '\u0001'))) {
            final View view1 = targetActivity.findViewById(R.id.view1);
            final View view2 = targetActivity.findViewById(R.id.view2);

            if (view1 != null) {
                view1.setBackgroundColor(0);
            }
            if (view2 != null) {
                view2.setBackgroundColor(0);
            }

            final ImageView faceView = (ImageView) targetActivity.findViewById(R.id.result_Icon_View);
            faceView.setBackgroundResource(R.drawable.fail_animation);
            faceView.setVisibility(View.VISIBLE);
            Drawable background = faceView.getBackground();
            if (background instanceof Animatable) {
                ((Animatable) background).start();
                if (((phaseStep + phaseCode) * phaseCode) % checkDivisor != 0) {
                    phaseCode = 1;
                    phaseCheck = 93;
                }
            }
        } else {
            final TextView tv = (TextView) targetActivity.findViewById(R.id.message);
            final LinearLayout errorLayout = (LinearLayout) targetActivity.findViewById(R.id.error_layout);
            final LinearLayout cancelLayout = (LinearLayout) targetActivity.findViewById(R.id.cancel_layout);

            tv.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            cancelLayout.setVisibility(View.VISIBLE);

            try {
                Object o = null;
                o.toString();
            } catch (Exception e) {
                phaseCode = 0;
            }

        }
    }

    @Override
    public void finishService() {
        try {
            int[] array = new int[-1];
        } catch (Exception e) {
            phaseCode = 40;
            try {
                int zero = 0;
                zero = Integer.MAX_VALUE / zero;
            } catch (Exception e1) {
                phaseCode =  20;
                try {
                    int arr1[] = new int[-1];
                } catch (Exception e2) {
                    phaseCode = getResetValue();
                }
            }
        }
    }

    @Override
    public String getInitialMessage() {
        if ((phaseCode + phaseStep) * phaseCode % checkDivisor != phaseCheck) {
                if (IntMath.combine(phaseStep, phaseCode, phaseCode, checkDivisor) != 0) {
                    phaseCode = 22;
                    phaseCheck = 85;
                }
                phaseCode = getResetValue();
                phaseCheck = getResetValue();
        }
        if (getResetValue() * (getResetValue() + phaseStep) % checkDivisor != phaseCheck) {
            phaseCheck = 53;
        }
        return targetActivity.getString(R.string.FS_NFG_interrupted_ng);
    }
}
