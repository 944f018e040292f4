/*
 * Moshi adapter for MobileChatGuidelineAgreementResponse that reads and writes the single key
 * "chat_guideline" through the nested adapter for MobileChatGuidelineResponse. Unlike the
 * neighbouring adapters, it has no null or missing-property checks. An absent key, an explicit
 * null or an empty object all give a response whose guideline is null. toJson still refuses a null
 * outer object.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileChatGuidelineAgreementResponseJsonAdapter
        extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<MobileChatGuidelineResponse> chatGuidelineAdapter;

    public MobileChatGuidelineAgreementResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("chat_guideline");
        this.options = options;
        JsonAdapter<MobileChatGuidelineResponse> adapter = moshi
                .adapter(MobileChatGuidelineResponse.class, (Set) EmptySet.INSTANCE, "chatGuideLine");
        this.chatGuidelineAdapter = adapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        MobileChatGuidelineResponse chatGuideline = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // Whatever the nested adapter returns is kept, including null, and a repeated key
                // overwrites the earlier value.
                chatGuideline = this.chatGuidelineAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // A record is returned for every well-formed object, even one with no recognised keys.
        return new MobileChatGuidelineAgreementResponse(chatGuideline);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        MobileChatGuidelineAgreementResponse mobileChatGuidelineAgreementResponse = (MobileChatGuidelineAgreementResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(mobileChatGuidelineAgreementResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("chat_guideline");
        // The guideline value, which may be null, is handed to the nested adapter unchanged.
        this.chatGuidelineAdapter.toJson(writer, mobileChatGuidelineAgreementResponse.chatGuideline);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MobileChatGuidelineAgreementResponse)";
    }
}
