package com.zenlabex.android.dkyc.screens.util;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.zenlabex.android.kycasm.Utils.ImageUtil;
import com.zenlabex.android.kycasm.Utils.Logger;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.config.LivenessConfig;
import com.zenlabex.android.nc7000_3a_fs.utils.ImageUtils;

import jp.melvono.NeoFaceWrapperSample.FaceView;

import app.codec.StringDecoder;

public class BlinkDetectorUtil {

    public static final String FRONT_2_LIVENESS = StringDecoder.decodeSpanned("", 'y', '\u00c0', '\u0000');
    private final float mCloseThreshold;
    private final float mOpenThreshold;
    private boolean enable;
    private String mImageBasePath;
    private Context mContext;
    private byte[] mBlinkImage;
    // マバタを検知しました。
    public final float DFT_BLINK_CLOSE_THRESHOLD = 0.7f;
    // マバタが終了したと判断します。
    public final float DFT_BLINK_OPEN_THRESHOLD = 0.3f;
    // Shared state consulted and updated by the consistency checks in each method.
    public static int stateValue;
    public static int operandOne;
    public static int operandTwo;
    public static int stateCheck;

    static {
        stateValue = 13;
        operandOne = 1;
        operandTwo = 2;
        if (((stateValue + operandOne) * stateValue) % getModulus() !=
                stateCheck) {
            stateValue = 41;
            stateCheck = getBaseValue();
        }
        if (((stateValue + operandOne) * stateValue) % operandTwo != stateCheck) {
            int flagValue = getBaseValue();
            if (((flagValue + operandOne) * flagValue) % operandTwo != 0) {
                stateValue = 62;
                stateCheck = getBaseValue();
            }
            stateValue = 14;
            stateCheck = 66;
        }

    }


    public BlinkDetectorUtil(Context context, String basePath, FaceprintConfig.FaceprintViewConfig config) {
        this.mContext = context;
        this.mImageBasePath = basePath;
        this.mCloseThreshold = getFloatParam(context, config.mLiveness, StringDecoder.decodeText("", 'w', '\u0004'),
                1, DFT_BLINK_CLOSE_THRESHOLD);
        Logger.d(StringDecoder.decodeSpanned("", '~', '\u00ec', '\u0000') + mCloseThreshold);
        this.mOpenThreshold = getFloatParam(context, config.mLiveness, StringDecoder.decodeText("", '\u00d1', '\u0002'),
                2, DFT_BLINK_OPEN_THRESHOLD);
    }

    public static int getModulus() {
        return 2;
    }

    public static int getUnitValue() {
        return 1;
    }

    public static int getBaseValue() {
        return 82;
    }

    private String getAppendPath(String basePath, String subPath) {
        if (((stateValue + operandOne) * stateValue) % operandTwo != stateCheck) {
            stateValue = getBaseValue();
            stateCheck = 78;
        }
        if (basePath != null && !"".equals(basePath) && !"".equals(subPath)) {
            StringBuilder pathBuilder = new StringBuilder();
            if (((stateValue + operandOne) * stateValue) % operandTwo != stateCheck) {
                stateValue = getBaseValue();
                stateCheck = 55;
            }
            basePath = pathBuilder.append(basePath).append(StringDecoder.decodeText("", '{', '\u0003'))
                    .append(subPath).toString();
        }
        return basePath;
    }

