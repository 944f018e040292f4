/* Stand-in for androidx.paging.Pager (androidx paging, not served here): only the members this project calls. */
// Entry point of paging: its flow is cold, and each collection asks pagingSourceFactory for a new
// PagingSource and emits one PagingData over it.
package androidx.paging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class Pager<Key, Value> {
    private final Flow<PagingData<Value>> flow;

    public Pager(final PagingConfig config, final Key initialKey, final Function0<? extends PagingSource<Key, Value>> pagingSourceFactory) {
        this.flow = new Flow<PagingData<Value>>() {
            @Override
            public Object collect(FlowCollector<? super PagingData<Value>> collector, Continuation<? super Unit> continuation) {
                PagingSource<Key, Value> source = pagingSourceFactory.invoke();
                return collector.emit(new PagingData<Value>(source, config, initialKey), continuation);
            }
        };
    }

    public Pager(PagingConfig config, Function0<? extends PagingSource<Key, Value>> pagingSourceFactory) {
        this(config, null, pagingSourceFactory);
    }

    public Flow<PagingData<Value>> getFlow() {
        return flow;
    }
}
