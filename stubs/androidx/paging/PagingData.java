/* Stand-in for androidx.paging.PagingData (androidx paging, not served here): only the members this project calls. */
// One generation of paged data: the PagingSource it loads from, the config and the key of its first
// load. Nothing is loaded until a PagingDataAdapter is handed it through submitData.
package androidx.paging;

public final class PagingData<T> {
    final PagingSource<Object, T> source;
    final PagingConfig config;
    final Object initialKey;

    @SuppressWarnings("unchecked")
    PagingData(PagingSource<?, T> source, PagingConfig config, Object initialKey) {
        this.source = (PagingSource<Object, T>) source;
        this.config = config;
        this.initialKey = initialKey;
    }
}
