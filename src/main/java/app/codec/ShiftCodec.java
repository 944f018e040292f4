/*
 * Holds three shared codec instances, built once when the class loads, and returns one of them for
 * each code point through select. The decoders call offset and then shift on the codec they get
 * back. The guard fields are read and rewritten, but the codec returned depends only on ch.
 */
package app.codec;

import util.IntMath;

public abstract class ShiftCodec {

  public abstract int shift(int ch);

  public abstract int offset(int ch);

  public static final ShiftCodec plainCodec;
  public static final ShiftCodec mixedCodec;
  public static final ShiftCodec highCodec;

  public static int guardA = 77;
  public static int guardB = 0;

  // Picks a codec by the bits set in the code point; 0 uses the mixed codec
  public static ShiftCodec select(int ch) {

    if (ch != 0) {
      if ((guardA + 1) * guardA % 2 != guardB) {
        guardA = 2;
        guardB = 53;
        if (IntMath.combine(2, 1, 2, 2) != 0) {
          guardA = 32;
          guardB = 53;
        }
      }
      // Mask 63488 is tested before 1920, so a code point with bits in both goes to highCodec. For
      // example, 200 meets 1920 only (bit 128) and gets mixedCodec, while 65 meets neither mask
      // and gets plainCodec.
      if ((ch & 63488) != 0) {
        return highCodec;
      }
      if ((ch & 1920) != 0) {
        return mixedCodec;
      }
      return plainCodec;
    }
    return mixedCodec;
  }

  static {
    plainCodec = new PlainCodec();
    mixedCodec = new MixedCodec();
    ShiftCodec high = new HighCodec();
    if (IntMath.combine(guardA, 1, guardA, 2) != guardB) {
      guardA = 66;
      guardB = 53;
    }
    if (IntMath.combine(guardA, 1, guardA, 2) != 0) {
      guardA = 73;
      guardB = 53;
    }
    highCodec = high;
  }
}
