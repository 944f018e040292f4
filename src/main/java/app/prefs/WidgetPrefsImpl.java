/*
 * Persists the widget order as a raw string and the currency order as a JSON array of
 * CurrencyOrder in the shared "torreza-config" file. setCurrencyOrder serializes the list with an
 * adapter from createCurrencyJsonAdapter, and getCurrencyOrder parses it back with a fresh
 * adapter, so both sides depend on the same JSON shape for CurrencyOrder. Exceptions are printed,
 * then become an empty string on write and an empty list on read.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import okio.Buffer;

import kotlin.collections.EmptyList;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import kotlin.jvm.internal.Intrinsics;

import model.CurrencyOrder;

public final class WidgetPrefsImpl implements WidgetPrefs {
    public final SharedPreferences preferences;

    public WidgetPrefsImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        preferences = context.getSharedPreferences("torreza-config", 0);
    }

    @Override
    public String getWidgetOrder() {
        return preferences.getString("widget-order", null);
    }

    @Override
    public void setCurrencyOrder(List<CurrencyOrder> order) {
        // Stays empty if serialization throws an Exception, and an empty string is read back as an
        // empty list.
        String json = "";
        try {
            @SuppressWarnings("unchecked")
            JsonAdapter<List<CurrencyOrder>> adapter = createCurrencyJsonAdapter();
            Objects.requireNonNull(adapter);
            // Moshi writes into this in-memory okio Buffer, and readUtf8 then drains it into a
            // String.
            Buffer buffer = new Buffer();

            try {
                adapter.toJson(JsonWriter.of(buffer), order);
            } catch (IOException e) {
                // AssertionError is an Error, not an Exception, so it passes the outer catch
                // instead of leaving the stored value empty.
                throw new AssertionError(e);
            }
            json = buffer.readUtf8();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after a caught failure too, replacing any earlier order with an empty string.
        preferences.edit().putString("config-currency-order", json).apply();
    }

    @Override
    public List<CurrencyOrder> getCurrencyOrder() {
        String json = preferences.getString("config-currency-order", "");
        // A null or empty value, including the empty string written after a failed save, returns
        // the shared read-only empty list without building an adapter.
        if ((!(json != null) || json.length() == 0)) {
            return EmptyList.INSTANCE;
        }

        List<CurrencyOrder> order;
        try {
            JsonAdapter<List<CurrencyOrder>> adapter = createCurrencyJsonAdapter();
            order = adapter.fromJson(json);
            // A null parse result also becomes the empty list, so this method does not return
            // null.
            if (order == null) {
                order = EmptyList.INSTANCE;
            }
        } catch (Exception e) {
            e.printStackTrace();
            order = EmptyList.INSTANCE;
        }
        return order;
    }

    @Override
    public void setWidgetOrder(String sort) {
        // A null sort throws before anything is written, so this method can replace "widget-order"
        // but cannot clear it.
        Intrinsics.checkNotNullParameter(sort, "sort");
        preferences.edit().putString("widget-order", sort).apply();
    }

    /**
     * A new Moshi instance is built on every call. KotlinJsonAdapterFactory is registered before the
     * List<CurrencyOrder> adapter is requested.
     */
    public final JsonAdapter<List<CurrencyOrder>> createCurrencyJsonAdapter() {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());

        // Types.newParameterizedType builds the List<CurrencyOrder> type at runtime, because a
        // generic type cannot be passed as a class literal.
        return builder.build().adapter(Types.newParameterizedType(List.class, CurrencyOrder.class));
    }
}
