package app.disposable;

/**
 * Represents a container for disposable resources.
 */
public interface DisposableContainer {
    /**
     * Removes the given disposable if it is part of this
     * container.
     *
     * @param disposable the disposable to remove, not null
     * @return true if the operation was successful
     */
    boolean remove(Disposable disposable);

}
