/*
 * Immutable value holding one rate entry decoded from JSON. code, name, time and rate are required
 * non-null strings, while volatility and volatilityPercent may be null. The constructor and copy
 * both enforce this rule with Intrinsics checks, so any instance built through them carries the
 * four required strings. equals, hashCode and toString all cover the same six fields, and two
 * instances compare equal when every field matches.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import navigation.HashUtils;

import app.decimal.StringAppender;

/**
 * MobileRateResponseJsonAdapter, later in this package, reads and writes this type field by field.
 */
@JsonClass(generateAdapter = true)
public final class MobileRateResponse {

    public final String code;

    public final String name;

    public final String time;

    /**
     * Held as text, and nothing in this class parses it into a number.
     */
    public final String rate;
    public final String volatility;

    public final String volatilityPercent;

    public MobileRateResponse(String code, String name, String time,
            String rate, String volatility,
            @Json(name = "volatility_percent") String volatilityPercent) {
        // Only these four parameters are checked. A null for any of them throws before a field is
        // set, while volatility and volatilityPercent accept null.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(rate, "rate");
        this.code = code;
        this.name = name;
        this.time = time;
        this.rate = rate;
        this.volatility = volatility;
        this.volatilityPercent = volatilityPercent;
    }

    /**
     * Builds a new instance rather than changing this one. Every argument must be supplied, and
     * the same four checks apply, so copy(code, name, time, rate, null, null) is valid but a null
     * rate throws.
     */
    public final MobileRateResponse copy(String code, String name,
            String time, String rate, String volatility,
            @Json(name = "volatility_percent") String volatilityPercent) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(rate, "rate");
        return new MobileRateResponse(code, name, time, rate, volatility, volatilityPercent);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileRateResponse)) {
            return false;
        }

        MobileRateResponse mobileRateResponse = (MobileRateResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal, which matters for the two nullable fields
        // compared last.
        if (!Intrinsics.areEqual(this.code, mobileRateResponse.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, mobileRateResponse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, mobileRateResponse.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, mobileRateResponse.rate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volatility, mobileRateResponse.volatility)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volatilityPercent, mobileRateResponse.volatilityPercent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // code is dereferenced directly because the constructor guarantees it is non-null. name,
        // time and rate are then folded in, in that order, through HashUtils.combine, each call
        // passing 31. The nullable pair is added with a plain multiply by 31, counting null as 0,
        // so equal instances hash alike.
        int hashCode = this.code.hashCode();
        return (HashUtils.combine(this.rate,
                HashUtils.combine(this.time, HashUtils.combine(this.name, hashCode * 31, 31), 31), 31)
                + (this.volatility == null ? 0 : this.volatility.hashCode())) * 31
                + (this.volatilityPercent != null ? this.volatilityPercent.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MobileRateResponse(code=");
        sb.append(this.code);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", rate=");
        sb.append(this.rate);
        sb.append(", volatility=");
        sb.append((Object) this.volatility);
        sb.append(", volatilityPercent=");
        // Hands the builder, the last field and the closing ')' to StringAppender to finish the
        // string.
        return StringAppender.appendToString(sb, this.volatilityPercent, ')');
    }
}
