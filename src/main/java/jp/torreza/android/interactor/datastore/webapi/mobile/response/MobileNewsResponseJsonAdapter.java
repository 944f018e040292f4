/*
 * Converts between a JSON object holding a news array and MobileNewsResponse. The array is read
 * and written through a List adapter that Moshi builds for the item type, so each element is
 * handled by the adapter Moshi resolves for MobileNewsItemResponse. Unknown keys are skipped, and
 * an absent or null news key fails.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileNewsResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("news");

    public final JsonAdapter<List<MobileNewsItemResponse>> newsAdapter;

    public MobileNewsResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The parameterized type is required here, because a raw List.class would lose the element
        // type and the items would not be read as MobileNewsItemResponse.
        this.newsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MobileNewsItemResponse.class), EmptySet.INSTANCE, "news");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<MobileNewsItemResponse> newsList = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // An empty array gives an empty list and is accepted, and only a JSON null
                    // fails here.
                    newsList = newsAdapter.fromJson(reader);
                    if (newsList == null) {
                        throw Util.unexpectedNull("news", "news", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // This check runs after the closing brace, so an object with only unknown keys fails here
        // instead of yielding an empty response.
        if (newsList == null) {
            throw Util.missingProperty("news", "news", reader);
        }
        return new MobileNewsResponse(newsList);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileNewsResponse mobileNewsResponse = (MobileNewsResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value stops here before beginObject, so nothing is written.
        Objects.requireNonNull(mobileNewsResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("news");
        this.newsAdapter.toJson(writer, mobileNewsResponse.news);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileNewsResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileNewsResponse)";
    }
}
