/*
 * Accepts the two keys in either order and skips unknown ones. It builds the response only after
 * the object closes and both values are present. Writing emits "type" then "detail". A null for
 * either key, whether explicit or from a missing key, ends in an exception. Every instance it
 * creates therefore has both fields set, which MobileSelroLinResponse.hashCode depends on.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads an object holding "type" and "detail" into MobileSelroLinResponse. The
 * nested detail goes through its own generated adapter.
 */
public final class MobileSelroLinResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<MobileSelroLinDetailResponse> detailAdapter;
    public final JsonAdapter<String> typeAdapter;

    public MobileSelroLinResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "type" and index 1 is "detail", matching the branches in fromJson.
        this.options = JsonReader.Options.of("type", "detail");
        Class<String> stringType = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.typeAdapter = moshi.adapter(stringType, emptySet, "type");
        this.detailAdapter = moshi.adapter(MobileSelroLinDetailResponse.class, emptySet, "detail");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String type = null;
        MobileSelroLinDetailResponse mobileSelroLinDetailResponse = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // The branches test -1 first, then non-zero (where only 1 can occur), and fall through
            // to 0 for "type". The order differs from the options list, but each index still
            // reaches exactly one branch.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    mobileSelroLinDetailResponse = this.detailAdapter.fromJson(reader);
                    if (mobileSelroLinDetailResponse == null) {
                        // An explicit null is rejected here; a missing "detail" key is caught only
                        // after the loop.
                        throw Util.unexpectedNull("detail", "detail", reader);
                    }
                }
            } else {
                type = this.typeAdapter.fromJson(reader);
                if (type == null) {
                    throw Util.unexpectedNull("type", "type", reader);
                }
            }
        }
        reader.endObject();
        // type is checked before detail, so an empty object reports "type" as missing.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (mobileSelroLinDetailResponse != null) {
            return new MobileSelroLinResponse(type, mobileSelroLinDetailResponse);
        } else {
            throw Util.missingProperty("detail", "detail", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileSelroLinResponse mobileSelroLinResponse = (MobileSelroLinResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response is refused with the nullSafe hint; otherwise both keys are always
        // written.
        Objects.requireNonNull(mobileSelroLinResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        this.typeAdapter.toJson(writer, mobileSelroLinResponse.type);
        writer.name("detail");
        this.detailAdapter.toJson(writer, mobileSelroLinResponse.detail);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileSelroLinResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(MobileSelroLinResponse)";
    }
}
