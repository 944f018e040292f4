package app.network;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import cookie.CookieDataStore;

import com.squareup.moshi.Moshi;

import jp.torreza.android.interactor.datastore.webapi.adapter.DecimalNumberAdapter;

import app.screenlock.ScreenLockRepository;

import app.webpage.ServerEnvironment;

import app.prefs.SecurityPrefs;

import vq.b0_2;

import wn.c0_2;

import wq.g_2;

import yk.h_2;

/**
 * Builds the API client. All clients share the cookie, screen lock and user stores passed in here.
 */
@Instrumented
public final class ApiServiceFactory
        implements ServiceFactory {
    public final Context appContext;
    public final CookieDataStore cookieStore;
    public final ScreenLockRepository secureConfigStore;
    public final SecurityPrefs userConfigStore;
    public final ServerEnvironment urlConfig;

    public ApiServiceFactory(final Context appContext, final CookieDataStore cookieStore, final ScreenLockRepository secureConfigStore, final SecurityPrefs userConfigStore, final ServerEnvironment urlConfig) {
        h_2.e(appContext, "context");
        h_2.e(cookieStore, "cookieDataStore");
        h_2.e(secureConfigStore, "secureConfigDataStore");
        h_2.e(userConfigStore, "userConfigDataStore");
        h_2.e(urlConfig, "urlConfig");
        this.appContext = appContext;
        this.cookieStore = cookieStore;
        this.secureConfigStore = secureConfigStore;
        this.userConfigStore = userConfigStore;
        this.urlConfig = urlConfig;
    }

    @Override
    public b0_2 create() {
        final c0_2.a_2 clientBuilder = new c0_2.a_2();
        // Order matters: the first interceptor attaches headers and the cookie before the request
        // reaches ErrorInterceptor. ErrorInterceptor's exceptions pass back through the first one.
        clientBuilder.c.add(new AcceptLanguageInterceptor(this));
        clientBuilder.c.add(new ErrorInterceptor(this));
        final Moshi.a_2 moshiBuilder = new Moshi.a_2();
        // DecimalNumberAdapter is registered first, so decimal fields use it when responses are
        // parsed.
        moshiBuilder.a(DecimalNumberAdapter.INSTANCE);
        moshiBuilder.b(new lc.b_2());
        final Moshi moshi = new Moshi(moshiBuilder);
        final b0_2.b_2 retrofitBuilder = new b0_2.b_2();
        // The base URL comes from urlConfig at call time, so each create() uses the current
        // environment.
        retrofitBuilder.a(this.urlConfig.getBaseUrl());
        final g_2 callAdapterFactory = g_2.b();
        retrofitBuilder.e.add(callAdapterFactory);
        final xq.a_2 converterFactory = new xq.a_2(moshi, false, false, false);
        retrofitBuilder.d.add(converterFactory);
        // Each call builds a new client. Session state survives between calls only through
        // cookieStore.
        retrofitBuilder.c(new c0_2(clientBuilder));
        return retrofitBuilder.b();
    }
}
