/*
 * Base view holder for value rows within a section; subclasses render one child value through
 * bind.
 */
package sectionlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }

    public abstract <C> void bind(C item);
}
