/*
 * Interface for anything that supplies one string asynchronously as a Single.
 */
package app.storage;

import io.reactivex.rxjava3.core.Single;

public interface StringProvider {

    Single<String> provide();
}
