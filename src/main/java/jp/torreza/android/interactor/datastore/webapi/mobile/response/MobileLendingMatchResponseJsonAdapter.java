/*
 * Converts between the JSON object for a lending match and MobileLendingMatchResponse for Moshi.
 * fromJson reads keys in any order. It matches each name against the options table and stores the
 * typed value in a nullable local. Once the object ends, it checks that all ten were seen and
 * calls the response constructor in its parameter order. toJson writes the same ten keys in table
 * order through the same three value adapters, so its output uses exactly the names fromJson
 * reads. The value adapters are resolved once in the constructor and reused on every call.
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
 * Extends the raw JsonAdapter type, so fromJson returns Object and toJson receives Object, which
 * it casts to the response type.
 */
public final class MobileLendingMatchResponseJsonAdapter extends JsonAdapter {
    /**
     * selectName returns a key's position in this list, and the switch cases 0 to 9 in fromJson
     * rely on this exact order. Inserting a key in the middle means renumbering every later case.
     * A key not in the list comes back as -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "created_at", "currency", "amount", "apply_id", "pending_amount", "rate", "deadline", "auto_lending", "duration");

    /**
     * Serves all five long fields: id, created_at, apply_id, deadline and duration.
     */
    public final JsonAdapter<Long> longAdapter;

