/*
 * Supplies a configured Retrofit instance to callers that build API services.
 */
package app.network;

import retrofit2.Retrofit;

public interface ServiceFactory {
    Retrofit create();
}
