package enums;

/**
 * The ordinal of an enum constant, as a switch over the constant reads it.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }
}
