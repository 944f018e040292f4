/*
 * Moshi adapter converting between a JSON object and MobileDocumentResponse, using one typed
 * adapter per kind of value, all taken from the Moshi instance in the constructor. fromJson reads
 * keys in any order into local holders, skipping unknown keys. It then checks the required fields
 * in a fixed order before building the object. id, file_type, both titles, japanese_file_url and
 * need_consent must be present and non-null, while english_file_url and created_at may be absent
 * or null. toJson writes all eight keys in the options order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import io.IntWriter;

import app.transport.MessageSender;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileDocumentResponseJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Double> doubleAdapter;

    public MobileDocumentResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // A key's index in this list is its case number in fromJson's switch, from 0 for id
        // through 7 for created_at.
        this.options = JsonReader.Options.of("id", "file_type", "japanese_title", "english_title", "japanese_file_url", "english_file_url", "need_consent", "created_at");

        this.intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "id");
        // stringAdapter and nullableStringAdapter are both requested for String.class with the
        // same empty annotation set; they differ only in how fromJson treats a null result: an
        // error for the first, kept as is for the second.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "fileType");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "englishFileUrl");
        // needConsent uses the primitive type Boolean.TYPE and createdAt the boxed Double.class,
        // matching a model that stores one as a primitive and the other as a nullable Double.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "needConsent");
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "createdAt");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every holder starts as null, even for primitive id and needConsent, so after the loop
        // null means the key never appeared.
        Integer id = null;
        String fileType = null;
        String japaneseTitle = null;
        String englishTitle = null;
        String japaneseFileUrl = null;
        String englishFileUrl = null;
        Boolean needConsent = null;
        Double createdAt = null;
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    id = this.intAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    continue;
                case 1:
                    // fileType, both titles and japaneseFileUrl share stringAdapter, and each
                    // throws unexpectedNull at the key where the JSON null was met, before the
                    // rest of the object is read.
                    fileType = this.stringAdapter.fromJson(reader);
                    if (fileType == null) {
                        throw Util.unexpectedNull("fileType", "file_type", reader);
                    }
                    continue;
                case 2:
                    japaneseTitle = this.stringAdapter.fromJson(reader);
                    if (japaneseTitle == null) {
                        throw Util.unexpectedNull("japaneseTitle", "japanese_title", reader);
                    }
                    continue;
                case 3:
                    englishTitle = this.stringAdapter.fromJson(reader);
                    if (englishTitle == null) {
                        throw Util.unexpectedNull("englishTitle", "english_title", reader);
                    }
                    continue;
                case 4:
                    japaneseFileUrl = this.stringAdapter.fromJson(reader);
                    if (japaneseFileUrl == null) {
                        throw Util.unexpectedNull("japaneseFileUrl", "japanese_file_url", reader);
                    }
                    continue;
                case 5:
                    // Optional fields take whatever the adapter returns, null included, with no
                    // check.
                    englishFileUrl = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 6:
                    needConsent = this.booleanAdapter.fromJson(reader);
                    if (needConsent == null) {
                        throw Util.unexpectedNull("needConsent", "need_consent", reader);
                    }
                    continue;
                case 7:
                    createdAt = this.doubleAdapter.fromJson(reader);
                    continue;
            }
        }
        reader.endObject();
        // Checks run in field order, so a body missing both file_type and need_consent fails on
        // fileType first; needConsent is tested last, and the object is built only when it is
        // present.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (fileType == null) {
            throw Util.missingProperty("fileType", "file_type", reader);
        } else if (japaneseTitle == null) {
            throw Util.missingProperty("japaneseTitle", "japanese_title", reader);
        } else if (englishTitle == null) {
            throw Util.missingProperty("englishTitle", "english_title", reader);
        } else if (japaneseFileUrl == null) {
            throw Util.missingProperty("japaneseFileUrl", "japanese_file_url", reader);
        } else if (needConsent != null) {
            return new MobileDocumentResponse(id, fileType, japaneseTitle, englishTitle, japaneseFileUrl, englishFileUrl, needConsent, createdAt);
        } else {
            throw Util.missingProperty("needConsent", "need_consent", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        MobileDocumentResponse mobileDocumentResponse = (MobileDocumentResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(mobileDocumentResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // The id goes through IntWriter.write, which is handed the next key, file_type, so no
        // writer.name call for file_type appears before the fileType value below.
        IntWriter.write(mobileDocumentResponse.id, this.intAdapter, writer, "file_type");
        this.stringAdapter.toJson(writer, mobileDocumentResponse.fileType);
        writer.name("japanese_title");
        this.stringAdapter.toJson(writer, mobileDocumentResponse.japaneseTitle);
        writer.name("english_title");
        this.stringAdapter.toJson(writer, mobileDocumentResponse.englishTitle);
        writer.name("japanese_file_url");
        this.stringAdapter.toJson(writer, mobileDocumentResponse.japaneseFileUrl);
        writer.name("english_file_url");
        this.nullableStringAdapter.toJson(writer, mobileDocumentResponse.englishFileUrl);
        writer.name("need_consent");
        // needConsent likewise goes through MessageSender.sendMessage with the next key,
        // created_at, passed along, and the createdAt value follows directly.
        MessageSender.sendMessage(mobileDocumentResponse.needConsent, this.booleanAdapter, writer, "created_at");
        this.doubleAdapter.toJson(writer, mobileDocumentResponse.createdAt);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileDocumentResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileDocumentResponse)";
    }
}
