/*
 * An immutable value holding one status string from the two-factor setting reply. With no @Json
 * annotation, the JSON key is the property name "status". Unlike the other types shown, its
 * constructor performs no null check.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileTwoFactorSettingResponse {

    public final String status;

    public MobileTwoFactorSettingResponse(String status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileTwoFactorSettingResponse)) {
            return false;
        }
        MobileTwoFactorSettingResponse other = (MobileTwoFactorSettingResponse) obj;
        // Intrinsics.areEqual compares the two statuses with equals and treats two null statuses
        // as equal.
        return Intrinsics.areEqual(this.status, other.status);
    }

    @Override
    public int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MobileTwoFactorSettingResponse(status=");
        // The returned text has the form MobileTwoFactorSettingResponse(status=...).
        return app.decimal.StringAppender.appendToString(sb, this.status, ')');
    }
}
