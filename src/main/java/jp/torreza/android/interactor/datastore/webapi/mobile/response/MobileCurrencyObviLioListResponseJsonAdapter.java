package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jc.a0_2;
import jc.e0_2;
import jc.j0_2;
import jc.s_2;
import jc.w_2;

import kc.b_2;

import nk.u_2;

import yk.h_2;

public final class MobileCurrencyObviLioListResponseJsonAdapter extends s_2<MobileCurrencyObviLioListResponse> {
    public final s_2<Map<String, List<MobileCurrencyObviLioResponse>>> addressesAdapter;
    /**
     * "addresses" is the only recognised key. Any other key is passed over in the loop.
     */
    public final w_2.a_2 options = w_2.a_2.a("addresses");

    public MobileCurrencyObviLioListResponseJsonAdapter(e0_2 moshi) {
        h_2.e(moshi, "moshi");
        // The nested type built here must match the field's declared Map<String, List<...>> type.
        s_2<Map<String, List<MobileCurrencyObviLioResponse>>> adapter = moshi.d(j0_2.e(Map.class, String.class, j0_2.e(List.class, MobileCurrencyObviLioResponse.class)), u_2.a, "addresses");
        this.addressesAdapter = adapter;
    }

    @Override
    public MobileCurrencyObviLioListResponse b(w_2 reader) throws IOException {
        h_2.e(reader, "reader");
        reader.b();
        Map<String, List<MobileCurrencyObviLioResponse>> map = null;
        while (reader.h()) {
            int index = reader.F(this.options);
            if (index != -1) {
                // The assignment sits inside the condition. A present but null "addresses" value
                // fails at once, while a matched index leaves map unchanged only if the value is
                // non-null.
                if (index == 0 && (map = this.addressesAdapter.b(reader)) == null) {
                    throw b_2.p("addresses", "addresses", reader);
                }
            } else {
                reader.J();
                reader.M();
            }
        }
        reader.d();
        // A missing "addresses" key fails after the object closes. An empty map passes, since only
        // null is tested.
        if (map != null) {
            return new MobileCurrencyObviLioListResponse(map);
        }
        throw b_2.i("addresses", "addresses", reader);
    }

    @Override
    public void e(a0_2 writer, MobileCurrencyObviLioListResponse mobileCurrencyObviLioListResponse) throws IOException {
        h_2.e(writer, "writer");
        Objects.requireNonNull(mobileCurrencyObviLioListResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.i("addresses");
        this.addressesAdapter.e(writer, mobileCurrencyObviLioListResponse.addresses);
        writer.g();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(56);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MobileCurrencyObviLioListResponse");
        sb.append(')');
        String result = sb.toString();
        h_2.d(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