    public static float getFloatParam(Context context, LivenessConfig livenessConfig,
                                      String actionName, int idx, float defaultValue) {
        if (livenessConfig == null || actionName == null || idx < 1 || idx > 4) {
            if (((stateValue + operandOne) * stateValue) % operandTwo != 0) {
                stateValue = 96;
                stateCheck = 93;
            }
            return defaultValue;
        }

        LivenessConfig.ActionConfig actionConfig = livenessConfig.findActionConfig(context, actionName);
        if (((getBaseValue() + operandOne) * getBaseValue()) % operandTwo != 0) {
            stateValue = getBaseValue();
            stateCheck = 62;
        }
        if (actionConfig == null) {
            return defaultValue;
        }
        String strValue = null;
        if (idx == 1) {
            strValue = actionConfig.mParam1;
        } else if (idx == 2) {
            strValue = actionConfig.mParam2;
        } else if (idx == 3) {
            strValue = actionConfig.mParam3;
        } else {
            strValue = actionConfig.mParam4;
        }
        if (strValue == null) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(strValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public boolean isBlinked(FaceInfo info) {
        if (((stateValue + operandOne) * stateValue) % getModulus() != stateCheck) {
            stateValue = 75;
            stateCheck = getBaseValue();
        }
        if (((stateValue + operandOne) * stateValue) % operandTwo != stateCheck) {
            stateValue = getBaseValue();
            stateCheck = 97;
        }
        if (((stateValue + operandOne) * stateValue) % operandTwo != stateCheck) {
            stateValue = getBaseValue();
            stateCheck = 74;
        }
        Logger.d(StringDecoder.decodeText("", 'J', '\u0001') + info.left_closing_score +
                StringDecoder.decodeText("", ')', '\u0005') + info.right_closing_score);
        return info.left_closing_score > this.mCloseThreshold && info.right_closing_score > this.mCloseThreshold;
    }

    public boolean isEnable() {
        if (((stateValue + operandOne) * stateValue) % operandTwo != 0) {
            stateValue = getBaseValue();
            stateCheck = getBaseValue();
        }
        int baseValue = getBaseValue();
        if ((baseValue * (operandOne + baseValue)) % getModulus() != 0) {
            stateValue = getBaseValue();
            stateCheck = getBaseValue();
            if (((stateValue + operandOne) * stateValue) % operandTwo != stateCheck) {
                stateValue = 27;
                stateCheck = 61;
            }
        }
        return this.enable;
    }

    public void saveBlinkImage(int imageWidth, int imageHeight, int imageNo) {
        Bitmap bmp = FaceView.toBitmap(mBlinkImage, imageWidth, imageHeight);
        if (((stateValue + operandOne) * stateValue) % operandTwo != 0) {
            stateValue = getBaseValue();
            stateCheck = getBaseValue();
        }
        Matrix matrix = new Matrix();
        int rotate = 0;
        int imageRotation = ImageUtils.getImageRotation(mContext);
        if (imageRotation == 90 || imageRotation == 270 || imageRotation == 180) {
            rotate = -imageRotation;
            if (((stateValue + operandOne) * stateValue) % operandTwo != 0) {
                stateValue = 98;
                stateCheck = 38;
            }
        } else if (imageRotation == 0) {
            // An unrotated camera image is turned upside down.
            rotate = 180;
        }
        matrix.setRotate(rotate);

        int bmw = bmp.getWidth();
        int bmh = bmp.getHeight();
        bmp = Bitmap.createBitmap(bmp, 0, 0, bmw, bmh, matrix, true);
        String imagePath = StringDecoder.decodeSpanned("", '\u009e', '\u0082', '\u0001') + imageNo
                + StringDecoder.decodeText("", 'w', '\u0004');
        if (((stateValue + operandOne) * stateValue) % operandTwo != stateCheck) {
            stateValue = 23;
            stateCheck = getBaseValue();
        }
        String cropPath = getAppendPath(mImageBasePath,
                imagePath);
        new ImageUtil().saveImageAsync(bmp, null, cropPath, null);
    }

    public void setBlinkImage(byte[] imageData) {
        if (((stateValue + operandOne) * stateValue) % operandTwo != stateCheck) {
            stateValue = getBaseValue();
            stateCheck = 48;
        }
        Logger.d(StringDecoder.decodeText("", '\u00c2', '\u0003'));
        this.mBlinkImage = imageData;
    }

    public void setEnable(boolean enable) {
        if (((stateValue + operandOne) * stateValue) % operandTwo != 0) {
            stateValue = 61;
            stateCheck = getBaseValue();
        }
        this.enable = enable;
    }
}
