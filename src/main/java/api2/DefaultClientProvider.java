package api2;

import com.squareup.moshi.Moshi;

import vq.b0_2;

import app.webpage.ServerEnvironment;

import wn.c0_2;

import wq.g_2;

import yk.h_2;

public final class DefaultClientProvider implements ClientProvider {

    public DefaultClientProvider(final ServerEnvironment urlConfig) {
        h_2.e(urlConfig, "urlConfig");
        this.environment = urlConfig;
    }

    public final ServerEnvironment environment;

    /**
     * Builds a new client from the environment's base URL on every call; nothing is cached here.
     */
    @Override
    public b0_2 createClient() {
        final c0_2.a_2 innerBuilder = new c0_2.a_2();

        final Moshi.a_2 parserBuilder = new Moshi.a_2();
        parserBuilder.b(new lc.b_2());
        final Moshi jsonParser = new Moshi(parserBuilder);

        final b0_2.b_2 apiClientBuilder = new b0_2.b_2();
        apiClientBuilder.a(environment.getBaseUrl());
        apiClientBuilder.e.add(g_2.b());
        apiClientBuilder.d.add(
                new xq.a_2(
                        jsonParser,
                        false,
                        false,
                        false
                )
        );
        apiClientBuilder.c(
                new c0_2(innerBuilder)
        );
        return apiClientBuilder.b();
    }

}
