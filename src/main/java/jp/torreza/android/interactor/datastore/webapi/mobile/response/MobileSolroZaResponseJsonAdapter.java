/*
 * Converts between a JSON object and MobileSolroZaResponse for Moshi. One long adapter serves id,
 * created_at, duration and end_datetime, and one string adapter serves amount, amount_repaid,
 * currency and rate. fromJson reads keys in any order into nullable locals. After the object
 * closes, it checks them in a fixed order and passes them to the response constructor as id,
 * createdAt, amount, amountRepaid, currency, rate, duration, endDatetime. toJson writes the eight
 * keys in options-table order, which uses exactly the names fromJson reads.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes MobileSolroZaResponse with Moshi. All eight keys are required, and none
 * of them may be JSON null.
 */
public final class MobileSolroZaResponseJsonAdapter extends JsonAdapter {
    /**
     * Positions 0 to 7 here are the switch cases in fromJson. amount is 2 and end_datetime is 7,
     * an order unlike the lending adapters'.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "created_at", "amount", "amount_repaid", "currency", "rate", "duration", "end_datetime");

    /**
     * Shared by id, created_at, duration and end_datetime.
     */
    public final JsonAdapter<Long> longAdapter;

    /**
     * Shared by amount, amount_repaid, currency and rate.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Resolves both value adapters once, so each parse reuses them.
     */
    public MobileSolroZaResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter<Long> longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.longAdapter = longAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "amount");
        this.stringAdapter = stringAdapter;
    }

    /**
     * Reads one JSON object. A repeated key keeps its last value, so {"id":1,"id":2,...} yields id
     * 2. Unknown keys are skipped. A value read as null throws unexpectedNull at once, and an
     * absent key throws missingProperty after the object closes.
     */
    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The reader must be at the start of an object; otherwise beginObject throws.
        reader.beginObject();
        Long id = null;
        Long createdAt = null;
        // rate has no per-pass snapshot below. The loop reads and writes this local directly, and
        // since only case 5 assigns it, its value carries over every other pass.
        String rate = null;
        String amount = null;
        String amountRepaid = null;
        String currency = null;
        Long duration = null;
        Long endDatetime = null;
        // Each pass handles one name and value. The only normal exit is the return after all eight
        // keys are verified.
        while (true) {
            // values read so far; each case keeps the ones it does not read
            Long currentEndDatetime = endDatetime;
            Long currentDuration = duration;
            String currentCurrency = currency;
            String currentAmountRepaid = amountRepaid;
            String currentAmount = amount;
            Long currentCreatedAt = createdAt;
            Long currentId = id;
            // No keys remain: close the object first, leaving the reader just after it, then
            // validate.
            if (!reader.hasNext()) {
                reader.endObject();
                // Checks follow constructor order, so with both currency and id absent the error
                // names id.
                if (currentId == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                long idValue = currentId.longValue();
                if (currentCreatedAt == null) {
                    throw Util.missingProperty("createdAt", "created_at", reader);
                }
                long createdAtValue = currentCreatedAt.longValue();
                if (currentAmount == null) {
                    throw Util.missingProperty("amount", "amount", reader);
                }
                if (currentAmountRepaid == null) {
                    throw Util.missingProperty("amountRepaid", "amount_repaid", reader);
                }
                if (currentCurrency == null) {
                    throw Util.missingProperty("currency", "currency", reader);
                }
                if (rate == null) {
                    throw Util.missingProperty("rate", "rate", reader);
                }
                if (currentDuration == null) {
                    throw Util.missingProperty("duration", "duration", reader);
                }
                long durationValue = currentDuration.longValue();
                if (currentEndDatetime != null) {
                    // Reached only when all eight values are present. The longs are unboxed here
                    // or just after their own checks.
                    return new MobileSolroZaResponse(idValue, createdAtValue, currentAmount, currentAmountRepaid, currentCurrency, rate, durationValue, currentEndDatetime.longValue());
                }
                throw Util.missingProperty("endDatetime", "end_datetime", reader);
            }
            // The index picks which local receives the value. The other cases restore every
            // snapshot so earlier reads survive.
            switch (reader.selectName(this.options)) {
                // Unknown key: the name and its whole value, nested content included, are consumed
                // before the next pass.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    id = currentId;
                    createdAt = currentCreatedAt;
                    amount = currentAmount;
                    amountRepaid = currentAmountRepaid;
                    currency = currentCurrency;
                    duration = currentDuration;
                    endDatetime = currentEndDatetime;
                    break;
                // Cases 0 to 7 read one value with the adapter for its type, reject null, and
                // restore the other locals from the snapshots.
                case 0:
                    id = this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    createdAt = currentCreatedAt;
                    amount = currentAmount;
                    amountRepaid = currentAmountRepaid;
                    currency = currentCurrency;
                    duration = currentDuration;
                    endDatetime = currentEndDatetime;
                    break;
                case 1:
                    createdAt = this.longAdapter.fromJson(reader);
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader);
                    }
                    id = currentId;
                    amount = currentAmount;
                    amountRepaid = currentAmountRepaid;
                    currency = currentCurrency;
                    duration = currentDuration;
                    endDatetime = currentEndDatetime;
                    break;
                case 2:
                    amount = this.stringAdapter.fromJson(reader);
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                    id = currentId;
                    createdAt = currentCreatedAt;
                    amountRepaid = currentAmountRepaid;
                    currency = currentCurrency;
                    duration = currentDuration;
                    endDatetime = currentEndDatetime;
                    break;
                case 3:
                    amountRepaid = this.stringAdapter.fromJson(reader);
                    if (amountRepaid == null) {
                        throw Util.unexpectedNull("amountRepaid", "amount_repaid", reader);
                    }
                    id = currentId;
                    createdAt = currentCreatedAt;
                    amount = currentAmount;
                    currency = currentCurrency;
                    duration = currentDuration;
                    endDatetime = currentEndDatetime;
                    break;
                case 4:
                    currency = this.stringAdapter.fromJson(reader);
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader);
                    }
                    id = currentId;
                    createdAt = currentCreatedAt;
                    amount = currentAmount;
                    amountRepaid = currentAmountRepaid;
                    duration = currentDuration;
                    endDatetime = currentEndDatetime;
                    break;
                // Assigns rate directly and restores the seven snapshotted fields. rate itself
                // needs no restoring.
                case 5:
                    rate = this.stringAdapter.fromJson(reader);
                    if (rate == null) {
                        throw Util.unexpectedNull("rate", "rate", reader);
                    }
                    id = currentId;
                    createdAt = currentCreatedAt;
                    amount = currentAmount;
                    amountRepaid = currentAmountRepaid;
                    currency = currentCurrency;
                    duration = currentDuration;
                    endDatetime = currentEndDatetime;
                    break;
                case 6:
                    duration = this.longAdapter.fromJson(reader);
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader);
                    }
                    id = currentId;
                    createdAt = currentCreatedAt;
                    amount = currentAmount;
                    amountRepaid = currentAmountRepaid;
                    currency = currentCurrency;
                    endDatetime = currentEndDatetime;
                    break;
                case 7:
                    endDatetime = this.longAdapter.fromJson(reader);
                    if (endDatetime == null) {
                        throw Util.unexpectedNull("endDatetime", "end_datetime", reader);
                    }
                    id = currentId;
                    createdAt = currentCreatedAt;
                    amount = currentAmount;
                    amountRepaid = currentAmountRepaid;
                    currency = currentCurrency;
                    duration = currentDuration;
                    break;
                // Keeps every value unchanged and reads nothing.
                default:
                    id = currentId;
                    createdAt = currentCreatedAt;
                    amount = currentAmount;
                    amountRepaid = currentAmountRepaid;
                    currency = currentCurrency;
                    duration = currentDuration;
                    endDatetime = currentEndDatetime;
                    break;
            }
        }
    }

    /**
     * Writes all eight keys in options-table order, boxing the longs for the shared adapter. A
     * null value throws before any output, so callers that allow null need the nullSafe() wrapper.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // Casting null succeeds in Java, so a null reaches the explicit check below, while an
        // object of another type throws ClassCastException here.
        MobileSolroZaResponse response = (MobileSolroZaResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (response == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, Long.valueOf(response.id));
        writer.name("created_at");
        this.longAdapter.toJson(writer, Long.valueOf(response.createdAt));
        writer.name("amount");
        this.stringAdapter.toJson(writer, response.amount);
        writer.name("amount_repaid");
        this.stringAdapter.toJson(writer, response.amountRepaid);
        writer.name("currency");
        this.stringAdapter.toJson(writer, response.currency);
        writer.name("rate");
        this.stringAdapter.toJson(writer, response.rate);
        writer.name("duration");
        this.longAdapter.toJson(writer, Long.valueOf(response.duration));
        writer.name("end_datetime");
        this.longAdapter.toJson(writer, Long.valueOf(response.endDatetime));
        writer.endObject();
    }

    /**
     * Describes the adapter itself rather than any response; the text is fixed.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(51);
        sb.append("GeneratedJsonAdapter(MobileSolroZaResponse)");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }
}
