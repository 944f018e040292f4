package app.identification3;

import io.reactivex.rxjava3.core.Observable;

/** Per-currency configuration, loaded for one currency code at a time. */
public interface ConfigRepositoryImpl2 {
    Observable<Object> loadConfig(String currencyCode);
}
