/*
 * Drives a sticky-header RecyclerView from the flat row list of the SectionModel returned by
 * getModel, which is consulted on every call. Each row's kind gives its view type: type 0 builds a
 * header holder and type 1 an item holder, and binding casts the row to the matching HeaderItem or
 * ValueItem. Each row's headerId goes to the sticky-header logic, and getItems pulls out only the
 * child values, in list order.
 */
package sectionlist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import enums.EnumOrdinals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import stickyheader.StickyHeaderAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class SectionAdapter<H, C> extends StickyHeaderAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder> {

    public abstract SectionModel<H, C> getModel();

    public abstract HeaderHolder createHeaderHolder(ViewGroup parent);

    public abstract ItemHolder createItemHolder(ViewGroup parent);

    @Override
    public int getItemCount() {
        return this.getModel().items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The kind's ordinal must be 0 for header rows and 1 for value rows, because
        // onCreateViewHolder accepts only those two types.
        return EnumOrdinals.ordinal(this.getModel().items.get(position).kind);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        SectionItem item = this.getModel().items.get(position);

        // Holder and row kinds must agree: a HeaderHolder at a ValueItem position fails the cast
        // below with ClassCastException, and a holder of neither type throws.
        if (holder instanceof HeaderHolder) {
            Object header = ((SectionItem.HeaderItem) item).header;
            ((HeaderHolder) holder).bind(header);
        } else {
            if (!(holder instanceof ItemHolder)) {
                throw new RuntimeException();
            }

            Object value = ((SectionItem.ValueItem) item).value;
            ((ItemHolder) holder).bind(value);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 0:
                holder = this.createHeaderHolder(parent);
                break;
            case 1:
                holder = this.createItemHolder(parent);
                break;
            default:
                throw new RuntimeException();
        }

        return holder;
    }

    @Override
    public int getHeaderId(int position) {
        // Rows of one section share the index of their header row as id, so rows 0 to 2 under a
        // header at index 0 all report 0.
        return this.getModel().items.get(position).headerId;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        SectionItem item = this.getModel().items.get(position);
        // Unlike onBindViewHolder, this checks both the holder and the row before casting, so a
        // non-header row throws here.
        if (!(viewholder instanceof HeaderHolder) || !(item instanceof SectionItem.HeaderItem)) {
            throw new RuntimeException();
        }

        Object header = ((SectionItem.HeaderItem) item).header;
        ((HeaderHolder) viewholder).bind(header);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Going through createViewHolder routes to onCreateViewHolder with type 0, so sticky
        // headers reuse createHeaderHolder.
        return createViewHolder(parent, 0);
    }

    /**
     * Keeps only ValueItem rows and maps each to its value, so rows [header A, x, y, header B, z]
     * give [x, y, z]; each call builds a new list.
     */
    public final List<C> getItems() {
        Iterable items = this.getModel().items;
        ArrayList valueItems = new ArrayList();
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof SectionItem.ValueItem) {
                valueItems.add(item);
            }
        }

        items = valueItems;
        ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(valueItems, 10));
        iterator = items.iterator();

        while (iterator.hasNext()) {
            SectionItem.ValueItem element = (SectionItem.ValueItem) iterator.next();
            Object value = element.value;
            values.add(value);
        }

        return values;
    }
}
