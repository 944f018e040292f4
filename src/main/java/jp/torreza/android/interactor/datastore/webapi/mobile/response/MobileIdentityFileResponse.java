/*
 * Holds a document type and a url for one identity file, with the JSON key "document_type" mapped
 * onto documentType through @Json. Both fields may be null, and equals, hashCode and toString
 * handle that case.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.StringAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileIdentityFileResponse {

    public final String documentType;

    public final String url;

    /**
     * Builds a new instance from the arguments alone; none of this object's values are carried
     * over.
     */
    public final MobileIdentityFileResponse copy(@Json(name = "document_type") String documentType, String url) {
        return new MobileIdentityFileResponse(documentType, url);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileIdentityFileResponse)) {
            return false;
        }
        MobileIdentityFileResponse mobileIdentityFileResponse = (MobileIdentityFileResponse) obj;
        if (!Intrinsics.areEqual(this.documentType, mobileIdentityFileResponse.documentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, mobileIdentityFileResponse.url)) {
            return false;
        }
        return true;
    }

    /**
     * Null fields count as 0. For documentType "a" and url null, the result is 97 * 31 + 0 = 3007,
     * and for two nulls it is 0.
     */
    public int hashCode() {
        String documentType = this.documentType;
        int hashCode = (documentType == null ? 0 : documentType.hashCode()) * 31;
        String url = this.url;
        return hashCode + (url != null ? url.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MobileIdentityFileResponse(documentType=");
        builder.append((Object) this.documentType);
        builder.append(", url=");
        return StringAppender.appendAndClose(builder, this.url, ')');
    }

    public MobileIdentityFileResponse(@Json(name = "document_type") String documentType, String url) {
        this.documentType = documentType;
        this.url = url;
    }
}
