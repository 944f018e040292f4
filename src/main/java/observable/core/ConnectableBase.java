package observable.core;

import functions.Consumer;

import disposables.Disposable;

import reactive.Observable;

/**
 * connect hands the connection's Disposable to the given consumer; disconnect takes no handle.
 */
public abstract class ConnectableBase<T> extends Observable<T> {

    public abstract void connect(Consumer<? super Disposable> connection);

    public abstract void disconnect();
}
