package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import io.IntWriter;

import jc.a0_2;
import jc.e0_2;
import jc.s_2;
import jc.w_2;

import nk.u_2;

import yk.h_2;

public final class MobileBuyOrderReviewResponseJsonAdapter extends s_2 {
    public final s_2<Boolean> booleanAdapter;
    public final s_2<Integer> intAdapter;
    public final w_2.a_2 options;

    public MobileBuyOrderReviewResponseJsonAdapter(e0_2 moshi) {
        h_2.e(moshi, "moshi");
        this.options = w_2.a_2.a("id", "require");
        this.intAdapter = moshi.d(Integer.TYPE, u_2.a, "id");
        this.booleanAdapter = moshi.d(Boolean.TYPE, u_2.a, "require");
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(MobileBuyOrderReviewResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(MobileBuyOrderReviewResponse)";
    }

    @Override
    public Object b(w_2 reader) throws IOException {
        h_2.e(reader, "reader");
        reader.b();
        // Kept boxed so that an absent id or require stays null rather than reading as 0 or false.
        // A response without require fails instead of defaulting to false.
        Integer id = null;
        Boolean require = null;
        while (reader.h()) {
            int index = reader.F(this.options);
            if (index == -1) {
                reader.J();
                reader.M();
            } else if (index != 0) {
                if (index == 1 && (require = this.booleanAdapter.b(reader)) == null) {
                    throw kc.b_2.p("require", "require", reader);
                }
            } else if ((id = this.intAdapter.b(reader)) == null) {
                throw kc.b_2.p("id", "id", reader);
            }
        }
        reader.d();
        // id is checked and unboxed before require, so when both are missing the error names id.
        if (id == null) {
            throw kc.b_2.i("id", "id", reader);
        }
        int intValue = id.intValue();
        if (require != null) {
            return new MobileBuyOrderReviewResponse(intValue, require.booleanValue());
        }
        throw kc.b_2.i("require", "require", reader);
    }

    @Override
    public void e(a0_2 writer, Object value) throws IOException {
        MobileBuyOrderReviewResponse mobileBuyOrderReviewResponse = (MobileBuyOrderReviewResponse) value;
        h_2.e(writer, "writer");
        Objects.requireNonNull(mobileBuyOrderReviewResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.i("id");
        s_2<Integer> intAdapter = this.intAdapter;
        // writes id, then the name of the next property
        IntWriter.write(mobileBuyOrderReviewResponse.id, intAdapter, writer, "require");
        this.booleanAdapter.e(writer, Boolean.valueOf(mobileBuyOrderReviewResponse.require));
        writer.g();
    }
}
