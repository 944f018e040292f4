/*
 * Converts between JSON objects and MobileSelroLinDetailResponse. fromJson collects up to eight
 * keys, in any order, into locals; unknown keys are skipped and a repeated key overwrites the
 * earlier value. It then checks the five required fields and calls the constructor. toJson writes
 * all eight keys in a fixed order, nulls included. Three delegate adapters are shared by type: one
 * for the required strings, one for fee, and one for both Integer bounds.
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

public final class MobileSelroLinDetailResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> feeAdapter;
    public final JsonAdapter<String> idAdapter;
    public final JsonAdapter<Integer> restrictStartAtAdapter;

    public MobileSelroLinDetailResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each name's index here is its case number in fromJson, so reordering this list would
        // route values into the wrong fields.
        this.options = JsonReader.Options.of("id", "amount", "created_at", "status", "detail_type", "fee", "restrict_start_at", "restrict_end_at");
        Class<String> stringType = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(stringType, emptySet, "id");
        // fee gets its own adapter although it is also a String. It is the only string field whose
        // null fromJson accepts.
        this.feeAdapter = moshi.adapter(String.class, emptySet, "fee");
        // Used for both restrict_start_at and restrict_end_at; neither rejects null.
        this.restrictStartAtAdapter = moshi.adapter(Integer.class, emptySet, "restrictStartAt");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String amount = null;
        String createdAt = null;
        String status = null;
        String detailType = null;
        String fee = null;
        Integer restrictStartAt = null;
        Integer restrictEndAt = null;
        while (reader.hasNext()) {
            // -1 means the key is not in options. Its name and value are both skipped so the
            // reader stays aligned on the next key.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.idAdapter.fromJson(reader);
                    if (id == null) {
                        // For each of the five required strings, an explicit JSON null throws
                        // immediately via unexpectedNull, which names both the Java property and
                        // the JSON key.
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    amount = this.idAdapter.fromJson(reader);
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                    break;
                case 2:
                    createdAt = this.idAdapter.fromJson(reader);
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader);
                    }
                    break;
                case 3:
                    status = this.idAdapter.fromJson(reader);
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                    break;
                case 4:
                    detailType = this.idAdapter.fromJson(reader);
                    if (detailType == null) {
                        throw Util.unexpectedNull("detailType", "detail_type", reader);
                    }
                    break;
                case 5:
                    // Optional values are stored as read, including null, with no check.
                    fee = this.feeAdapter.fromJson(reader);
                    break;
                case 6:
                    restrictStartAt = this.restrictStartAtAdapter.fromJson(reader);
                    break;
                case 7:
                    restrictEndAt = this.restrictStartAtAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        MobileSelroLinDetailResponse response;
        // Required fields are checked in the order id, amount, createdAt, status, detailType, and
        // only the first missing one is reported. For example, an object holding only "id" fails
        // on amount.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader);
        } else if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader);
        } else if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        } else if (detailType != null) {
            response = new MobileSelroLinDetailResponse(id, amount, createdAt, status, detailType, fee, restrictStartAt, restrictEndAt);
            return response;
        } else {
            throw Util.missingProperty("detailType", "detail_type", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileSelroLinDetailResponse response = (MobileSelroLinDetailResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected instead of being written as JSON null; the message points to
        // nullSafe for that case.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, response.id);
        writer.name("amount");
        this.idAdapter.toJson(writer, response.amount);
        writer.name("created_at");
        this.idAdapter.toJson(writer, response.createdAt);
        writer.name("status");
        this.idAdapter.toJson(writer, response.status);
        writer.name("detail_type");
        this.idAdapter.toJson(writer, response.detailType);
        writer.name("fee");
        this.feeAdapter.toJson(writer, response.fee);
        writer.name("restrict_start_at");
        // The key is named before the delegate runs, so it appears in the output even when the
        // value is null.
        this.restrictStartAtAdapter.toJson(writer, response.restrictStartAt);
        writer.name("restrict_end_at");
        this.restrictStartAtAdapter.toJson(writer, response.restrictEndAt);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileSelroLinDetailResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(MobileSelroLinDetailResponse)";
    }
}
