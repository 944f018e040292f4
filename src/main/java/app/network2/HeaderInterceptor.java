/*
 * Rewrites every outgoing request with headers taken from the ApiClientModule: the environment's
 * User-Agent, an Accept-Language list built from the device locales, optional Basic credentials
 * and the stored session cookie. The rebuilt request then goes down the chain, where
 * ErrorInterceptor handles the response.
 */
package app.network2;

import android.os.Build;
import android.os.LocaleList;

import auth.BasicAuth;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class HeaderInterceptor implements Interceptor {
    public final ApiClientModule client;

    public HeaderInterceptor(ApiClientModule apiClientModule) {
        this.client = apiClientModule;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        ApiClientModule apiClientModule = this.client;
        Intrinsics.checkNotNullParameter(apiClientModule, "this$0");
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Objects.requireNonNull(request);
        Request.Builder requestBuilder = request.newBuilder();
        // header() replaces any User-Agent already set on the request.
        requestBuilder.header("User-Agent", apiClientModule.urlConfig.getUserAgent());
        StringWriter stringWriter = new StringWriter();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The first locale's language goes first with no q value, which means q=1.0.
            stringWriter.append(LocaleList.getDefault().get(0).getLanguage());
            // At most nine languages, weighted from q=1.0 downwards in steps of 0.1
            int min = Math.min(LocaleList.getDefault().size(), (int) ((10 * 1.0) - 1));
            // hasEnglish only looks at the locales included in the header, so an English locale
            // beyond the ninth entry still triggers the appended en.
            boolean hasEnglish = Intrinsics.areEqual(LocaleList.getDefault().get(0).getLanguage(), "en");
            int index = 1;
            if (1 < min) {
                do {
                    int next = index + 1;
                    stringWriter.append(",");
                    stringWriter.append(LocaleList.getDefault().get(index).getLanguage());
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(";q=");
                    // Index i gets q = 1.0 - 0.1 × i, formatted in Locale.US so the decimal point
                    // is always a dot. Example: locales ja, en, fr give "ja,en;q=0.9,fr;q=0.8" and
                    // no extra en. Languages are not deduplicated, so en-US and en-GB both add en.
                    String format = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(1.0 - (index * 0.1d))}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    sb2.append(format);
                    stringWriter.append(sb2.toString());
                    if (Intrinsics.areEqual(LocaleList.getDefault().get(index).getLanguage(), "en")) {
                        hasEnglish = true;
                    }
                    index = next;
                } while (index < min);
            }
            if(!hasEnglish) {
                stringWriter.append(",");
                stringWriter.append("en");
                StringBuilder sb3 = new StringBuilder();
                sb3.append(";q=");
                // English takes the next weight after the last included locale. Example: a single
                // ja locale gives min 1, no loop and "ja,en;q=0.9", and de and fr give
                // "de,fr;q=0.9,en;q=0.8".
                String format2 = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(1.0 - (min * 0.1d))}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                sb3.append(format2);
                stringWriter.append(sb3.toString());
            }
        } else {
            StringWriter languageWriter = new StringWriter();
            languageWriter.append(Locale.getDefault().getLanguage());
            // Before API 24 only the default locale is used, so the header is that language plus
            // en;q=0.9 unless it is already English.
            if (!Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en")) {
                languageWriter.append(",");
                languageWriter.append("en;q=0.9");
            }
            String language = languageWriter.toString();
            Intrinsics.checkNotNullExpressionValue(language, "language.toString()");
            stringWriter.append(language);
        }
        String acceptLanguage = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(acceptLanguage, "result.toString()");
        // addHeader appends, so an Accept-Language set by the caller stays alongside this one.
        requestBuilder.addHeader("Accept-Language", acceptLanguage);
        BasicAuth basicAuth = apiClientModule.urlConfig.getBasicAuth();
        if (basicAuth != null) {
            String user = basicAuth.first;
            String password = basicAuth.second;
            // A null password is sent as empty, and Credentials.basic encodes user:password in
            // ISO-8859-1 and Base64.
            if (password == null) {
                password = "";
            }
            Charset charset = StandardCharsets.ISO_8859_1;
            Intrinsics.checkNotNullExpressionValue(charset, "ISO_8859_1");
            requestBuilder.addHeader("Authorization", Credentials.basic(user, password, charset));
        }
        String cookie = apiClientModule.cookieStore.getCookie();
        // With no stored cookie the request keeps whatever Cookie header it already had.
        if (cookie != null) {
            requestBuilder.header("Cookie", cookie);
        }
        requestBuilder.method(request.method(), request.body());
        // Built through the New Relic OkHttp3 instrumentation helper instead of
        // requestBuilder.build().
        Request build = OkHttp3Instrumentation.build(requestBuilder);
        return realChain.proceed(build);
    }
}
