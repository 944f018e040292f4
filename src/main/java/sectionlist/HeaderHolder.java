/*
 * Base view holder for section header rows; subclasses render a header value through bind.
 */
package sectionlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderHolder extends RecyclerView.ViewHolder {
    public HeaderHolder(View itemView) {
        super(itemView);
    }

    public abstract <H> void bind(H header);
}
