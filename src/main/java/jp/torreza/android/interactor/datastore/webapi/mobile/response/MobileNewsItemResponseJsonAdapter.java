/*
 * Converts between JSON news objects and MobileNewsItemResponse. Reading matches the six keys by
 * index and keeps each in a nullable holder, so an absent key can be told apart from one already
 * read. After the closing brace it checks presence in declaration order and then builds the item.
 * Writing emits the six keys in a fixed order, delegating the id and date writes to IntWriter and
 * LongWriter, and each of those helpers also emits the next key.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import io.IntWriter;
import io.LongWriter;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileNewsItemResponseJsonAdapter extends JsonAdapter {
    /**
     * The positions map to switch cases 0 to 5, so the switch and this list must stay in the same
     * order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "date", "title_ja", "title_en", "url_ja", "url_en");

    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Long> longAdapter;
    /**
     * One String adapter serves all four string fields, so any change to its lookup affects every
     * title and url.
     */
    public final JsonAdapter<String> stringAdapter;

    public MobileNewsItemResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "date");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "titleJa");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each holder is boxed and null until read, so id and date can be checked for absence like
        // the strings. A repeated key is simply overwritten by its later value.
        Integer id = null;
        Long date = null;
        String titleJa = null;
        String titleEn = null;
        String urlJa = null;
        String urlEn = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName does not consume an unmatched name, so the name and value are skipped
                // together to keep the reader positioned on the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = intAdapter.fromJson(reader);
                    // A literal null for a present key fails at once, whereas a missing key is
                    // caught only after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    date = longAdapter.fromJson(reader);
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader);
                    }
                    break;
                case 2:
                    titleJa = stringAdapter.fromJson(reader);
                    if (titleJa == null) {
                        throw Util.unexpectedNull("titleJa", "title_ja", reader);
                    }
                    break;
                case 3:
                    titleEn = stringAdapter.fromJson(reader);
                    if (titleEn == null) {
                        throw Util.unexpectedNull("titleEn", "title_en", reader);
                    }
                    break;
                case 4:
                    urlJa = stringAdapter.fromJson(reader);
                    if (urlJa == null) {
                        throw Util.unexpectedNull("urlJa", "url_ja", reader);
                    }
                    break;
                case 5:
                    urlEn = stringAdapter.fromJson(reader);
                    if (urlEn == null) {
                        throw Util.unexpectedNull("urlEn", "url_en", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // The checks run in field order, so an empty object {} is reported as missing id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // The value is unboxed only after its presence check has passed, so the call cannot meet a
        // null.
        int intValue = id.intValue();
        if (date == null) {
            throw Util.missingProperty("date", "date", reader);
        }
        long longValue = date.longValue();
        if (titleJa == null) {
            throw Util.missingProperty("titleJa", "title_ja", reader);
        }
        if (titleEn == null) {
            throw Util.missingProperty("titleEn", "title_en", reader);
        }
        if (urlJa == null) {
            throw Util.missingProperty("urlJa", "url_ja", reader);
        }
        if (urlEn == null) {
            throw Util.missingProperty("urlEn", "url_en", reader);
        }
        return new MobileNewsItemResponse(intValue, longValue, titleJa, titleEn, urlJa, urlEn);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileNewsItemResponse mobileNewsItemResponse = (MobileNewsItemResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A wrong value type fails at the cast above. A null value is stopped here before
        // beginObject, leaving the writer untouched.
        Objects.requireNonNull(mobileNewsItemResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // each helper writes the value, then the name of the following field
        IntWriter.write(mobileNewsItemResponse.id, this.intAdapter, writer, "date");
        LongWriter.write(mobileNewsItemResponse.date, this.longAdapter, writer, "title_ja");
        // No name call precedes this write because LongWriter has just emitted "title_ja", and
        // adding one would put two names in a row.
        this.stringAdapter.toJson(writer, mobileNewsItemResponse.titleJa);
        writer.name("title_en");
        this.stringAdapter.toJson(writer, mobileNewsItemResponse.titleEn);
        writer.name("url_ja");
        this.stringAdapter.toJson(writer, mobileNewsItemResponse.urlJa);
        writer.name("url_en");
        this.stringAdapter.toJson(writer, mobileNewsItemResponse.urlEn);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileNewsItemResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileNewsItemResponse)";
    }
}
