package navigation;

/**
 * The step the generated hashCode methods repeat for each field: (value.hashCode() + hash) *
 * multiplier, wrapping on int overflow. A null value throws NullPointerException, so callers test
 * nullable fields themselves before passing them. The methods are that one step under the names
 * the callers use.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int accumulate(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int addHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int addHashCode(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int combineListHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }
}
