/* Stand-in for androidx.paging.PagingDataAdapter (androidx paging-runtime, not served here): only the members this project calls. */
// A RecyclerView adapter over PagingData. submitData starts the given generation: its first page is
// loaded off the main thread, and when it arrives it replaces the rows shown (compared row by row
// with the adapter's DiffUtil.ItemCallback, so unchanged rows are not reported). Reading a row
// through getItem near the end (or start) of what is loaded, within the config's prefetchDistance,
// loads the next (or previous) page, which is added to the rows. Loads stop when the lifecycle the
// data was submitted with is destroyed or newer data is submitted.
package androidx.paging;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class PagingDataAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "paging-worker");
        thread.setDaemon(true);
        return thread;
    });

    private final DiffUtil.ItemCallback<T> diffCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<T> items = new ArrayList<>();
    private Generation current;

    public PagingDataAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    /** Shows data from now on; the rows shown so far stay until its first page has loaded. */
    public final void submitData(Lifecycle lifecycle, PagingData<T> pagingData) {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (current != null) {
            current.stop();
        }
        Generation generation = new Generation(pagingData, lifecycle);
        current = generation;
        generation.start();
    }

    protected final T getItem(int position) {
        T item = items.get(position);
        if (current != null) {
            current.accessed(position);
        }
        return item;
    }

    @Override
    public int getItemCount() {
        // Counts loaded rows only. Even with placeholders enabled, no null rows stand in for items
        // not yet loaded, unlike the library.
        return items.size();
    }

    private void replaceAll(List<T> newItems) {
        int oldSize = items.size();
        int newSize = newItems.size();
        List<T> old = new ArrayList<>(items);
        items.clear();
        items.addAll(newItems);
        // Rows are compared position by position, not with a full DiffUtil diff as in the library.
        // So one row inserted at the top shows as a change to every later row plus an insert at
        // the end, never as a move.
        int common = Math.min(oldSize, newSize);
        for (int i = 0; i < common; i++) {
            T before = old.get(i);
            T after = newItems.get(i);
            if (before == null || after == null) {
                if (before != after) {
                    notifyItemChanged(i);
                }
            } else if (!diffCallback.areItemsTheSame(before, after) || !diffCallback.areContentsTheSame(before, after)) {
                notifyItemChanged(i);
            }
        }
        if (newSize > oldSize) {
            notifyItemRangeInserted(oldSize, newSize - oldSize);
        } else if (oldSize > newSize) {
            notifyItemRangeRemoved(newSize, oldSize - newSize);
        }
    }

    private static final int REFRESH = 0;
    private static final int APPEND = 1;
    private static final int PREPEND = 2;

    /** The loading state of one submitted PagingData. */
    private final class Generation implements LifecycleEventObserver {
        final PagingData<T> data;
        final Lifecycle lifecycle;
        final List<PagingSource.LoadResult.Page<Object, T>> pages = new ArrayList<>();
        boolean stopped;
        boolean refreshed;
        boolean appending;
        boolean prepending;
        boolean appendEnded;
        boolean prependEnded;
        Integer lastAccessed;

        Generation(PagingData<T> data, Lifecycle lifecycle) {
            this.data = data;
            this.lifecycle = lifecycle;
        }

        void start() {
            lifecycle.addObserver(this);
            load(REFRESH, data.initialKey, data.config.initialLoadSize);
        }

        void stop() {
            stopped = true;
            mainHandler.post(() -> lifecycle.removeObserver(this));
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                stopped = true;
                lifecycle.removeObserver(this);
            }
        }

        PagingState<Object, T> state() {
            return new PagingState<>(new ArrayList<>(pages), lastAccessed, data.config, 0);
        }

        void accessed(int position) {
            lastAccessed = position;
            if (stopped || !refreshed) {
                return;
            }
            int distance = data.config.prefetchDistance;
            if (!appending && !appendEnded && position >= items.size() - 1 - distance) {
                PagingSource.LoadResult.Page<Object, T> last = pages.get(pages.size() - 1);
                appending = true;
                load(APPEND, last.getNextKey(), data.config.pageSize);
            }
            if (!prepending && !prependEnded && position <= distance) {
                PagingSource.LoadResult.Page<Object, T> first = pages.get(0);
                prepending = true;
                load(PREPEND, first.getPrevKey(), data.config.pageSize);
            }
        }

        void load(final int type, Object key, int loadSize) {
            boolean placeholders = data.config.enablePlaceholders;
            final PagingSource.LoadParams<Object> params = type == REFRESH ? new PagingSource.LoadParams.Refresh<>(key, loadSize, placeholders)
                    : type == APPEND ? new PagingSource.LoadParams.Append<>(key, loadSize, placeholders)
                    : new PagingSource.LoadParams.Prepend<>(key, loadSize, placeholders);
            final Continuation<PagingSource.LoadResult<Object, T>> continuation = new Continuation<PagingSource.LoadResult<Object, T>>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object result) {
                    deliver(type, result);
                }
            };
            WORKER.execute(() -> {
                Object result;
                try {
                    result = data.source.load(params, continuation);
                } catch (Throwable error) {
                    result = new Result.Failure(error);
                }
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    deliver(type, result);
                }
            });
        }

        void deliver(final int type, final Object result) {
            mainHandler.post(() -> apply(type, result));
        }

        @SuppressWarnings("unchecked")
        void apply(int type, Object result) {
            if (type == APPEND) {
                appending = false;
            } else if (type == PREPEND) {
                prepending = false;
            }
            if (stopped || current != this) {
                return;
            }
            if (result instanceof Result.Failure) {
                throw new RuntimeException(((Result.Failure) result).exception);
            }
            // The library instead reports LoadResult.Error as a load state that retry() can clear,
            // and on LoadResult.Invalid it makes a new PagingSource and refreshes.
            if (!(result instanceof PagingSource.LoadResult.Page)) {
                // An error or an invalid source ends loading in that direction; the rows stay.
                if (type == REFRESH || type == APPEND) {
                    appendEnded = true;
                }
                if (type == REFRESH || type == PREPEND) {
                    prependEnded = true;
                }
                return;
            }
            PagingSource.LoadResult.Page<Object, T> page = (PagingSource.LoadResult.Page<Object, T>) result;
            List<T> pageItems = page.getData();
            switch (type) {
                case REFRESH:
                    pages.clear();
                    pages.add(page);
                    refreshed = true;
                    appendEnded = page.getNextKey() == null;
                    prependEnded = page.getPrevKey() == null;
                    replaceAll(pageItems);
                    break;
                case APPEND:
                    // Pages are never dropped, unlike the library, which drops them from the far
                    // end once config.maxSize is passed. config.jumpThreshold is not used either.
                    pages.add(page);
                    appendEnded = page.getNextKey() == null;
                    if (!pageItems.isEmpty()) {
                        int start = items.size();
                        items.addAll(pageItems);
                        notifyItemRangeInserted(start, pageItems.size());
                    }
                    break;
                default:
                    pages.add(0, page);
                    prependEnded = page.getPrevKey() == null;
                    if (!pageItems.isEmpty()) {
                        items.addAll(0, pageItems);
                        notifyItemRangeInserted(0, pageItems.size());
                    }
                    break;
            }
        }
    }

}
