/*
 * Appends a button type's string form and then a closing character to the caller's StringBuilder,
 * mutating it, and returns the builder's whole text.
 */
package app.callback;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;

public final class OptionButtonFormatter {

    public static String appendOptionButton(StringBuilder source,
                                                          WebOptionButtonType optionButtonType,
                                                          char lastChar) {
        source.append(optionButtonType);
        source.append(lastChar);
        return source.toString();
    }
}
