// Stand-in for JCodec (org.jcodec), which is not served here: the one helper the code calls.
package org.jcodec.common.io;

import java.io.Closeable;
import java.io.IOException;

public class NIOUtils {
    public static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
