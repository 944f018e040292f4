/*
 * Shows a currency code in a TextView by upper-casing the code's value through
 * TextFormatKt.toUpperCaseUs before setting the text.
 */
package app.callback;

import android.widget.TextView;

import app.ui.util.TextFormatKt;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;

public final class CurrencyTextBinder {

    public static void bindCurrency(CurrencyCode currencyCode,
                                    TextView textView) {
        textView.setText(TextFormatKt.toUpperCaseUs(currencyCode.getValue()));
    }
}
