package kinds;

/** Kind flags are bit sets. */
public final class KindCheck {
    private KindCheck() {
    }

    /** True when every bit of flag is set in kind. */
    public static boolean matches(int kind, int flag) {
        return (kind & flag) == flag;
    }
}
