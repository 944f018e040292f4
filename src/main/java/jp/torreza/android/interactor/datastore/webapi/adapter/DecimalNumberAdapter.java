/*
 * Converts between JSON strings and Decimal values for Moshi: reading hands the text to
 * AmountFactory.parse, and writing uses the Decimal's toString.
 */
package jp.torreza.android.interactor.datastore.webapi.adapter;

import amount.AmountFactory;

import app.decimal.Decimal;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public final class DecimalNumberAdapter {
    public static final DecimalNumberAdapter INSTANCE = new DecimalNumberAdapter();

    @FromJson
    public final Decimal fromJson(String string) {
        return AmountFactory.parse(string);
    }

    @ToJson
    public final String toJson(Decimal value) {
        return value.toString();
    }
}
