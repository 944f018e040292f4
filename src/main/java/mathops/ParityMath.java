package mathops;

/**
 * The arithmetic behind the key checks of app.pelsaren.IntCodec: combine(a, b, c, m) is
 * (a + b) * c mod m, the same expression IntCodec also writes out inline ((keyA + keyB) * keyA % 2).
 */
public final class ParityMath {
    private ParityMath() {
    }

    public static int combine(int a, int b, int c, int modulus) {
        return (a + b) * c % modulus;
    }
}
