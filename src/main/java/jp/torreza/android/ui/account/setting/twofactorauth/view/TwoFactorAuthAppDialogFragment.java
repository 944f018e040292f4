/*
 * Shows a bottom sheet listing authenticator apps, one row per OtherAppScheme in the list given to
 * the constructor. onCreateView inflates the layout and stores a ContentSwitchBinding.
 * onViewCreated then maps each scheme to a display name, hands the names to AppListAdapter and
 * attaches TwoFactorAuthAppItemClickListener with this fragment. Names are added in list order, so
 * row position i shows the name for schemes.get(i).
 */
package jp.torreza.android.ui.account.setting.twofactorauth.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBindings;

import kotlin.NoWhenBranchMatchedException;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.binding.ContentSwitchBinding;
import app.ui.binding.SettingMenuCheckBinding;

import java.util.ArrayList;
import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.OtherAppScheme;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import twofactorauth.TwoFactorAuthAppItemClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class TwoFactorAuthAppDialogFragment extends BottomSheetDialogFragment {

    public static final int INITIAL_INDEX;
    /**
     * Rows are built from this list in its own order each time onViewCreated runs, so list indexes
     * and row positions match.
     */
    public final List<OtherAppScheme> schemes;
    public final Function1<OtherAppScheme, Unit> onSchemeSelected;
    /**
     * Null until onCreateView has bound the layout; onViewCreated reads it.
     */
    public ContentSwitchBinding binding;

    static {
        INITIAL_INDEX = 0;
    }

    public TwoFactorAuthAppDialogFragment(List<? extends OtherAppScheme> schemes, Function1<? super OtherAppScheme, Unit> onSchemeSelected) {
        this.schemes = (List<OtherAppScheme>) schemes;
        this.onSchemeSelected = (Function1<OtherAppScheme, Unit>) onSchemeSelected;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.bottom_sheet_two_factor_app, container,
                false);
        // Bind view binder.
        int id = R.id.appListView;
        // findChildViewById returns null when the inflated layout has no view with this ID. The
        // resource name is looked up only to build the exception message.
        ListView appListView = (ListView) ViewBindings.findChildViewById(rootView, id);
        if (appListView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        LinearLayout rootLayout = (LinearLayout) rootView;
        binding = new ContentSwitchBinding(rootLayout, appListView);
        return rootLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ContentSwitchBinding binding = this.binding;
        // Binding is null until onCreateView has run; the view is then left without an adapter.
        if (binding == null) {
            return;
        }

        ListView appListView = (ListView) binding.content;
        Context context = requireContext();
        // collectionSizeOrDefault returns the size of a Collection, or 10 otherwise, so the list
        // is presized to one slot per scheme. For example, two schemes give a capacity of 2.
        List<String> appNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.schemes, 10));
        for (OtherAppScheme scheme : this.schemes) {
            String appName;
            // Labels depend on the declaration order of OtherAppScheme. Reordering constants swaps
            // labels, and any ordinal past 1 throws NoWhenBranchMatchedException, so the whole list fails to build.
            switch (scheme.ordinal()) {
                case 0:
                    appName = "Google Authenticator";
                    break;

                case 1:
                    appName = "Authy";
                    break;

                default:
                    throw new NoWhenBranchMatchedException();
            }
            appNames.add(appName);
        }

        // The adapter receives only the names, not the schemes. Position 0 shows the name for
        // schemes.get(0), and so on.
        appListView.setAdapter(new AppListAdapter(context, appNames));
        ((ListView) binding.content).setOnItemClickListener(new TwoFactorAuthAppItemClickListener(this));
    }

    /**
     * Read-only adapter over the display-name strings, in which each item ID is simply its
     * position.
     */
    public static final class AppListAdapter extends BaseAdapter {
        public final Context context;
        public final List<String> items;
        /**
         * Holds a LayoutInflater that is created from context on the first getView and reused
         * after that.
         */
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

        public AppListAdapter(Context context, List<String> items) {

            this.context = context;
            this.items = items;
            this.layoutInflater$delegate = LazyKt.lazy(new LayoutInflaterProvider());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call without using convertView, then hides the accessory
            // image and sub-text so only the app name shows.
            SettingMenuCheckBinding view =
                    SettingMenuCheckBinding.inflate((LayoutInflater) layoutInflater$delegate.getValue(), parent, false);
            view.itemTextView.setText(this.items.get(position));
            view.accessoryImageView.setVisibility(View.GONE);
            view.itemSubTextView.setVisibility(View.GONE);

            return view.rootView;
        }

        private final class LayoutInflaterProvider extends Lambda implements Function0 {
            LayoutInflaterProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Runs once, on the first access to the lazy delegate, using the adapter's own
                // context.
                return LayoutInflater.from(AppListAdapter.this.context);
            }
        }
    }
}
