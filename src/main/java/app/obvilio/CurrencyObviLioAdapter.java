/*
 * RecyclerView adapter that shows a list of CurrencyObviLio entries followed by one extra row
 * holding an add button. Both kinds of row share AddressViewHolder, which wraps either an
 * ItemCurrencyTransferAddressBinding or a SimpleButtonBinding; onCreateViewHolder picks the
 * binding from the view type, and onBindViewHolder branches on the binding's class. Entry rows
 * show the label and the value, show or hide the delete button according to showDeleteButton, and
 * attach listeners built from this adapter and the row's entry.
 */
package app.obvilio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.FragmentClickListener;
import app.settings.menu.ViewClickListener;

import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

import kotlin.Unit;

import databinding.ItemCurrencyTransferAddressBinding;
import app.ui.binding.SimpleButtonBinding;

import ui.adapters.ClickListener;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class CurrencyObviLioAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Replaceable; RecyclerView redraws only after a notify call, so changing this field or
     * showDeleteButton alone does not update rows that are already bound.
     */
    public List<CurrencyObviLio> addresses;
    public boolean showDeleteButton;
    public final Function0<Unit> onAddClick;
    public final Function1<CurrencyObviLio, Unit> onItemClick;
    public final Function1<CurrencyObviLio, Unit> onDeleteClick;
    public final Function1<CurrencyObviLio, Unit> onDetailClick;

    public CurrencyObviLioAdapter(
            Context context,
            List<CurrencyObviLio> addresses,
            boolean showDeleteButton,
            Function0<Unit> onAddClick,
            Function1<? super CurrencyObviLio, Unit> onItemClick,
            Function1<? super CurrencyObviLio, Unit> onDeleteClick,
            Function1<? super CurrencyObviLio, Unit> onDetailClick) {
        super();
        this.context = context;
        this.addresses = addresses;
        this.showDeleteButton = showDeleteButton;
        this.onAddClick = onAddClick;
        // Unchecked casts narrow the wildcard parameter types; they change only the compile-time
        // typing, not the functions that are stored.
        this.onItemClick = (Function1<CurrencyObviLio, Unit>) onItemClick;
        this.onDeleteClick = (Function1<CurrencyObviLio, Unit>) onDeleteClick;
        this.onDetailClick = (Function1<CurrencyObviLio, Unit>) onDetailClick;
    }

    public final class AddressViewHolder extends RecyclerView.ViewHolder
    {
        public static final int viewType = 0;
        /**
         * Held as the base ViewBinding type, so binding code must check its concrete class.
         */
        public final ViewBinding binding;

        public AddressViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // One row per address plus a trailing "add" row.
    @Override
    public int getItemCount() {
        // Example: 3 entries give 4 rows, with positions 0 to 2 for the entries and position 3 for
        // the add button; an empty list gives only the add row.
        return addresses.size() + 1;
    }

    // 0 = address row, 1 = add button row.
    @Override
    public int getItemViewType(int position) {
        return (position < addresses.size()) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CurrencyObviLioAdapter adapter = this;
        // The cast succeeds because onCreateViewHolder only creates AddressViewHolder.
        CurrencyObviLioAdapter.AddressViewHolder viewHolder = (CurrencyObviLioAdapter.AddressViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Null only for the last position, which is the add row.
        final CurrencyObviLio address = (position < adapter.addresses.size())
                ? adapter.addresses.get(position)
                : null;

        if (viewHolder.binding instanceof ItemCurrencyTransferAddressBinding) {
            if (address != null) {
                // A gone delete button takes no space in the row.
                CurrencyObviLioAdapter owner = adapter;
                ((ItemCurrencyTransferAddressBinding) viewHolder.binding).deleteButton.setVisibility(adapter.showDeleteButton ? View.VISIBLE : View.GONE);

                ((ItemCurrencyTransferAddressBinding) viewHolder.binding).titleTextView.setText(address.getLabel());
                ((ItemCurrencyTransferAddressBinding) viewHolder.binding).addressTextView.setText(address.getValue());
                LinearLayout root = ((ItemCurrencyTransferAddressBinding) viewHolder.binding).root;
                // Each listener receives this adapter and the row's entry; which callback a click
                // reaches is decided inside ViewClickListener and ClickListener.
                root.setOnClickListener(new ViewClickListener(owner, address));
                ImageButton deleteButton = ((ItemCurrencyTransferAddressBinding) viewHolder.binding).deleteButton;
                deleteButton.setOnClickListener(new ClickListener(owner, address));
            }
        } else if (viewHolder.binding instanceof SimpleButtonBinding) {
            Button button = ((SimpleButtonBinding) viewHolder.binding).button;
            CurrencyObviLioAdapter owner = adapter;
            // The add button's listener receives only the adapter, because the add row has no
            // entry.
            button.setOnClickListener(new FragmentClickListener(owner));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Any view type other than 0 falls through to the add-button layout.
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches item views itself; the parent is
            // still passed so that layout params are resolved.
            View view = inflater.inflate(R.layout.item_currency_transfer_address, parent, false);
            // missingId always names the child being looked up, so the exception reports the first
            // one that is absent: with addressTextView found but deleteButton missing, the message
            // names deleteButton.
            int missingId = R.id.addressTextView;
            TextView tv_address = (TextView) ViewBindings.findChildViewById(view, R.id.addressTextView);
            if (tv_address != null) {
                missingId = R.id.deleteButton;
                ImageButton bt_delete = (ImageButton) ViewBindings.findChildViewById(view, R.id.deleteButton);
                if (bt_delete != null) {
                    missingId = R.id.titleTextView;
                    TextView tv_title = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                    if (tv_title != null) {
                        // The layout's root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        LinearLayout root = (LinearLayout) view;
                        ItemCurrencyTransferAddressBinding binding = new ItemCurrencyTransferAddressBinding(root, tv_address, bt_delete, tv_title);
                        return new CurrencyObviLioAdapter.AddressViewHolder(binding);
                    }
                }
            }
            String str = "Missing required view with ID: ";
            throw new NullPointerException(str.concat(view.getResources().getResourceName(missingId)));
        }
        View view = inflater.inflate(R.layout.item_currency_transfer_address_add, parent, false);
        int addButtonId = R.id.addButton;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.addButton);
        if (button == null) {
            String str = "Missing required view with ID: ";
            throw new NullPointerException(str.concat(view.getResources().getResourceName(addButtonId)));
        }
        // In the same way, the add layout's root must be a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) view;
        SimpleButtonBinding binding = new SimpleButtonBinding(root, button);
        return new CurrencyObviLioAdapter.AddressViewHolder(binding);
    }
}
