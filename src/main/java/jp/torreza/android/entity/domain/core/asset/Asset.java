/*
 * Parcelable contract that pairs a Decimal amount with its currency code.
 */
package jp.torreza.android.entity.domain.core.asset;

import android.os.Parcelable;

import app.decimal.Decimal;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;

public interface Asset extends Parcelable {
    Decimal getAmount();

    CurrencyCode getCurrencyCode();
}
