/*
 * Serializes an int with the supplied Moshi adapter and afterwards writes the key as a name on
 * that writer.
 */
package io;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

public final class IntWriter {
    public static void write(int v, JsonAdapter adapter, JsonWriter writer, String key) throws IOException {
        adapter.toJson(writer, v);
        writer.name(key);
    }
}
