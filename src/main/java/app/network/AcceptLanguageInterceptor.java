/*
 * Adds the headers the API expects to every outgoing request, using settings from the owning
 * ApiServiceFactory: User-Agent, an Accept-Language list built from the device locales,
 * X-Requested-With, Basic credentials when configured, and the stored cookie.
 * ApiServiceFactory.create adds it before ErrorInterceptor, so the latter sends the rebuilt
 * request.
 */
package app.network;

import android.os.Build;
import android.os.LocaleList;

import auth.BasicAuth;

import okhttp3.Credentials;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptLanguageInterceptor
        implements Interceptor {
    public final ApiServiceFactory owner;

    public AcceptLanguageInterceptor(final ApiServiceFactory owner) {
        this.owner = owner;
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        final ApiServiceFactory factory = this.owner;
        Intrinsics.checkNotNullParameter(factory, "this$0");
        final Interceptor.Chain realChain = chain;
        final Request request = realChain.request();
        final Request.Builder builder = request.newBuilder();
        // header replaces any existing User-Agent, while the addHeader calls below append.
        builder.header("User-Agent", factory.urlConfig.getUserAgent());
        final StringWriter stringWriter = new StringWriter();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Up to nine device languages with falling q-values, English appended when missing
            stringWriter.append(LocaleList.getDefault().get(0).getLanguage());
            int size = LocaleList.getDefault().size();
            // limit evaluates to 9, so size is capped there; the loop's lowest q is then 0.2 at
            // index 8, and an appended English gets 0.1.
            final double limit = 10 * 1.0 - 1;
            if (size >= limit) {
                size = (int)limit;
            }
            boolean hasEnglish = Intrinsics.areEqual(LocaleList.getDefault().get(0).getLanguage(), "en");
            for (int i = 1; i < size; ++i) {
                stringWriter.append(",");
                stringWriter.append(LocaleList.getDefault().get(i).getLanguage());
                // Each later language i gets q = 1 - i*0.1; Locale.ROOT keeps a dot as the
                // separator, and %.1f rounds the float to one decimal.
                final String format = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[] { 1.0 - i * 0.1 }, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                stringWriter.append(Intrinsics.stringPlus(";q=", format));
                if (Intrinsics.areEqual(LocaleList.getDefault().get(i).getLanguage(), "en")) {
                    hasEnglish = true;
                }
            }
            // Only the listed languages are checked, so for ja, fr, de the header becomes
            // ja,fr;q=0.9,de;q=0.8,en;q=0.7.
            if (!hasEnglish) {
                stringWriter.append(",");
                stringWriter.append("en");
                final String format2 = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[] { 1.0 - size * 0.1 }, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                stringWriter.append(Intrinsics.stringPlus(";q=", format2));
            }
        }
        else {
            // Below Android N only the default locale is used: ja yields ja,en;q=0.9, while en
            // yields just en.
            final StringWriter stringWriter2 = new StringWriter();
            stringWriter2.append(Locale.getDefault().getLanguage());
            if (!Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en")) {
                stringWriter2.append(",");
                stringWriter2.append("en;q=0.9");
            }
            final String language = stringWriter2.toString();
            Intrinsics.checkNotNullExpressionValue(language, "language.toString()");
            stringWriter.append(language);
        }
        final String result = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(result, "result.toString()");
        builder.addHeader("Accept-Language", result);
        builder.addHeader("X-Requested-With", "XMLHttpRequest");
        final BasicAuth basicAuth = factory.urlConfig.getBasicAuth();
        if (basicAuth != null) {
            final String user = basicAuth.first;
            String password = basicAuth.second;
            // A null password is sent as empty, so the Basic credentials still encode the user
            // followed by a colon.
            if (password == null) {
                password = "";
            }
            builder.addHeader("Authorization", Credentials.basic(user, password, StandardCharsets.ISO_8859_1));
        }
        // The cookie ErrorInterceptor saved from a 2xx response is sent back and replaces any
        // Cookie header; a null store value adds none.
        final String cookie = factory.cookieStore.get();
        if (cookie != null) {
            builder.header("Cookie", cookie);
        }
        // The original method and body are kept on the rebuilt request, which the instrumentation
        // helper builds before it proceeds down the chain.
        builder.method(request.method(), request.body());
        return realChain.proceed(OkHttp3Instrumentation.build(builder));
    }
}
