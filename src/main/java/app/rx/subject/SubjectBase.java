package app.rx.subject;

import rxcore.Observable;
import rxcore.Observer;

/**
 * A source that is also an Observer, so values pushed into it can be forwarded to its subscribers.
 */
public abstract class SubjectBase<T> extends Observable<T> implements Observer<T> {
}
