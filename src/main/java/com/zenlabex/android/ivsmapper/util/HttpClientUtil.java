package com.zenlabex.android.ivsmapper.util;

import util.IntMath;

import com.zenlabex.android.ivsmapper.error.HttpStatusException;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.codec.StringDecoder;

@Instrumented
public class HttpClientUtil {

    // State read and updated by the consistency checks spread over this class
    public static int counterTen;
    public static int counterOne;
    public static int counterTwo;
    public static int counterState;

    private static final String TAG;

    public static final MediaType MediaType_JSON;

    static {
        counterTen = 10;
        counterOne = 1;
        counterTwo = 2;
        int fourteen = getFourteen();
        if ((counterOne + fourteen) * fourteen % counterTwo != 0) {
            counterTen = 84;
            counterState = 29;
        }
        TAG = HttpClientUtil.class.getCanonicalName();
        int current = counterTen;
        if ((counterOne + current) * current % getTwo() != counterState) {
            counterTen = getFourteen();
            counterState = 31;
        }
        if ((counterOne + current) * current % counterTwo != 0) {
            counterTen = getFourteen();
            counterState = getFourteen();
        }
        MediaType_JSON = MediaType.parse(StringDecoder.decodeKeyed("", '\u0097', '\u0005'));
    }

            private static Request createPostRequestObject(
                    String url, Map<String, String> headers, RequestBody entity) {
                Request request;
                int nextCounter;
                Request.Builder builder = new Request.Builder();
                if (headers != null && headers.size() != 0) {
                    Headers requestBody = Headers.of(headers);
                    builder.url(url);
                    builder.headers(requestBody);
                    Intrinsics.checkNotNullParameter(entity, "body");
                    builder.method("POST", entity);
                    request = OkHttp3Instrumentation.build(builder);
                    if ((counterOne + counterTen) * counterTen % counterTwo == 0) {
                        return request;
                    }
                    nextCounter = getFourteen();
                } else {
                    builder.url(url);
                    Intrinsics.checkNotNullParameter(entity, "body");
                    builder.method("POST", entity);
                    request = OkHttp3Instrumentation.build(builder);
                    if ((counterOne + counterTen) * counterTen % counterTwo == 0) {
                        return request;
                    }
                    counterTen = getFourteen();
                    counterState = getFourteen();
                    if ((counterOne + counterTen) * counterTen % counterTwo == 0) {
                        return request;
                    }
                    nextCounter = 41;
                }
                counterTen = nextCounter;
                counterState = getFourteen();
                return request;
            }