    /**
     * Serves the four string fields: currency, amount, pending_amount and rate.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Used only for auto_lending.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Resolves the three value adapters once from the given Moshi instance, so parsing many
     * objects does not repeat the lookup.
     */
    public MobileLendingMatchResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter<Long> longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.longAdapter = longAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "currency");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "autoLending");
        this.booleanAdapter = booleanAdapter;
    }

    /**
     * Reads one JSON object. A repeated key keeps its last value because each read overwrites its
     * local, and unknown keys are skipped. A value read as null throws unexpectedNull at once. A
     * key that never appears fails only after the object is closed, with missingProperty. Example:
     * {"id":1,"created_at":2} reaches endObject and then throws for currency, the first absent key
     * in the check order.
     */
    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The reader must be at the start of an object; otherwise beginObject throws.
        reader.beginObject();
        // Boxed locals start as null to mean not seen yet. Primitives could not tell a missing key
        // from a zero.
        Long id = null;
        Long createdAt = null;
        String currency = null;
        String amount = null;
        Long applyId = null;
        String pendingAmount = null;
        String rate = null;
        Long deadline = null;
        Boolean autoLending = null;
        Long duration = null;
        // Each pass handles one name and value. The only exit other than an exception is the
        // return inside the hasNext check.
        while (true) {
            // values read so far; each case keeps the ones it does not read
            Long currentDuration = duration;
            Boolean currentAutoLending = autoLending;
            Long currentDeadline = deadline;
            String currentRate = rate;
            String currentPendingAmount = pendingAmount;
            Long currentApplyId = applyId;
            String currentAmount = amount;
            String currentCurrency = currency;
            Long currentCreatedAt = createdAt;
            Long currentId = id;
            // No more keys: the object is complete, so validation and construction happen here.
            if (!reader.hasNext()) {
                // Closing the object before returning leaves the reader just after it, ready for
                // whatever is read next.
                reader.endObject();
                // Checks follow the constructor's parameter order, not document order. With both
                // rate and id absent, the error names id.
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
                if (currentApplyId == null) {
                    throw Util.missingProperty("applyId", "apply_id", reader);
                }
                long applyIdValue = currentApplyId.longValue();
                if (currentPendingAmount == null) {
                    throw Util.missingProperty("pendingAmount", "pending_amount", reader);
                }
                if (currentRate == null) {
                    throw Util.missingProperty("rate", "rate", reader);
                }
                if (currentDeadline == null) {
                    throw Util.missingProperty("deadline", "deadline", reader);
                }
                long deadlineValue = currentDeadline.longValue();
                if (currentAutoLending == null) {
                    throw Util.missingProperty("autoLending", "auto_lending", reader);
                }
                boolean autoLendingValue = currentAutoLending.booleanValue();
                if (currentDuration != null) {
                    // Reached only when all ten values are non-null. Each long and the flag are
                    // unboxed just after its own null check.
                    return new MobileLendingMatchResponse(idValue, createdAtValue, currentCurrency, currentAmount, applyIdValue, currentPendingAmount, currentRate, deadlineValue, autoLendingValue, currentDuration.longValue());
                }
                throw Util.missingProperty("duration", "duration", reader);
            }
            // The returned index picks which local receives the value. The reassignments in each
            // case copy the snapshots back so that values read on earlier passes survive.
            switch (reader.selectName(this.options)) {
                // Unknown key. Both the name and its whole value, including any nested object or
                // array, are consumed so the next pass starts at the following key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    duration = currentDuration;
                    autoLending = currentAutoLending;
                    deadline = currentDeadline;
                    rate = currentRate;
                    pendingAmount = currentPendingAmount;
                    applyId = currentApplyId;
                    amount = currentAmount;
                    currency = currentCurrency;
                    createdAt = currentCreatedAt;
                    id = currentId;
                    break;
                // Cases 0 to 9 each read one value with the adapter for its type and reject null.
                // They then restore the other nine locals from the snapshots.
                case 0:
                    id = this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    duration = currentDuration;
                    autoLending = currentAutoLending;
                    deadline = currentDeadline;
                    rate = currentRate;
                    pendingAmount = currentPendingAmount;
                    applyId = currentApplyId;
                    amount = currentAmount;
                    currency = currentCurrency;
                    createdAt = currentCreatedAt;
                    break;
                case 1:
                    createdAt = this.longAdapter.fromJson(reader);
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader);
                    }
                    duration = currentDuration;
                    autoLending = currentAutoLending;
                    deadline = currentDeadline;
                    rate = currentRate;
                    pendingAmount = currentPendingAmount;
                    applyId = currentApplyId;
                    amount = currentAmount;
                    currency = currentCurrency;
                    id = currentId;
                    break;
                case 2:
                    currency = this.stringAdapter.fromJson(reader);
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader);
                    }
                    duration = currentDuration;
                    autoLending = currentAutoLending;
                    deadline = currentDeadline;
                    rate = currentRate;
                    pendingAmount = currentPendingAmount;
                    applyId = currentApplyId;
                    amount = currentAmount;
                    createdAt = currentCreatedAt;
                    id = currentId;
                    break;
                case 3:
                    amount = this.stringAdapter.fromJson(reader);
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                    duration = currentDuration;
                    autoLending = currentAutoLending;
                    deadline = currentDeadline;
                    rate = currentRate;
                    pendingAmount = currentPendingAmount;
                    applyId = currentApplyId;
                    currency = currentCurrency;
                    createdAt = currentCreatedAt;
                    id = currentId;
                    break;
                case 4:
                    applyId = this.longAdapter.fromJson(reader);
                    if (applyId == null) {
                        throw Util.unexpectedNull("applyId", "apply_id", reader);
                    }
                    duration = currentDuration;
                    autoLending = currentAutoLending;
                    deadline = currentDeadline;
                    rate = currentRate;
                    pendingAmount = currentPendingAmount;
                    amount = currentAmount;
                    currency = currentCurrency;
                    createdAt = currentCreatedAt;
                    id = currentId;
                    break;
                case 5:
                    pendingAmount = this.stringAdapter.fromJson(reader);
                    if (pendingAmount == null) {
                        throw Util.unexpectedNull("pendingAmount", "pending_amount", reader);
                    }
                    duration = currentDuration;
                    autoLending = currentAutoLending;
                    deadline = currentDeadline;
                    rate = currentRate;
                    applyId = currentApplyId;
                    amount = currentAmount;
                    currency = currentCurrency;
                    createdAt = currentCreatedAt;
                    id = currentId;
                    break;
                case 6:
                    rate = this.stringAdapter.fromJson(reader);
                    if (rate == null) {
                        throw Util.unexpectedNull("rate", "rate", reader);
                    }
                    duration = currentDuration;
                    autoLending = currentAutoLending;
                    deadline = currentDeadline;
                    pendingAmount = currentPendingAmount;
                    applyId = currentApplyId;
                    amount = currentAmount;
                    currency = currentCurrency;
                    createdAt = currentCreatedAt;
                    id = currentId;
                    break;
                case 7:
                    deadline = this.longAdapter.fromJson(reader);
                    if (deadline == null) {
                        throw Util.unexpectedNull("deadline", "deadline", reader);
                    }
                    duration = currentDuration;
                    autoLending = currentAutoLending;
                    rate = currentRate;
                    pendingAmount = currentPendingAmount;
                    applyId = currentApplyId;
                    amount = currentAmount;
                    currency = currentCurrency;
                    createdAt = currentCreatedAt;
                    id = currentId;
                    break;
                case 8:
                    autoLending = this.booleanAdapter.fromJson(reader);
                    if (autoLending == null) {
                        throw Util.unexpectedNull("autoLending", "auto_lending", reader);
                    }
                    duration = currentDuration;
                    deadline = currentDeadline;
                    rate = currentRate;
                    pendingAmount = currentPendingAmount;
                    applyId = currentApplyId;
                    amount = currentAmount;
                    currency = currentCurrency;
                    createdAt = currentCreatedAt;
                    id = currentId;
                    break;
                case 9:
                    duration = this.longAdapter.fromJson(reader);
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader);
                    }
                    autoLending = currentAutoLending;
                    deadline = currentDeadline;
                    rate = currentRate;
                    pendingAmount = currentPendingAmount;
                    applyId = currentApplyId;
                    amount = currentAmount;
                    currency = currentCurrency;
                    createdAt = currentCreatedAt;
                    id = currentId;
                    break;
                // Keeps every value unchanged and reads nothing.
                default:
                    duration = currentDuration;
                    autoLending = currentAutoLending;
                    deadline = currentDeadline;
                    rate = currentRate;
                    pendingAmount = currentPendingAmount;
                    applyId = currentApplyId;
                    amount = currentAmount;
                    currency = currentCurrency;
                    createdAt = currentCreatedAt;
                    id = currentId;
                    break;
            }
        }
    }

    /**
     * Writes all ten keys in options-table order, boxing each primitive for the shared adapters
     * and passing strings through stringAdapter as they are. A null value throws before anything
     * is written, so callers that allow null need the nullSafe() wrapper.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast comes before the null check. Casting null succeeds in Java, so null reaches the
        // explicit check, while an object of another type throws ClassCastException here.
        MobileLendingMatchResponse response = (MobileLendingMatchResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (response == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Key order here matches the options table, so each name written is one fromJson
        // recognises.
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, Long.valueOf(response.id));
        writer.name("created_at");
        this.longAdapter.toJson(writer, Long.valueOf(response.createdAt));
        writer.name("currency");
        this.stringAdapter.toJson(writer, response.currency);
        writer.name("amount");
        this.stringAdapter.toJson(writer, response.amount);
        writer.name("apply_id");
        this.longAdapter.toJson(writer, Long.valueOf(response.applyId));
        writer.name("pending_amount");
        this.stringAdapter.toJson(writer, response.pendingAmount);
        writer.name("rate");
        this.stringAdapter.toJson(writer, response.rate);
        writer.name("deadline");
        this.longAdapter.toJson(writer, Long.valueOf(response.deadline));
        writer.name("auto_lending");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(response.autoLending));
        writer.name("duration");
        this.longAdapter.toJson(writer, Long.valueOf(response.duration));
        writer.endObject();
    }

    /**
     * Describes the adapter itself, not any response. The name string is fixed, so the result
     * never varies.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(51);
        sb.append("GeneratedJsonAdapter(MobileLendingMatchResponse)");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }
}
