/*
 * Boolean test on one value that may throw a checked Exception.
 */
package functional;

public interface Predicate<T> {

    boolean test(T t) throws Exception;

}
