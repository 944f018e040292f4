/* Stand-in for androidx.recyclerview.widget.ListAdapter (androidx recyclerview, not served here): only the members this project calls. */
// An adapter over an immutable list: submitList swaps the list in and, through DiffUtil with the
// adapter's ItemCallback, tells the adapter which rows were changed, inserted or removed. The diff
// runs on the calling thread (the real one works it out on a background thread).
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DiffUtil.ItemCallback<T> diffCallback;
    private List<T> currentList = Collections.emptyList();

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    public void submitList(List<T> list) {
        submitList(list, null);
    }

    public void submitList(List<T> list, Runnable commitCallback) {
        List<T> old = currentList;
        List<T> next = list == null ? Collections.<T>emptyList() : Collections.unmodifiableList(new ArrayList<>(list));
        if (list != old) {
            currentList = next;
            DiffUtil.dispatchUpdates(old, next, diffCallback, this);
        }
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    public List<T> getCurrentList() {
        return currentList;
    }

    protected T getItem(int position) {
        return currentList.get(position);
    }

    @Override
    public int getItemCount() {
        return currentList.size();
    }
}
