// Part of the stand-in for the exchange's server (see StubServer): one parsed request, the error
// that handlers throw, and the small JSON helpers the handlers build their answers with.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Http() {
    }

    /** An answer other than 2xx, written in the body form the app's ErrorInterceptor reads. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String type;

        ApiError(int status, String type, String message) {
            super(message);
            this.status = status;
            this.type = type;
        }
    }

    static ApiError bad(String message) {
        return new ApiError(400, "", message);
    }

    static ApiError notFound(String what) {
        return new ApiError(404, "", what + " not found");
    }

    /** One uploaded file of a multipart body. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** A request: its path below the base URL, and every parameter from the query, a form or a multipart body. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        final Map<String, String> pathVars = new LinkedHashMap<>();
        Object json;
        Model.Session session;

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        static Request read(HttpExchange ex) throws IOException {
            String rawPath = ex.getRequestURI().getRawPath();
            String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            while (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Request r = new Request(ex.getRequestMethod().toUpperCase(Locale.ROOT), path);
            ex.getRequestHeaders().forEach((k, v) -> {
                if (!v.isEmpty()) {
                    r.headers.put(k.toLowerCase(Locale.ROOT), v.get(0));
                }
            });
            r.parseForm(ex.getRequestURI().getRawQuery());
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String type = r.headers.getOrDefault("content-type", "").toLowerCase(Locale.ROOT);
            if (body.length > 0) {
                if (type.startsWith("application/json")) {
                    r.json = GSON.fromJson(new String(body, StandardCharsets.UTF_8), Object.class);
                } else if (type.startsWith("application/x-www-form-urlencoded")) {
                    r.parseForm(new String(body, StandardCharsets.UTF_8));
                } else if (type.startsWith("multipart/")) {
                    r.parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
                } else {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    if (text.startsWith("{") || text.startsWith("[")) {
                        r.json = GSON.fromJson(text, Object.class);
                    }
                }
            }
            return r;
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private void parseMultipart(byte[] body, String contentType) {
            String boundary = null;
            for (String piece : contentType.split(";")) {
                piece = piece.trim();
                if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                    boundary = piece.substring(9).replace("\"", "");
                }
            }
            if (boundary == null) {
                throw bad("multipart body without boundary");
            }
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF after the boundary
                int next = indexOf(body, delim, start);
                if (next < 0) {
                    break;
                }
                int end = next - 2; // CRLF before the next boundary
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > end) {
                    break;
                }
                String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
                String name = null;
                String fileName = null;
                String partType = null;
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        name = headerParam(line, "name");
                        fileName = headerParam(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        partType = line.substring(13).trim();
                    }
                }
                if (name != null) {
                    if (fileName != null) {
                        files.add(new Part(name, fileName, partType, data));
                    } else {
                        params.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(data, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        private static String headerParam(String line, String key) {
            for (String piece : line.split(";")) {
                piece = piece.trim();
                if (piece.startsWith(key + "=")) {
                    return piece.substring(key.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        /** A parameter from the query, form or multipart body, else from a JSON object body. */
        String param(String name) {
            List<String> v = params.get(name);
            if (v != null && !v.isEmpty()) {
                return v.get(0);
            }
            if (json instanceof Map) {
                Object o = ((Map<?, ?>) json).get(name);
                if (o instanceof Double && ((Double) o) == Math.rint((Double) o) && !Double.isInfinite((Double) o)) {
                    return String.valueOf(((Double) o).longValue());
                }
                return o == null ? null : String.valueOf(o);
            }
            return null;
        }

        List<String> params(String name) {
            List<String> v = params.get(name);
            return v == null ? new ArrayList<>() : v;
        }

        String require(String name) {
            String v = param(name);
            if (v == null || v.isEmpty()) {
                throw bad(name + " is required");
            }
            return v;
        }

        long requireLong(String name) {
            String v = require(name);
            try {
                return new BigDecimal(v).longValueExact();
            } catch (ArithmeticException | NumberFormatException e) {
                throw bad(name + " must be a whole number");
            }
        }

        /** An amount that may be zero: the app asks for a quote with 0 to learn the current rate. */
        BigDecimal requireQuoteAmount(String name) {
            String v = require(name);
            try {
                BigDecimal d = new BigDecimal(v.trim());
                if (d.signum() < 0) {
                    throw bad(name + " must not be negative");
                }
                return d;
            } catch (NumberFormatException e) {
                throw bad(name + " must be a number");
            }
        }

        BigDecimal requireAmount(String name) {
            String v = require(name);
            BigDecimal d;
            try {
                d = new BigDecimal(v.trim());
            } catch (NumberFormatException e) {
                throw bad(name + " must be a number");
            }
            if (d.signum() <= 0) {
                throw bad(name + " must be greater than zero");
            }
            return d;
        }

        long pathLong(String name) {
            try {
                return Long.parseLong(pathVars.get(name));
            } catch (NumberFormatException e) {
                throw notFound(name);
            }
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> jsonObject() {
            if (json instanceof Map) {
                return (Map<String, Object>) json;
            }
            throw bad("a JSON object body is required");
        }
    }

    /** Builds a JSON object from alternating keys and values, keeping their order. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> ok() {
        return new LinkedHashMap<>();
    }

    static String str(BigDecimal d) {
        return d.stripTrailingZeros().toPlainString();
    }

    static byte[] toJson(Object o) {
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }
}
