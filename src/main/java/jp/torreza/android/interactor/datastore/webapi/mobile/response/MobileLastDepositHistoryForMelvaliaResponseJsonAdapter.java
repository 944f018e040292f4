/*
 * Converts between a seven-key JSON object and MobileLastDepositHistoryForMelvaliaResponse using
 * Moshi. The constructor fetches three delegate adapters once: Boolean for apply_enabled, the
 * transaction type for melvalia_transaction, and one String adapter reused for the five text keys.
 * fromJson walks the object key by key into locals and builds the immutable response at the end.
 * toJson writes every field back under the same key names that fromJson accepts.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the Melvalia deposit history. All seven keys are optional, and an absent key or a
 * JSON null gives a null field.
 */
public final class MobileLastDepositHistoryForMelvaliaResponseJsonAdapter extends JsonAdapter<MobileLastDepositHistoryForMelvaliaResponse> {
    /**
     * This order fixes the selectName indexes 0 to 6, which the switch cases in fromJson match.
     * Adding or moving a name means renumbering those cases.
     */
    public final JsonReader.Options options = JsonReader.Options.of(
            "apply_enabled", "melvalia_transaction", "phone", "email", "home_address", "postal_code1", "postal_code2"
    );

    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<MobileMelvaliaTransactionResponse> melvaliaTransactionAdapter;
    public final JsonAdapter<String> stringAdapter;

    public MobileLastDepositHistoryForMelvaliaResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        Class<Boolean> cls = Boolean.class;
        EmptySet annotations = EmptySet.INSTANCE;
        this.booleanAdapter = moshi.adapter(cls, annotations, "applyEnabled");

        this.melvaliaTransactionAdapter = moshi.adapter(MobileMelvaliaTransactionResponse.class, annotations, "melvaliaTransaction");
        // Although it is requested under the name phone, this one String adapter reads and writes
        // all five string keys.
        this.stringAdapter = moshi.adapter(String.class, annotations, "phone");
    }

    @Override
    public MobileLastDepositHistoryForMelvaliaResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // All locals start null and keep that value when their key is missing. A repeated key is
        // overwritten by its last occurrence.
        Boolean applyEnabled = null;
        MobileMelvaliaTransactionResponse melvaliaTransaction = null;
        String phone = null;
        String email = null;
        String address = null;
        String firstPostalCode = null;
        String lastPostalCode = null;

        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
                // A name outside options is skipped together with its entire value, so unknown
                // keys leave the reader positioned at the next name.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    applyEnabled = this.booleanAdapter.fromJson(reader);
                    break;
                case 1:
                    melvaliaTransaction = this.melvaliaTransactionAdapter.fromJson(reader);
                    break;
                case 2:
                    phone = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    email = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    address = this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    firstPostalCode = this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    lastPostalCode = this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();

        // The arguments are passed positionally and must follow the constructor order, so address
        // fills the fifth slot, homeAddress. For example, {"email":"a","extra":1} gives email "a",
        // with extra skipped and the other six fields null.
        return new MobileLastDepositHistoryForMelvaliaResponse(
                applyEnabled,
                melvaliaTransaction,
                phone,
                email,
                address,
                firstPostalCode,
                lastPostalCode
        );
    }

    @Override
    public void toJson(JsonWriter writer, MobileLastDepositHistoryForMelvaliaResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value_ throws at once with this message. Nullable values need the nullSafe()
        // wrapper.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();

        // All seven names are written in options order, whatever the field values.
        writer.name("apply_enabled");
        this.booleanAdapter.toJson(writer, value_.applyEnabled);
        writer.name("melvalia_transaction");
        this.melvaliaTransactionAdapter.toJson(writer, value_.melvaliaTransaction);
        writer.name("phone");
        this.stringAdapter.toJson(writer, value_.phone);
        writer.name("email");
        this.stringAdapter.toJson(writer, value_.email);
        writer.name("home_address");
        this.stringAdapter.toJson(writer, value_.homeAddress);
        writer.name("postal_code1");
        this.stringAdapter.toJson(writer, value_.firstPostalCode);
        writer.name("postal_code2");
        this.stringAdapter.toJson(writer, value_.lastPostalCode);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MobileLastDepositHistoryForMelvaliaResponse)";
    }
}
