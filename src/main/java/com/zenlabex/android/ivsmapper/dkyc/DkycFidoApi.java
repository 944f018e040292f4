package com.zenlabex.android.ivsmapper.dkyc;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zenlabex.android.ivscommon.config.IVSConfigException;
import com.zenlabex.android.ivsmapper.fidosdkwrapper.FidoSDKWrapper;
import com.zenlabex.android.ivsmapper.util.Logger;
import com.zenlabex.android.kycasm.Utils.CommonUtil;
import com.zenlabex.android.kycasm.data.ResultObjectOutput;
import com.zenlabex.android.kycasm.dkyc.DkycApi;
import com.zenlabex.android.kycasm.dkyc.DkycParams;
import com.zenlabex.android.kycasm.error.FIDOConcurrentAccessException;
import com.zenlabex.android.kycasm.interfaces.DkycInitializeOcrListener;
import com.zenlabex.android.kycasm.interfaces.IVSErrorCallback;
import com.zenlabex.android.kycasm.interfaces.IVSSuccessCallback;
import com.zenlabex.android.kycasm.manager.DkycLogFileManager;

import java.util.HashMap;

import org.json.JSONException;

import app.codec.StringDecoder;

public class DkycFidoApi {
    private static DkycFidoApi sharedInstance;

    // Counters read and rewritten by the integrity checks spread over this class.
    public static int primaryOffset = 1;
    public static int secondaryOffset = 30;
    public static int checkModulus = 2;
    public static int checkRemainder = 0;
    public static int twoValue() {
        return 2;
    }

    public static int zeroValue() {
        return 0;
    }

    public static int oneValue() {
        return 1;
    }

    public static int twentyNineValue() {
        return 29;
    }

    public static DkycFidoApi getSharedInstance() {
        if ((secondaryOffset + primaryOffset) * secondaryOffset % checkModulus != checkRemainder) {
            if ((primaryOffset + secondaryOffset) * secondaryOffset % twoValue() != 0) {
                secondaryOffset = 69;
                checkRemainder = 31;
            }
            secondaryOffset = twentyNineValue();
            checkRemainder = twentyNineValue();
        }

        if (sharedInstance == null) {
            sharedInstance = new DkycFidoApi();
        }
        return sharedInstance;
    }

    private boolean isRegistered(Context context) {
        String firstParam = CommonUtil.getSettingsParam(context, StringDecoder.decode("", '~', 'W', '\u0003'));
        String secondParam = CommonUtil.getSettingsParam(context, StringDecoder.decode("", '\u00e6', '\u0089', '\u0003'));
        boolean needReg = TextUtils.isEmpty(firstParam);
        int sum = secondaryOffset + primaryOffset;
        boolean b = (((oneValue() + secondaryOffset) * secondaryOffset % checkModulus) == checkRemainder);
        if (!b) {
            secondaryOffset = 10;
            checkRemainder = 4;
        }
        b = ((sum * secondaryOffset % twoValue()) == zeroValue());
        if (!b) {
            if ((primaryOffset + secondaryOffset) * secondaryOffset % twoValue() != 0) {
                secondaryOffset = 99;
                checkRemainder = 17;
            }
            secondaryOffset = 44;
            checkRemainder = twentyNineValue();
        }
        needReg = needReg ||
                TextUtils.isEmpty(secondParam);

        return !needReg;
    }

    @SuppressWarnings("unchecked")
    public void identifyWithScreenId(Context context, String screenId, String userID, HashMap params, IVSSuccessCallback success, IVSErrorCallback error) throws FIDOConcurrentAccessException {
        boolean isNeedReg = !isRegistered(context);
        if (TextUtils.isEmpty(screenId)) {
            String text = StringDecoder.decodeShort("", 'H', '\u0004');
            String text2 = StringDecoder.decodeShort("", '\u00a7', '\u0004');
            error.onError(createResult(text, text2, null));
            return;
        }
        if (DkycCofs.getIsBusy()) {
            String text = StringDecoder.decodeShort("", '\u00eb', '\u0005');
            String text2 = StringDecoder.decodeShort("", '\u00d8', '\u0001');
            error.onError(createResult(text, text2, null));
            return;
        }
        try {
            DkycApi dkycApi = DkycApi.getSharedInstance();
            boolean b = (((secondaryOffset + primaryOffset) * secondaryOffset % checkModulus) == checkRemainder);
        if (!b) {
            secondaryOffset = twentyNineValue();
            checkRemainder = 81;
        }
            dkycApi.loadConfig(context, screenId);
            DkycLogFileManager.getInstance().startData(StringDecoder.decodeShort("", 'E', '\u0001'), screenId, null, userID);
            DkycParams dkycParams = DkycParams.getInstance();
            dkycParams.setScreenId(screenId);
            dkycParams.setUuid(userID);
            dkycParams.setUserParams(params);

            DkycCofs dkycCofs = DkycCofs.getSharedInstance();
            if (isNeedReg) {
                try {
                    dkycCofs.executeFidoRegWithScreenId(context, success, error);
                } catch (JSONException e) {
                    String text = StringDecoder.decodeShort("", '\u00eb', '\u0003');
                    String text2 = StringDecoder.decodeShort("", '\u00ec', '\u0003');
                    error.onError(createResult(text, text2, null));
                }
            } else {
                try {
                    dkycCofs.executeFidoAuthWithScreenId(context, success, error);
                } catch (JSONException e) {
                    String text = StringDecoder.decodeShort("", '5', '\u0001');
                    String text2 = StringDecoder.decode("", '\u00dc', '\u009c', '\u0001');
                    error.onError(createResult(text, text2, null));
                }
            }

        } catch (IVSConfigException e) {
            StringBuilder stringBuilder = new StringBuilder().append(StringDecoder.decodeShort("", '\u00f5', '\u0002'));
            int fixedOffset = twentyNineValue();
            boolean b = (((primaryOffset + fixedOffset) * fixedOffset % checkModulus) == 0);
        if (!b) {
            secondaryOffset = twentyNineValue();
            checkRemainder = twentyNineValue();
        }
            stringBuilder
                    .append(screenId)
                    .append(StringDecoder.decodeShort("", '\u001b', '\u0005'));
            b = (((primaryOffset + secondaryOffset) * secondaryOffset % checkModulus) == zeroValue());
        if (!b) {
            secondaryOffset = 64;
            checkRemainder = twentyNineValue();
        }
            Logger.e(stringBuilder
                    .append(e.getMessage())
                    .toString());

            String errorInfo;
            if (isNeedReg) {
                errorInfo = StringDecoder.decodeShort("", '\u000e', '\0');
            } else {
                errorInfo = StringDecoder.decode("", '\u0015', '.', '\u0003');
            }
            String text = StringDecoder.decode("", '>', '\u00bb', '\u0001');
            error.onError(createResult(text, errorInfo, null));
        }
    }

