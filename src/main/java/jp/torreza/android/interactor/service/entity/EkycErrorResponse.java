/*
 * Immutable value object for an error body that Moshi decodes, holding two status and message
 * pairs: one read from the JSON keys "status" and "msg", the other from "a" and "b". Equality,
 * hashing and the text form all cover the four fields and accept nulls.
 */
package jp.torreza.android.interactor.service.entity;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import app.decimal.StringAppender;

@JsonClass(generateAdapter = true)
public final class EkycErrorResponse {

    public final String statusDebug;

    public final String msgDebug;

    public final String statusRelease;

    public final String msgRelease;

    /**
     * No field is checked, so any of the four may be null, for example when the JSON omits its
     * key.
     */
    public EkycErrorResponse(@Json(name = "status") String statusDebug, @Json(name = "msg") String msgDebug, @Json(name = "a") String statusRelease, @Json(name = "b") String msgRelease) {
        this.statusDebug = statusDebug;
        this.msgDebug = msgDebug;
        this.statusRelease = statusRelease;
        this.msgRelease = msgRelease;
    }

    /**
     * Nothing is taken from the current instance, so a caller must pass all four values again,
     * including the ones that stay the same.
     */
    public final EkycErrorResponse copy(@Json(name = "status") String statusDebug, @Json(name = "msg") String msgDebug, @Json(name = "a") String statusRelease, @Json(name = "b") String msgRelease) {
        return new EkycErrorResponse(statusDebug, msgDebug, statusRelease, msgRelease);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EkycErrorResponse)) return false;

        EkycErrorResponse response = (EkycErrorResponse) o;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a null
        // field matches only another null field.
        if (!Intrinsics.areEqual(statusDebug, response.statusDebug)) return false;
        if (!Intrinsics.areEqual(msgDebug, response.msgDebug)) return false;
        if (!Intrinsics.areEqual(statusRelease, response.statusRelease)) return false;
        if (!Intrinsics.areEqual(msgRelease, response.msgRelease)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0 before the next multiply by 31. For example, if only msgRelease is
        // "x", the result is just "x".hashCode().
        int result = (statusDebug == null ? 0 : statusDebug.hashCode());
        result = result * 31 + (msgDebug == null ? 0 : msgDebug.hashCode());
        result = result * 31 + (statusRelease == null ? 0 : statusRelease.hashCode());
        result = result * 31 + (msgRelease == null ? 0 : msgRelease.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The builder ends with "msgRelease="; the last value and the closing ')' go to
        // StringAppender.appendToString along with it.
        return StringAppender.appendToString(
                new StringBuilder("EkycErrorResponse(statusDebug=").append((Object) statusDebug)
                        .append(", msgDebug=").append((Object) msgDebug)
                        .append(", statusRelease=").append((Object) statusRelease)
                        .append(", msgRelease="), msgRelease, ')');
    }
}
