/*
 * Single-argument mapping function whose apply may throw a checked Exception.
 */
package functional;

public interface Function<T, R> {

    R apply(T t) throws Exception;

}
