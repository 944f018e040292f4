package app.pelsaren;

/**
 * A reversible map of int character codes, the base of {@link IntCodec}: encode maps a code to its
 * stored form and decode maps it back.
 */
public abstract class CharCodeMap {
    public abstract int encode(int code);

    public abstract int decode(int code);
}
