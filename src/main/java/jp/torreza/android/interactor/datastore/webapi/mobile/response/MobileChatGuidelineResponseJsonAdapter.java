/*
 * Converts between JSON objects and MobileChatGuidelineResponse with Moshi. The constructor
 * resolves one key table and five delegate adapters once. fromJson walks the object's keys,
 * matches each against the table and stores the decoded value in a nullable local. Only after
 * endObject does it check that every required key was seen, and then it calls the constructor.
 * toJson writes the ten keys in a fixed order, using helper calls that write a value together with
 * the following key. Unknown keys are skipped, and a JSON null for a required field fails at once
 * rather than at the end.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import app.transport.MessageSender;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import io.IntWriter;
import io.LongWriter;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileChatGuidelineResponseJsonAdapter extends JsonAdapter {
    /**
     * The position of each key in this table is the index selectName returns, so the case numbers
     * in fromJson depend on this order: inserting a key shifts every later case.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * longAdapter handles the primitive long used for createdAt, where null is rejected;
     * nullableLongAdapter handles boxed Long for validatedAt and invalidatedAt and may yield null.
     */
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<Long> nullableLongAdapter;
    
    public MobileChatGuidelineResponseJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of(new String[] { "id", "file_type", "japanese_title", "english_title", "japanese_file_url", "english_file_url", "need_consent", "created_at", "validated_at", "invalidated_at" });
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        // This single String adapter serves all five string fields, although it is looked up under
        // the name fileType.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "fileType");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "needConsent");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "createdAt");
        this.nullableLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "validatedAt");
    }
    
    @Override
    public Object fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local starts as null to mean "not yet seen", which is how the checks after the loop
        // tell absent keys from present ones.
        Integer id = null;
        String fileType = null;
        String japaneseTitle = null;
        String englishTitle = null;
        String japaneseFileUrl = null;
        String englishFileUrl = null;
        Boolean needConsent = null;
        Long createdAt = null;
        Long validatedAt = null;
        Long invalidatedAt = null;
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 when the name matches none
            // of them.
            switch (reader.selectName(this.options)) {
                default: {
                    continue;
                }
                // For an unknown key, both the name and the value must be skipped to leave the
                // reader on the next key; for example, in {"id":1,"extra":[1,2]} the whole array
                // is skipped.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    id = this.intAdapter.fromJson(reader);
                    // A JSON null for a required field throws here, in the middle of the object,
                    // while an absent key is caught later by missingProperty; a duplicate key
                    // simply overwrites the earlier value.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    continue;
                }
                case 1: {
                    fileType = this.stringAdapter.fromJson(reader);
                    if (fileType == null) {
                        throw Util.unexpectedNull("fileType", "file_type", reader);
                    }
                    continue;
                }
                case 2: {
                    japaneseTitle = this.stringAdapter.fromJson(reader);
                    if (japaneseTitle == null) {
                        throw Util.unexpectedNull("japaneseTitle", "japanese_title", reader);
                    }
                    continue;
                }
                case 3: {
                    englishTitle = this.stringAdapter.fromJson(reader);
                    if (englishTitle == null) {
                        throw Util.unexpectedNull("englishTitle", "english_title", reader);
                    }
                    continue;
                }
                case 4: {
                    japaneseFileUrl = this.stringAdapter.fromJson(reader);
                    if (japaneseFileUrl == null) {
                        throw Util.unexpectedNull("japaneseFileUrl", "japanese_file_url", reader);
                    }
                    continue;
                }
                case 5: {
                    englishFileUrl = this.stringAdapter.fromJson(reader);
                    if (englishFileUrl == null) {
                        throw Util.unexpectedNull("englishFileUrl", "english_file_url", reader);
                    }
                    continue;
                }
                case 6: {
                    needConsent = this.booleanAdapter.fromJson(reader);
                    if (needConsent == null) {
                        throw Util.unexpectedNull("needConsent", "need_consent", reader);
                    }
                    continue;
                }
                case 7: {
                    createdAt = this.longAdapter.fromJson(reader);
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader);
                    }
                    continue;
                }
                case 8: {
                    // There is no null check here, so a JSON null and an absent key both leave
                    // validatedAt null, and the two cannot be told apart afterwards.
                    validatedAt = this.nullableLongAdapter.fromJson(reader);
                    continue;
                }
                case 9: {
                    invalidatedAt = this.nullableLongAdapter.fromJson(reader);
                    continue;
                }
            }
        }
        // endObject must run before the presence checks so that the whole object has been
        // consumed. The checks then run in field order, so a body lacking both file_type and
        // created_at reports file_type.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // Unboxing happens only after the null check above, which would otherwise surface as a
        // NullPointerException; needConsent and createdAt follow the same pattern.
        final int intValue = id;
        if (fileType == null) {
            throw Util.missingProperty("fileType", "file_type", reader);
        }
        if (japaneseTitle == null) {
            throw Util.missingProperty("japaneseTitle", "japanese_title", reader);
        }
        if (englishTitle == null) {
            throw Util.missingProperty("englishTitle", "english_title", reader);
        }
        if (japaneseFileUrl == null) {
            throw Util.missingProperty("japaneseFileUrl", "japanese_file_url", reader);
        }
        if (englishFileUrl == null) {
            throw Util.missingProperty("englishFileUrl", "english_file_url", reader);
        }
        if (needConsent == null) {
            throw Util.missingProperty("needConsent", "need_consent", reader);
        }
        final boolean booleanValue = needConsent;
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader);
        }
        final long longValue = createdAt;
        // validatedAt and invalidatedAt pass through as they are, possibly null.
        return new MobileChatGuidelineResponse(intValue, fileType, japaneseTitle, englishTitle, japaneseFileUrl, englishFileUrl, booleanValue, longValue, validatedAt, invalidatedAt);
    }
    
    @Override
    public void toJson(final JsonWriter writer, final Object o) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // This adapter does not accept a null value; the message points to nullSafe, which wraps
        // an adapter so that a null is written as JSON null instead.
        Objects.requireNonNull(o, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Because the class extends raw JsonAdapter and toJson takes Object, passing any other
        // type fails here with ClassCastException.
        final MobileChatGuidelineResponse mobileChatGuidelineResponse = (MobileChatGuidelineResponse)o;
        writer.beginObject();
        // Keys are written in the same order as options, but fromJson accepts them in any order,
        // so readers of the output need not rely on it.
        writer.name("id");
        // writes the value, then the name of the next field
        IntWriter.write(mobileChatGuidelineResponse.id, this.intAdapter, writer, "file_type");
        this.stringAdapter.toJson(writer, mobileChatGuidelineResponse.fileType);
        writer.name("japanese_title");
        this.stringAdapter.toJson(writer, mobileChatGuidelineResponse.japaneseTitle);
        writer.name("english_title");
        this.stringAdapter.toJson(writer, mobileChatGuidelineResponse.englishTitle);
        writer.name("japanese_file_url");
        this.stringAdapter.toJson(writer, mobileChatGuidelineResponse.japaneseFileUrl);
        writer.name("english_file_url");
        this.stringAdapter.toJson(writer, mobileChatGuidelineResponse.englishFileUrl);
        writer.name("need_consent");
        // writes the value, then the name of the next field
        MessageSender.sendMessage(mobileChatGuidelineResponse.needConsent, this.booleanAdapter, writer, "created_at");
        // The next line writes validatedAt without a writer.name call of its own, so the key
        // passed here is the only place validated_at is written.
        LongWriter.write(mobileChatGuidelineResponse.createdAt, this.longAdapter, writer, "validated_at");
        this.nullableLongAdapter.toJson(writer, mobileChatGuidelineResponse.validatedAt);
        writer.name("invalidated_at");
        this.nullableLongAdapter.toJson(writer, mobileChatGuidelineResponse.invalidatedAt);
        writer.endObject();
    }
    
    @Override
    public String toString() {
        // The capacity only sizes the initial buffer; the builder grows as needed, so the full
        // label is always returned.
        final StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(MobileChatGuidelineResponse)");
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }
}
