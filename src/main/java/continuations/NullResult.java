package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Drops a fetch's response: the next step only needs to know that the fetch succeeded. */
public final class NullResult<T> implements SuccessContinuation<T, Void> {
    public static final NullResult INSTANCE = new NullResult();

    private NullResult() {
    }

    @Override
    public Task<Void> then(T unusedFetchResponse) {
        return Tasks.forResult(null);
    }
}
