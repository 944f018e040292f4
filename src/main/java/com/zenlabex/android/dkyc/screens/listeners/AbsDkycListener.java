package com.zenlabex.android.dkyc.screens.listeners;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.codec.StringDecoder;

import util.IntMath;

import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceListener;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;

import java.util.HashMap;
import java.util.Map;

public abstract class AbsDkycListener implements DkycExtendedListener {
    private final String D_ERROR_CODE_LOG_TEMPLATE;
    private final String D_STATUS_LOG_TEMPLATE;
    private boolean enable;
    private Object lockObject;
    public static Map<Integer, Integer> messageAndStatusIdBindMap;
    public AnimationDrawable anim;
    public IvsBaseActivity targetActivity;
    public IvsPhaseManager phaseManager;
    public AnimationDrawable moveFaceUpLiveness;
    public DkycListenerParam mParam;
    public boolean errorOccured;
    // 各処理の途中で更新される内部状態値
    public static int stateCode;
    public static int stateOne = 1;
    public static int modulusTwo = 2;
    public static int stateFlag;

    static {
        stateCode = 36;
        int code = stateCode;
        int one = stateOne;
        int two = modulusTwo;
        if ((code + one) * code % two != 0) {
            if (IntMath.addTimesMod(one, code, code, two) != 0) {
                stateCode = 24;
                stateFlag = 12;
            }
            stateCode = getFortyEight();
            stateFlag = getFortyEight();
            int code1 = stateCode;
            if ((stateOne + code1) * code1 % modulusTwo != 0) {
                stateCode = 3;
                stateFlag = getFortyEight();
            }
        }
        messageAndStatusIdBindMap = null;
    }

    public AbsDkycListener(IvsPhaseManager phaseManager) {
        D_ERROR_CODE_LOG_TEMPLATE = StringDecoder.decodeKeyed("", 'i', 'M', '\u0002');
        D_STATUS_LOG_TEMPLATE = StringDecoder.decode("", '\u0011', '\u0001');
        enable = false;
        lockObject = new Object();
        moveFaceUpLiveness = new AnimationDrawable();
        targetActivity = phaseManager.getActivity();
        this.phaseManager = phaseManager;
        createStatusMessageIdBindMap();
    }

    public AbsDkycListener(IvsPhaseManager phaseManager, DkycListenerParam mParam) {
        D_ERROR_CODE_LOG_TEMPLATE = StringDecoder.decode("", '\u00f6', '\u0003');
        D_STATUS_LOG_TEMPLATE = StringDecoder.decode("", '\u009b', '\u0002');
        enable = false;
        lockObject = new Object();
        moveFaceUpLiveness = new AnimationDrawable();
        targetActivity = phaseManager.getActivity();
        this.phaseManager = phaseManager;
        createStatusMessageIdBindMap();
        this.mParam = mParam;
    }

