/*
 * Shows a bottom sheet listing account types, with a check mark on the row of the current account.
 * The constructor takes the list, the current type and a callback. onCreateView inflates the
 * layout and keeps its list view in a binding. onViewCreated turns each type into a (label,
 * is-current) pair for AccountTypeAdapter and attaches a ChangeAccountItemClickListener built from
 * this fragment. onDestroyView drops the binding, and onViewCreated does nothing if the binding is
 * null.
 */
package jp.torreza.android.ui.account.view;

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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.torreza.android.entity.domain.user.account.AccountType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.ui.binding.ListOrImageBinding;
import app.ui.binding.SettingMenuCheckBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.settings.menu.ChangeAccountItemClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeAccountFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Takes an AccountType; nothing in this class calls it, so code holding this fragment, such as
     * the listener given this fragment, reaches it through this public field.
     */
    public final Function1<AccountType, Unit> callback;
    /**
     * Compared by identity in onViewCreated to decide which rows get the check mark.
     */
    public final AccountType currentAccount;
    /**
     * The sheet's rows follow this list's order, and a type listed twice gives two rows.
     */
    public final List<AccountType> accountTypes;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    public ListOrImageBinding binding;

    public ChangeAccountFragment(final List<? extends AccountType> accountTypes, final AccountType currentAccount, final Function1<? super AccountType, Unit> callback) {
        super();
        Intrinsics.checkNotNullParameter(accountTypes, "accountTypes");
        Intrinsics.checkNotNullParameter(currentAccount, "currentAccount");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The casts are unchecked but only change the static type; the list is stored as given,
        // not copied.
        this.accountTypes = (List<AccountType>) accountTypes;
        this.currentAccount = currentAccount;
        this.callback = (Function1<AccountType, Unit>) callback;
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false because the fragment attaches the returned root itself.
        final View inflate = layoutInflater.inflate(jp.torreza.android.R.layout.bottom_sheet_change_account, viewGroup, false);
        final ListView listView = (ListView)ViewBindings.findChildViewById(inflate, jp.torreza.android.R.id.accountListView);
        // A layout without accountListView fails here at once, naming the missing resource, rather
        // than later in onViewCreated.
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(jp.torreza.android.R.id.accountListView)));
        }
        // The root is cast to LinearLayout, so the layout's top element must be one.
        this.binding = new ListOrImageBinding((LinearLayout)inflate, listView);
        return this.binding.getRootLayout();
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding lets the old view hierarchy be collected while the fragment object
        // lives on.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        final ListOrImageBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        final ListView listView = (ListView)binding.content;
        final Context context = this.requireContext();
        final List<AccountType> accountTypes = this.accountTypes;
        // collectionSizeOrDefault returns the list's size here, so the list is sized exactly; 10
        // applies only to iterables that are not collections.
        final ArrayList list = new ArrayList<Pair<String, Boolean>>(CollectionsKt.collectionSizeOrDefault(accountTypes, 10));
        final Iterator<AccountType> iterator = accountTypes.iterator();
        while (iterator.hasNext()) {
            final AccountType accountType = iterator.next();
            // labelResId is a string resource id, resolved through the fragment's resources.
            final String s = this.getString(accountType.labelResId);
            final AccountType currentAccount = this.currentAccount;
            boolean b = true;
            // With types [A, B] and current B, the pairs become (label of A, false) and (label of
            // B, true).
            if (accountType != currentAccount) {
                b = false;
            }
            list.add(new Pair<String, Boolean>(s, b));
        }
        // The pairs keep the order of accountTypes, so a clicked position n matches index n of
        // that list.
        listView.setAdapter(new AccountTypeAdapter(context, list));
        ((ListView)binding.content).setOnItemClickListener(new ChangeAccountItemClickListener(this));
    }

    public static final class AccountTypeAdapter extends BaseAdapter
    {
        public final Context context;
        public final List<Pair<String, Boolean>> items;
        /**
         * Deferred so the inflater is looked up once, on the first getView, and reused for every
         * later row.
         */
        public final Lazy layoutInflaterLazy;

        public AccountTypeAdapter(final Context context, final List<Pair<String, Boolean>> items) {
            this.context = context;
            this.items = items;
            // Creates the LayoutInflater on first access
            final class LayoutInflaterInitializer extends Lambda implements Function0 {
                public LayoutInflaterInitializer() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    return LayoutInflater.from(AccountTypeAdapter.this.context);
                }
            }
            this.layoutInflaterLazy = LazyKt.lazy(new LayoutInflaterInitializer());
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(final int n) {
            return this.items.get(n);
        }

        @Override
        public long getItemId(final int n) {
            // The position doubles as the id, which stays stable because items never changes after
            // construction.
            return n;
        }

        @Override
        public View getView(final int n, final View view, final ViewGroup viewGroup) {
            // Each call inflates a new row from SettingMenuCheckBinding; the passed view argument
            // is not reused.
            final Object value = this.layoutInflaterLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-layoutInflater>(...)");
            final SettingMenuCheckBinding inflate = SettingMenuCheckBinding.inflate((LayoutInflater)value, viewGroup, false);
            inflate.itemTextView.setText((CharSequence)this.items.get(n).getFirst());
            // The check mark shows only on the current account's row.
            inflate.accessoryImageView.setVisibility(this.items.get(n).getSecond() ? View.VISIBLE : View.GONE);
            // The sub-text line of the shared menu row layout is hidden because account rows carry
            // only a label.
            inflate.itemSubTextView.setVisibility(View.GONE);
            final LinearLayout root = inflate.rootView;
            Intrinsics.checkNotNullExpressionValue((Object)root, "inflate(layoutInflater, …  }\n                .root");
            return (View)root;
        }
    }
}
