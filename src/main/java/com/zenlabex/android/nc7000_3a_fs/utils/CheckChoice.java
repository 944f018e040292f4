package com.zenlabex.android.nc7000_3a_fs.utils;

/**
 * Passes when the value equals one of the choices. Numbers compare by value whatever their
 * boxed type; a null value passes (nothing to check).
 */
public class CheckChoice implements ValueChecker {
    private final Object value;
    private final Object[] choices;

    public CheckChoice(Object value, Object... choices) {
        this.value = value;
        this.choices = choices;
    }

    @Override
    public boolean check() {
        if (value == null) {
            return true;
        }
        if (choices == null) {
            return false;
        }
        for (Object choice : choices) {
            if (choice == null) {
                continue;
            }
            if (value instanceof Number && choice instanceof Number) {
                if (((Number) value).doubleValue() == ((Number) choice).doubleValue()) {
                    return true;
                }
            } else if (value.equals(choice)) {
                return true;
            }
        }
        return false;
    }
}
