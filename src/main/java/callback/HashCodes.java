package callback;

/** One step of a data class hashCode: (hash of value + running result) times the multiplier. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(Object value, int result, int multiplier) {
        return (value.hashCode() + result) * multiplier;
    }
}
