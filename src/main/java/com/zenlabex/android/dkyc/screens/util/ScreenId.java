package com.zenlabex.android.dkyc.screens.util;

/**
 * The identification screens, by the screen id their configuration is kept under.
 */
public enum ScreenId {
    ivsFunction1("ivs_function_1"),
    ivsFunction2("ivs_function_2"),
    ivsFunction3("ivs_function_3"),
    ivsFunction4("ivs_function_4"),
    ivsFunction6("ivs_function_6"),
    ivsFunction7("ivs_function_7"),
    ivsFunctionA1("ivs_function_a1"),
    ivsFunctionA2("ivs_function_a2"),
    ivsFunctionA3("ivs_function_a3"),
    ivsFunctionA4("ivs_function_a4");

    private final String screenId;

    ScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getScreenId() {
        return screenId;
    }

    /** The screen of the given id, or null. */
    public static ScreenId of(String screenId) {
        for (ScreenId s : values()) {
            if (s.screenId.equals(screenId)) {
                return s;
            }
        }
        return null;
    }
}
