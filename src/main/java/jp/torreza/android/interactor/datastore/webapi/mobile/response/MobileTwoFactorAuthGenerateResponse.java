/*
 * An immutable value holding the two strings returned when two-factor authentication is generated:
 * a uri and a secret key. The constructor and copy reject null for either string. Equality, hash
 * and the string form use both fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileTwoFactorAuthGenerateResponse {

    public final String uri;

    public final String secretKey;

    public MobileTwoFactorAuthGenerateResponse(String str, @Json(name = "secret_key") String str2) {
        Intrinsics.checkNotNullParameter(str, "uri");
        Intrinsics.checkNotNullParameter(str2, "secretKey");
        this.uri = str;
        this.secretKey = str2;
    }

    /**
     * Both strings must be passed again, because nothing is taken from this instance.
     */
    public final MobileTwoFactorAuthGenerateResponse copy(String str, @Json(name = "secret_key") String str2) {
        Intrinsics.checkNotNullParameter(str, "uri");
        Intrinsics.checkNotNullParameter(str2, "secretKey");
        return new MobileTwoFactorAuthGenerateResponse(str, str2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileTwoFactorAuthGenerateResponse)) {
            return false;
        }
        MobileTwoFactorAuthGenerateResponse other = (MobileTwoFactorAuthGenerateResponse) obj;
        return Intrinsics.areEqual(this.uri, other.uri) && Intrinsics.areEqual(this.secretKey, other.secretKey);
    }

    @Override
    public int hashCode() {
        // Example: a uri hash of 3 and a secretKey hash of 4 give 3*31+4 = 97.
        return this.secretKey.hashCode() + (this.uri.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MobileTwoFactorAuthGenerateResponse(uri=");
        sb.append(this.uri);
        sb.append(", secretKey=");
        // Both fields, including secretKey, appear in the returned text.
        return app.decimal.StringAppender.appendToString(sb, this.secretKey, ')');
    }
}
