/* Stand-in for com.google.firebase.inject.Deferred (Firebase components, not served here): only the members this project calls. */
package com.google.firebase.inject;

/** A component that may become available later; handlers run once it is. */
public interface Deferred<T> {
    void whenAvailable(DeferredHandler<T> handler);

    /** Called with the component's provider once the component is available. */
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
