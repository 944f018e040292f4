/*
 * Adapter that also supplies one sticky header: getHeaderId maps an item position to its section
 * id, with -1 meaning no header.
 */
package stickyheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StickyHeaderAdapter<SVH extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getHeaderId(int i);

    public abstract void onBindHeaderViewHolder(SVH svh, int i);

    public abstract SVH onCreateHeaderViewHolder(ViewGroup viewGroup);

}
