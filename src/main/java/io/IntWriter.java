package io;

import java.io.IOException;

import json.ValueAdapter;
import json.ValueWriter;

public final class IntWriter {
    /**
     * Same order as DoubleWriter: the value through the adapter first, then the key via name.
     */
    public static void write(int v, ValueAdapter adapter, ValueWriter writer, String key) throws IOException {
        adapter.write(writer, v);
        writer.name(key);
    }
}
