package morningnotification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.binding.SettingMenuItemBinding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows of the morning notification screen, one per (notification key, on) pair: the key as the
 * title and a switch showing whether it is on. A tap on the row or its switch hands the key to
 * onItemClicked; the list itself changes only when the view model sends a new one in items.
 */
public final class MorningNotificationAdapter extends RecyclerView.Adapter<MorningNotificationAdapter.ViewHolder> {
    public List<Pair<String, Boolean>> items;

    public final Function1<String, Unit> onItemClicked;

    public MorningNotificationAdapter(List<Pair<String, Boolean>> items, Function1<String, Unit> onItemClicked) {
        this.items = items;
        this.onItemClicked = onItemClicked;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final SettingMenuItemBinding binding;

        public ViewHolder(SettingMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(SettingMenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Pair<String, Boolean> item = items.get(position);
        final String key = item.getFirst();
        SettingMenuItemBinding binding = holder.binding;
        binding.titleView.setText(key);
        binding.descView.setVisibility(View.GONE);
        binding.numView.setVisibility(View.GONE);
        binding.toggleSwitch.setVisibility(View.VISIBLE);
        // The listener is cleared first so that setting the checked state does not report a tap.
        binding.toggleSwitch.setOnClickListener(null);
        binding.toggleSwitch.setChecked(Boolean.TRUE.equals(item.getSecond()));
        View.OnClickListener click = v -> onItemClicked.invoke(key);
        binding.toggleSwitch.setOnClickListener(click);
        binding.rootView.setOnClickListener(click);
    }
}
