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

import mk.o_2;

import ui.settings.ThemeItemClickListener;

import xk.l_2;

import yk.h_2;
import yk.j_2;

/**
 * Bottom sheet listing every DisplayTheme in declaration order, with the accessory shown on the
 * row equal to selectedTheme.
 */
public final class ThemeDialogFragment extends BottomSheetDialogFragment {
    public static final int INITIAL_INDEX;

    public final DisplayTheme selectedTheme;

    public final l_2<DisplayTheme, o_2> onThemeSelected;

    static {
        INITIAL_INDEX = 0;
    }

    public ThemeDialogFragment(DisplayTheme selectedTheme, l_2<? super DisplayTheme, o_2> onThemeSelected) {
        this.selectedTheme = selectedTheme;
        this.onThemeSelected = (l_2<DisplayTheme, o_2>) onThemeSelected;
    }

    public ListOrTextBinding binding;

    @Override
    public View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h_2.e(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.bottom_sheet_theme, container,
                false);
        // Bind view binder.
        int id = R.id.themeListView;
        // Fails at inflation with the missing view's resource name.
        ListView themeListView = (ListView) ViewBindings.findChildViewById(rootView, id);
        if (themeListView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Assumes the layout root is a LinearLayout; any other root type throws
        // ClassCastException.
        binding = new ListOrTextBinding((LinearLayout) rootView, themeListView);
        return binding.getRootLayout();
    }

    @Override
    public void Q(View view, Bundle savedInstanceState) {
        h_2.e(view, "view");
        ListOrTextBinding binding = this.binding;
        // Binding is null until D has run; the list is then left empty.
        if (binding == null) {
            return;
        }

        // The same array goes to ThemeItemClickListener, so a clicked position indexes the theme
        // its row was built from.
        DisplayTheme[] items = DisplayTheme.values();
        ListView themeListView = (ListView) binding.content;
        Context context = b0();
        List<mk.h_2<String, Boolean>> rows = new ArrayList<>(items.length);
        for (DisplayTheme theme : items) {
            // When i() returns null the label stays empty, but the row is still added so positions
            // stay aligned with items.
            Context currentContext = i();
            String label = "";
            if (currentContext != null) {
                String string = currentContext.getString(theme.labelResId);
                if (string != null) {
                    label = string;
                }
            }
            // Reference comparison of enum constants. A null selectedTheme marks no row.
            Boolean selected = theme == this.selectedTheme;
            rows.add(new mk.h_2<>(label, selected));
        }

        themeListView.setAdapter(new ThemeListAdapter(context, rows));
        ((ListView) binding.content).setOnItemClickListener(new ThemeItemClickListener(this, items));
    }

    public static final class ThemeListAdapter extends BaseAdapter {
        public final Context context;
        public final List<mk.h_2<String, Boolean>> items;
        public final mk.e_2 layoutInflater$delegate;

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

        public ThemeListAdapter(Context context, List<mk.h_2<String, Boolean>> items) {

            this.context = context;
            this.items = items;
            this.layoutInflater$delegate = mk.f_2.b(new LayoutInflaterProvider());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored; every call inflates a new row.
            SettingMenuCheckBinding view =
                    SettingMenuCheckBinding.inflate((LayoutInflater) layoutInflater$delegate.getValue(), parent, false);
            view.itemTextView.setText(this.items.get(position).a);
            // Accessory is visible only on the selected theme's row.
            view.accessoryImageView.setVisibility(this.items.get(position).b.booleanValue() ? View.VISIBLE : View.GONE);
            view.itemSubTextView.setVisibility(View.GONE);
            return view.rootView;
        }

        private final class LayoutInflaterProvider extends j_2 implements xk.a_2 {
            LayoutInflaterProvider() {
                super(0);
            }

            @Override
            public Object k() {
                return LayoutInflater.from(ThemeListAdapter.this.context);
            }
        }
    }
}
