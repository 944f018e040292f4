/*
 * Reads and writes MobileIdentityFileResponse as a JSON object with "document_type" and "url"
 * string keys using Moshi. One String adapter serves both fields. Unlike the other adapters here,
 * reading performs no null or presence checks, so either field can end up null. Writing emits both
 * keys in a fixed order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

public final class MobileIdentityFileResponseJsonAdapter extends JsonAdapter {
    /**
     * The table is built at field initialization. "document_type" maps to 0 and "url" maps to 1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("document_type", "url");
    public final JsonAdapter<String> stringAdapter;

    public MobileIdentityFileResponseJsonAdapter(Moshi moshi) {
        // This adapter is fetched once under the documentType label and is also used to read and
        // write url.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "documentType");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String documentType = null;
        String url = null;
        while (true) {
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    url = this.stringAdapter.fromJson(reader);
                } else {
                    documentType = this.stringAdapter.fromJson(reader);
                }
            }
            reader.endObject();
            // A missing key leaves its field null, so {} yields an instance with both fields null.
            return new MobileIdentityFileResponse(documentType, url);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileIdentityFileResponse response = (MobileIdentityFileResponse) value;
        if (response != null) {
            writer.beginObject();
            writer.name("document_type");
            this.stringAdapter.toJson(writer, response.documentType);
            writer.name("url");
            // A null url is passed straight to the shared String adapter, so how it is written
            // depends on that adapter.
            this.stringAdapter.toJson(writer, response.url);
            writer.endObject();
            return;
        }
        // Only a null response object is rejected here; null fields inside it are not.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(43);
        builder.append("GeneratedJsonAdapter(");
        builder.append("MobileIdentityFileResponse");
        builder.append(')');
        String result = builder.toString();
        return result;
    }
}
