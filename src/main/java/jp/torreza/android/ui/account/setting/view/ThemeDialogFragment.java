/*
 * Shows a bottom sheet listing every DisplayTheme and marks the one passed in as selectedTheme.
 * onCreateView inflates the layout and stores a ListOrTextBinding. onViewCreated builds one
 * (label, selected) pair per theme in DisplayTheme.values() order and feeds the pairs to
 * ThemeListAdapter. It then attaches ThemeItemClickListener with this fragment and that same
 * values array. Because the rows and the array share one order, row position i is theme items[i].
 */
package jp.torreza.android.ui.account.setting.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.binding.ListOrTextBinding;
import app.ui.binding.SettingMenuCheckBinding;

import java.util.ArrayList;
import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.DisplayTheme;

import kotlin.Unit;

import ui.settings.ThemeItemClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ThemeDialogFragment extends BottomSheetDialogFragment {
    public static final int INITIAL_INDEX;

    /**
     * Compared by identity with each constant. If it is null, no row is marked.
     */
    public final DisplayTheme selectedTheme;

    public final Function1<DisplayTheme, Unit> onThemeSelected;

    static {
        INITIAL_INDEX = 0;
    }

    public ThemeDialogFragment(DisplayTheme selectedTheme, Function1<? super DisplayTheme, Unit> onThemeSelected) {
        this.selectedTheme = selectedTheme;
        this.onThemeSelected = (Function1<DisplayTheme, Unit>) onThemeSelected;
    }

    /**
     * Null until onCreateView has bound the layout.
     */
    public ListOrTextBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.bottom_sheet_theme, container,
                false);
        // Bind view binder.
        int id = R.id.themeListView;
        // findChildViewById returns null when the layout has no view with this ID. The resource
        // name serves only the exception message.
        ListView themeListView = (ListView) ViewBindings.findChildViewById(rootView, id);
        if (themeListView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new ListOrTextBinding((LinearLayout) rootView, themeListView);
        // Returns the root held by the binding, which is the same LinearLayout inflated above.
        return binding.getRootLayout();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ListOrTextBinding binding = this.binding;
        // Binding is null until onCreateView has run; the list is then left empty.
        if (binding == null) {
            return;
        }

        // Enum values() returns a new array on each call. This single copy feeds both the rows and
        // the click listener, so their orders cannot differ.
        DisplayTheme[] items = DisplayTheme.values();
        ListView themeListView = (ListView) binding.content;
        Context context = requireContext();
        List<Pair<String, Boolean>> rows = new ArrayList<>(items.length);
        for (DisplayTheme theme : items) {
            // When getContext() returns null the label stays empty, but the row is still added so positions
            // stay aligned with items.
            Context currentContext = getContext();
            String label = "";
            if (currentContext != null) {
                String string = currentContext.getString(theme.labelRes);
                if (string != null) {
                    label = string;
                }
            }
            // Example: if selectedTheme equals items[1], then rows[1] is the only pair whose
            // second value is true.
            Boolean selected = theme == this.selectedTheme;
            rows.add(new Pair<>(label, selected));
        }

        themeListView.setAdapter(new ThemeListAdapter(context, rows));
        ((ListView) binding.content).setOnItemClickListener(new ThemeItemClickListener(this, items));
    }

    /**
     * Adapter over (label, selected) pairs, in which each item ID is its position.
     */
    public static final class ThemeListAdapter extends BaseAdapter {
        public final Context context;
        public final List<Pair<String, Boolean>> items;
        public final Lazy layoutInflater$delegate;

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public ThemeListAdapter(Context context, List<Pair<String, Boolean>> items) {

            this.context = context;
            this.items = items;
            this.layoutInflater$delegate = LazyKt.lazy(new LayoutInflaterProvider());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row on every call and does not use convertView.
            SettingMenuCheckBinding view =
                    SettingMenuCheckBinding.inflate((LayoutInflater) layoutInflater$delegate.getValue(), parent, false);
            view.itemTextView.setText(this.items.get(position).getFirst());
            // The accessory image acts as the check marker. It is visible only for the selected
            // row; on other rows it is GONE and takes up no space.
            view.accessoryImageView.setVisibility(this.items.get(position).getSecond().booleanValue() ? View.VISIBLE : View.GONE);
            view.itemSubTextView.setVisibility(View.GONE);
            return view.rootView;
        }

        private final class LayoutInflaterProvider extends Lambda implements Function0 {
            LayoutInflaterProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return LayoutInflater.from(ThemeListAdapter.this.context);
            }
        }
    }
}
