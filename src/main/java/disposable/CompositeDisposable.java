/*
 * Holds a group of Disposables so they can be released together, keeping them in an
 * ArrayDisposables when mode is 0 and in a LinkedList otherwise. A volatile disposed flag gives
 * each method a lock-free fast path, and every change to the store is checked again and made under
 * the instance's own monitor. Once dispose has run, the store is dropped and the flag stays true,
 * so a later add disposes its argument at once and returns false, and remove returns false.
 * Non-fatal errors from disposing children are gathered and thrown only after every child has been
 * tried.
 */
package disposable;

import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import util.ArrayDisposables;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CompositeDisposable implements Disposable, DisposableContainer {

	/**
	 * Fixed at construction: 0 selects the ArrayDisposables store and every other value selects
	 * the LinkedList store, and resources is cast according to this choice.
	 */
	public final int mode;
	
	/** Guarded by this. */
    public Object resources;

    /**
     * Set to true only inside the monitor and never reset; volatile so the unlocked checks see the
     * change.
     */
    public volatile boolean disposed;

    /**
     * Constructs an empty CompositeDisposable.
     */
    public CompositeDisposable(int mode) {
        // No store exists yet; add creates one on first use, so resources stays null until then.
        this.mode = mode;
    }

    /**
     * Removes the Disposable and disposes it if it was part of this container.
     */
    public boolean delete(Disposable disposable) {
    	boolean result; 
    	switch(mode) {
			case 0:
				// The argument is disposed only when remove found it, so an item that was never
				// added, or any item once the container is disposed, is left untouched.
				if (remove(disposable)) {
		            disposable.dispose();
		            result = true;
		        } else {
		        	result = false;
		        }
		        break;
			default:
				if (remove(disposable)) {
		            disposable.dispose();
		            result = true;
		        } else {
		        	result = false;
		        }
				break;
    	}
    	return result;
    }


    /**
    * Removes a disposable from this container if it is part of this container.
     */
    @Override
    public boolean remove(Disposable disposable) {
    	boolean result; 
    	// A null argument throws NullPointerException here, which also covers delete since it
    	// calls remove first.
    	Objects.requireNonNull(disposable, "Disposable item is null");
    	switch(mode) {
			case 0:
				if (!disposed) {
			        synchronized (this) {
			            // Checked again under the lock because dispose may have run between the
			            // unlocked read and acquiring the monitor.
			            if (disposed) {
			                result = false;
			            } else {
	
			                ArrayDisposables set = (ArrayDisposables )resources;
			                // A null store means nothing has been added yet, so there is nothing
			                // to remove.
			                if (set == null || !set.remove(disposable)) {
			                    result = false;
			                } else 
			                	result = true;
			            }
			        }
	
					return result;
			    }
				return false;
			default:
				if (!disposed) {
			        synchronized (this) {
			            if (disposed) {
			                result = false;
			            } else {
	
			                List<Disposable> set = (List<Disposable>)resources;
			                if (set == null || !set.remove(disposable)) {
			                    result = false;
			                } else 
			                	result = true;
			            }
			        }
	
					return result;
			    }
				return false;
			}
		}

    /**
     * Adds a new Disposable to this container or disposes it if the
     * container has been disposed.
     * @param disposable the Disposable to add
     * @return true if the Disposable was successfully added, false
     * if the container has been disposed
     */
    public boolean add(Disposable disposable) {
    	boolean result;
    	switch(mode) {
			case 0:

				if (!disposed) {
			        synchronized (this) {
			            if (!disposed) {
	
			                ArrayDisposables set = (ArrayDisposables )resources;
			                if (set == null) {
			                    set = new ArrayDisposables<>(0);
	
			                    resources = set;
			                }
			                set.add(disposable);
			                
			                return true;
			            }
			        }
	
			        // The container was disposed while this call waited for the lock, so the new
			        // item is released instead of kept.
			        disposable.dispose();
	
					return false;
			    }
			    
				disposable.dispose();
				result = false;
			    
				break;
			default:
				if (!disposed) {
			        synchronized (this) {
			            if (!disposed) {
	
			                List<Disposable> set = (List<Disposable>)resources;
			                if (set == null) {
			                    set = new LinkedList<Disposable>();
	
			                    resources = set;
			                }
	
			                set.add(disposable);
			                
			                return true;
			            }
			        }
				}
				disposable.dispose();
				result = false;
				break;
		}
		return result;
    }

    /**
     * Returns true if this container has been disposed.
     * @return true if this container has been disposed
     */
    public boolean isDisposed() {
    	switch(mode) {
    		case 0:
    			return disposed;
    		default:
    			return disposed;    			
    	}
    }

    @Override
    public void dispose() {
        // Repeat calls return here without locking; only the first call that wins the lock below
        // goes on.
        if (disposed) {
            return;
        }
        switch(mode) {
	        case 0:
	        	ArrayDisposables set;
	        	synchronized (this) {
		            if (disposed) {
		                return;
		            }
		            // The flag is set and the store detached under the lock, so a concurrent add
		            // sees disposed, and the children are then disposed outside the lock.
		            disposed = true;
		            set = (ArrayDisposables )resources;
		            resources = null;
		        }
	
		        if (set == null) {
		            return;
		        }
	
		        List<Throwable> errors = null;
		        
		        Object[] arr;
        		switch(set.mode) {
					case 0: 
						arr = set.array;
						break;
					default:
						arr = set.array;
						break;
        		  }
		        for (Object o : arr) {
		        	// Entries of the array that are not Disposable, including null, are skipped.
		        	if (o instanceof Disposable) {
			            try {
			                ((Disposable)o).dispose();
			            } catch (Throwable ex) {
			                // Fatal errors such as VirtualMachineError are rethrown at once and
			                // the remaining children are not disposed; other errors are collected
			                // so every child gets its turn.
			                Exceptions.throwIfFatal(ex);
			                if (errors == null) {
			                    errors = new ArrayList<Throwable>();
			                }
			                errors.add(ex);
			            }
			        }
		        }
		
		        if (errors != null) {
		            // A single failure is rethrown through wrapOrThrow, which passes unchecked
		            // exceptions through and wraps checked ones; two or more, e.g. two failing
		            // children, are thrown together as one CompositeException.
		            if (errors.size() == 1) {
		                throw ExceptionHelper.wrapOrThrow(errors.get(0));
		            }
		            throw new CompositeException(errors);
		        }
		        
		        return;

	        default:
	        	List<Disposable> set2;
	        	synchronized (this) {
		            if (disposed) {
		                return;
		            }
		            disposed = true;
		            set2 = (List<Disposable>)resources;
		            resources = null;
		        }
		
		        if (set2 == null) {
		            return;
		        }
		
		        List<Throwable> errors2 = null;
		
		        for (Disposable d : set2) {
		            try {
		                d.dispose();
		            } catch (Throwable ex) {
		                Exceptions.throwIfFatal(ex);
		                if (errors2 == null) {
		                    errors2 = new ArrayList<Throwable>();
		                }
		                errors2.add(ex);
		            }
		        }
		
		        if (errors2 != null) {
		            if (errors2.size() == 1) {
		                throw ExceptionHelper.wrapOrThrow(errors2.get(0));
		            }
		            throw new CompositeException(errors2);
		        }
		        return;
        }
    }
}
