/* Stand-in for Firebase encoders (not served here): only the members this project calls. */
package com.google.firebase.encoders;

import java.io.IOException;
import java.io.Writer;

/** Writes an object to a writer in the encoder's format. */
public interface DataEncoder {
    void encode(Object obj, Writer writer) throws IOException;
}
