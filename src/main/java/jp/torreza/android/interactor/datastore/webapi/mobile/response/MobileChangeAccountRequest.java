/*
 * Immutable request body that carries one long id, sent under the JSON key "id". Equality and
 * hashing depend only on that id.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MobileChangeAccountRequest {

    public final long id;

    public MobileChangeAccountRequest(@Json(name = "id") long id) {
        this.id = id;
    }

    public final MobileChangeAccountRequest copy(@Json(name = "id") long id) {
        return new MobileChangeAccountRequest(id);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileChangeAccountRequest)) {
            return false;
        }
        return this.id == ((MobileChangeAccountRequest) obj).id;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low 32 bits with XOR, so id 1 hashes to 1
        // and id 2^32 also hashes to 1.
        return Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MobileChangeAccountRequest(id=");
        sb.append(this.id);
        sb.append(')');
        return sb.toString();
    }
}
