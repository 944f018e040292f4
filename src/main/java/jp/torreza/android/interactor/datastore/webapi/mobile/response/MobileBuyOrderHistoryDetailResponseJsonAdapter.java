package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import io.DoubleWriter;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import nk.u_2;

import yk.h_2;

/**
 * Reads and writes MobileBuyOrderHistoryDetailResponse. Every field except status is required.
 */
public final class MobileBuyOrderHistoryDetailResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonReader.Options options;
    /**
     * This adapter is shared by tradingCurrency, originalCurrency, price and amount. Status has
     * its own adapter because it alone may be null.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> statusAdapter;

    public MobileBuyOrderHistoryDetailResponseJsonAdapter(Moshi moshi) {
        h_2.e(moshi, "moshi");
        this.options = JsonReader.Options.of("created_at", "trading_currency", "original_currency", "price", "amount", "status");
        this.doubleAdapter = moshi.d(Double.TYPE, u_2.a, "createdAt");
        this.stringAdapter = moshi.d(String.class, u_2.a, "tradingCurrency");
        this.statusAdapter = moshi.d(String.class, u_2.a, "status");
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(MobileBuyOrderHistoryDetailResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(MobileBuyOrderHistoryDetailResponse)";
    }

    @Override
    public Object b(JsonReader reader) throws IOException {
        h_2.e(reader, "reader");
        reader.b();
        String tradingCurrency = null;
        String originalCurrency = null;
        String price = null;
        String amount = null;
        // Kept boxed so that an absent created_at stays null instead of reading as 0.0.
        Double createdAt = null;
        String status = null;
        while (reader.h()) {
            switch (reader.F(this.options)) {
                case -1:
                    reader.J();
                    reader.M();
                    break;
                case 0:
                    createdAt = this.doubleAdapter.b(reader);
                    if (createdAt == null) {
                        throw Util.p("createdAt", "created_at", reader);
                    }
                    break;
                case 1:
                    tradingCurrency = this.stringAdapter.b(reader);
                    if (tradingCurrency == null) {
                        throw Util.p("tradingCurrency", "trading_currency", reader);
                    }
                    break;
                case 2:
                    originalCurrency = this.stringAdapter.b(reader);
                    if (originalCurrency == null) {
                        throw Util.p("originalCurrency", "original_currency", reader);
                    }
                    break;
                case 3:
                    price = this.stringAdapter.b(reader);
                    if (price == null) {
                        throw Util.p("price", "price", reader);
                    }
                    break;
                case 4:
                    amount = this.stringAdapter.b(reader);
                    if (amount == null) {
                        throw Util.p("amount", "amount", reader);
                    }
                    break;
                // There is no null check here. An explicit null or a missing status is accepted
                // and passed through as null.
                case 5:
                    status = this.statusAdapter.b(reader);
                    break;
            }
        }
        reader.d();
        // createdAt is checked before it is unboxed, because unboxing a null Double would throw
        // NullPointerException instead of the missing-field error.
        if (createdAt == null) {
            throw Util.i("createdAt", "created_at", reader);
        }
        double doubleValue = createdAt.doubleValue();
        if (tradingCurrency == null) {
            throw Util.i("tradingCurrency", "trading_currency", reader);
        } else if (originalCurrency == null) {
            throw Util.i("originalCurrency", "original_currency", reader);
        } else if (price == null) {
            throw Util.i("price", "price", reader);
        } else if (amount != null) {
            return new MobileBuyOrderHistoryDetailResponse(doubleValue, tradingCurrency, originalCurrency, price, amount, status);
        } else {
            throw Util.i("amount", "amount", reader);
        }
    }

    @Override
    public void e(JsonWriter writer, Object value) throws IOException {
        MobileBuyOrderHistoryDetailResponse mobileBuyOrderHistoryDetailResponse = (MobileBuyOrderHistoryDetailResponse) value;
        h_2.e(writer, "writer");
        Objects.requireNonNull(mobileBuyOrderHistoryDetailResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.i("created_at");
        JsonAdapter<Double> doubleAdapter = this.doubleAdapter;
        // writes createdAt, then the name of the next property
        DoubleWriter.write(mobileBuyOrderHistoryDetailResponse.createdAt, doubleAdapter, writer, "trading_currency");
        this.stringAdapter.e(writer, mobileBuyOrderHistoryDetailResponse.tradingCurrency);
        writer.i("original_currency");
        this.stringAdapter.e(writer, mobileBuyOrderHistoryDetailResponse.originalCurrency);
        writer.i("price");
        this.stringAdapter.e(writer, mobileBuyOrderHistoryDetailResponse.price);
        writer.i("amount");
        this.stringAdapter.e(writer, mobileBuyOrderHistoryDetailResponse.amount);
        writer.i("status");
        this.statusAdapter.e(writer, mobileBuyOrderHistoryDetailResponse.status);
        writer.g();
    }
}
