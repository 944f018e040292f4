package api2;

import vq.b0_2;

/**
 * Supplies the client used for API calls.
 */
public interface ClientProvider {

    b0_2 createClient();

}