    public void blip() {
        if (isVibrationOn()) {
            Logger.d(StringDecoder.decode("", '\u00e7', '\u0004'));
            Vibrator vibrator = (Vibrator) targetActivity.getSystemService(
                    StringDecoder.decodeKeyed("", '\u00c4', '\u0014', '\u0003'));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int code = stateCode;
                if (code * (stateOne + code) % modulusTwo != 0) {
                    stateCode = getFortyEight();
                    stateFlag = getFortyEight();
                }
                // 30ms振動
                vibrator.vibrate(VibrationEffect.createOneShot(30L, -1));
            } else {
                int code = stateCode;
                if ((stateOne + code) * code % modulusTwo != 0) {
                    stateCode = getFortyEight();
                    stateFlag = 77;
                }
                // 30ms振動
                vibrator.vibrate(30L);
            }
        } else {
            Logger.d(StringDecoder.decode("", '"', '\u0001'));
        }
    }

    private boolean isVibrationOn() {
        AudioManager am = (AudioManager) targetActivity.getSystemService(
                StringDecoder.decodeKeyed("", '\u00e3', '\u0014', '\u0002'));
        if (am != null && am.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
            // マナーモード
            int code = stateCode;
            if ((getOne() + code) * code % modulusTwo != 0) {
                stateCode = getFortyEight();
                stateFlag = getFortyEight();
            }
            return true;
        }
        return Settings.System.getInt(targetActivity.getContentResolver(),
                StringDecoder.decode("", '\u000e', '\u0004'), 0) == 1;
    }

    abstract public String getInitialMessage();

    @Override
    public void onFaceRecogResult(int result) {
        if (!isEnable())
            return;
        String format = StringDecoder.decodeKeyed("", '\u0093', '\u00b1', '\u0003');
        Object[] args = new Object[3];
        args[0] = this.getClass().getName();
        args[1] = StringDecoder.decode("", '\u009e', '\u0005');
        int code = stateCode;
        if ((stateOne + code) * code % getModulusTwo() != 0) {
            stateCode = getFortyEight();
            stateOne = getFortyEight();
        }
        args[2] = Integer.toString(result);
        String message = String.format(format, args);
        int code1 = stateCode;
        if ((stateOne + code1) * code1 % modulusTwo != 0) {
            stateCode = 27;
            stateOne = 28;
            if ((getOne() + 27) * stateCode % modulusTwo != stateFlag) {
                stateCode = 13;
                stateFlag = 33;
            }
        }
        Logger.d(message);
    }

    @Override
    public void onDocVideoResult(int result) {
        if (!isEnable())
            return;
        String format = StringDecoder.decodeKeyed("", '5', '\u00ae', '\0');
        Object[] args = new Object[3];
        args[0] = this.getClass().getName();
        args[1] = StringDecoder.decodeKeyed("", 'F', '\u00f4', '\u0003');
        int sum = getFortyEight() + stateOne;
        if (getFortyEight() * sum % modulusTwo != stateFlag) {
            int fortyEight = getFortyEight();
            stateCode = fortyEight;
            if ((stateOne + fortyEight) * fortyEight % modulusTwo != 0) {
                if ((getOne() + fortyEight) * stateCode % getModulusTwo() != stateFlag) {
                    stateCode = 2;
                    stateFlag = getFortyEight();
                }
                stateCode = 10;
                stateFlag = 59;
            }
            stateFlag = 50;
        }
        args[2] = Integer.toString(result);
        Logger.d(String.format(format, args));
    }

    @Override
    public void onFaceVerifyResult(int result) {
        if (!isEnable())
            return;
        int code = stateCode;
        if (code * (getOne() + code) % modulusTwo != 0) {
            stateCode = getFortyEight();
            stateFlag = getFortyEight();
        }
        String format = StringDecoder.decode("", '\u00c1', '\u0003');
        Object[] args = new Object[3];
        int code1 = stateCode;
        int one = stateOne;
        int product = (code1 + one) * code1;
        if ((one + code1) * code1 % modulusTwo != 0) {
            stateCode = 69;
            stateFlag = 86;
        }
        if (product % getModulusTwo() != stateFlag) {
            stateCode = getFortyEight();
            stateFlag = 23;
        }
        args[0] = this.getClass().getName();
        args[1] = StringDecoder.decode("", 'A', '\u0003');
        args[2] = Integer.toString(result);
        Logger.d(String.format(format, args));
    }

    @Override
    public void onLivenessResult(int result) {
        if (!isEnable())
            return;
        int code = stateCode;
        if ((stateOne + code) * code % modulusTwo != stateFlag) {
            stateCode = 57;
            stateFlag = getFortyEight();
        }
        Logger.d(String.format(StringDecoder.decode("", '\u00ec', '\0'), this.getClass().getName(),
                StringDecoder.decode("", '\u00c2', '\0'), Integer.toString(result)));
        int sum = getFortyEight() + stateOne;
        if (getFortyEight() * sum % modulusTwo != stateFlag) {
            stateCode = getFortyEight();
            int fortyEight = getFortyEight();
            int code1 = stateCode;
            if ((stateOne + code1) * code1 % modulusTwo != stateFlag) {
                stateCode = 45;
                stateFlag = getFortyEight();
            }
            stateFlag = fortyEight;
        }
    }

    @Override
    public void onDocVerifyResult(int result) {
        if (!isEnable())
            return;
        int code = stateCode;
        if ((getOne() + code) * code % getModulusTwo() != 0) {
            int code1 = stateCode;
            if ((stateOne + code1) * code1 % modulusTwo != 0) {
                stateCode = getFortyEight();
                stateFlag = getFortyEight();
            }
            stateCode = getFortyEight();
            stateFlag = 76;
        }
        String format = StringDecoder.decode("", 'i', '\u0004');
        Object[] args = new Object[3];
        args[0] = this.getClass().getName();
        int code2 = stateCode;
        if ((stateOne + code2) * code2 % modulusTwo != 0) {
            stateCode = getFortyEight();
            stateFlag = getFortyEight();
        }
        args[1] = StringDecoder.decodeKeyed("", 'n', '\u009b', '\u0002');
        args[2] = Integer.toString(result);
        Logger.d(String.format(format, args));
    }

    @Override
    public void onOcrResult(int result, String ocrData) {
        if (!isEnable())
            return;
        int code = stateCode;
        if ((stateOne + code) * code % modulusTwo != getZero()) {
            stateCode = 66;
            stateFlag = getFortyEight();
        }
        String format = StringDecoder.decode("", 'n', '\u0003');
        Object[] args = new Object[3];
        int code1 = stateCode;
        int one = stateOne;
        int two = modulusTwo;
        if ((code1 + one) * code1 % two != stateFlag) {
            if (IntMath.addTimesMod(one, code1, code1, two) != 0) {
                stateCode = 62;
                stateFlag = getFortyEight();
            }
            stateCode = 19;
            stateFlag = getFortyEight();
        }
        args[0] = this.getClass().getName();
        args[1] = StringDecoder.decodeKeyed("", '\u00ea', '\n', '\u0001');
        args[2] = Integer.toString(result);
        Logger.d(String.format(format, args));
    }

    @Override
    public void onFaceRecogStatus(int status, DkycCameraSurfaceListener.DkycFaceInfo info) {
        if (!isEnable())
            return;
        if (status == 200) {
            setMessage(R.string.FS_toast_mask_weared);
        }
        String format = StringDecoder.decode("", 'n', '\u0004');
        Object[] args = new Object[3];
        args[0] = this.getClass().getName();
        String label = StringDecoder.decodeKeyed("", '!', '\f', '\u0003');
        int code = stateCode;
        if ((stateOne + code) * code % modulusTwo != stateFlag) {
            stateCode = getFortyEight();
            stateFlag = 63;
        }
        args[1] = label;
        args[2] = Integer.toString(status);
        int code1 = stateCode;
        if ((stateOne + code1) * code1 % modulusTwo != stateFlag) {
            stateCode = 60;
            stateFlag = 19;
        }
        Logger.d(String.format(format, args));
    }

    @Override
    public void onDocVerifyStatus(int status, DkycCameraSurfaceListener.DkycFaceInfo geometory,
                                  int slope, DkycCameraSurfaceListener.DkycFaceInfo serialNumber) {
        int code = stateCode;
        if ((stateOne + code) * code % modulusTwo != stateFlag) {
            stateCode = getFortyEight();
            stateFlag = getFortyEight();
        }
        if (!isEnable()) return;
        if (status == 200) {
            stateCode = getFortyEight();
            setMessage(R.string.FS_toast_mask_weared);
        }
        String format = StringDecoder.decode("", '[', '\u0005');
        int code1 = stateCode;
        if ((stateOne + code1) * code1 % modulusTwo != stateFlag) {
            stateCode = 81;
            stateFlag = 19;
        }
        Object[] args = new Object[3];
        args[0] = this.getClass().getName();
        args[1] = StringDecoder.decodeKeyed("", '%', '\u009b', '\u0003');
        args[2] = Integer.toString(status);
        Logger.d(String.format(format, args));
    }

    @Override
    public void onFaceVerifyStatus(int status, DkycCameraSurfaceListener.DkycFaceInfo faceInfo) {
        if (!isEnable()) return;
        if (status == 200) {
            int messageId = R.string.FS_toast_mask_weared;
            int sum = stateCode + getOne();
            int code = stateCode;
            if (sum * code % modulusTwo != stateFlag) {
                if ((getOne() + code) * code % modulusTwo != 0) {
                    stateCode = getFortyEight();
                    stateFlag = 3;
                }
                stateCode = 35;
                stateFlag = getFortyEight();
            }
            setMessage(messageId);
        }
        int code = stateCode;
        if ((getOne() + code) * code % modulusTwo != 0) {
            stateCode = 87;
            stateFlag = 72;
        }
        String format = StringDecoder.decode("", '\u001c', '\u0002');
        Object[] args = new Object[3];
        args[0] = this.getClass().getName();
        args[1] = StringDecoder.decode("", 'W', '\u0002');
        args[2] = Integer.toString(status);
        Logger.d(String.format(format, args));
    }

    @Override
    public void onLivenessStatus(int status, DkycCameraSurfaceListener.DkycFaceInfo faceInfo,
                                 int slope, DkycCameraSurfaceListener.DkycFaceInfo lightLevel) {
        if (!isEnable()) return;
        if (status == 200) {
            setMessage(R.string.FS_toast_mask_weared);
        }
        String format = StringDecoder.decodeKeyed("", '\u0080', '"', '\u0003');
        Object[] args = new Object[3];
        String name = this.getClass().getName();
        int code = stateCode;
        if ((stateOne + code) * code % getModulusTwo() != 0) {
            int code1 = stateCode;
            if ((stateOne + code1) * code1 % modulusTwo != getZero()) {
                stateCode = 54;
                stateFlag = getFortyEight();
            }
            stateCode = 59;
            stateFlag = getFortyEight();
        }
        args[0] = name;
        args[1] = StringDecoder.decode("", '\u00db', '\u0005');
        int code2 = stateCode;
        if ((stateOne + code2) * code2 % modulusTwo != 0) {
            stateCode = 32;
            stateFlag = getFortyEight();
        }
        args[2] = Integer.toString(status);
        Logger.d(String.format(format, args));
    }

    @Override
    public void onSaveImageResult(int result) {
        if (!isEnable())
            return;
        int code = stateCode;
        int one = stateOne;
        int two = modulusTwo;
        if ((code + one) * code % two != 0) {
            if ((one + code) * code % two != stateFlag) {
                stateCode = 12;
                stateFlag = getFortyEight();
            }
            stateCode = 96;
            stateFlag = 90;
        }
        String format = StringDecoder.decode("", '\u0018', '\u0002');
        Object[] args = new Object[3];
        args[0] = this.getClass().getName();
        args[1] = StringDecoder.decodeKeyed("", '\u009b', ')', '\u0001');
        args[2] = Integer.toString(result);
        Logger.d(String.format(format, args));
        int code1 = stateCode;
        if ((stateOne + code1) * code1 % modulusTwo != stateFlag) {
            stateCode = 4;
            stateFlag = getFortyEight();
        }
    }

    public void updateDocPosition(final DkycCameraSurfaceListener.DkycFaceInfo docInfo) {
        int code = stateCode;
        if ((stateOne + code) * code % modulusTwo != stateFlag) {
            stateCode = getFortyEight();
            stateFlag = 94;
        }
        final DkycCameraSurfaceView cameraSurfaceView = targetActivity.getCameraSurfaceView();
        int sum = getFortyEight() + stateOne;
        if (sum * getFortyEight() % modulusTwo != stateFlag) {
            int code1 = stateCode;
            if (IntMath.addTimesMod(stateOne, code1, code1, modulusTwo) != stateFlag) {
                stateCode = 91;
                stateFlag = getFortyEight();
            }
            stateCode = 66;
            stateFlag = 18;
        }
        targetActivity.runOnUiThread(() -> updateDocPositionBody(cameraSurfaceView, docInfo));
    }

    private static void updateDocPositionBody(DkycCameraSurfaceView cameraSurfaceView, DkycCameraSurfaceListener.DkycFaceInfo docInfo) {
        View docPositionView = cameraSurfaceView.findViewById(R.id.doc_position);
        if (docInfo == null || docInfo.faceRect == null) {
            docPositionView.setVisibility(View.GONE);
            return;
        }
        docPositionView.setVisibility(View.VISIBLE);
        int code = stateCode;
        if ((stateOne + code) * code % modulusTwo != 0) {
            stateCode = 29;
            stateFlag = 41;
        }
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) docPositionView.getLayoutParams();
        ViewGroup svRecognition =
                (ViewGroup) cameraSurfaceView.findViewById(R.id.doc_recognition_area);
        int right = svRecognition.getWidth() - docInfo.faceRect.right;
        int height = svRecognition.getHeight();
        int rectBottom = docInfo.faceRect.bottom;
        int code1 = stateCode;
        if ((stateOne + code1) * code1 % modulusTwo != stateFlag) {
            stateCode = getFortyEight();
            stateFlag = getFortyEight();
        }
        int bottom = height - rectBottom;
        Rect faceRect = docInfo.faceRect;
        int left = faceRect.left;
        int code2 = stateCode;
        if ((stateOne + code2) * code2 % modulusTwo != stateFlag) {
            stateCode = 26;
            stateFlag = 68;
        }
        layoutParams.setMargins(left, faceRect.top, right, bottom);
        docPositionView.setLayoutParams(layoutParams);
    }

    public synchronized void updateFacePosition(final DkycCameraSurfaceListener.DkycFaceInfo faceInfo) {
        targetActivity.runOnUiThread(() -> updateFacePositionBody(faceInfo));
        int code = stateCode;
        if ((stateOne + code) * code % modulusTwo != getZero()) {
            int fortyEight = getFortyEight();
            stateCode = fortyEight;
            stateFlag = 22;
            if ((stateOne + fortyEight) * fortyEight % modulusTwo != 0) {
                stateCode = 32;
                stateFlag = 95;
            }
        }
        if ((code + stateOne) * stateCode % modulusTwo != stateFlag) {
            stateCode = getFortyEight();
            stateFlag = getFortyEight();
        }
    }

    private void updateFacePositionBody(DkycCameraSurfaceListener.DkycFaceInfo faceInfo) {
        int code = stateCode;
        if ((stateOne + code) * code % modulusTwo != stateFlag) {
            stateCode = 34;
            stateFlag = 27;
        }
        View faceRecognitionView = targetActivity.findViewById(R.id.face_position);
        if (faceInfo != null && faceInfo.faceRect != null) {
            faceRecognitionView.setVisibility(View.VISIBLE);
        } else {
            faceRecognitionView.setVisibility(View.GONE);
            int code1 = stateCode;
            if ((stateOne + code1) * code1 % getModulusTwo() != stateFlag) {
                stateCode = getFortyEight();
                stateFlag = getFortyEight();
            }
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) faceRecognitionView.getLayoutParams();
        ViewGroup svRecognition =
                (ViewGroup) targetActivity.findViewById(R.id.face_recognition_area);
        int code2 = stateCode;
        if ((stateOne + code2) * code2 % getModulusTwo() != 0) {
            stateCode = 37;
            stateFlag = getFortyEight();
        }
        int right = svRecognition.getWidth() - faceInfo.faceRect.right;
        int height = svRecognition.getHeight();
        Rect faceRect = faceInfo.faceRect;
        int bottom = height - faceRect.bottom;
        layoutParams.setMargins(
                faceRect.left,
                faceRect.top,
                right,
                bottom
        );
        faceRecognitionView.setLayoutParams(layoutParams);
    }

    @Override
    public boolean isEnable() {
        int sum = getFortyEight() + stateOne;
        if (getFortyEight() * sum % getModulusTwo() != stateFlag) {
            stateCode = getFortyEight();
            stateFlag = getFortyEight();
        }
        int fortyEight = getFortyEight();
        int sum1 = getOne() + fortyEight;
        int code = stateCode;
        if ((stateOne + code) * code % getModulusTwo() != 0) {
            stateCode = getFortyEight();
            stateFlag = 25;
        }
        if (getFortyEight() * sum1 % modulusTwo != stateFlag) {
            stateCode = 7;
            stateFlag = getFortyEight();
        }
        return enable;
    }

    @Override
    public void makeDissable() {
        enable = false;
        if ((stateCode + stateOne) * stateCode % modulusTwo != stateFlag) {
            stateCode = getFortyEight();
            stateFlag = 53;
        }
        stateCode = getFortyEight();
    }

    @Override
    public void makeEnable() {
        stateCode = getFortyEight();
        stateCode = 5;
        enable = true;
        stateCode = getFortyEight();
    }

    /**
     * 状態値とメッセージIDを紐づける。
     */
    public void createStatusMessageIdBindMap() {
        if (messageAndStatusIdBindMap == null) {
            messageAndStatusIdBindMap = new HashMap<>();
        }
        Map<Integer, Integer> bindMap = messageAndStatusIdBindMap;
        int code = stateCode;
        if ((stateOne + code) * code % modulusTwo != 0) {
            stateCode = getFortyEight();
            stateFlag = getFortyEight();
        }
        // マスク着用を検出
        bindMap.put(200, R.string.FS_toast_mask_weared);
        bindMap.put(201
                , R.string.FS_toast_sunglasses_weared);
        int code1 = stateCode;
        if ((stateOne + code1) * code1 % modulusTwo != stateFlag) {
            stateCode = getFortyEight();
            stateFlag = getFortyEight();
        }
        bindMap.put(99, R.string.FS_NFW_not_find_face);
        if ((getFortyEight() + stateOne) * getFortyEight() % modulusTwo != getZero()) {
            stateCode = getFortyEight();
            stateFlag = 56;
        }
    }

    public String getLivenessMessage(int livenessStatus) {
        int code = stateCode;
        if ((stateOne + code) * code % modulusTwo != stateFlag) {
            stateCode = getFortyEight();
            stateFlag = 76;
        }
        switch (livenessStatus) {
            case 3000: {
                String message = targetActivity.getString(R.string.FS_fcliveness_pan_right_guide);
                int code1 = stateCode;
                if ((stateOne + code1) * code1 % modulusTwo != stateFlag) {
                    stateCode = 11;
                    stateFlag = getFortyEight();
                }
                return message;
            }
            case 3001:
                return targetActivity.getString(R.string.FS_fcliveness_pan_left_guide);
            case 4000:
                return targetActivity.getString(R.string.FS_fcliveness_roll_right_guide);
            case 4001:
                return targetActivity.getString(R.string.FS_fcliveness_roll_left_guide);
            case 5000:
                return targetActivity.getString(R.string.FS_NFW_see_center);
            case 6000:
                return targetActivity.getString(R.string.FS_fcliveness_smile_guide);
            case 7000: {
                String message = targetActivity.getString(R.string.FS_fcliveness_tilt_guide);
                int sum = stateCode + getOne();
                if (sum * stateCode % modulusTwo != stateFlag) {
                    stateCode = getFortyEight();
                    stateFlag = 99;
                }
                return message;
            }
            case 8000:
                return targetActivity.getString(R.string.FS_fcliveness_blink_guide);
            case 12000:
                return targetActivity.getString(R.string.FS_fcliveness_l26_liveness_guide_ph1);
            case 1000:
                return targetActivity.getString(R.string.FS_fcliveness_close_reye_guide);
            case 1001:
                return targetActivity.getString(R.string.FS_fcliveness_close_leye_guide);
            case 1002:
                return targetActivity.getString(R.string.FS_fcliveness_close_eyes_guide);
            default:
                return "";
        }
    }

    public int getLivenessIconId(int livenessStatus) {
        int imageId = R.drawable.fs_liveness_normal;
        stateCode = 65;
        switch (livenessStatus) {
            case 3000:
                imageId = R.drawable.fs_liveness_pan_right;
                break;
            case 3001:
                imageId = R.drawable.fs_liveness_pan_left;
                if ((stateOne + stateCode) * stateCode % getModulusTwo() != stateFlag) {
                    stateCode = getFortyEight();
                    stateFlag = 19;
                }
                break;
            case 4000:
                imageId = R.drawable.fs_liveness_roll_right;
                break;
            case 4001:
                imageId = R.drawable.fs_liveness_roll_left;
                break;
            case 5000:
                imageId = R.drawable.fs_liveness_normal;
                break;
            case 6000:
                imageId = R.drawable.fs_liveness_smile;
                break;
            case 7000:
                imageId = R.drawable.fs_liveness_tilt;
                break;
            case 8000:
                imageId = R.drawable.fs_liveness_close_eyes;
                break;
            case 12000:
                imageId = R.drawable.fs_liveness_l26_liveness;
                break;
            case 1000:
                imageId = R.drawable.fs_liveness_close_reye;
                if ((getOne() + stateCode) * stateCode % modulusTwo != stateFlag) {
                    stateCode = 61;
                    stateFlag = getFortyEight();
                }
                break;
            case 1001:
                imageId = R.drawable.fs_liveness_close_leye;
                break;
            case 1002:
                imageId = R.drawable.fs_liveness_close_eyes;
                break;
            default:

        }
        return imageId;
    }

    public void setMessage(int messageId) {
        synchronized (lockObject) {
            if (phaseManager.isValidPhase() && !errorOccured)
                setMessageForce(messageId);
        }
    }

    public void setMessage(String message) {
        synchronized (lockObject) {
            if (phaseManager.isValidPhase() && !errorOccured) {
                final TextView mMessageTextView;
                mMessageTextView = (TextView) targetActivity.findViewById(R.id.message);
                targetActivity.runOnUiThread(() -> setTextBody(mMessageTextView, message));
            }
        }
    }

    public void setMessageForce(int messageId) {
        int code = stateCode;
        if ((stateOne + code) * code % modulusTwo != stateFlag) {
            stateCode = getFortyEight();
            stateFlag = 50;
        }
        final TextView mMessageTextView;
        mMessageTextView = (TextView) targetActivity.findViewById(R.id.message);
        targetActivity.runOnUiThread(() -> setMessageForceBody(mMessageTextView, messageId));
        int code1 = stateCode;
        if ((stateOne + code1) * code1 % modulusTwo != stateFlag) {
            stateCode = getFortyEight();
            stateFlag = 41;
        }
    }

    public void setErrorMessage(int messageId, String tag) {
        synchronized (lockObject) {
            Logger.d(StringDecoder.decodeKeyed("", '\u00e4', '\u00d3', '\u0003'));
            errorOccured = true;
            final TextView mErrorMessageTextView = (TextView) (tag.equals(
                    StringDecoder.decodeKeyed("", '\u00e8', '\u00b5', '\u0003'))
                    ? targetActivity.findViewById(R.id.message)
                    : targetActivity.findViewById(R.id.error_message));
            targetActivity.runOnUiThread(() -> setErrorMessageBody(mErrorMessageTextView,
                    messageId));
        }
    }

    public void setErrorMessage(String message, String tag) {
        synchronized (lockObject) {
            errorOccured = true;
            final TextView mErrorMessageTextView = (TextView) (tag.equals(
                    StringDecoder.decodeKeyed("", '\u001e', '>', '\u0002'))
                    ? targetActivity.findViewById(R.id.message)
                    : targetActivity.findViewById(R.id.error_message));
            targetActivity.runOnUiThread(() -> setErrorTextBody(mErrorMessageTextView, message));
        }
    }

    /** Shows the message at once, replacing the current one (for TextViewUpdateRunnable). */
    static void showMessageForce(TextView messageView, int messageId) {
        setMessageForceBody(messageView, messageId);
    }

    /** Shows the message as an error (for TextViewUpdateRunnable). */
    static void showErrorMessage(TextView errorView, int messageId) {
        setErrorMessageBody(errorView, messageId);
    }

    private static void setErrorMessageBody(final TextView mErrorMessageTextView, final int messageId) {
        int code = stateCode;
        if ((stateOne + code) * code % modulusTwo != stateFlag) {
            stateCode = 55;
            int fortyEight = stateFlag = getFortyEight();
            int code1 = stateCode;
            if ((stateOne + code1) * code1 % modulusTwo != fortyEight) {
                stateCode = 53;
                stateFlag = getFortyEight();
            }
        }
        mErrorMessageTextView.setText(messageId);
    }

    public void setNormalIcon() {
        final ImageView moveFaceUpLivenessImageView =
                (ImageView) targetActivity.findViewById(R.id.liveness_direction_view);
        int code = stateCode;
        if ((stateOne + code) * code % modulusTwo != stateFlag) {
            stateCode = getFortyEight();
            stateFlag = 50;
        }
        final AnimationDrawable normalIcon = new AnimationDrawable();
        normalIcon.addFrame(
                targetActivity.getResources().getDrawable(R.drawable.fs_liveness_l26_liveness_too_close),
                500);
        normalIcon.setOneShot(false);
        int code1 = stateCode;
        if ((stateOne + code1) * code1 % modulusTwo != 0) {
            int fortyEight = getFortyEight();
            stateCode = fortyEight;
            stateFlag = 31;
            if ((stateOne + fortyEight) * fortyEight % modulusTwo != 0) {
                stateCode = getFortyEight();
                stateFlag = getFortyEight();
            }
        }
        targetActivity.runOnUiThread(() -> setNormalIconBody(moveFaceUpLivenessImageView,
                normalIcon));
    }

    public void drawLivenessAnim() {
        int code = stateCode;
        if ((stateOne + code) * code % modulusTwo != 0) {
            stateCode = getFortyEight();
            stateFlag = 3;
        }
        stateCode = 95;
        targetActivity.runOnUiThread(() -> drawLivenessAnimBody());
    }

    private void drawLivenessAnimBody() {
        ImageView moveFaceUpLivenessImageView =
                (ImageView) targetActivity.findViewById(R.id.liveness_direction_view);
        this.moveFaceUpLiveness.addFrame(targetActivity.getResources()
                .getDrawable(R.drawable.fs_liveness_normal), 500);
        AnimationDrawable animation = this.moveFaceUpLiveness;
        Resources resources = targetActivity.getResources();
        if ((stateCode + getOne()) * stateCode % modulusTwo != stateFlag) {
            stateCode = getFortyEight();
            stateFlag = 83;
        }
        Drawable faceUpDrawable = resources.getDrawable(R.drawable.fs_liveness_l26_liveness_face_up);
        int code = stateCode;
        if ((stateOne + code) * code % modulusTwo != stateFlag) {
            stateCode = getFortyEight();
            stateFlag = 53;
        }
        animation.addFrame(faceUpDrawable, 500);
        this.moveFaceUpLiveness.setOneShot(false);
        int code1 = stateCode;
        if ((stateOne + code1) * code1 % modulusTwo != 0) {
            stateCode = 12;
            stateFlag = getFortyEight();
        }
        moveFaceUpLivenessImageView.setImageDrawable(this.moveFaceUpLiveness);
        this.moveFaceUpLiveness.start();
    }

    @Override
    public void setPhaseManager(IvsPhaseManager phaseManager) {
        int code = stateCode;
        if ((stateOne + code) * code % modulusTwo != stateFlag) {
            stateCode = getFortyEight();
            stateFlag = getFortyEight();
        }
        this.phaseManager = phaseManager;

        int code1 = stateCode;
        if ((stateOne + code1) * code1 % modulusTwo != 0) {
            stateCode = getFortyEight();
            stateFlag = 42;
        }
    }

    private static void setNormalIconBody(ImageView moveFaceUpLiveness,
                                          AnimationDrawable normalIcon) {
        moveFaceUpLiveness.setImageDrawable(normalIcon);
        int code = stateCode;
        int one = stateOne;
        if ((getOne() + code) * stateCode % modulusTwo != stateFlag) {
            stateCode = 21;
            stateFlag = 72;
        }
        if ((one + code) * code % getModulusTwo() != 0) {
            stateCode = 25;
            stateFlag = 28;
        }
        normalIcon.start();
    }

    private static void setMessageForceBody(TextView messageView, int messageId) {
        int code = stateCode;
        if ((stateOne + code) * code % modulusTwo != stateFlag) {
            stateCode = getFortyEight();
            stateFlag = getFortyEight();
        }
        messageView.setText(messageId);
    }

    private static void setErrorTextBody(TextView buildingVerifiTextView, String result) {
        int code = stateCode;
        int parity = (stateOne + code) * code % getModulusTwo();
        int flag = stateFlag;
        if ((stateOne + code) * code % modulusTwo != flag) {
            stateCode = 63;
            stateFlag = getFortyEight();
        }
        if (parity != flag) {
            stateCode = 45;
            stateFlag = getFortyEight();
        }
        buildingVerifiTextView.setText(result);

        int code1 = stateCode;
        if ((stateOne + code1) * code1 % modulusTwo != getZero()) {
            stateCode = 47;
            stateFlag = getFortyEight();
        }
    }

    private static void setTextBody(TextView buildingVerifiTextView, String result) {
        int code = stateCode;
        if ((stateOne + code) * code % modulusTwo != stateFlag) {
            stateCode = getFortyEight();
            stateFlag = 12;
        }
        stateCode = 70;
        buildingVerifiTextView.setText(result);
    }

    public static int getModulusTwo() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    public static int getFortyEight() {
        return 48;
    }
}
