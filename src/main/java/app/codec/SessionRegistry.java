package app.codec;

import java.util.HashMap;

/**
 * The alias tables EnumRegistry keeps, one TextTable per enum class name. The two counters belong
 * to the checks EnumRegistry runs around its lookups.
 */
public class SessionRegistry {
    public static int predicateValue;
    public static int predicateExpected;

    public final HashMap<String, TextTable> entries = new HashMap<>();
}
