/*
 * Declares one method that hands out an RxJava Observable of T.
 */
package sources;

import io.reactivex.rxjava3.core.Observable;

public interface Supplier<T> {
	public Observable<T> getSource();
}
