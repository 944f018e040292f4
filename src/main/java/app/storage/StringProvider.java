package app.storage;

import rxtypes.Single;

public interface StringProvider {

    /**
     * Supplies one string, or an error, as a Single.
     */
    Single<String> provide();
}
