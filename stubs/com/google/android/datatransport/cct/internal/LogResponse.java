/* Stand-in for DataTransport CCT (not served here): only the members this project calls. */
package com.google.android.datatransport.cct.internal;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

/** The backend's answer to an upload: how long to wait before the next one. */
public final class LogResponse {
    private final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    /** Reads {"nextRequestWaitMillis": n} (a number or a string); a reply without it is an error. */
    public static LogResponse fromJson(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new LogResponse(Long.parseLong(jsonReader.nextString()));
                    }
                    return new LogResponse(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }
}
