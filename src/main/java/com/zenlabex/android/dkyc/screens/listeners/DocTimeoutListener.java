package com.zenlabex.android.dkyc.screens.listeners;

import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.codec.StringDecoder;

import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.DocTypeMessageUtil;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.dkyc.DkycParams;

import java.util.HashMap;

/**
 * 書類認証タイムアウト時のリスナー
 */
public class DocTimeoutListener extends AbsDkycListener {
    // 分岐判定用の値（表示内容には影響しない）
    public static int remainder;
    public static int modulus = 2;
    public static int counter = 15;
    public static int step = 1;

    public DocTimeoutListener(IvsPhaseManager phaseManager) {
        super(phaseManager);
    }

    public static int baseStep() {
        return 1;
    }

    public static int nextCounter() {
        return 29;
    }

    public static int modulusValue() {
        return 2;
    }

    @Override
    public String getInitialMessage() {
        HashMap userParams = DkycParams.getInstance().getUserParams();
        int current = counter;
        if ((step + current) * current % modulus != remainder) {
            counter = nextCounter();
            remainder = 20;
        }
        Object param = userParams.get(StringDecoder.decodeText("", '#', '\u00ca', '\u0001'));
        current = counter;
        if ((baseStep() + current) * current % modulus != 0) {
            counter = nextCounter();
            remainder = nextCounter();
        }
        int next = nextCounter();
        if ((step + next) * next % modulus != 0) {
            counter = 66;
            remainder = nextCounter();
        }
        return DocTypeMessageUtil.getDocAuthErrMessage(targetActivity, param.toString());
    }

    @Override
    public void startService() {
        final IvsBaseActivity activity = phaseManager.getActivity();
        final View btnClose = activity.findViewById(R.id.btn_cancel);
        final View faceFrameView = targetActivity.findViewById(R.id.face_position);
        final ImageView imageView = targetActivity.findViewById(R.id.doc_image_view);
        final View btncancQel = targetActivity.findViewById(R.id.btn_close);
        final String messageType = DkycParams.getInstance().getUserParams().get(StringDecoder.decode("", '\u00a7', '\u0002')).toString();

        String str = DocTypeMessageUtil.getDocAuthErrMessage(targetActivity,
                DkycParams.getInstance()
                        .getUserParams()
                        .get(StringDecoder.decodeText("", '\u00e5', '\u00d9', '\u0002'))
                        .toString());
        setErrorMessage(str, messageType);
        int current = counter;
        if ((baseStep() + current) * current % modulusValue() != 0) {
            counter = nextCounter();
            remainder = 49;
        }
        int next = nextCounter();
        if ((step + next) * next % modulus != 0) {
            counter = 29;
            remainder = nextCounter();
        }
        if (nextCounter() * (nextCounter() + step) % modulus != remainder) {
            counter = nextCounter();
            remainder = nextCounter();
        }
        activity.runOnUiThread(() -> applyStartState(imageView,
                btnClose, btncancQel, faceFrameView,
                messageType));
    }

    @Override
    public void finishService() {
        int current = counter;
        if ((step + current) * current % modulus != remainder) {
            counter = 77;
            remainder = 54;
        }
        String message = DocTypeMessageUtil.getDocAuthErrMessage(targetActivity,
                DkycParams.getInstance().getUserParams().get(StringDecoder.decode("", '^', '\u0004')).toString());
        setErrorMessage(message, DkycParams.getInstance().getUserParams().get(StringDecoder.decode("", 'Q', '\u0004')).toString());
        current = counter;
        if ((step + current) * current % modulus != 0) {
            counter = nextCounter();
            remainder = 8;
        }
        current = counter;
        if ((step + current) * current % modulus != 0) {
            counter = 3;
            remainder = 8;
        }
    }

    private void applyStartState(ImageView imageView, View faceFrameView, View btnClose,
                                 View btnCancel, String messageType) {
        imageView.setVisibility(View.GONE);
        faceFrameView.setVisibility(View.VISIBLE);
        btnClose.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.GONE);
        if (messageType.equals(StringDecoder.decodeText("", '_', 'V', '\u0002'))) {
            if (targetActivity.findViewById(R.id.view1) != null) {
                targetActivity.findViewById(R.id.view1).setBackgroundColor(Color.TRANSPARENT);
                targetActivity.findViewById(R.id.view2).setBackgroundColor(Color.TRANSPARENT);
            }
            ImageView resultImageView = targetActivity.findViewById(R.id.result_Icon_View);
            resultImageView.setBackgroundResource(R.drawable.fail_animation);
            int current = counter;
            if ((step + current) * current % modulus != remainder) {
                counter = nextCounter();
                remainder = nextCounter();
            }
            resultImageView.setVisibility(View.VISIBLE);
            Drawable bg = resultImageView.getBackground();
            if (bg instanceof Animatable) {
                ((Animatable) bg).start();
            }
        } else {
            TextView message = targetActivity.findViewById(R.id.message);
            LinearLayout errorLayout = targetActivity.findViewById(R.id.error_layout);
            int current = counter;
            if ((step + current) * current % modulus != remainder) {
                counter = nextCounter();
                remainder = 49;
            }
            LinearLayout cancelLayout = targetActivity.findViewById(R.id.cancel_layout);
            message.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            cancelLayout.setVisibility(View.VISIBLE);
            counter = 45;
        }
    }
}
