/* Stand-in for androidx.paging.rxjava3.RxPagingSource (androidx paging-rxjava3, not served here): only the members this project calls. */
// A PagingSource whose pages come from an RxJava Single: load waits for loadSingle's result.
package androidx.paging.rxjava3;

import androidx.paging.PagingSource;

import io.reactivex.rxjava3.core.Single;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class RxPagingSource<Key, Value> extends PagingSource<Key, Value> {
    public abstract Single<PagingSource.LoadResult<Key, Value>> loadSingle(PagingSource.LoadParams<Key> params);

    @Override
    public final Object load(PagingSource.LoadParams<Key> params, Continuation<? super PagingSource.LoadResult<Key, Value>> continuation) {
        final SafeContinuation<PagingSource.LoadResult<Key, Value>> result = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        loadSingle(params).subscribe(result::resumeWith, error -> result.resumeWith(ResultKt.createFailure(error)));
        return result.getOrThrow();
    }
}
