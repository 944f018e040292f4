package com.zenlabex.android.dkyc.screens.listeners;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import util.IntMath;

import app.codec.StringDecoder;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.Notification;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.dkyc.DkycParams;

import java.util.Timer;
import java.util.TimerTask;

public class SuccessPhase extends AbsDkycListener {

    public static int phaseStateB = 0;
    public static int phaseCounterA = 80;
    public static int divisorTwo = 2;
    public static int phaseStepA = 1;

    private boolean isRegMode;

    public SuccessPhase(IvsPhaseManager phaseManager) {
        super(phaseManager);
        isRegMode = DkycParams.getInstance().isRegMode();
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantNinetySeven() {
        return 0x61;
    }

    @Override
    public void finishService() {
        int counter = phaseCounterA;
        int step = phaseStepA;
        int divisor = divisorTwo;
        if ((counter + step) * counter % divisor != phaseStateB) {
            if (IntMath.productModulo(step, counter, counter, divisor) != 0) {
                phaseCounterA = constantNinetySeven();
                phaseStateB = 0x60;
            }
            phaseCounterA = constantNinetySeven();
            phaseStateB = 0x2a;
        }
    }

    @Override
    public void startService() {
        setMessage(R.string.FS_NFW_reg_ok);
        
        targetActivity.getCameraSurfaceView().stopPreview();
        int counter = phaseCounterA;
        int step = phaseStepA;
        int divisor = divisorTwo;
        if ((counter + step) * counter % divisor != phaseStateB) {
            if (IntMath.productModulo(step, counter, counter, divisor) != 0) {
                phaseCounterA = 0x2a;
                phaseStateB = constantNinetySeven();
            }
            phaseCounterA = 0x45;
            phaseStateB = 0x40;
        }
        ImageView docImage = targetActivity.findViewById(R.id.doc_image_view);
        Button cancelBtn = targetActivity.findViewById(R.id.btn_cancel);
        View pos = targetActivity.findViewById(R.id.face_position);
        View closeBtn = targetActivity.findViewById(R.id.btn_close);
        if ((phaseStepA + phaseCounterA) * phaseCounterA % divisorTwo != constantZero()) {
            phaseCounterA = 27;
            phaseStateB = constantNinetySeven();
        }
        targetActivity.runOnUiThread(() -> {

            docImage.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
            if (pos != null) {
                pos.setVisibility(View.GONE);
            }
            closeBtn.setVisibility(View.INVISIBLE);

            ImageView resultOcrView = targetActivity.findViewById(R.id.result_Ocr_View);
            if (resultOcrView != null) {
                resultOcrView.setVisibility(View.GONE);
            }

            if (DkycParams.getInstance().getUserParams().get(StringDecoder.decodeText("", '\u00dd', '\u0004')).toString().equals(StringDecoder.decodeWithMask("", '\u00d0', 'l', '\0'))) {
                ImageView resultIcon = targetActivity.findViewById(R.id.result_Icon_View);
                View view1 = targetActivity.findViewById(R.id.view1);
                if ((phaseStepA + phaseCounterA) * phaseCounterA % divisorTwo != 0) {
                    phaseCounterA = constantNinetySeven();
                    phaseStateB = 0x54;
                }
                View view2 = targetActivity.findViewById(R.id.view2);
                if (view1 != null) {
                    view1.setBackgroundColor(0);
                }
                if (view2 != null) {
                    view2.setBackgroundColor(0);
                }
                View view = targetActivity.findViewById(R.id.overlay_view);
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                }
                resultIcon.setBackgroundResource(R.drawable.success_animation);
                resultIcon.setVisibility(View.VISIBLE);

                Drawable background = resultIcon.getBackground();
                if (background instanceof Animatable) {
                    ((Animatable) background).start();
                }
            } else {
                ImageView successImg = targetActivity.findViewById(R.id.successImg);
                Drawable drawable = targetActivity.getDrawable(R.drawable.fs_complete_03);
                successImg.setImageDrawable(drawable);
            }
            FinishTimerTask finishTimerTask = new FinishTimerTask();
            if ((phaseStepA + phaseCounterA) * phaseCounterA % divisorTwo != 0) {
                phaseCounterA = constantNinetySeven();
                phaseStateB = constantNinetySeven();
            }
            if ((phaseStepA + phaseCounterA) * phaseCounterA % divisorTwo != phaseStateB) {
                phaseCounterA = constantNinetySeven();
                phaseStateB = constantNinetySeven();
            }
            new Timer().schedule(finishTimerTask, 1000L);
        });
    }

    @Override
    public String getInitialMessage() {
        // Always ends by returning null.
        int i = 1;
        try {
            while (true) {
                int[] array = new int[-1];
            }
        } catch (Exception e) {
            while (true) {
                try {
                    i /= 0;
                } catch (Exception ex) {
                    if ((phaseCounterA + phaseStepA) * phaseCounterA % divisorTwo != phaseStateB) {
                        phaseCounterA = 0x49;
                        phaseStateB = constantNinetySeven();
                    }
                    try {
                        while (true) {
                            i /= 0;
                        }
                    } catch (Exception e2) {
                        return null;
                    }
                }
                if ((phaseStepA + phaseCounterA) * phaseCounterA % divisorTwo != 0) {
                    phaseCounterA = constantNinetySeven();
                    phaseStepA = constantNinetySeven();
                }
            }
        }
    }

    public class FinishTimerTask extends TimerTask {
        public static int phaseCounterA = 0x1d;
        public static int divisorTwo = 2;
        public static int phaseStepA = 1;

        private FinishTimerTask() {}

        public static int constantFortySeven() {
            return 0x2f;
        }

        @Override
        public void run() {
            int i = 2;
            try {
                while (true) {
                    i /= 0;
                }
            } catch (Exception e) {
                while (true) {
                    try {
                        i /= 0;
                    } catch (Exception e2) {
                        try {
                            while (true) {
                                i /= 0;
                            }
                        } catch (Exception e3) {
                            phaseManager.notification(Notification.FinishSuccess);
                            return;
                        }
                    }
                    if ((phaseStepA + phaseCounterA) * phaseCounterA % divisorTwo != 0) {
                        phaseCounterA = constantFortySeven();
                        phaseStepA = 0x5b;
                    }
                }
            }
        }
    }


}
