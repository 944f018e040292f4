/*
 * Builds the Retrofit client that the app's API services use, wiring in shared state that the
 * interceptors read and write. All five constructor arguments must be non-null, and the checks
 * throw on null. The cookie store is shared by both interceptors. The URL configuration supplies
 * the base URL, User-Agent and Basic credentials. The context and the two config stores let
 * ErrorInterceptor reset login state and open screens.
 */
package app.network;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import cookie.CookieDataStore;

import com.squareup.moshi.Moshi;

import jp.torreza.android.interactor.datastore.webapi.adapter.DecimalNumberAdapter;

import app.screenlock.ScreenLockRepository;

import app.webpage.ServerEnvironment;

import app.prefs.SecurityPrefs;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import kotlin.jvm.internal.Intrinsics;

@Instrumented
public final class ApiServiceFactory
        implements ServiceFactory {
    public final Context appContext;
    public final CookieDataStore cookieStore;
    public final ScreenLockRepository secureConfigStore;
    public final SecurityPrefs userConfigStore;
    public final ServerEnvironment urlConfig;

    public ApiServiceFactory(final Context appContext, final CookieDataStore cookieStore, final ScreenLockRepository secureConfigStore, final SecurityPrefs userConfigStore, final ServerEnvironment urlConfig) {
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(cookieStore, "cookieDataStore");
        Intrinsics.checkNotNullParameter(secureConfigStore, "secureConfigDataStore");
        Intrinsics.checkNotNullParameter(userConfigStore, "userConfigDataStore");
        Intrinsics.checkNotNullParameter(urlConfig, "urlConfig");
        this.appContext = appContext;
        this.cookieStore = cookieStore;
        this.secureConfigStore = secureConfigStore;
        this.userConfigStore = userConfigStore;
        this.urlConfig = urlConfig;
    }

    @Override
    public Retrofit create() {
        // Each call builds a new client and Retrofit, so separate instances share only the stores
        // held here.
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Interceptors run in the order added: headers are set first, then ErrorInterceptor sends
        // the request and maps failed responses to exceptions.
        clientBuilder.addInterceptor(new AcceptLanguageInterceptor(this));
        clientBuilder.addInterceptor(new ErrorInterceptor(this));
        final Moshi.Builder moshiBuilder = new Moshi.Builder();
        // Moshi consults adapters in registration order, so DecimalNumberAdapter handles its types
        // before the reflective Kotlin factory serves the remaining classes.
        moshiBuilder.add(DecimalNumberAdapter.INSTANCE);
        moshiBuilder.add(new KotlinJsonAdapterFactory());
        final Moshi moshi = moshiBuilder.build();
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(this.urlConfig.getBaseUrl());
        final RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
        // The RxJava 3 adapter lets service methods return Rx types, while Moshi converts bodies
        // to and from JSON.
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
        final MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
        retrofitBuilder.addConverterFactory(converterFactory);
        retrofitBuilder.client(clientBuilder.build());
        return retrofitBuilder.build();
    }
}
