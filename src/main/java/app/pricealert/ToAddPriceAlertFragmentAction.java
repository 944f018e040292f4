/*
 * Describes the navigation to the add price alert screen. getArguments packs the currency code
 * into a new Bundle, and getActionId names the navigation action. Equality and hashing depend only
 * on the code.
 */
package app.pricealert;

import android.os.Bundle;

import jp.torreza.android.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import app.decimal.StringAppender;

/**
 * [PriceAlertFragment]から[AddPriceAlertFragment]への遷移を注入するためのクラスです.
 */
public final class ToAddPriceAlertFragmentAction implements NavDirections {

    public final String filterCurrencyCode;

    /**
     * コンストラクタ
     *
     * @param filterCurrencyCode 遷移の際に選択されていた通貨
     */
    public ToAddPriceAlertFragmentAction(String filterCurrencyCode) {
        this.filterCurrencyCode = filterCurrencyCode;
    }

    /**
     * 必要な各Argsを[Bundle]に詰め込みます.
     */
    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built on each call, so changes a caller makes to it do not affect
        // later calls.
        Bundle result = new Bundle();
        // Uses the key "filterCurrencyCode", the same string PriceAlertFragmentArgs reads. A null
        // code is stored as a null entry rather than left out.
        result.putString("filterCurrencyCode", this.filterCurrencyCode);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.toAddPriceAlertFragment;
    }

    /**
     * 引数の[other]と自身のが同じ値かを確認します.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToAddPriceAlertFragmentAction)) {
            return false;
        }

        ToAddPriceAlertFragmentAction that = (ToAddPriceAlertFragmentAction) other;
        if (!Intrinsics.areEqual(this.filterCurrencyCode, that.filterCurrencyCode)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String value = this.filterCurrencyCode;
        // A null code hashes to 0, consistent with equals treating two null codes as equal.
        int result = ((value == null) ? 0 : value.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return StringAppender.appendToString(
            new StringBuilder("ToAddPriceAlertFragment(filterCurrencyCode="),
            this.filterCurrencyCode,
            ')'
        );
    }
}
