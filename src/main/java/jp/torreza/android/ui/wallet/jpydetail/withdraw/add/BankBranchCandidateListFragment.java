/*
 * Builds the branch search screen's views by hand, gives them and the navigation arguments to a
 * presenter taken from Koin, and then connects input and output through two relays. onCreateView
 * checks each required child view and calls the presenter's attach. onViewBound hooks up the
 * toolbar, the search field and the list adapter. onViewReady binds the relays, together with the
 * resume and pause triggers, and subscribes to the candidate stream on the main thread. These
 * three methods share the relays and the lazily made presenter and adapter, and the row tap
 * handler writes into the selection relay.
 */
package jp.torreza.android.ui.wallet.jpydetail.withdraw.add;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.jakewharton.rxrelay3.PublishRelay;

import java.util.ArrayList;

import app.bankbranch.BankBranchCandidateContract;
import app.bankbranch.BankBranchCandidateListFragmentArgs;
import app.ui.binding.BankCandidateListBinding;
import bankdeposit.FragmentBackListener;
import bankselect.BankBranchAdapter;
import daldanor.EditAddressConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import receive.address.WalletErrorConsumer;

/**
 * Screen for picking the branch of the bank chosen on BankCandidateListFragment (argument
 * "bankId"). Search text and row taps go into streams that BankBranchCandidateContract reads; the
 * candidates it returns fill the list (EditAddressConsumer kind 10).
 */
public final class BankBranchCandidateListFragment extends BaseFragment {
    /** Kept for the callers that read it; it carries no state. */
    public static final int K0 = 0;

    /**
     * Resolved from Koin on first read and reused after that, with synchronized initialisation, so
     * attach in onCreateView and bind in onViewReady reach the same presenter instance.
     */
    public final Lazy presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(BankBranchCandidateContract.class), null, null));

    /** Fed by the search field after every edit, with the whole text. */
    public final PublishRelay<String> searchBarTextStream = PublishRelay.create();

    /** Fed by BankBranchCandidateSelectedHandler when a row is tapped. */
    public final PublishRelay<BankBranchCandidate> didSelectRowStream = PublishRelay.create();

    /**
     * Built on first read because requireContext throws before the fragment is attached; it starts
     * with an empty list that the candidate consumer fills later.
     */
    public final Lazy adapterLazy = LazyKt.lazy(() ->
            new BankBranchAdapter(requireContext(), new ArrayList<>(), new BankBranchCandidateSelectedHandler(this)));

    public final BankBranchAdapter getBankBranchCandidateAdapter() {
        return (BankBranchAdapter) adapterLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_bank_branch_candidate_list, container, false);
        // id always holds the last ID looked up, so when a lookup returns null the exception below
        // names that view; for example, a layout without the search field fails with the
        // searchEditText resource name.
        int id = R.id.bankCandidateList;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (list != null) {
            id = R.id.headerTextView;
            TextView header = (TextView) ViewBindings.findChildViewById(view, id);
            if (header != null) {
                id = R.id.searchEditText;
                TextInputEditText search = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                if (search != null) {
                    id = R.id.topAppBar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        View root = bindView(new BankCandidateListBinding((CoordinatorLayout) view, list, header, search, toolbar));
                        // Missing arguments give a null args object, and that null is still passed
                        // to attach.
                        Bundle arguments = getArguments();
                        BankBranchCandidateListFragmentArgs args = arguments == null ? null
                                : BankBranchCandidateListFragmentArgs.fromBundle(arguments);
                        ((BankBranchCandidateContract) presenterLazy.getValue()).attach(requireActivity(), root, args);
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups above returned null; otherwise the method has
        // already returned root.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewReady() {
        BankBranchCandidateContract presenter = (BankBranchCandidateContract) presenterLazy.getValue();
        // Both relays are PublishRelays, so text or taps sent before this bind reach no
        // subscriber; they have no error or complete signal, so the inputs never end the chain.
        BankBranchCandidateContract.Output output = presenter.bind(new BankBranchCandidateContract.Input(
                getResumeTrigger(), getPauseTrigger(), searchBarTextStream, didSelectRowStream));
        // The subscription goes into the state holder, which owns its disposal; errors go to the
        // shared wallet error consumer, and completion does nothing.
        DisposableKt.addTo(output.candidates.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EditAddressConsumer(this), WalletErrorConsumer.BANK_BRANCH_CANDIDATE_LIST, Functions.EMPTY_ACTION),
                getStateHolder());
    }

    @Override
    public void onViewBound() {
        BankCandidateListBinding binding = (BankCandidateListBinding) getBinding();
        // Without a binding there are no views to wire, so the method does nothing.
        if (binding == null) {
            return;
        }
        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.topAppBar.setNavigationOnClickListener(new FragmentBackListener(this));
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit sends the full current text, including an empty string after the
                // field is cleared.
                searchBarTextStream.accept(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        binding.bankCandidateList.setAdapter(getBankBranchCandidateAdapter());
        // The default LinearLayoutManager lays rows out vertically.
        binding.bankCandidateList.setLayoutManager(new LinearLayoutManager(requireContext()));
    }
}
