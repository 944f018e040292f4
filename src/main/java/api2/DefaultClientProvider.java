/*
 * Builds a Retrofit client whose base URL comes from the ServerEnvironment given at construction.
 * The client uses Moshi JSON conversion with Kotlin class support and accepts RxJava 3 return
 * types. Each createClient call builds a new OkHttpClient, Moshi and Retrofit, and nothing is
 * cached between calls.
 */
package api2;

import com.squareup.moshi.Moshi;

import retrofit2.Retrofit;

import app.webpage.ServerEnvironment;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultClientProvider implements ClientProvider {

    public DefaultClientProvider(final ServerEnvironment urlConfig) {
        // Throws at construction if urlConfig is null, so createClient can read environment
        // without a check.
        Intrinsics.checkNotNullParameter(urlConfig, "urlConfig");
        this.environment = urlConfig;
    }

    public final ServerEnvironment environment;

    @Override
    public Retrofit createClient() {
        final OkHttpClient.Builder innerBuilder = new OkHttpClient.Builder();

        final Moshi.Builder parserBuilder = new Moshi.Builder();
        parserBuilder.add(new KotlinJsonAdapterFactory());
        final Moshi jsonParser = parserBuilder.build();

        final Retrofit.Builder apiClientBuilder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in a slash, so getBaseUrl must
        // supply one.
        apiClientBuilder.baseUrl(environment.getBaseUrl());
        apiClientBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        apiClientBuilder.addConverterFactory(
                MoshiConverterFactory.create(
                        jsonParser
                )
        );
        apiClientBuilder.client(
                innerBuilder.build()
        );
        return apiClientBuilder.build();
    }

}