    public void fidoDereg(Context context, String screenId, IVSSuccessCallback success, IVSErrorCallback error) throws FIDOConcurrentAccessException {
        String errorCode;

        if (DkycCofs.getIsBusy()) {
            errorCode = StringDecoder.decodeShort("", 'M', '\u0003');
        } else {
            FidoSDKWrapper.getSharedInstance().fidoDereg(context, screenId, success, error);
            return;
        }
        int sum = secondaryOffset + primaryOffset;
        boolean b = (((secondaryOffset + primaryOffset) * secondaryOffset % twoValue()) == checkRemainder);
        if (!b) {
            secondaryOffset = 14;
            checkRemainder = 76;
        }

        b = sum * secondaryOffset % checkModulus == checkRemainder;
        if (!b) {
            secondaryOffset = 38;
            checkRemainder = twentyNineValue();
        }
        b = (((secondaryOffset + oneValue()) * secondaryOffset % twoValue()) == checkRemainder);
        if (!b) {
            secondaryOffset = twentyNineValue();
            checkRemainder = 83;
        }
        String errorInfo = StringDecoder.decode("", 'Y', '\u008b', '\u0001');
        error.onError(createResult(errorCode, errorInfo, null));
    }

    public void initializeOcr(Activity activity, DkycInitializeOcrListener callback) {
        DkycApi.getSharedInstance().initializeOcr(activity, callback);
        int previousOffset = secondaryOffset;
        if ((oneValue() + secondaryOffset) * secondaryOffset % checkModulus != checkRemainder) {
            secondaryOffset = twentyNineValue();
            checkRemainder = 73;
        }
        if ((previousOffset + primaryOffset) * secondaryOffset % checkModulus != checkRemainder) {
            secondaryOffset = twentyNineValue();
            checkRemainder = twentyNineValue();
            if ((primaryOffset + secondaryOffset) * secondaryOffset % checkModulus != checkRemainder) {
                secondaryOffset = 14;
                checkRemainder = 10;
            }
        }
    }

    public void removeDocumentFiles(Context context, IVSSuccessCallback success, IVSErrorCallback error) {
        DkycApi dkycApi = DkycApi.getSharedInstance();
        if ((secondaryOffset + primaryOffset) * secondaryOffset % checkModulus != checkRemainder) {
            secondaryOffset = twentyNineValue();
            checkRemainder = twentyNineValue();
        }
        dkycApi.removeDocumentFiles(context, success, error);
        if ((secondaryOffset + primaryOffset) * secondaryOffset % checkModulus != 0) {
            secondaryOffset = 16;
            checkRemainder = 96;
        }
    }

    private String createResult(String statusCode, String message, String data) {
        ResultObjectOutput resultObj = new ResultObjectOutput();
        boolean b = (((secondaryOffset + primaryOffset) * secondaryOffset % checkModulus) == checkRemainder);
        if (!b) {
            secondaryOffset = twentyNineValue();
            checkRemainder = 83;
        }
        resultObj.setStatus(statusCode);
        b = (((secondaryOffset + primaryOffset) * secondaryOffset % checkModulus) == checkRemainder);
        if (!b) {
            if ((primaryOffset + secondaryOffset) * secondaryOffset % twoValue() != 0) {
                secondaryOffset = 92;
                checkRemainder = 5;
            }
            secondaryOffset = twentyNineValue();
            checkRemainder = twentyNineValue();
        }

        resultObj.setMsg(message);
        resultObj.setData(data);
        return CommonUtil.fromObjToJson(resultObj);
    }
}
