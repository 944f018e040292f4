/*
 * Describes the image format a PNG is made for: width and height as longs, five single-byte header
 * values and an optional Plte list. equals compares every field, and hashCode mixes the same
 * fields, so equal values hash alike; toString lists them all.
 */
package app.fenvotia;

import java.util.List;

public class TcDisplayPngCharacteristics {
    public long width;
    public long height;
    public byte bitDepth;
    public byte colorType;
    public byte compression;
    public byte filter;
    public byte interlace;
    /**
     * Left null unless set, and equals tells null apart from an empty list.
     */
    public List<Plte> plte = null;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (TcDisplayPngCharacteristics.class != other.getClass()) return false;
        TcDisplayPngCharacteristics o = (TcDisplayPngCharacteristics) other;
        if (bitDepth != o.bitDepth) return false;
        if (colorType != o.colorType) return false;
        if (compression != o.compression) return false;
        if (filter != o.filter) return false;
        if (height != o.height) return false;
        if (interlace != o.interlace) return false;
        if (plte == null) {
            if (o.plte != null) return false;
        } else {
            if (!plte.equals(o.plte)) return  false;
        }
        if (width != o.width) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        // The int cast sign-extends each byte, so a byte of -1 adds -1, not 255.
        hash = hash * 31 + (int) bitDepth;
        hash = hash * 31 + (int) colorType;
        hash = hash * 31 + (int) compression;
        hash = hash * 31 + (int) filter;
        // Folds the 64-bit value into 32 bits by XOR of its high and low halves, which is the same
        // result as Long.hashCode. A height of 1 gives 1, and a height of 2^32 also gives 1.
        hash = hash * 31 + (int) (height ^ (height >>> 32));
        hash = hash * 31 + (int) interlace;
        hash = hash * 31 + (plte == null ? 0 : plte.hashCode());
        hash = hash * 31 + (int) (width ^ (width >>> 32));
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TcDisplayPngCharacteristics [");
        sb.append("width=").append(width);
        sb.append(", height=").append(height);
        sb.append(", bitDepth=").append(bitDepth);
        sb.append(", colorType=").append(colorType);
        sb.append(", compression=").append(compression);
        sb.append(", filter=").append(filter);
        sb.append(", interlace=").append(interlace);
        sb.append(", plte=").append(plte);
        sb.append("]");
        return sb.toString();
    }
}
