/*
 * Holds the Android context and four stores and builds the Retrofit client that remote sources
 * receive through ApiClientProvider. createRetrofit assembles a new OkHttp client with two
 * interceptors that read this object's fields, a Moshi instance with custom adapters, and a
 * Retrofit bound to the environment's base URL with RxJava3 call adapters. Nothing is cached, so
 * each call returns a separate Retrofit with its own OkHttp client.
 */
package app.network2;

import android.content.Context;

import cookie.CookieDataStore;
import io.MobileLendingNoticeResponse;
import app.prefs.SecurityPrefs;
import app.json.adapters.StringListMapAdapter;
import app.screenlock.ScreenLockRepository;
import app.webpage.ServerEnvironment;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.List;



import jp.torreza.android.interactor.datastore.webapi.adapter.DecimalNumberAdapter;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

@Instrumented
public final class ApiClientModule implements ApiClientProvider {
    /**
     * The fields are public so both interceptors can read them on every request, and the context
     * is used to start the maintenance and tab screens.
     */
    public final Context context;

    public final CookieDataStore cookieStore;

    public final ScreenLockRepository secureConfigStore;

    public final SecurityPrefs userConfigStore;

    public final ServerEnvironment urlConfig;

    public ApiClientModule(Context context, CookieDataStore cookieDataStore, ScreenLockRepository secureConfigDataStore, SecurityPrefs userConfigDataStore, ServerEnvironment urlConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cookieDataStore, "cookieDataStore");
        Intrinsics.checkNotNullParameter(secureConfigDataStore, "secureConfigDataStore");
        Intrinsics.checkNotNullParameter(userConfigDataStore, "userConfigDataStore");
        Intrinsics.checkNotNullParameter(urlConfig, "urlConfig");

        this.context = context;
        this.cookieStore = cookieDataStore;
        this.secureConfigStore = secureConfigDataStore;
        this.userConfigStore = userConfigDataStore;
        this.urlConfig = urlConfig;
    }

    @Override
    public Retrofit createRetrofit() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(this);
        // The header interceptor is added before the error interceptor, so it runs first on the
        // way out and its proceed call passes through the error interceptor, and exceptions thrown
        // there surface through the header interceptor to the caller.
        clientBuilder.addInterceptor(headerInterceptor);
        ErrorInterceptor errorInterceptor = new ErrorInterceptor(this);
        clientBuilder.addInterceptor(errorInterceptor);
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        moshiBuilder.add(DecimalNumberAdapter.INSTANCE);
        StringListMapAdapter stringListMapAdapter = new StringListMapAdapter();
        moshiBuilder.add(MobileLendingNoticeResponse.class, stringListMapAdapter);
        // Moshi consults adapters in the order they are added, so the decimal adapter and the
        // lending-notice adapter take precedence and the reflective Kotlin factory only handles
        // the remaining types.
        moshiBuilder.add(new KotlinJsonAdapterFactory());
        Moshi moshi = moshiBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The base URL is read once per createRetrofit call, so a later change in the environment
        // affects only clients built afterwards.
        retrofitBuilder.baseUrl(this.urlConfig.getBaseUrl());
        RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
        retrofitBuilder.addConverterFactory(converterFactory);
        retrofitBuilder.client(clientBuilder.build());
        return retrofitBuilder.build();
    }
}