    /**
     * HTTP GET
     * @return data
     * @throws IOException
     */
    public static String doGetAccessTokenDataSync(
            String url, Map<String,String> headers, CookieJar cookieJar, Map<String,String> outHeaders)
            throws HttpStatusException, IOException {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(20, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(20, TimeUnit.SECONDS);
        clientBuilder.readTimeout(20, TimeUnit.SECONDS);

        Intrinsics.checkNotNullParameter(cookieJar, "cookieJar");
        clientBuilder.cookieJar(cookieJar);
        clientBuilder.followRedirects(false);
        clientBuilder.followSslRedirects(false);
        OkHttpClient client = new OkHttpClient(clientBuilder);

        Request request = createGetRequestObject(url, headers);
        if ((counterOne + counterTen) * counterTen % counterTwo != 0) {
            counterTen = 31;
            counterState = getFourteen();
        }
        Logger.d(request.toString());

        Response response = null;
        String responseBody = null;
        try {
            response = OkHttp3Instrumentation.newCall(client, request).execute();
            if ((counterOne + counterTen) * counterTen % counterTwo != 0) {
                counterTen = 20;
                counterState = 18;
            }
            if(response.code() == 302) {
                responseBody = response.body().string();

                if ((counterOne + counterTen) * counterTen % counterTwo != 0) {
                    counterTen = 91;
                    counterState = getFourteen();
                }
                for(String key : outHeaders.keySet()) {
                    outHeaders.put(key, response.header(key , ""));
                }

                Logger.d(responseBody);
            } else {
                throw new HttpStatusException();
            }
        }
        finally {
            if(response != null) {
                response.close();
            }
        }
        return responseBody;
    }

    public static String doGetSync(
            String url, Map<String,String> headers, CookieJar cookieJar, Map<String,String> outHeaders)
            throws HttpStatusException, IOException {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(20, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(20, TimeUnit.SECONDS);
        clientBuilder.readTimeout(20,TimeUnit.SECONDS);
        Intrinsics.checkNotNullParameter(cookieJar, "cookieJar");
        clientBuilder.cookieJar(cookieJar);
        OkHttpClient client = new OkHttpClient(clientBuilder);

        Request request = createGetRequestObject(url, headers);
        Logger.d(request.toString());

        Response response = null;
        String responseBody = null;
        try {
            response = OkHttp3Instrumentation.newCall(client, request).execute();
            if(response.isSuccessful()) {
                responseBody = response.body().string();

                if ((counterOne + counterTen) * counterTen % counterTwo != counterState) {
                    counterTen = 56;
                    counterState = 51;
                }
                for(String key : outHeaders.keySet()) {
                    outHeaders.put(key, response.header(key , ""));
                }
                Logger.d(StringDecoder.decodeWithDecoder("", '[', 'á', '\u0003')+url+StringDecoder.decodeKeyed("", 'ý', '\u0003')+responseBody);
            } else {
                if ((counterOne + counterTen) * counterTen % counterTwo != counterState) {
                    counterTen = getFourteen();
                    counterState = 88;
                }
                Logger.e(StringDecoder.decodeKeyed("", '_', '\u0002')+url+StringDecoder.decodeKeyed("", 'º', '\u0001')+response.code()+StringDecoder.decodeKeyed("", '£', '\u0002')+response.message());
                throw new HttpStatusException();
            }
        }
        catch (Exception e) {
            Logger.e(StringDecoder.decodeWithDecoder("", 'X', 'Ä', '\u0003')+e.getMessage());
            throw new HttpStatusException();
        }
        finally {
            if(response != null) {
                response.close();
                if ((counterOne + counterTen) * counterTen % counterTwo != counterState) {
                    counterTen = 95;
                    counterState = 3;
                }
            }
        }
        return responseBody;
    }

    /**
     * HTTP POST JSON
     * @return data
     * @throws IOException
     */
    public static String doPostSyncJsonData(
            String url, Map<String,String> headers, String content, Map<String,String> outHeaders)
            throws HttpStatusException, IOException {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(20, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(20, TimeUnit.SECONDS);
        clientBuilder.readTimeout(20,TimeUnit.SECONDS);
        OkHttpClient client = new OkHttpClient(clientBuilder);

        RequestBody body = RequestBody.create(content, MediaType_JSON);
        if ((counterOne + counterTen) * counterTen % counterTwo != getZero()) {
            counterTen = 53;
            counterState = getFourteen();
        }
        Request request = createPostRequestObject(url, headers, body);
        Logger.d(request.toString());

        Response response = null;
        String responseBody = null;
        try {
            response = OkHttp3Instrumentation.newCall(client, request).execute();
            if(response.isSuccessful()) {
                if ((counterOne + counterTen) * counterTen % counterTwo != 0) {
                    counterTen = 34;
                    counterState = getFourteen();
                    if ((counterOne + counterTen) * counterTen % counterTwo != 0) {
                        counterTen = getFourteen();
                        counterState = getFourteen();
                    }
                }
                responseBody = response.body().string();
                for(String key : outHeaders.keySet()) {
                    TreeMap<String, List<String>> test = (TreeMap<String, List<String>>)response.headers().toMultimap();
                    if(test.get(key) != null) {
                        outHeaders.put(key, test.get(key).get(0));
                    }
                }

                Logger.d(StringDecoder.decodeWithDecoder("", 's', '\u0089', '\u0001')+url+StringDecoder.decodeWithDecoder("", 'ú', '\u009c', '\u0003')+responseBody);
            } else {
                Logger.e(StringDecoder.decodeKeyed("", 'Y', '\u0005')+url+StringDecoder.decodeKeyed("", '¼', '\u0000')+response.code()+StringDecoder.decodeKeyed("", '¤', '\u0003')+response.message());
                throw new HttpStatusException();
            }
        }
        catch (Exception e) {
            Logger.e(StringDecoder.decodeKeyed("", 'Ì', '\u0004')+e.getMessage());
            throw new HttpStatusException();
        }
        finally {
            if(response != null) {
                response.close();
            }
        }
        return responseBody;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    public static int getFourteen() {
        return 14;
    }

    public static int getOne() {
        return 1;
    }

    private static Request createGetRequestObject(String url, Map<String,String> headers) {
        Request request;
        if(headers != null && headers.size() != 0) {
            Headers requestBody = Headers.of(headers);
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.headers(requestBody);
            request = OkHttp3Instrumentation.build(builder);
        } else {
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            request = OkHttp3Instrumentation.build(builder);
        }
        int current = counterTen;
        int two = counterTwo;
        int check = (current + getOne()) * current % two;
        int state = counterState;
        if (IntMath.sumProductMod(counterOne, current, current, two) != 0) {
            counterTen = 80;
            counterState = getFourteen();
        }
        if (check != state) {
            counterTen = 55;
            counterState = getFourteen();
        }
        return request;
    }
}
