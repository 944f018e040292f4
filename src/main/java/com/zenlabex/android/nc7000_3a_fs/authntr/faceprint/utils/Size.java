/*
 * Immutable width and height pair compared by value, with rotate giving the dimensions a frame has
 * after a quarter-turn or half-turn.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.utils;

import com.zenlabex.android.nc7000_3a_fs.utils.StringConcat;

public class Size {
    public final int widthPixel;
    public final int heightPixel;

    public Size(int widthPixel, int heightPixel) {
        this.widthPixel = widthPixel;
        this.heightPixel = heightPixel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Size)) return false;

        Size size = (Size) o;

        if (widthPixel != size.widthPixel) return false;
        return heightPixel == size.heightPixel;
    }

    @Override
    public int hashCode() {
        int result = widthPixel;
        // 31-based combination consistent with equals: 640 by 480 hashes to 31 × 640 + 480 =
        // 20320.
        result = 31 * result + heightPixel;
        return result;
    }

    /**
     * 90 and 270 return a new swapped Size, so 640 by 480 becomes 480 by 640. 0 and 180 return
     * this same object. Any other degree, including -90 or 360, throws IllegalStateException.
     */
    public Size rotate(int degree){
        Size size = null;
        switch(degree){
            case 0:
                size = this;
                break;
            case 90:
            case 270:
                size = new Size(this.heightPixel, this.widthPixel);
                break;
            case 180:
                size = this;
                break;
            default:
                throw new IllegalStateException("Illegal degree: " + degree);
        }
        return size;
    }

    @Override
    public String toString() {
        return StringConcat.appendAndToString(new StringBuilder("Size{widthPixel=").append(widthPixel).append(", heightPixel="), heightPixel,
                '}');
    }
}
