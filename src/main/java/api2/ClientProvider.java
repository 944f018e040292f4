/*
 * Abstraction that hands out a configured Retrofit instance on each call.
 */
package api2;

import retrofit2.Retrofit;

public interface ClientProvider {

    Retrofit createClient();

}
