/* Own class written where CallbackDispatcher2 (app/callbacks2) looks for it: only the members its case uses. */
package app.identification3;

import io.reactivex.rxjava3.core.Observable;

/** Per-currency configuration, loaded for one currency code at a time. */
public interface ConfigRepositoryImpl2 {
    Observable<Object> loadConfig(String currencyCode);
}
