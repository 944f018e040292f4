/*
 * Holds the error text the web API returns, read from the JSON key error into the field message.
 * Equality, hashing and text form use that one field, and copy returns a new instance with a
 * replacement message.
 */
package jp.torreza.android.interactor.datastore.webapi.front.response;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FrontServerErrorResponse {
    public final String message;

    public FrontServerErrorResponse(@Json(name = "error") String message) {
        this.message = message;
    }

    public final FrontServerErrorResponse copy(@Json(name = "error") String message) {
        return new FrontServerErrorResponse(message);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FrontServerErrorResponse)) {
            return false;
        }
        FrontServerErrorResponse response = (FrontServerErrorResponse) o;
        return Intrinsics.areEqual(message, response.message);
    }

    @Override
    public int hashCode() {
        // The hash is just the message hash. message must be non-null, and the adapter ensures it
        // is.
        return message.hashCode();
    }

    @Override
    public String toString() {
        return app.decimal.StringAppender.appendToString(new StringBuilder("FrontServerErrorResponse(message="), message, ')');
    }
}
