/*
 * Holds one boolean that is read from a JSON "flag" key, with an adapter generated through Moshi's
 * annotation. Equality, hashing and toString all depend on that field alone.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.StringAppender;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MobileForceUpdateResponse {

    public final boolean flag;

    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileForceUpdateResponse)) {
            return false;
        }
        if (this.flag != ((MobileForceUpdateResponse) obj).flag) {
            equal = false;
        }
        return equal;
    }

    /**
     * The result is 1 for true and 0 for false, so any two equal instances share a hash.
     */
    public int hashCode() {
        boolean flag = this.flag;
        if (flag) {
            return 1;
        }
        return flag ? 1 : 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MobileForceUpdateResponse(flag=");
        return StringAppender.appendAndClose(builder, this.flag, ')');
    }

    public MobileForceUpdateResponse(boolean flag) {
        this.flag = flag;
    }
}
