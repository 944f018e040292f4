package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import jc.a0_2;
import jc.e0_2;
import jc.s_2;
import jc.w_2;

import nk.u_2;

import yk.h_2;

public final class MobileBuyOrderHistoryResponseJsonAdapter extends s_2 {
    public final s_2<MobileBuyOrderHistoryDetailResponse> detailAdapter;
    public final w_2.a_2 options = w_2.a_2.a("buy_order");

    public MobileBuyOrderHistoryResponseJsonAdapter(e0_2 moshi) {
        h_2.e(moshi, "moshi");
        this.detailAdapter = moshi.d(MobileBuyOrderHistoryDetailResponse.class, u_2.a, "detail");
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(MobileBuyOrderHistoryResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(MobileBuyOrderHistoryResponse)";
    }

    @Override
    public Object b(w_2 reader) throws IOException {
        h_2.e(reader, "reader");
        reader.b();
        MobileBuyOrderHistoryDetailResponse mobileBuyOrderHistoryDetailResponse = null;
        while (reader.h()) {
            int index = reader.F(this.options);
            if (index == -1) {
                reader.J();
                reader.M();
            } else if (index == 0 && (mobileBuyOrderHistoryDetailResponse = this.detailAdapter.b(reader)) == null) {
                throw kc.b_2.p("detail", "buy_order", reader);
            }
        }
        reader.d();
        // A missing buy_order key leaves detail null, and the parse fails here.
        if (mobileBuyOrderHistoryDetailResponse != null) {
            return new MobileBuyOrderHistoryResponse(mobileBuyOrderHistoryDetailResponse);
        }
        throw kc.b_2.i("detail", "buy_order", reader);
    }

    @Override
    public void e(a0_2 writer, Object value) throws IOException {
        MobileBuyOrderHistoryResponse mobileBuyOrderHistoryResponse = (MobileBuyOrderHistoryResponse) value;
        h_2.e(writer, "writer");
        Objects.requireNonNull(mobileBuyOrderHistoryResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.i("buy_order");
        this.detailAdapter.e(writer, mobileBuyOrderHistoryResponse.detail);
        writer.g();
    }
}
