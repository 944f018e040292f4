/*
 * An abstract Observable that adds two methods left to subclasses: connect, which takes a callback
 * typed to receive a Disposable, and disconnect.
 */
package observable.core;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;

public abstract class ConnectableBase<T> extends Observable<T> {

    public abstract void connect(Consumer<? super Disposable> connection);

    public abstract void disconnect();
}
