/*
 * Holds a group of Disposable objects, kept either in an ArrayDisposables (kind 0) or in a
 * LinkedList (any other kind) that is created on the first add. Every change to resources happens
 * under the object's own lock, after a quick unlocked check of the volatile disposed flag. clear
 * and dispose detach the whole collection under the lock and dispose its members outside it,
 * gathering their errors. Once dispose has run, add disposes its argument at once and returns
 * false.
 */
package app.disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import io.reactivex.rxjava3.exceptions.CompositeException;

import io.reactivex.rxjava3.exceptions.Exceptions;

import util.ArrayDisposables;

/**
 * A disposable container that can hold onto multiple other disposables.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

    /** 0: resources are kept in an {@link ArrayDisposables}, otherwise in a linked list. */
    public final int kind;
    /**
     * Holds an ArrayDisposables or a List depending on kind; it is null before the first add and
     * after clear or dispose.
     */
    public Object resources;
    /**
     * volatile so that the unlocked fast-path checks see a dispose done on another thread; every
     * write also happens under the lock.
     */
    public volatile boolean disposed;

    /**
     * kind is fixed for the object's life and chooses the storage type in every method.
     */
    public CompositeDisposable(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean remove(Disposable disposable) {
        // Returns false when the container is disposed, holds nothing yet, or does not hold the
        // given item; a null argument throws before any check.
        switch (this.kind) {
            case 0:
                Objects.requireNonNull(disposable, "disposable is null");
                if (!this.disposed) {
                    synchronized (this) {
                        // Checked again under the lock because dispose may have run between the
                        // unlocked check and acquiring the lock.
                        if (!this.disposed) {
                            ArrayDisposables ad = (ArrayDisposables) this.resources;
                            if (ad != null && ad.remove(disposable)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            default:
                Objects.requireNonNull(disposable, "Disposable item is null");
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            List<Disposable> set = (List) this.resources;
                            if (set != null && set.remove(disposable)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
        }
    }

    /**
     * Creates the storage on first use; when the container is already disposed, the item is
     * disposed right away instead of stored, so it is not left behind.
     */
    public boolean add(Disposable disposable) {
        switch (this.kind) {
            case 0:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            ArrayDisposables ad = (ArrayDisposables) this.resources;
                            if (ad == null) {
                                // The ArrayDisposables is created with argument 1 on the first
                                // add.
                                ad = new ArrayDisposables(1);
                                this.resources = ad;
                            }
                            ad.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            List<Disposable> set = (List) this.resources;
                            if (set == null) {
                                set = new LinkedList();
                                this.resources = set;
                            }
                            set.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
        }
    }

    /**
     * Unlike dispose, clear leaves disposed false, so later adds are stored again.
     */
    public void clear() {
        if (!this.disposed) {
            Object res;
            synchronized (this) {
                if (this.disposed) {
                    return;
                }
                res = this.resources;
                // resources is detached inside the lock, and the members are disposed after the
                // lock is released, so a member's dispose runs without this lock held.
                this.resources = null;
            }
            if (this.kind == 0) {
                disposeAll((ArrayDisposables) res);
            } else if (res != null) {
                disposeEach(((List<Disposable>) res).toArray());
            }
        }
    }

    /**
     * Reads ad.array in both mode branches and passes it to disposeEach.
     */
    public void disposeAll(ArrayDisposables ad) {
        if (ad != null) {
            Object array;
            switch (ad.mode) {
                case 0:
                    array = ad.array;
                    break;
                default:
                    array = ad.array;
                    break;
            }
            disposeEach((Object[]) array);
        }
    }

    /** Disposes every Disposable of the array first, then reports the errors as disposeAll says. */
    private static void disposeEach(Object[] array) {
        List<Throwable> errors = null;
        // Entries that are not Disposable, including null slots, are skipped.
        for (Object o : array) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    // Fatal throwables are rethrown at once and stop the loop; the rest are
                    // collected so every remaining item is still disposed.
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                // A single error is rethrown as it is if it is an Error or RuntimeException, and
                // wrapped otherwise; two or more become one CompositeException.
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    /**
     * The item is disposed only when remove succeeded, so an item not held, or any item after
     * dispose, is left untouched and false is returned.
     */
    public boolean delete(Disposable disposable) {
        switch (this.kind) {
            case 0:
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
            default:
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
        }
    }

    @Override
    public void dispose() {
        // The disposed flag is set under the lock before the resources are detached, so exactly
        // one caller disposes the members and later calls return at once.
        switch (this.kind) {
            case 0:
                if (!this.disposed) {
                    ArrayDisposables ad;
                    synchronized (this) {
                        if (this.disposed) {
                            return;
                        }
                        this.disposed = true;
                        ad = (ArrayDisposables) this.resources;
                        this.resources = null;
                    }
                    disposeAll(ad);
                    return;
                }
                return;
            default:
                if (!this.disposed) {
                    List<Disposable> set;
                    synchronized (this) {
                        if (this.disposed) {
                            return;
                        }
                        this.disposed = true;
                        set = (List) this.resources;
                        this.resources = null;
                    }
                    if (set != null) {
                        disposeEach(set.toArray());
                    }
                    return;
                }
                return;
        }
    }
}
