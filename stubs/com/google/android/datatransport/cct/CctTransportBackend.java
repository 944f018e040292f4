/* Stand-in for DataTransport CCT (not served here): only the members this project calls. */
package com.google.android.datatransport.cct;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

/** The upload backend: how it encodes a batch and how long it waits for a reply. */
public final class CctTransportBackend {
    public final DataEncoder dataEncoder;
    public final int readTimeout;

    public CctTransportBackend(DataEncoder dataEncoder, int readTimeout) {
        this.dataEncoder = dataEncoder;
        this.readTimeout = readTimeout;
    }

    /** One upload: where it goes, the batch it carries and the optional API key. */
    public static final class HttpRequest {
        public final URL url;
        public final BatchedLogRequest requestBody;
        public final String apiKey;

        public HttpRequest(URL url, BatchedLogRequest requestBody, String apiKey) {
            this.url = url;
            this.requestBody = requestBody;
            this.apiKey = apiKey;
        }
    }

    /** The outcome of one upload: status code, redirect target and the wait before the next. */
    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
