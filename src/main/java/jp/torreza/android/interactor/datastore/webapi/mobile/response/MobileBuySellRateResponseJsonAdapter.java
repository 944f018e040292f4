/*
 * Converts between a JSON object with four decimal properties and a MobileBuySellRateResponse, for
 * use by Moshi. One Decimal adapter reads and writes all four values. The Options table fixes the
 * indexes amount=0, fee=1, price=2, rate=3, and the branches in fromJson depend on that order.
 * Reading skips unknown names and rejects an explicit null at once. After the object closes, it
 * rejects any of the four properties that never appeared. Writing always emits the four properties
 * in the order amount, fee, price, rate.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import app.decimal.Decimal;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileBuySellRateResponseJsonAdapter extends JsonAdapter {

    /**
     * The position of each name is the index that selectName returns, so reordering these names
     * silently sends values to the wrong fields.
     */
    public final JsonReader.Options options;
    /**
     * This single adapter serves all four properties because each property has the same type and
     * carries no qualifier annotations.
     */
    public final JsonAdapter<Decimal> valueAdapter;

    public MobileBuySellRateResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("amount", "fee", "price", "rate");
        this.options = options;
        JsonAdapter<Decimal> adapter = moshi.adapter(Decimal.class, (Set) EmptySet.INSTANCE, "amount");
        this.valueAdapter = adapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Decimal amount = null;
        Decimal rate = null;
        Decimal price = null;
        Decimal fee = null;
        // If a name repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 means the name is not in the options. Skipping both the name and the value
            // consumes the whole pair, so the next hasNext call starts at the following property.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    fee = this.valueAdapter.fromJson(reader);
                    if (fee == null) {
                        throw Util.unexpectedNull("fee", "fee", reader);
                    }
                } else if (index == 2) {
                    price = this.valueAdapter.fromJson(reader);
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader);
                    }
                } else if (index == 3) {
                    rate = this.valueAdapter.fromJson(reader);
                    if (rate == null) {
                        throw Util.unexpectedNull("rate", "rate", reader);
                    }
                }
            } else {
                amount = this.valueAdapter.fromJson(reader);
                if (amount == null) {
                    throw Util.unexpectedNull("amount", "amount", reader);
                }
            }
        }
        reader.endObject();
        // Presence is checked in the fixed order amount, fee, price, rate, and only the first
        // absent property is reported; for example {"fee":1,"price":2,"rate":3} fails on amount.
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader);
        } else if (fee == null) {
            throw Util.missingProperty("fee", "fee", reader);
        } else if (price == null) {
            throw Util.missingProperty("price", "price", reader);
        } else if (rate != null) {
            // The constructor's argument order is amount, fee, price, rate, which differs from the
            // order the locals are declared in.
            return new MobileBuySellRateResponse(amount, fee, price, rate);
        } else {
            throw Util.missingProperty("rate", "rate", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        MobileBuySellRateResponse mobileBuySellRateResponse = (MobileBuySellRateResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is refused here; a caller that needs to write null must use the nullSafe
        // wrapper that the message names.
        Objects.requireNonNull(mobileBuySellRateResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("amount");
        this.valueAdapter.toJson(writer, mobileBuySellRateResponse.amount);
        writer.name("fee");
        this.valueAdapter.toJson(writer, mobileBuySellRateResponse.fee);
        writer.name("price");
        this.valueAdapter.toJson(writer, mobileBuySellRateResponse.price);
        writer.name("rate");
        this.valueAdapter.toJson(writer, mobileBuySellRateResponse.rate);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MobileBuySellRateResponse)";
    }
}
