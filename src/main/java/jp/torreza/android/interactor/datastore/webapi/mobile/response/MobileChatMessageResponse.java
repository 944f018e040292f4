/*
 * Holds one chat message decoded from JSON: an integer id plus content, name and created_at
 * strings, all required and non-null. Instances are immutable, copy builds a new one, and equals,
 * hashCode and toString cover all four fields. createdAt is kept as the raw string from the JSON,
 * with no date parsing here, and getCreatedAt returns it.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileChatMessageResponse {
    public final int id;
    public final String content;
    public final String name;
    public final String createdAt;

    public MobileChatMessageResponse(final int id, final String content, final String name, @Json(name = "created_at") final String createdAt) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = id;
        this.content = content;
        this.name = name;
        this.createdAt = createdAt;
    }

    public final MobileChatMessageResponse copy(final int id, final String content, final String name, @Json(name = "created_at") final String createdAt) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        return new MobileChatMessageResponse(id, content, name, createdAt);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MobileChatMessageResponse(id=").append(this.id).append(", content=").append(this.content).append(", name=").append(this.name).append(", createdAt=").append(this.createdAt).append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // For example, id 3 gives 93 plus content's hash, which is multiplied by 31 and has name's
        // hash added, then multiplied by 31 again with createdAt's hash added.
        return ((this.id * 31 + this.content.hashCode()) * 31 + this.name.hashCode()) * 31 + this.createdAt.hashCode();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MobileChatMessageResponse)) {
            return false;
        }
        final MobileChatMessageResponse mobileChatMessageResponse = (MobileChatMessageResponse)o;
        // The ids are compared first, so the string comparisons run only when the ids match.
        return this.id == mobileChatMessageResponse.id && Intrinsics.areEqual(this.content, mobileChatMessageResponse.content) && Intrinsics.areEqual(this.name, mobileChatMessageResponse.name) && Intrinsics.areEqual(this.createdAt, mobileChatMessageResponse.createdAt);
    }

    /**
     * Returns the same string held in the public field, with no formatting.
     */
    public final String getCreatedAt() {
        return createdAt;
    }
}
