package io;

import java.io.IOException;

import json.ValueAdapter;
import json.ValueWriter;

public final class DoubleWriter {
    /**
     * Value goes to the adapter before the key goes to name; IntWriter and LongWriter keep the
     * same order.
     */
    public static void write(double v, ValueAdapter adapter, ValueWriter writer, String key) throws IOException {
        adapter.write(writer, v);
        writer.name(key);
    }
}
