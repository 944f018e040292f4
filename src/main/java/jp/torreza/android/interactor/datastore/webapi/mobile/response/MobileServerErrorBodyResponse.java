/*
 * Immutable pair of message and type strings read from a server error body. Both are optional:
 * neither the constructor nor copy checks for null. equals and hashCode treat two null fields as
 * equal to each other and give null a hash of 0.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.decimal.StringAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
// サーバーエラー情報Response
// Server error information response
public final class MobileServerErrorBodyResponse {
    /**
     * Nullable, because the constructor accepts null, so code reading it must handle absence.
     */
    public final String message;
    public final String type;


    public MobileServerErrorBodyResponse(@Json(name = "message") String message, @Json(name = "type") String type) {
        this.message = message;
        this.type = type;
    }

    public final MobileServerErrorBodyResponse copy(@Json(name = "message") String message, @Json(name = "type") String type) {
        return new MobileServerErrorBodyResponse(message, type);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileServerErrorBodyResponse)) {
            return false;
        }
        MobileServerErrorBodyResponse mobileServerErrorBodyResponse = (MobileServerErrorBodyResponse) obj;
        if (!Intrinsics.areEqual(this.message, mobileServerErrorBodyResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, mobileServerErrorBodyResponse.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines as message hash times 31 plus type hash, with null counting as 0. For a null
        // message and type "a", the result is 0 * 31 + 97 = 97.
        String message = this.message;
        int typeHash = 0;
        int hashCode = (message == null ? 0 : message.hashCode()) * 31;
        String type = this.type;
        if (type != null) {
            typeHash = type.hashCode();
        }
        return hashCode + typeHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MobileServerErrorBodyResponse(message=");
        // The Object cast selects append(Object), which writes a null message as the text null.
        sb.append((Object) this.message);
        sb.append(", type=");
        return StringAppender.appendAndBuild(sb, this.type, ')');
    }
}
