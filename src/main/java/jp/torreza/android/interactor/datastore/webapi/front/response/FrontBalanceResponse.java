/*
 * Holds one balance entry from the web API: code, name, amount and available, all kept as strings
 * exactly as received. No @Json names are set, so the JSON keys match the field names. The adapter
 * requires code, name and amount, while available may be null. Equality and hashing both handle a
 * null available.
 */
package jp.torreza.android.interactor.datastore.webapi.front.response;


import app.decimal.StringAppender;

import navigation.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FrontBalanceResponse {
    public final String code;
    public final String name;
    public final String amount;
    public final String available;

    public FrontBalanceResponse(String code, String name, String amount, String available) {
        this.code = code;
        this.name = name;
        this.amount = amount;
        this.available = available;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FrontBalanceResponse)) {
            return false;
        }
        FrontBalanceResponse response = (FrontBalanceResponse) o;
        if (!Intrinsics.areEqual(code, response.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, response.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(amount, response.amount)) {
            return false;
        }
        return Intrinsics.areEqual(available, response.available);
    }

    @Override
    public int hashCode() {
        // Starts from 31 times the code hash. The adapter always sets code, so it is dereferenced
        // directly.
        int result = code.hashCode() * 31;
        // Folds each field's hash into the running result with the multiplier 31
        int withName = HashUtils.combine(name, result, 31);
        int withAmount = HashUtils.combine(amount, withName, 31);
        // available is optional, so a null value adds 0 instead of its hash.
        return withAmount + (available == null ? 0 : available.hashCode());
    }

    @Override
    public String toString() {
        return StringAppender.appendClosing(new StringBuilder("FrontBalanceResponse(code=").append(code).append(", name=")
                .append(name).append(", amount=").append(amount).append(", available="), available, ')');
    }
}
