/* Stand-in for androidx.recyclerview.widget.DiffUtil (androidx recyclerview, not served here): only the members this project calls. */
// Works out the changes between an old and a new list with an ItemCallback and tells an adapter of
// them: rows kept in order and changed in place are rebound, the others removed and inserted.
package androidx.recyclerview.widget;

import java.util.List;

public class DiffUtil {
    private DiffUtil() {
    }

    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        public Object getChangePayload(T oldItem, T newItem) {
            return null;
        }
    }

    /** Used by the list adapters here: tells the adapter how oldList became newList, keeping a longest common run of same items. */
    static <T> void dispatchUpdates(List<T> oldList, List<T> newList, ItemCallback<T> callback,
            RecyclerView.Adapter<?> adapter) {
        int n = oldList.size();
        int m = newList.size();
        int[][] lcs = new int[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                lcs[i][j] = callback.areItemsTheSame(oldList.get(i), newList.get(j))
                        ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        int i = 0;
        int j = 0;
        int pos = 0;
        while (i < n || j < m) {
            if (i < n && j < m && callback.areItemsTheSame(oldList.get(i), newList.get(j))) {
                if (!callback.areContentsTheSame(oldList.get(i), newList.get(j))) {
                    adapter.notifyItemChanged(pos, callback.getChangePayload(oldList.get(i), newList.get(j)));
                }
                i++;
                j++;
                pos++;
            } else if (j < m && (i == n || lcs[i][j + 1] >= lcs[i + 1][j])) {
                adapter.notifyItemInserted(pos);
                j++;
                pos++;
            } else {
                adapter.notifyItemRemoved(pos);
                i++;
            }
        }
    }
}
