/*
 * Moshi adapter between a JSON object and MobileExchangeApplyOrderHistoryDetailResponse. fromJson
 * reads the keys created_at, rate, amount, order_type and pair in any order, skips unknown keys,
 * and builds the object once the loop ends. created_at and amount are required and may not be JSON
 * null. The other three strings are kept as read, whether null or absent. toJson writes the five
 * keys in the same order as the options list.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import io.DoubleWriter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileExchangeApplyOrderHistoryDetailResponseJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<String> stringAdapter;

    public MobileExchangeApplyOrderHistoryDetailResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // Indexes 0 to 4 follow this order and select the branches in fromJson's nested if chain.
        this.options = JsonReader.Options.of("created_at", "rate", "amount", "order_type", "pair");

        // Double.TYPE is the primitive double class; reading still yields a boxed Double, which
        // fromJson checks for null before unboxing.
        this.doubleAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "createdAt");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "rate");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "amount");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Kept boxed so that null can mark an unseen created_at; unboxing happens only after the
        // missing check.
        Double createdAt = null;
        String rate = null;
        String amount = null;
        String orderType = null;
        String pair = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                if (selectName == 4) {
                                    // rate, order_type and pair all share nullableStringAdapter,
                                    // and none of them is null-checked, so a JSON null leaves the
                                    // field null.
                                    pair = this.nullableStringAdapter.fromJson(reader);
                                }
                            } else {
                                orderType = this.nullableStringAdapter.fromJson(reader);
                            }
                        } else {
                            // amount is the only string read with stringAdapter, and so the only
                            // one whose JSON null throws at once.
                            amount = this.stringAdapter.fromJson(reader);
                            if (amount == null) {
                                throw Util.unexpectedNull("amount", "amount", reader);
                            }
                        }
                    } else {
                        rate = this.nullableStringAdapter.fromJson(reader);
                    }
                } else {
                    createdAt = this.doubleAdapter.fromJson(reader);
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // createdAt is checked before amount, so a body lacking both throws naming createdAt.
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader);
        } else if (amount != null) {
            // doubleValue cannot meet null here, because the previous branch has already thrown
            // for it.
            return new MobileExchangeApplyOrderHistoryDetailResponse(createdAt.doubleValue(), rate, amount, orderType, pair);
        } else {
            throw Util.missingProperty("amount", "amount", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        MobileExchangeApplyOrderHistoryDetailResponse mobileExchangeApplyOrderHistoryDetailResponse = (MobileExchangeApplyOrderHistoryDetailResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(mobileExchangeApplyOrderHistoryDetailResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("created_at");
        // DoubleWriter.write receives the next key, rate, so there is no separate writer.name call
        // for rate before the rate value below.
        DoubleWriter.write(mobileExchangeApplyOrderHistoryDetailResponse.createdAt, this.doubleAdapter, writer, "rate");
        this.nullableStringAdapter.toJson(writer, mobileExchangeApplyOrderHistoryDetailResponse.rate);
        writer.name("amount");
        this.stringAdapter.toJson(writer, mobileExchangeApplyOrderHistoryDetailResponse.amount);
        writer.name("order_type");
        this.nullableStringAdapter.toJson(writer, mobileExchangeApplyOrderHistoryDetailResponse.orderType);
        writer.name("pair");
        this.nullableStringAdapter.toJson(writer, mobileExchangeApplyOrderHistoryDetailResponse.pair);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileExchangeApplyOrderHistoryDetailResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileExchangeApplyOrderHistoryDetailResponse)";
    }
}
