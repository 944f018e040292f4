/*
 * Moshi adapter for MobileJobResponse. All four keys are required: a JSON null fails inside the
 * read loop, and an absent key fails after it. One String adapter serves both job_type and name.
 * toJson writes the keys in table order. The industry_required and job_type keys are passed to
 * IntWriter.write and MessageSender.write along with the preceding value, so writer.name is called
 * directly only for id and name.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;

import app.transport.MessageSender;

import io.IntWriter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileJobResponseJsonAdapter extends JsonAdapter<MobileJobResponse> {
    /**
     * Indices 0 to 3 here are the case labels in fromJson, so reordering the keys means
     * renumbering the cases.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> idAdapter;
    public final JsonAdapter<Boolean> industryRequiredAdapter;
    /**
     * This one adapter is used for both job_type and name. The constructor passes "jobType" as its
     * field name.
     */
    public final JsonAdapter<String> stringAdapter;

    public MobileJobResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("id", "industry_required", "job_type", "name");
        idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        industryRequiredAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "industryRequired");
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "jobType");
    }

    @Override
    public MobileJobResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The id and flag are held boxed so null marks a key not yet read. Both are unboxed only
        // after their checks below.
        Integer id = null;
        Boolean industryRequired_ = null;
        String jobType_ = null;
        String name_ = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // An unknown key is skipped with its whole value, so extra fields from the
                    // server do not fail the parse.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = idAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    industryRequired_ = industryRequiredAdapter.fromJson(reader);
                    if (industryRequired_ == null) {
                        throw Util.unexpectedNull("industryRequired", "industry_required", reader);
                    }
                    break;
                case 2:
                    jobType_ = stringAdapter.fromJson(reader);
                    if (jobType_ == null) {
                        throw Util.unexpectedNull("jobType", "job_type", reader);
                    }
                    break;
                case 3:
                    // This reuses the job_type adapter, with its own null check naming the name
                    // key.
                    name_ = stringAdapter.fromJson(reader);
                    if (name_ == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                default:
                    break;
            }
        }

        // The checks run after endObject in the order id, industry_required, job_type, name. The
        // first missing one is the one reported.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }

        int id_ = id;
        if (industryRequired_ == null) {
            throw Util.missingProperty("industryRequired", "industry_required", reader);
        }

        // This unboxing is reached only when the Boolean is non-null, so it cannot throw.
        boolean industryRequired_1 = industryRequired_;

        if (jobType_ == null) {
            throw Util.missingProperty("jobType", "job_type", reader);
        }

        if (name_ == null) {
            throw Util.missingProperty("name", "name", reader);
        }

        return new MobileJobResponse(id_, industryRequired_1, jobType_, name_);
    }

    @Override
    public void toJson(JsonWriter writer, MobileJobResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            // "industry_required" is passed here as the key of the next property. The following
            // call likewise receives "job_type", so neither key gets its own writer.name call.
            IntWriter.write(value_.id, idAdapter, writer, "industry_required");
            MessageSender.write(value_.industryRequired, industryRequiredAdapter, writer, "job_type");
            stringAdapter.toJson(writer, value_.jobType);
            // name is the only key after id that is written with an explicit writer.name call.
            writer.name("name");
            stringAdapter.toJson(writer, value_.name);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Returns a fixed label naming the adapted type. The capacity only presizes the builder.
        StringBuilder stringBuilder = new StringBuilder(39);
        stringBuilder.append("GeneratedJsonAdapter(MobileJobResponse)");
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }
}
