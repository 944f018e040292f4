package app.network;

import vq.b0_2;

/**
 * Supplies the configured API client. ApiServiceFactory builds a new one on every create().
 */
public interface ServiceFactory {
    b0_2 create();
}
