package com.zenlabex.android.dkyc.screens.util;

import com.zenlabex.android.ivscommon.config.IVSConfigException;

import app.codec.StringDecoder;

public class OcrThreshold {
    private float side;
    private float front;
    private float rear;
    public float getSide(){return side;}
    public float getFront(){return front;}
    public float getRear(){return rear;}

    public static void validate(OcrThreshold ocrThreshold) throws IVSConfigException {
        if (ocrThreshold.getFront() < 0
                || ocrThreshold.getSide() < 0
                || ocrThreshold.getRear() < 0) {
            throw new IVSConfigException(StringDecoder.decode("", '\u00e8', '\u0004'),
                    StringDecoder.decode("", '?', '\u0004'), 1);
        }
        if (ocrThreshold.getFront() > 1
                || ocrThreshold.getSide() > 1
                || ocrThreshold.getRear() > 1) {
            throw new IVSConfigException(StringDecoder.decodeExtended("", '\u00d6', '\u00c9', '\u0001'),
                    StringDecoder.decode("", '\u007f', '\u0002'), 1);
        }
    }
}
