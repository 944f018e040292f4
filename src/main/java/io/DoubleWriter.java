/*
 * Writes a double through the given Moshi adapter, then emits the key as a JSON name on the same
 * writer.
 */
package io;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

public final class DoubleWriter {
    public static void write(double v, JsonAdapter adapter, JsonWriter writer, String key) throws IOException {
        adapter.toJson(writer, v);
        writer.name(key);
    }
}
