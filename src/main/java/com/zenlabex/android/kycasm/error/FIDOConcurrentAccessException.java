package com.zenlabex.android.kycasm.error;

import app.codec.StringDecoder;

public class FIDOConcurrentAccessException extends Exception {

    public FIDOConcurrentAccessException() {
        super(StringDecoder.decode("", '\u0002', 'R', '\u0003'));
    }
}
