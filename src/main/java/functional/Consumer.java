/*
 * Consumer whose accept may throw any checked Exception to its caller.
 */
package functional;

public interface Consumer<T> {

    void accept(T t) throws Exception;

}
