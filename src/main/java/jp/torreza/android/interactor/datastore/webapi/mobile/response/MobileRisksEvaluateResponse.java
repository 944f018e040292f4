/*
 * Immutable wrapper for one boolean read from the JSON key required_edd. Because the flag is a
 * primitive it is always either true or false, so equality is a direct comparison and the hash is
 * 1 for true and 0 for false.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.StringAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MobileRisksEvaluateResponse {
    public final boolean requiredEdd;

    public MobileRisksEvaluateResponse(@Json(name = "required_edd") boolean requiredEdd) {
        this.requiredEdd = requiredEdd;
    }

    /**
     * Returns a fresh instance with the given flag and leaves this one unchanged.
     */
    public final MobileRisksEvaluateResponse copy(
            @Json(name = "required_edd") boolean requiredEdd) {
        return new MobileRisksEvaluateResponse(requiredEdd);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileRisksEvaluateResponse)) {
            return false;
        }

        return this.requiredEdd == ((MobileRisksEvaluateResponse) obj).requiredEdd;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, so equal instances share a hash.
        boolean requiredEdd = this.requiredEdd;
        if (requiredEdd) {
            return 1;
        }
        return requiredEdd ? 1 : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MobileRisksEvaluateResponse(requiredEdd=");
        return StringAppender.appendToString(sb, this.requiredEdd, ')');
    }
}
