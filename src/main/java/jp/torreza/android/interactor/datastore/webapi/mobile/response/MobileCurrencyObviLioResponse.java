/*
 * Immutable value holding one entry of the map decoded by the list response. It carries an integer
 * id, label, value and code strings that must be non-null, a boolean flag, and two optional
 * strings. The @Json annotations map fields to the JSON names "key", "currency", "is_cc_address",
 * "last_sent_at" and "updated_at"; id and value keep their own names. equals, hashCode and
 * toString each cover all seven fields in the same order, so adding a field means updating all
 * three and the adapter.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.StringAppender;

import navigation.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileCurrencyObviLioResponse {
    public final String code;
    public final boolean isCcAddress;
    public final String label;
    public final String lastSentAt;
    public final String updatedAt;
    public final String value;
    public final int id;

    /**
     * Only label, value and code are checked, and passing null for any of them throws at once.
     * lastSentAt and updatedAt may stay null.
     */
    public MobileCurrencyObviLioResponse(int id, @Json(name = "key") String label, String value, @Json(name = "currency") String code, @Json(name = "is_cc_address") boolean isCcAddress, @Json(name = "last_sent_at") String lastSentAt, @Json(name = "updated_at") String updatedAt) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(code, "code");
        this.id = id;
        this.label = label;
        this.value = value;
        this.code = code;
        this.isCcAddress = isCcAddress;
        this.lastSentAt = lastSentAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Builds a fresh instance from all seven arguments with the same null checks. No field is
     * taken from this object, so every value must be passed explicitly.
     */
    public final MobileCurrencyObviLioResponse copy(int id, @Json(name = "key") String label, String value, @Json(name = "currency") String code, @Json(name = "is_cc_address") boolean isCcAddress, @Json(name = "last_sent_at") String lastSentAt, @Json(name = "updated_at") String updatedAt) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(code, "code");
        return new MobileCurrencyObviLioResponse(id, label, value, code, isCcAddress, lastSentAt, updatedAt);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileCurrencyObviLioResponse)) {
            return false;
        }
        MobileCurrencyObviLioResponse mobileCurrencyObviLioResponse = (MobileCurrencyObviLioResponse) obj;
        // Primitive fields are compared directly and strings by null-aware equality, so two null
        // lastSentAt values count as equal.
        if (this.id != mobileCurrencyObviLioResponse.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, mobileCurrencyObviLioResponse.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, mobileCurrencyObviLioResponse.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, mobileCurrencyObviLioResponse.code)) {
            return false;
        }
        if (this.isCcAddress != mobileCurrencyObviLioResponse.isCcAddress) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSentAt, mobileCurrencyObviLioResponse.lastSentAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, mobileCurrencyObviLioResponse.updatedAt)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int lastSentAtHash;
        int updatedAtHash;
        // The running hash starts from id * 31. Then label, value and code are folded in, one
        // after another, by nested HashUtils.combine calls, each call also given 31.
        int hash = HashUtils.combine(this.code, HashUtils.combine(this.value, HashUtils.combine(this.label, this.id * 31, 31), 31), 31);
        boolean isCcAddress = this.isCcAddress;
        // The flag contributes 1 for true and 0 for false before the next multiply by 31, matching
        // the pattern used for the remaining fields.
        int withFlag = (hash + (isCcAddress ? 1 : 0)) * 31;
        String lastSentAt = this.lastSentAt;
        // A null lastSentAt contributes 0 to the hash, while equals still distinguishes null from
        // any string.
        if (lastSentAt == null) {
            lastSentAtHash = 0;
        } else {
            lastSentAtHash = lastSentAt.hashCode();
        }
        int withLastSentAt = (withFlag + lastSentAtHash) * 31;
        String updatedAt = this.updatedAt;
        if (updatedAt != null) {
            updatedAtHash = updatedAt.hashCode();
        } else {
            updatedAtHash = 0;
        }
        // Worked tail: with the running value at 10, flag true and both strings null, (10+1)*31 =
        // 341, then (341+0)*31 = 10571, and the result is 10571 + 0 = 10571. The last field is
        // added without a further multiply.
        return withLastSentAt + updatedAtHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MobileCurrencyObviLioResponse(id=");
        builder.append(this.id);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", isCcAddress=");
        builder.append(this.isCcAddress);
        builder.append(", lastSentAt=");
        builder.append(this.lastSentAt);
        builder.append(", updatedAt=");
        // The last field and the closing parenthesis are handed to StringAppender.appendToString,
        // whose result is returned as the text form.
        return StringAppender.appendToString(builder, this.updatedAt, ')');
    }
}
