/*
 * A RecyclerView adapter over ConvenienceStoreMenu values: each row's label is looked up through
 * ConvenienceStoreType, and the click handler set on each bind reads menuSelectionListener only
 * when tapped, so the listener may be set or replaced after rows are bound.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreMenu;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;

/**
 * The convenience stores to deposit at, one row each (its name); a tapped row goes to
 * menuSelectionListener.
 */
public final class ConvenienceStoreAdapter extends RecyclerView.Adapter<ConvenienceStoreAdapter.StoreViewHolder> {
    public interface MenuSelectionListener {
        void onMenuSelected(ConvenienceStoreMenu menu);
    }

    public final Context context;
    /**
     * Held as given, not copied: later changes to the caller's list show only after the adapter is
     * notified.
     */
    public List<ConvenienceStoreMenu> items;
    public MenuSelectionListener menuSelectionListener;

    @SuppressWarnings("unchecked")
    public ConvenienceStoreAdapter(Context context, List<?> items) {
        this.context = context;
        this.items = (List<ConvenienceStoreMenu>) items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_convenience_store, parent, false);
        return new StoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {
        ConvenienceStoreMenu menu = items.get(position);
        // The lookup goes by the menu constant's name, so ConvenienceStoreType needs a constant
        // with the same name as each menu.
        holder.titleTextView.setText(ConvenienceStoreType.valueOf(menu.name()).getLabel());
        holder.itemView.setOnClickListener(view -> {
            // With no listener set, a tap does nothing.
            if (menuSelectionListener != null) {
                menuSelectionListener.onMenuSelected(menu);
            }
        });
    }

    public static final class StoreViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleTextView;

        public StoreViewHolder(View itemView) {
            super(itemView);
            this.titleTextView = itemView.findViewById(R.id.titleTextView);
        }
    }
}
