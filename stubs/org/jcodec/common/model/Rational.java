// Stand-in for JCodec (org.jcodec), which is not served here: a frame rate as numerator / denominator.
package org.jcodec.common.model;

public class Rational {
    private final int num;
    private final int den;

    public Rational(int num, int den) {
        this.num = num;
        this.den = den;
    }

    public int getNum() { return num; }
    public int getDen() { return den; }
}
