/*
 * Wraps one long id, serialized under the key id, as an immutable value whose equality and hashing
 * use that id alone.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MobileLendingCancelRequest {
    public final long id;

    public MobileLendingCancelRequest(@Json(name = "id") long id) {
        this.id = id;
    }

    public final MobileLendingCancelRequest copy(@Json(name = "id") long id) {
        return new MobileLendingCancelRequest(id);
    }

    @Override
    public boolean equals(Object other_) {
        if (this == other_) {
            return true;
        }

        if (!(other_ instanceof MobileLendingCancelRequest)) {
            return false;
        }

        MobileLendingCancelRequest other = (MobileLendingCancelRequest) other_;

        if (this.id != other.id) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones. For example, id 1 and id 4294967296 (2^32)
        // both hash to 1, yet equals still tells them apart.
        int result = (int) (this.id ^ (this.id >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "MobileLendingCancelRequest(id=" + this.id + ")";
    }
}
