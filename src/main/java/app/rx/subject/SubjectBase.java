/*
 * Combines Observable and Observer so subclasses can receive and re-emit events.
 */
package app.rx.subject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public abstract class SubjectBase<T> extends Observable<T> implements Observer<T> {
}
