package app.network2;

import retrofit2.Retrofit;

/**
 * Source of Retrofit instances; ApiClientModule builds a new one on every call.
 */
public interface ApiClientProvider {
    public abstract Retrofit createRetrofit();

    /** The same Retrofit as createRetrofit: the name the repositories call it by. */
    default Retrofit getClient() {
        return createRetrofit();
    }
}
