/*
 * Converts between the JSON object for a pending lending record and MobileLendingPendingResponse
 * for Moshi. fromJson walks the keys in any order and routes each through the options table to a
 * typed read. It keeps the values in nullable locals and, once the object ends, requires all eight
 * before calling the constructor. toJson writes the same eight keys in table order through the
 * same shared value adapters. This table lacks apply_id and deadline, so its indices for
 * pending_amount, rate, auto_lending and duration differ from the match adapter's.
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
 * Extends the raw JsonAdapter type, so values arrive and leave as Object and are cast to the
 * response type.
 */
public final class MobileLendingPendingResponseJsonAdapter extends JsonAdapter {
    /**
     * Positions 0 to 7 here are the switch cases in fromJson. pending_amount is 4 and duration is
     * 7, so cases cannot be copied unchanged from the ten-key match adapter.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "created_at", "currency", "amount", "pending_amount", "rate", "auto_lending", "duration");

    /**
     * Shared by id, created_at and duration.
     */
    public final JsonAdapter<Long> longAdapter;

    /**
     * Shared by currency, amount, pending_amount and rate.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Used only for auto_lending.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Resolves the value adapters once, so every later parse reuses them.
     */
    public MobileLendingPendingResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter<Long> longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.longAdapter = longAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "currency");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "autoLending");
        this.booleanAdapter = booleanAdapter;
    }

    /**
     * Reads one JSON object. A repeated key keeps its last value, and unknown keys are skipped. A
     * value read as null throws unexpectedNull at once, while an absent key throws missingProperty
     * only after the object closes. Example: an object with every key except duration passes the
     * other checks and fails on duration.
     */
    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The reader must be at the start of an object; otherwise beginObject throws.
        reader.beginObject();
        // null means not seen yet, which a primitive could not express.
        Long id = null;
        Long createdAt = null;
        String currency = null;
        String amount = null;
        String pendingAmount = null;
        Boolean autoLending = null;
        String rate = null;
        Long duration = null;
        while (true) {
            // values read so far; each case keeps the ones it does not read
            Long currentDuration = duration;
            String currentRate = rate;
            Boolean currentAutoLending = autoLending;
            String currentPendingAmount = pendingAmount;
            String currentAmount = amount;
            String currentCurrency = currency;
            Long currentCreatedAt = createdAt;
            Long currentId = id;
            // No keys remain: close the object, then validate.
            if (!reader.hasNext()) {
                // Closing first leaves the reader just after this object for the caller's next
                // read.
                reader.endObject();
                // Checks run in the constructor's parameter order, so with both rate and id absent
                // the error names id.
                if (currentId == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                long idValue = currentId.longValue();
                if (currentCreatedAt == null) {
                    throw Util.missingProperty("createdAt", "created_at", reader);
                }
                long createdAtValue = currentCreatedAt.longValue();
                if (currentCurrency == null) {
                    throw Util.missingProperty("currency", "currency", reader);
                }
                if (currentAmount == null) {
                    throw Util.missingProperty("amount", "amount", reader);
                }
                if (currentPendingAmount == null) {
                    throw Util.missingProperty("pendingAmount", "pending_amount", reader);
                }
                if (currentRate == null) {
                    throw Util.missingProperty("rate", "rate", reader);
                }
                if (currentAutoLending == null) {
                    throw Util.missingProperty("autoLending", "auto_lending", reader);
                }
                boolean autoLendingValue = currentAutoLending.booleanValue();
                if (currentDuration != null) {
                    // Reached only when all eight values are present. The two stamps and the flag
                    // were unboxed after their own checks.
                    return new MobileLendingPendingResponse(idValue, createdAtValue, currentCurrency, currentAmount, currentPendingAmount, currentRate, autoLendingValue, currentDuration.longValue());
                }
                throw Util.missingProperty("duration", "duration", reader);
            }
            // The index picks which local gets the value. Each case restores the other locals from
            // the snapshots so earlier reads survive.
            switch (reader.selectName(this.options)) {
                // Unknown key: the name and its whole value, nested content included, are consumed
                // before the next pass.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    createdAt = currentCreatedAt;
                    duration = currentDuration;
                    rate = currentRate;
                    autoLending = currentAutoLending;
                    pendingAmount = currentPendingAmount;
                    amount = currentAmount;
                    currency = currentCurrency;
                    id = currentId;
                    break;
                // Cases 0 to 7 read one value. When it is non-null they restore the other seven
                // locals; a null goes to the else branch and throws, with no reassignments.
                case 0:
                    id = this.longAdapter.fromJson(reader);
                    if (id != null) {
                        createdAt = currentCreatedAt;
                        duration = currentDuration;
                        rate = currentRate;
                        autoLending = currentAutoLending;
                        pendingAmount = currentPendingAmount;
                        amount = currentAmount;
                        currency = currentCurrency;
                    } else {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    createdAt = this.longAdapter.fromJson(reader);
                    if (createdAt != null) {
                        id = currentId;
                        duration = currentDuration;
                        rate = currentRate;
                        autoLending = currentAutoLending;
                        pendingAmount = currentPendingAmount;
                        amount = currentAmount;
                        currency = currentCurrency;
                    } else {
                        throw Util.unexpectedNull("createdAt", "created_at", reader);
                    }
                    break;
                case 2:
                    currency = this.stringAdapter.fromJson(reader);
                    if (currency != null) {
                        createdAt = currentCreatedAt;
                        id = currentId;
                        duration = currentDuration;
                        rate = currentRate;
                        autoLending = currentAutoLending;
                        pendingAmount = currentPendingAmount;
                        amount = currentAmount;
                    } else {
                        throw Util.unexpectedNull("currency", "currency", reader);
                    }
                    break;
                case 3:
                    amount = this.stringAdapter.fromJson(reader);
                    if (amount != null) {
                        createdAt = currentCreatedAt;
                        id = currentId;
                        duration = currentDuration;
                        rate = currentRate;
                        autoLending = currentAutoLending;
                        pendingAmount = currentPendingAmount;
                        currency = currentCurrency;
                    } else {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                    break;
                case 4:
                    pendingAmount = this.stringAdapter.fromJson(reader);
                    if (pendingAmount != null) {
                        createdAt = currentCreatedAt;
                        id = currentId;
                        duration = currentDuration;
                        rate = currentRate;
                        autoLending = currentAutoLending;
                        amount = currentAmount;
                        currency = currentCurrency;
                    } else {
                        throw Util.unexpectedNull("pendingAmount", "pending_amount", reader);
                    }
                    break;
                case 5:
                    rate = this.stringAdapter.fromJson(reader);
                    if (rate != null) {
                        createdAt = currentCreatedAt;
                        id = currentId;
                        duration = currentDuration;
                        autoLending = currentAutoLending;
                        pendingAmount = currentPendingAmount;
                        amount = currentAmount;
                        currency = currentCurrency;
                    } else {
                        throw Util.unexpectedNull("rate", "rate", reader);
                    }
                    break;
                case 6:
                    autoLending = this.booleanAdapter.fromJson(reader);
                    if (autoLending != null) {
                        createdAt = currentCreatedAt;
                        id = currentId;
                        duration = currentDuration;
                        rate = currentRate;
                        pendingAmount = currentPendingAmount;
                        amount = currentAmount;
                        currency = currentCurrency;
                    } else {
                        throw Util.unexpectedNull("autoLending", "auto_lending", reader);
                    }
                    break;
                case 7:
                    duration = this.longAdapter.fromJson(reader);
                    if (duration != null) {
                        createdAt = currentCreatedAt;
                        id = currentId;
                        rate = currentRate;
                        autoLending = currentAutoLending;
                        pendingAmount = currentPendingAmount;
                        amount = currentAmount;
                        currency = currentCurrency;
                    } else {
                        throw Util.unexpectedNull("duration", "duration", reader);
                    }
                    break;
                // Keeps every value unchanged and reads nothing.
                default:
                    createdAt = currentCreatedAt;
                    id = currentId;
                    duration = currentDuration;
                    rate = currentRate;
                    autoLending = currentAutoLending;
                    pendingAmount = currentPendingAmount;
                    amount = currentAmount;
                    currency = currentCurrency;
                    break;
            }
        }
    }

    /**
     * Writes all eight keys in options-table order, boxing primitives for the shared adapters. A
     * null value throws before any output, so callers that allow null need the nullSafe() wrapper.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // Casting null succeeds in Java, so a null reaches the explicit check below. An object of
        // another type throws ClassCastException here instead.
        MobileLendingPendingResponse response = (MobileLendingPendingResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (response == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Names written here are the same ones fromJson recognises, so this adapter can read its
        // own output.
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, Long.valueOf(response.id));
        writer.name("created_at");
        this.longAdapter.toJson(writer, Long.valueOf(response.createdAt));
        writer.name("currency");
        this.stringAdapter.toJson(writer, response.currency);
        writer.name("amount");
        this.stringAdapter.toJson(writer, response.amount);
        writer.name("pending_amount");
        this.stringAdapter.toJson(writer, response.pendingAmount);
        writer.name("rate");
        this.stringAdapter.toJson(writer, response.rate);
        writer.name("auto_lending");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(response.autoLending));
        writer.name("duration");
        this.longAdapter.toJson(writer, Long.valueOf(response.duration));
        writer.endObject();
    }

    /**
     * Describes the adapter itself rather than any response; the text is fixed.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(55);
        sb.append("GeneratedJsonAdapter(MobileLendingPendingResponse)");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }
}
