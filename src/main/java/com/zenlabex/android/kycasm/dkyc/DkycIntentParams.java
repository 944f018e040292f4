package com.zenlabex.android.kycasm.dkyc;

import android.content.Intent;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;

import app.codec.StringDecoder;

class DkycIntentParams {
    public final String callbackID;
    public final int mode;
    public final FeatureManager.FIDO_MODE fidoMode;
    public final FeatureManager.REGSUB_MODE regsubMode;
    public final String featureID;
    public final String appID;
    public final String userName;
    public final String guideMsg;
    public final String feature;

    public DkycIntentParams(Intent data) {
        callbackID = data.getStringExtra(StringDecoder.decode("", '\u00b9', '\u00fd', '\u0002'));
        mode = data.getIntExtra(StringDecoder.decodeShort("", '!', '\u0002'), 1);
        fidoMode = (FeatureManager.FIDO_MODE) data.getSerializableExtra(StringDecoder.decode("", '%', 't', '\u0001'));
        regsubMode = (FeatureManager.REGSUB_MODE) data.getSerializableExtra(StringDecoder.decode("", ':', '\r', '\u0002'));
        featureID = data.getStringExtra(StringDecoder.decodeShort("", '\u00b0', '\u0004'));
        appID = data.getStringExtra(StringDecoder.decodeShort("", '\u00bb', '\u0005'));
        userName = data.getStringExtra(StringDecoder.decodeShort("", 'S', '\u0004'));
        guideMsg = data.getStringExtra(StringDecoder.decodeShort("", '\u0094', '\u0004'));
        feature = data.getStringExtra(StringDecoder.decodeShort("", '\f', '\u0001'));
    }
}
