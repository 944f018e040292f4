package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import nk.u_2;

import yk.h_2;

public final class MobileBuyOrderHistoryResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<MobileBuyOrderHistoryDetailResponse> detailAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("buy_order");

    public MobileBuyOrderHistoryResponseJsonAdapter(Moshi moshi) {
        h_2.e(moshi, "moshi");
        this.detailAdapter = moshi.d(MobileBuyOrderHistoryDetailResponse.class, u_2.a, "detail");
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(MobileBuyOrderHistoryResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(MobileBuyOrderHistoryResponse)";
    }

    @Override
    public Object b(JsonReader reader) throws IOException {
        h_2.e(reader, "reader");
        reader.b();
        MobileBuyOrderHistoryDetailResponse mobileBuyOrderHistoryDetailResponse = null;
        while (reader.h()) {
            int index = reader.F(this.options);
            if (index == -1) {
                reader.J();
                reader.M();
            } else if (index == 0 && (mobileBuyOrderHistoryDetailResponse = this.detailAdapter.b(reader)) == null) {
                throw Util.p("detail", "buy_order", reader);
            }
        }
        reader.d();
        // A missing buy_order key leaves detail null, and the parse fails here.
        if (mobileBuyOrderHistoryDetailResponse != null) {
            return new MobileBuyOrderHistoryResponse(mobileBuyOrderHistoryDetailResponse);
        }
        throw Util.i("detail", "buy_order", reader);
    }

    @Override
    public void e(JsonWriter writer, Object value) throws IOException {
        MobileBuyOrderHistoryResponse mobileBuyOrderHistoryResponse = (MobileBuyOrderHistoryResponse) value;
        h_2.e(writer, "writer");
        Objects.requireNonNull(mobileBuyOrderHistoryResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.i("buy_order");
        this.detailAdapter.e(writer, mobileBuyOrderHistoryResponse.detail);
        writer.g();
    }
}
