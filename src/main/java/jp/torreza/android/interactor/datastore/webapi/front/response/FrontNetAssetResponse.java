/*
 * Holds the single jpy value of the net asset data as a string, read from the JSON key jpy, with
 * equality, hashing and text form over that one field.
 */
package jp.torreza.android.interactor.datastore.webapi.front.response;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FrontNetAssetResponse {
    public final String jpy;

    public FrontNetAssetResponse(String jpy) {
        this.jpy = jpy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FrontNetAssetResponse)) {
            return false;
        }
        FrontNetAssetResponse response = (FrontNetAssetResponse) o;
        return Intrinsics.areEqual(jpy, response.jpy);
    }

    @Override
    public int hashCode() {
        // The hash equals the hash of jpy, which must be non-null.
        return jpy.hashCode();
    }

    @Override
    public String toString() {
        return app.decimal.StringAppender.appendToString(new StringBuilder("FrontNetAssetResponse(jpy="), jpy, ')');
    }
}
