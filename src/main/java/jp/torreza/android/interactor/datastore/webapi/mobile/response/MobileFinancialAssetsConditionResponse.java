/*
 * Holds an id and a name as an immutable value whose equals, hashCode and toString cover both
 * fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileFinancialAssetsConditionResponse {

    public final int id;

    public final String name;

    public MobileFinancialAssetsConditionResponse(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileFinancialAssetsConditionResponse)) {
            return false;
        }
        MobileFinancialAssetsConditionResponse liabilityInquiryConditionResponse =
            (MobileFinancialAssetsConditionResponse) obj;
        // The int id is compared first, so objects with different ids return false without name
        // being compared.
        if (this.id != liabilityInquiryConditionResponse.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, liabilityInquiryConditionResponse.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds name's hash to id * 31; for id 2 and name "a" (hash 97), the result is 97 + 62 =
        // 159.
        return this.name.hashCode() + (this.id * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileFinancialAssetsConditionResponse(id=");
        builder.append(this.id);
        builder.append(", name=");
        // name and the closing parenthesis go through StringAppender.appendToString, whose return
        // value is the finished text.
        return app.decimal.StringAppender.appendToString(builder, this.name, ')');
    }
}
