/*
 * Maps each incoming currency code to the repository's configuration stream for that code.
 */
package loaders;

import app.identification3.ConfigRepositoryImpl2;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** Loads the configuration of one currency code through the repository. */
public final class CurrencyCodeLoader implements Function<Object, ObservableSource<Object>> {
    public final ConfigRepositoryImpl2 repository;

    public CurrencyCodeLoader(ConfigRepositoryImpl2 repository) {
        this.repository = repository;
    }

    @Override
    public ObservableSource<Object> apply(Object code) {
        // The code becomes text through String.valueOf, so a null code is sent as "null".
        return repository.loadConfig(String.valueOf(code));
    }
}
