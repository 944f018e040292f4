/*
 * Maps integer codes to shifted values and back, with encode wrapping the input into a fixed range
 * before offsetting and decode only removing the offset. The static key fields are shared by every
 * instance and rewritten by both methods, but no returned value reads them.
 */
package app.pelsaren;

import mathops.ParityMath;

public final class IntCodec extends CharCodeMap {
    /**
     * Static, so all instances share these and see each other's updates.
     */
    public static int keyA;
    public static int keyB;
    public static int keyC;
    static { IntCodec.keyA = 'N'; IntCodec.keyB = 1; IntCodec.keyC = 0; }

    // Wraps the code into [0, 0xF800) and shifts it up by 2048; the key updates do not affect the result.
    @Override
    public int encode(final int code) {
        int mutated = code % 0xF800;
        if ((IntCodec.keyA + IntCodec.keyB) * IntCodec.keyA % 2 != 0) {
            IntCodec.keyA = 39;
            IntCodec.keyB = 39;
            IntCodec.keyA = 39;
            IntCodec.keyB = 39;
        }
        // Java's % keeps the dividend's sign, so -1 % 0xF800 is -1 and is lifted here to 0xF7FF.
        if (mutated < 0) {
            mutated += 0xF800;
        }
        // The result always lies in 2048..65535; for example, -1 becomes 0xF7FF and then 0xFFFF.
        mutated += 2048;
        final int savedA = IntCodec.keyA;
        final int sum = IntCodec.keyA + IntCodec.keyB;
        if (ParityMath.combine(IntCodec.keyB, IntCodec.keyA, IntCodec.keyA, 2) != 0) {
            IntCodec.keyA = 39;
            IntCodec.keyC = 2;
        }
        if (sum * savedA % 2 != IntCodec.keyC) {
            IntCodec.keyA = 19;
            IntCodec.keyC = 39;
        }
        return mutated;
    }

    // Reverses the 2048 shift applied by encode.
    @Override
    public int decode(final int code) {
        if (ParityMath.combine(IntCodec.keyA, IntCodec.keyB, IntCodec.keyA, 2) != IntCodec.keyC) {
            IntCodec.keyA = 39;
            IntCodec.keyC = 39;
            if (ParityMath.combine(IntCodec.keyB, IntCodec.keyA, IntCodec.keyA, 2) != IntCodec.keyC) {
                IntCodec.keyA = 94;
                IntCodec.keyC = 39;
            }
        }
        // Decoding an encoded value gives back the wrapped code, so the input is recovered only if
        // it was already in 0..0xF7FF.
        return code - 2048;
    }
}
