/* Stand-in for com.google.firebase.inject.Provider (Firebase components, not served here): only the members this project calls. */
package com.google.firebase.inject;

/** Hands out an instance of a component. */
public interface Provider<T> {
    T get();
}
