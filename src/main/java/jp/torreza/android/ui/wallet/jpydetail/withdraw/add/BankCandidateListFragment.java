/*
 * Shows a searchable list of bank candidates and turns user input into relays that
 * BankCandidateViewModel reads. onCreateView inflates the layout, checks each required child view,
 * wraps them in a BankCandidateListBinding and attaches the view model resolved from Koin.
 * onViewBound wires the toolbar, sends the search field's text into searchBarTextStream and gives
 * the RecyclerView a lazily built BankAdapter whose row callback feeds didSelectRowStream.
 * onViewReady passes the resume, pause, search and selection streams to the view model's bind and
 * subscribes to the resulting bankCandidates on the main thread.
 */
package jp.torreza.android.ui.wallet.jpydetail.withdraw.add;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bankbranch.BankCandidateViewModel;
import bankdeposit.FragmentBackListener;
import bankselect.BankAdapter;
import app.ui.binding.BankCandidateListBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import app.deposit2.ActionConsumer;
import daldanor.EditAddressConsumer;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class BankCandidateListFragment extends BaseFragment {
    public static final int INIT_FLAG;
    /** Read by the merged callbacks; carries no state. */
    public static final int INITIAL_VALUE = 0;
    /**
     * Resolved from Koin on the first getValue, and only once even if several threads ask at once;
     * onCreateView and onViewReady both read this same instance.
     */
    public final Lazy presenterLazy = LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new PresenterInitializer(this, null, null)
    );

    /**
     * Receives the full field text after every edit, not the changed part: typing "ab" gives "a"
     * then "ab". As a PublishRelay it replays nothing, so text typed before the view model
     * subscribes is not seen.
     */
    public final PublishRelay<String> searchBarTextStream = PublishRelay.create();
    public final PublishRelay<BankCandidate> didSelectRowStream = PublishRelay.create();

    /**
     * Built on the first getAdapter call; the initializer calls requireContext, so that first read
     * must happen while the fragment is attached to a context.
     */
    public final Lazy adapterLazy;

    static {
        INIT_FLAG = 0;
    }

    public BankCandidateListFragment() {
        final class AdapterInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The adapter starts with an empty list, and its handler pushes any candidate it
                // is invoked with into didSelectRowStream.
                return new BankAdapter(requireContext(), EmptyList.INSTANCE, new BankCandidateSelectedHandler(BankCandidateListFragment.this));
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        adapterLazy = LazyKt.lazy(new AdapterInitializer());
    }

    public final BankAdapter getAdapter() {
        return (BankAdapter) adapterLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View inflate = inflater.inflate(jp.torreza.android.R.layout.fragment_bank_candidate_list, container, false);
        // Id of the view currently looked up, reported if it is missing.
        int n = jp.torreza.android.R.id.bankCandidateList;
        // Each lookup first sets n to its id, so n names the first absent view: with the list
        // found but no headerTextView, the error names headerTextView.
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, jp.torreza.android.R.id.bankCandidateList);
        if (recyclerView != null) {
            n = jp.torreza.android.R.id.headerTextView;
            final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, jp.torreza.android.R.id.headerTextView);
            if (textView != null) {
                n = jp.torreza.android.R.id.searchEditText;
                final TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, jp.torreza.android.R.id.searchEditText);
                if (textInputEditText != null) {
                    n = jp.torreza.android.R.id.topAppBar;
                    final MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, jp.torreza.android.R.id.topAppBar);
                    if (materialToolbar != null) {
                        // Attaching needs the bound root, so it runs only after all four views are
                        // found.
                        final View bindView = this.bindView(new BankCandidateListBinding((CoordinatorLayout) inflate, recyclerView, textView, textInputEditText, materialToolbar));
                        ((BankCandidateViewModel) this.presenterLazy.getValue()).attach(requireActivity(), bindView);
                        return bindView;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    @Override
    public void onViewReady() {
        final BankCandidateViewModel bankCandidateViewModel = (BankCandidateViewModel) this.presenterLazy.getValue();
        // Values are observed on the main thread before EditAddressConsumer gets them. Errors go
        // to ActionConsumer.bankCandidateHandler, and completion does nothing. The returned
        // Disposable is handed to stateHolder.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(bankCandidateViewModel.bind(new BankCandidateViewModel.BankCandidateInput(this.resumeTrigger, this.pauseTrigger, this.searchBarTextStream, this.didSelectRowStream)).bankCandidates.observeOn(AndroidSchedulers.mainThread()).subscribe(new EditAddressConsumer(this), ActionConsumer.bankCandidateHandler, Functions.EMPTY_ACTION), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        final BankCandidateListBinding bankCandidateListBinding = (BankCandidateListBinding) this.binding;
        // Without a binding there is nothing to wire, so the listeners and the adapter are
        // skipped.
        if (bankCandidateListBinding == null) {
            return;
        }
        bankCandidateListBinding.topAppBar.setNavigationIcon(jp.torreza.android.R.drawable.ic_arrow_back);
        bankCandidateListBinding.topAppBar.setNavigationOnClickListener(new FragmentBackListener(this));
        final TextInputEditText searchEditText = bankCandidateListBinding.searchEditText;
        Intrinsics.checkNotNullExpressionValue(searchEditText, "binding.searchEditText");
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                // String.valueOf turns a null Editable into the text "null" rather than throwing.
                BankCandidateListFragment.this.searchBarTextStream.accept(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }
        });
        // The first getAdapter call here creates the adapter, so this must run while the fragment
        // is attached.
        bankCandidateListBinding.bankCandidateList.setAdapter(this.getAdapter());
        bankCandidateListBinding.bankCandidateList.setLayoutManager(new LinearLayoutManager(requireActivity()));
    }
}
