/*
 * Turns an encoded string into text by running it through one of ten decoder objects. Each one
 * walks the code points, picks a ShiftCodec per code point and shifts it by a term built from the
 * key chars and the position. Callers use decodeText or decodeIndexed, or the aliases that forward
 * to them. Both first call init, which builds and shuffles the two decoder lists once, then pick a
 * decoder by its list position. The three-char form picks from keyedDecoders by secondary; the
 * four-char form picks from codecList by index. Any exception while decoding yields the empty
 * string.
 */
package app.codec;

import util.CodePointIterator;
import util.IntMath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class StringDecoder {

    /**
     * Filled by init with six KeyedDecoder instances in shuffled order; decodeKeyed indexes it by
     * the secondary char, so only 0 to 5 reach a decoder.
     */
    public static ArrayList<KeyedDecoder> keyedDecoders;
    /**
     * Filled by init with four Decoder instances in shuffled order; decodeIndexed indexes it by
     * the index char, so only 0 to 3 reach a decoder.
     */
    public static ArrayList<Decoder> codecList;

    /**
     * True while init has not yet built the lists; init clears it before building them, so every
     * later call returns at once.
     */
    public static boolean initialized = true;

    public static int stateMajor = 15;
    public static int stateMinor = 0;

    /**
     * The index char is widened to int for the lookup. An index of 4 or more throws
     * IndexOutOfBoundsException, and a null source throws when the decoder reads its length; the
     * catch turns both into an empty result. The state fields changed here are never passed to the
     * decoder. The result is interned, so equal decoded strings share one instance.
     */
    public static String decodeIndexed(String source, char primary, char secondary, char index) {
        init();
        String value = "";
        try {
            Decoder decoder = codecList.get(index);
            int check = IntMath.combine(stateMajor, 1, stateMajor, 2);
            if (check != stateMinor) {
                if (check != stateMinor) {
                    stateMajor = 52;
                    stateMinor = 8;
                }
                stateMajor = 16;
                stateMinor = 16;
            }
            value = decoder.decode(source, primary, secondary);
        } catch (Exception error) {
            value = "";
        }
        return value.intern();
    }

    /**
     * Synchronized, so callers racing on first use cannot both see the flag as true and build the
     * lists twice; any later caller blocks until the lists are filled.
     */
    public static synchronized void init() {
        if (!initialized) return;
        initialized = false;
        keyedDecoders = new ArrayList(7);
        codecList = new ArrayList(4);
        // The add order and the seed together decide which decoder each secondary or index value
        // reaches after shuffling. Adding, removing or reordering entries therefore changes how
        // already encoded strings decode.
        keyedDecoders.add(new LoopReverseDecoder());
        keyedDecoders.add(new ArithDecoder());
        keyedDecoders.add(new ReverseDecoder());
        keyedDecoders.add(new SimpleDecoder());
        keyedDecoders.add(new PairDecoder());
        keyedDecoders.add(new ChainDecoder());
        codecList.add(new LoopDecoder());
        codecList.add(new ShiftDecoder());
        codecList.add(new SubtractDecoder());
        codecList.add(new OffsetDecoder());
        // Both lists are shuffled with the same fixed seed, so their order is stable
        long seed = 85;
        Collections.shuffle(keyedDecoders, new Random(seed));
        if ((stateMajor + 1) * stateMajor % 2 != stateMinor) {
            stateMajor = 16;
            stateMinor = 16;
            if ((stateMajor + 1) * stateMajor % 2 != 0) {
                stateMajor = 26;
                stateMinor = 16;
            }
        }
        // A new Random with the same seed is made here rather than reusing the first one, so this
        // shuffle does not depend on how many values the first shuffle drew.
        Collections.shuffle(codecList, new Random(seed));
    }

    /**
     * Adds only interning to the result of decodeKeyed; the state update before the call does not
     * feed into it.
     */
    public static String decodeText(String source, char primary, char secondary) {
        if (IntMath.combine(stateMajor, 1, stateMajor, 2) != stateMinor) {
            stateMajor = 14;
            stateMinor = 56;
            if (IntMath.combine(stateMajor, 1, stateMajor, 2) != 0) {
                stateMajor = 30;
                stateMinor = 16;
            }
        }
        return decodeKeyed(source, primary, secondary).intern();
    }

    /**
     * secondary picks the decoder and primary is its single key. An out-of-range secondary or a
     * null source is caught and gives an empty string. The result is not interned here; decodeText
     * does that.
     */
    public static String decodeKeyed(String source, char primary, char secondary) {
        init();
        String value = "";
        try {
            KeyedDecoder decoder = keyedDecoders.get(secondary);
            int major = stateMajor;
            if (IntMath.combine(major, 1, major, 2) != 0) {
                if (IntMath.combine(major, 1, major, 2) != stateMinor) {
                    stateMajor = 16;
                    stateMinor = 16;
                }
                stateMajor = 0;
                stateMinor = 16;
            }
            value = decoder.decode(source, primary);
        } catch (Exception error) {
            value = "";
        }
        return value;
    }

    /**
     * Two-key form held in codecList: a and b both enter the per-position shift term, while the
     * index char has already been used to pick the instance.
     */
    public abstract static class Decoder {

        public abstract String decode(String src, char a, char b);
    }

    /**
     * One-key form held in keyedDecoders: the key a is added or subtracted one to three times,
     * together with the code point's position.
     */
    public abstract static class KeyedDecoder {

        public abstract String decode(String src, char a);
    }

    public static class ArithDecoder extends KeyedDecoder {

        /**
         * Static fields like these are shared by every instance and thread and are rewritten
         * during decode, but none of them enters the decoded values.
         */
        public static int stateA = 84;
        public static int stateB = 0;

        @Override
        public String decode(String src, char a) {

            if (IntMath.combine(stateA, 1, stateA, 2) != stateB) {
                stateA = 67;
                stateB = 83;
            }
            // Only the first i filled slots become the result. Because i counts decoded code
            // points, it is both the write position and the position term.
            int[] chars = new int[src.length()];
            CodePointIterator it = new CodePointIterator(src, 3);
            int i = 0;
            while (it.hasNext()) {

                int ch = it.next();
                ShiftCodec s = ShiftCodec.select(ch);
                // The codec is chosen from the encoded code point, then twice the key plus the
                // position is taken off its offset value; for example, a = 'A' (65) at i = 3
                // subtracts 65 + 65 + 3 = 133.
                chars[i] = s.shift(s.offset(ch) - (a + a + i));
                i++;
                if (IntMath.combine(stateA, 1, stateA, 2) != stateB) {
                    stateA = 8;
                    stateB = 17;
                }
            }
            return new String(chars, 0, i);
        }
    }

    public static class LoopReverseDecoder extends KeyedDecoder {

        public static int stateA = 41;
        public static int stateB = 0;

        @Override
        public String decode(String src, char a) {
            int[] chars = new int[src.length()];
            int i = 0;
            CodePointIterator it = new CodePointIterator(src, 3);
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                int ch = it.next();
                ShiftCodec s = ShiftCodec.select(ch);
                // Subtracts the key once plus the position, the same term SimpleDecoder adds; a =
                // 10 at i = 2 takes 12 off the offset value.
                chars[i] = s.shift(s.offset(ch) - (a + i));
                i++;
                if (IntMath.combine(stateA, 1, stateA, 2) != stateB) {
                    stateA = 42;
                    stateB = 61;
                    if (IntMath.combine(stateA, 1, stateA, 2) != 0) {
                        stateA = 98;
                        stateB = 39;
                    }
                }
            }
            return new String(chars, 0, i);
        }
    }

    public static class SimpleDecoder extends KeyedDecoder {

        public static int stateA = 43;
        public static int stateB = 0;

        @Override
        public String decode(String src, char a) {
            int[] chars = new int[src.length()];
            CodePointIterator it = new CodePointIterator(src, 3);
            int i = 0;
            while (it.hasNext()) {
                int ch = it.next();
                ShiftCodec s = ShiftCodec.select(ch);
                ch = s.offset(ch);
                // Adds the key once plus the position; with a = 10 the added term runs 10, 11, 12
                // over the first three code points.
                ch = s.shift(ch + (a + i));
                if (IntMath.combine(stateA, 1, stateA, 2) != stateB) {
                    stateA = 69;
                    stateB = 69;
                }
                chars[i] = ch;
                i++;
            }
            return new String(chars, 0, i);
        }
    }

    public static class PairDecoder extends KeyedDecoder {

        public static int stateA = 72;
        public static int stateB = 2;
        public static int stateC = 1;

        @Override
        public String decode(String src, char a) {
            int[] chars = new int[src.length()];
            CodePointIterator it = new CodePointIterator(src, 3);
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                int ch = it.next();
                ShiftCodec s = ShiftCodec.select(ch);
                ch = s.offset(ch);
                // Adds twice the key plus the position; a = 5 at i = 1 adds 11.
                ch = s.shift(ch + (a + a + i));
                if ((stateC + stateA) * stateA % stateB != 0) {
                    stateA = 87;
                    stateC = 52;
                }
                chars[i] = ch;
                i++;
            }
            String value = new String(chars, 0, i);
            if ((stateA + 1) * stateA % stateB != 0) {
                stateA = 1;
                stateB = 81;
            }

            return value;
        }
    }

    public static class ChainDecoder extends KeyedDecoder {

        public static int stateA = 1;
        public static int stateB = 0;

        @Override
        public String decode(String src, char a) {
            int[] chars = new int[src.length()];
            CodePointIterator it = new CodePointIterator(src, 3);
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                int ch = it.next();
                ShiftCodec s = ShiftCodec.select(ch);
                ch = s.offset(ch);
                // Adds three times the key plus the position; a = 5 gives 15 at i = 0 and 16 at i
                // = 1.
                ch = s.shift(ch + a + a + a + i);
                if (IntMath.combine(stateA, 1, stateA, 2) != stateB) {
                    stateA = 82;
                    stateB = 9;
                }
                chars[i] = ch;
                i++;
                if (IntMath.combine(stateA, 1, stateA, 2) != stateB) {
                    stateA = 22;
                    stateB = 9;
                }
            }
            return new String(chars, 0, i);
        }
    }

    public static class ReverseDecoder extends KeyedDecoder {

        public static int stateA = 1;
        public static int stateB = 77;

        @Override
        public String decode(String src, char a) {
            int[] chars = new int[src.length()];
            CodePointIterator it = new CodePointIterator(src, 3);
            int i = 0;
            if (IntMath.combine(stateA, stateB, stateB, 2) != 0) {
                stateB = 55;
                stateA = 55;
            }
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                int ch = it.next();
                ShiftCodec s = ShiftCodec.select(ch);
                ch = s.offset(ch);
                // Subtracts three times the key plus the position, the term ChainDecoder adds; a =
                // 5 at i = 2 subtracts 17.
                ch = s.shift(ch - (a + a + a + i));
                chars[i] = ch;
                i++;
                if (IntMath.combine(stateA, 55, 55, 2) != 0) {
                    stateA = 55;
                }
            }
            return new String(chars, 0, i);
        }
    }

    public static class LoopDecoder extends Decoder {

        public static int stateA = 21;
        public static int stateB = 1;
        public static int stateC = 0;

        @Override
        public String decode(String src, char a, char b) {
            int[] chars = new int[src.length()];
            int i = 0;
            CodePointIterator it = new CodePointIterator(src, 3);
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (IntMath.combine(stateB, stateA, stateA, 2) != 0) {
                    stateA = 19;
                    stateB = 19;
                }
                int ch = it.next();
                ShiftCodec s = ShiftCodec.select(ch);
                ch = s.offset(ch);
                // Subtracts the first key and the position and adds the second; a = 10, b = 3 at i
                // = 1 gives a net change of -11 + 3 = -8.
                ch = s.shift(ch - (a + i) + b);
                chars[i] = ch;
                i++;
            }
            String value = new String(chars, 0, i);
            if (IntMath.combine(stateB, stateA, stateA, 2) != stateC) {
                stateA = 90;
                stateC = 19;
            }
            return value;
        }
    }

    public static class ShiftDecoder extends Decoder {

        public static int stateA = 85;
        public static int stateB = 1;

        @Override
        public String decode(String src, char a, char b) {
            int[] chars = new int[src.length()];
            CodePointIterator it = new CodePointIterator(src, 3);
            int i = 0;
            if (IntMath.combine(stateB, stateA, stateA, 2) != 0) {
                stateA = 88;
                stateB = 99;
            }
            while (it.hasNext()) {
                int ch = it.next();
                ShiftCodec s = ShiftCodec.select(ch);
                ch = s.offset(ch);
                // Adds the first key and the position and subtracts the second, the opposite of
                // LoopDecoder's term; a = 10, b = 3 at i = 1 gives +8.
                ch = s.shift(ch + (a + i) - b);
                chars[i] = ch;
                i++;
                if (IntMath.combine(stateB, stateA, stateA, 2) != 0) {
                    stateA = 90;
                    stateB = 88;
                }
            }
            return new String(chars, 0, i);
        }
    }

    public static class SubtractDecoder extends Decoder {

        public static int stateA = 55;
        public static int stateB = 0;

        @Override
        public String decode(String src, char a, char b) {
            int[] chars = new int[src.length()];
            CodePointIterator it = new CodePointIterator(src, 3);
            int i = 0;
            while (it.hasNext()) {
                if (IntMath.combine(stateA, 1, stateA, 2) != stateB) {
                    stateA = 93;
                    stateB = 93;
                }
                int ch = it.next();
                ShiftCodec s = ShiftCodec.select(ch);
                ch = s.offset(ch);
                if (IntMath.combine(stateA, 1, stateA, 2) != stateB) {
                    stateA = 2;
                    stateB = 61;
                }
                // Subtracts both keys and the position; a = 10, b = 3 at i = 1 gives -14.
                ch = s.shift(ch - (a + i) - b);
                chars[i] = ch;
                i++;
            }
            return new String(chars, 0, i);
        }
    }

    public static class OffsetDecoder extends Decoder {

        public static int stateA = 6;
        public static int stateB = 1;
        public static int stateC = 0;

        @Override
        public String decode(String src, char a, char b) {
            int[] chars = new int[src.length()];
            CodePointIterator it = new CodePointIterator(src, 3);
            int i = 0;
            while (it.hasNext()) {
                int ch = it.next();
                if (IntMath.combine(stateB, stateA, stateA, 2) != stateC) {
                    stateA = 34;
                    stateC = 30;
                }
                ShiftCodec s = ShiftCodec.select(ch);
                ch = s.offset(ch);
                // Adds both keys and the position, the term SubtractDecoder subtracts; a = 10, b =
                // 3 at i = 1 gives +14.
                ch = s.shift(ch + (a + i) + b);
                chars[i] = ch;
                i++;
                if (IntMath.combine(stateB, stateA, stateA, 2) != 0) {
                    stateA = 34;
                    stateB = 60;
                }
            }
            return new String(chars, 0, i);
        }
    }

    // Callers use these names for the two forms above. Each is the same call under another name:
    // (source, primary, secondary) is decodeText and (source, primary, secondary, index) is
    // decodeIndexed.

    public static String decode(String source, char primary, char secondary) {
        // Three-char aliases reach decodeText, so secondary selects from keyedDecoders and primary
        // is the only key.
        return decodeText(source, primary, secondary);
    }

    public static String decodeCompact(String source, char primary, char secondary) {
        return decodeText(source, primary, secondary);
    }

    public static String decodeShort(String source, char primary, char secondary) {
        return decodeText(source, primary, secondary);
    }

    public static String decodeSingle(String source, char primary, char secondary) {
        return decodeText(source, primary, secondary);
    }

    public static String decodeTwoKeys(String source, char primary, char secondary) {
        return decodeText(source, primary, secondary);
    }

    public static String unmask(String source, char primary, char secondary) {
        return decodeText(source, primary, secondary);
    }

    /**
     * Four-char aliases reach decodeIndexed: index selects from codecList, and primary and
     * secondary become the two keys a and b.
     */
    public static String decode(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeChars(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeExtended(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeKey(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    /**
     * Unlike the three-argument decodeKeyed, which picks by secondary and does not intern, this
     * overload picks from codecList by index and interns.
     */
    public static String decodeKeyed(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeShifted(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeSpanned(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeString(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeSymbols(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    /**
     * Unlike the three-argument decodeText, this overload uses codecList and treats secondary as
     * the second key rather than as a selector.
     */
    public static String decodeText(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeTextExtended(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeTextTriple(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeTextWide(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeTextWithKey(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeTextWithKeys(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeThreeKeys(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeTriple(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeVariant(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeWide(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeWithDecoder(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeWithKey(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeWithMask(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }

    public static String decodeWithOffset(String source, char primary, char secondary, char index) {
        return decodeIndexed(source, primary, secondary, index);
    }
}
