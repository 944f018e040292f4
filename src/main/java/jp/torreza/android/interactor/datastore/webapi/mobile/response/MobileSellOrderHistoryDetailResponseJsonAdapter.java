/*
 * Moshi adapter between a JSON sell order history object and MobileSellOrderHistoryDetailResponse.
 * The constructor sets up six key names and takes three adapters from the Moshi instance: one for
 * the double, one String adapter shared by the four required text fields, and one for the nullable
 * status. fromJson collects values into nullable locals while scanning keys, then checks the five
 * required ones in a fixed order before building the result. toJson writes all six keys in the
 * order of options, with the createdAt step delegated to DoubleWriter.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import io.DoubleWriter;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class MobileSellOrderHistoryDetailResponseJsonAdapter extends JsonAdapter {

    /**
     * Positions 0 to 5 match created_at, trading_currency, original_currency, price, amount and
     * status, and the switch in fromJson depends on this order.
     */
    public final JsonReader.Options options;

    /**
     * Requested with Double.TYPE, the primitive double type. Its results are boxed into a Double
     * local so that null can mean the key was not read.
     */
    public final JsonAdapter<Double> doubleAdapter;

    /**
     * Shared by trading_currency, original_currency, price and amount.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Separate String adapter for status, whose null results are kept rather than rejected.
     */
    public final JsonAdapter<String> statusAdapter;

    public MobileSellOrderHistoryDetailResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("created_at", "trading_currency", "original_currency", "price",
                "amount", "status");
        this.doubleAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "createdAt");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "tradingCurrency");
        this.statusAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "status");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        // A local that is still null after the loop means its key never appeared, because an
        // explicit JSON null for a required key throws inside the loop.
        Double createdAt = null;
        String tradingCurrency = null;
        String originalCurrency = null;
        String price = null;
        String amount = null;
        String status = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Both the name and the value of an unknown key are skipped, so extra fields in
                // the response are ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    createdAt = this.doubleAdapter.fromJson(reader);
                    // Rejects {"created_at": null} at once with unexpectedNull, naming both the
                    // Java field and the JSON key.
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader);
                    }
                    break;
                case 1:
                    tradingCurrency = this.stringAdapter.fromJson(reader);
                    if (tradingCurrency == null) {
                        throw Util.unexpectedNull("tradingCurrency", "trading_currency", reader);
                    }
                    break;
                case 2:
                    originalCurrency = this.stringAdapter.fromJson(reader);
                    if (originalCurrency == null) {
                        throw Util.unexpectedNull("originalCurrency", "original_currency",
                                reader);
                    }
                    break;
                case 3:
                    price = this.stringAdapter.fromJson(reader);
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader);
                    }
                    break;
                case 4:
                    amount = this.stringAdapter.fromJson(reader);
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                    break;
                case 5:
                    // No check here: status stays null whether the key is absent or set to null.
                    status = this.statusAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }

        reader.endObject();
        // Checks run in declaration order. For an object holding only price, the error therefore
        // reports created_at, the first missing key.
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader);
        }
        if (tradingCurrency == null) {
            throw Util.missingProperty("tradingCurrency", "trading_currency", reader);
        }
        if (originalCurrency == null) {
            throw Util.missingProperty("originalCurrency", "original_currency", reader);
        }
        if (price == null) {
            throw Util.missingProperty("price", "price", reader);
        }
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader);
        }
        // createdAt is unboxed into the constructor's double parameter, and the checks above
        // ensure it is not null at this point.
        return new MobileSellOrderHistoryDetailResponse(createdAt, tradingCurrency, originalCurrency, price,
                amount, status);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileSellOrderHistoryDetailResponse mobileSellOrderHistoryDetailResponse = (MobileSellOrderHistoryDetailResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(mobileSellOrderHistoryDetailResponse,
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("created_at");
        // Writes the created_at value, then the "trading_currency" name.
        DoubleWriter.write(mobileSellOrderHistoryDetailResponse.createdAt, this.doubleAdapter, writer,
                "trading_currency");
        // DoubleWriter has already written trading_currency, so only its value follows, with no
        // separate name call.
        this.stringAdapter.toJson(writer, mobileSellOrderHistoryDetailResponse.tradingCurrency);
        writer.name("original_currency");
        this.stringAdapter.toJson(writer, mobileSellOrderHistoryDetailResponse.originalCurrency);
        writer.name("price");
        this.stringAdapter.toJson(writer, mobileSellOrderHistoryDetailResponse.price);
        writer.name("amount");
        this.stringAdapter.toJson(writer, mobileSellOrderHistoryDetailResponse.amount);
        writer.name("status");
        // The status name is always written, and a null value is passed to statusAdapter as it is.
        this.statusAdapter.toJson(writer, mobileSellOrderHistoryDetailResponse.status);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileSellOrderHistoryDetailResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileSellOrderHistoryDetailResponse)";
    }
}
