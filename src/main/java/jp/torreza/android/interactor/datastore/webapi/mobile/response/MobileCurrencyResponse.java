/*
 * Immutable pair of a code and a name string. MobileCurrencyResponseJsonAdapter decodes it from
 * JSON and insists both members are present and non-null. Equality and hashing use both fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileCurrencyResponse {

    public final String code;
    public final String name;

    /**
     * Unlike the other response types here, the constructor does not check its arguments for null;
     * the adapter does that check before calling it.
     */
    public MobileCurrencyResponse(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileCurrencyResponse)) {
            return false;
        }
        MobileCurrencyResponse mobileCurrencyResponse = (MobileCurrencyResponse) obj;
        if (!Intrinsics.areEqual(this.code, mobileCurrencyResponse.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, mobileCurrencyResponse.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines as code.hashCode() * 31 + name.hashCode(); for hashes 2 and 3 that gives 62 + 3
        // = 65.
        return this.name.hashCode() + (this.code.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MobileCurrencyResponse(code=");
        builder.append(this.code);
        builder.append(", name=");
        return app.decimal.StringAppender.appendToString(builder, this.name, ')');
    }
}
