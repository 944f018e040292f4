package app.codec;

/**
 * One of the three ShiftCodec instances that ShiftCodec.select hands out. The code point mapping
 * of these codecs is not part of this tree and is not reconstructed here: both methods throw, and
 * StringDecoder turns that into its documented "" result.
 */
public final class HighCodec extends ShiftCodec {

    @Override
    public int shift(int ch) {
        throw new UnsupportedOperationException("HighCodec mapping is not available");
    }

    @Override
    public int offset(int ch) {
        throw new UnsupportedOperationException("HighCodec mapping is not available");
    }
}
