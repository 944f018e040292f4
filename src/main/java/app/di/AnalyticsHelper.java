/*
 * Wraps a callback in a CallbackWrapper and stores it in a registry under a key.
 */
package app.di;

import callbacks.Callback;
import wrappers.CallbackWrapper;
import registries.Registry;

public final class AnalyticsHelper {

	
    public static void register(Callback callback, Registry registry, String key, boolean withLatestFrom, int n) {
    	// Bit value 4 in n forces the flag to false whatever the caller passed, e.g. n = 6.
    	if ((n & 4) != 0) {
    		withLatestFrom = false;
        }
    	CallbackWrapper<?> wrapper = new CallbackWrapper<>(callback);
        registry.put(key, wrapper, withLatestFrom);
    }
}
