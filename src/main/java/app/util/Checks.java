/*
 * Provides an argument check and a shared identity function for RxJava code.
 */
package app.util;

import io.reactivex.rxjava3.functions.Function;

public final class Checks {
	public static int checkGreaterThanZero(int reference, String message) {
		if (reference <= 0) {
			// For example, (0, "bufferSize") throws "bufferSize > 0 required but it was 0".
			throw new IllegalArgumentException(message + " > 0 required but it was " + reference);
		}
		return reference;
	}
    
    /**
     * One shared instance that returns its argument unchanged.
     */
    public static final Function<Object, Object> identity =
            new IdentityFunction();

    public static final class IdentityFunction implements Function<Object, Object> {
        IdentityFunction() { }

        @Override
        public Object apply(Object t) {
            return t;
        }
    }
}
