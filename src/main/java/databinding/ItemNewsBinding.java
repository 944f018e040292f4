package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_news (one row of the news list): its root and the views the adapter looks
 * up, fields named by their ids, in the order the adapter hands them over.
 */
public final class ItemNewsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView dateTextView;
    public final TextView newsTitleTextView;
    public final TextView unreadTextView;

    public ItemNewsBinding(ConstraintLayout root, TextView dateTextView, TextView newsTitleTextView, TextView unreadTextView) {
        this.root = root;
        this.dateTextView = dateTextView;
        this.newsTitleTextView = newsTitleTextView;
        this.unreadTextView = unreadTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
