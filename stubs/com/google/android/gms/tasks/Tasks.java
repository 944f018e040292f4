// Stand-in for Play services tasks (not served here), written from the app's calls: every task it
// makes is already finished, with the value or failure the request computed.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new DoneTask<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new DoneTask<>(null, e);
    }

    /** Runs the callable in place; the executor named by the caller is not needed for that. */
    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        try {
            return forResult(callable.call());
        } catch (Exception e) {
            return forException(e);
        }
    }

    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return forResult(new ArrayList<>(Arrays.asList(tasks)));
    }

    static final class DoneTask<TResult> extends Task<TResult> {
        private final TResult result;
        private final Exception exception;

        DoneTask(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public TResult getResult() {
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Override
        public Exception getException() {
            return exception;
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            // The listener runs at once on the calling thread; the library runs listeners added
            // without an executor on the main thread.
            if (exception == null) {
                listener.onSuccess(result);
            }
            return this;
        }

        @Override
        public Task<TResult> addOnSuccessListener(Executor executor, final OnSuccessListener<? super TResult> listener) {
            if (exception == null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(result);
                    }
                });
            }
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            if (exception != null) {
                listener.onFailure(exception);
            }
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(Executor executor, final OnFailureListener listener) {
            if (exception != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure(exception);
                    }
                });
            }
            return this;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            listener.onComplete(this);
            return this;
        }

        @Override
        public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
            // The continuation runs here on the caller's thread and the executor is ignored, while
            // the library runs it on that executor.
            try {
                return forResult(continuation.then(this));
            } catch (Exception e) {
                return forException(e);
            }
        }

        @Override
        public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
            try {
                return continuation.then(this);
            } catch (Exception e) {
                return forException(e);
            }
        }

        @Override
        public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation) {
            if (exception != null) {
                return forException(exception);
            }
            try {
                return continuation.then(result);
            } catch (Exception e) {
                return forException(e);
            }
        }

        @Override
        public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
            // The executor is ignored here as well, where the library would run the continuation
            // on it.
            return onSuccessTask(continuation);
        }
    }
}
