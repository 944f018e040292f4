/*
 * Immutable pair of nullable string lists keyed btc and jpy. No member checks for null, so either
 * list may be absent. equals, hashCode and toString each handle a null list, so two instances with
 * both lists null are equal and hash to 0.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.StringAppender;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MobileRestrictedCurrenciesResponse {

    public final List<String> btc;

    public final List<String> jpy;

    /**
     * Both lists are stored by reference and are not copied.
     */
    public MobileRestrictedCurrenciesResponse(List<String> btc,
            List<String> jpy) {
        this.btc = btc;
        this.jpy = jpy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileRestrictedCurrenciesResponse)) {
            return false;
        }

        MobileRestrictedCurrenciesResponse mobileRestrictedCurrenciesResponse = (MobileRestrictedCurrenciesResponse) obj;
        if (!Intrinsics.areEqual(this.btc, mobileRestrictedCurrenciesResponse.btc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jpy, mobileRestrictedCurrenciesResponse.jpy)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        List<String> btc = this.btc;
        // The hash is btc's list hash times 31 plus jpy's, with 0 for a null list. For example,
        // btc null and jpy an empty list give 0*31 + 1 = 1, because an empty List hashes to 1.
        int hashCode = (btc == null ? 0 : btc.hashCode()) * 31;
        List<String> jpy = this.jpy;
        if (jpy != null) {
            i = jpy.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MobileRestrictedCurrenciesResponse(btc=");
        sb.append(this.btc);
        sb.append(", jpy=");
        // StringAppender closes the text with ')' after the jpy list.
        return StringAppender.appendToString(sb, this.jpy, ')');
    }
}
