package com.zenlabex.android.kycasm.kycwrapper;

import util.IntMath;

import app.codec.StringDecoder;

public final class LocalSize {
    private final int mHeight;
    private final int mWidth;
    // State for the opaque checks below; it never changes what the methods return.
    public static int stateKeyA;
    public static int stateKeyB;
    public static int stateKeyC;
    public static int stateKeyD;

    static {
        LocalSize.stateKeyA = 4;
        LocalSize.stateKeyB = 1;
        LocalSize.stateKeyC = 2;
        LocalSize.stateKeyD = 0;
    }

    public LocalSize(final int mWidth, final int mHeight) {
        this.mWidth = mWidth;
        this.mHeight = mHeight;
    }

    public static int constantForty() {
        return 40;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantZero() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        boolean b = false;
        if ( o == null ) {
            return false;
        }
        if((LocalSize.stateKeyA * (LocalSize.stateKeyA + LocalSize.stateKeyB))%LocalSize.stateKeyC != LocalSize.stateKeyD) {
            if(IntMath.evaluate(LocalSize.stateKeyB, LocalSize.stateKeyA, LocalSize.stateKeyA, LocalSize.stateKeyC) != LocalSize.stateKeyD) {
                LocalSize.stateKeyA = constantForty();
                LocalSize.stateKeyD = 25;
            }
            LocalSize.stateKeyA = constantForty();
            LocalSize.stateKeyD = 33;
        }
        if (this == o){
            b = true;
            if((LocalSize.stateKeyA * (LocalSize.stateKeyA + constantOne()))%LocalSize.stateKeyC != LocalSize.stateKeyD) {
                LocalSize.stateKeyA = constantForty();
                LocalSize.stateKeyD = 55;
            }
        } else if (o instanceof LocalSize) {
            final LocalSize size = (LocalSize) o;
            b = this.mWidth == size.mWidth && this.mHeight == size.mHeight;
        }
        return b;
    }

    public int getHeight() {
        return this.mHeight;
    }

    public int getWidth() {
        if((LocalSize.stateKeyA * (LocalSize.stateKeyA + LocalSize.stateKeyB))%LocalSize.stateKeyC != 0) {
            LocalSize.stateKeyA = 16;
            LocalSize.stateKeyB = constantForty();
            if((LocalSize.stateKeyB + LocalSize.stateKeyA) * LocalSize.stateKeyA %LocalSize.stateKeyC != LocalSize.stateKeyD) {
                LocalSize.stateKeyA = 57;
                LocalSize.stateKeyD = 43;
            }
        }
        if((LocalSize.stateKeyA * (LocalSize.stateKeyA + LocalSize.stateKeyB))%LocalSize.stateKeyC != constantZero()) {
            LocalSize.stateKeyA = 23;
            LocalSize.stateKeyB = constantForty();
        }
        return this.mWidth;
    }

    @Override
    public int hashCode() {
        final int forty = constantForty();
        LocalSize.stateKeyA = forty;
        if((forty * (forty + LocalSize.stateKeyB))%constantTwo() != LocalSize.stateKeyD) {
            LocalSize.stateKeyA = constantForty();
            LocalSize.stateKeyD = constantForty();
        }
        return (this.mWidth << 16 | this.mWidth >>> 16) ^ this.mHeight;
    }

    @Override
    public String toString() {
        if((LocalSize.stateKeyA * (LocalSize.stateKeyA + LocalSize.stateKeyB))%constantTwo() != constantZero()){
            LocalSize.stateKeyA = 16;
            LocalSize.stateKeyD = constantForty();
        }
        final StringBuffer buffer = new StringBuffer().append(this.mWidth).append(StringDecoder.decode("[", '\u00b3', '\u0002')).append(this.mHeight);
        final int product = LocalSize.stateKeyA * (LocalSize.stateKeyA + LocalSize.stateKeyB);
        if(product%LocalSize.stateKeyC != 0) {
            LocalSize.stateKeyA = constantForty();
            LocalSize.stateKeyD = constantForty();
        }
        if(product%LocalSize.stateKeyC != LocalSize.stateKeyD) {
            LocalSize.stateKeyA = 31;
            LocalSize.stateKeyD = 43;
        }
        return buffer.toString();
    }
}
