/*
 * Binds the bank entry form by hand, feeds the user's choices and typing into
 * BankRegistrationPresenter, and renders what it returns. onCreateView finds each required view,
 * builds AddBankBinding, and attaches the presenter to the activity and the root. onViewBound
 * gives the three spinners their adapters. It also routes touches on the bank and branch fields,
 * account type selections, text edits and the register press onto the relays. onViewReady passes
 * those relays, with the resume and pause triggers, to present and subscribes to its five outputs
 * on the main thread. The register button starts disabled.
 */
package jp.torreza.android.ui.wallet.jpydetail.withdraw.add;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.jakewharton.rxrelay3.PublishRelay;

import java.util.ArrayList;
import java.util.List;

import app.bankbranch.BankRegistrationPresenter;
import app.deposit2.ErrorConsumer;
import app.observer.ObserverDispatch;
import app.observer.UiActionConsumer;
import app.settings.FragmentClickListener2;
import app.twofactorauth.FragmentClickListener;
import app.wallet.EventConsumer;
import binding.AddBankBinding;
import daldanor.EditAddressConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankAccountType;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import obvilio.FragmentConsumer;
import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Entry of a bank account for withdrawals: bank and branch (chosen on the candidate lists that a
 * touch on their fields opens), account type, account number and holder name. The presenter
 * (BankRegistrationPresenter) turns the register press into the confirmation step.
 */
public final class AddBankFragment extends BaseFragment {
    /** Kept for the callers that read them; they carry no state. */
    public static final int DEFAULT_CODE = 0;
    public static final int CLASS_INIT = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * The Lazy is raw and resolved from Koin on the first getValue. onCreateView and onViewReady
     * each cast it and share the one instance.
     */
    public final Lazy presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(BankRegistrationPresenter.class), null, null));

    /**
     * These relays are the presenter's inputs from onViewReady on. A PublishRelay drops anything
     * accepted before that subscription, such as edits made while no one listens.
     */
    public final PublishRelay<Unit> bankNameButtonPressedStream = PublishRelay.create();
    public final PublishRelay<Unit> bankBranchButtonPressedStream = PublishRelay.create();
    public final PublishRelay<BankAccountType> bankAccountTypeButtonPressedStream = PublishRelay.create();
    public final PublishRelay<String> accountNumberTextFieldStream = PublishRelay.create();
    public final PublishRelay<String> nameTextFieldStream = PublishRelay.create();
    public final PublishRelay<Unit> registerButtonPressedStream = PublishRelay.create();

    /**
     * The account types in the order their names fill the type spinner (UiActionConsumer kind 20),
     * so a spinner position maps back to its type.
     */
    public List<BankAccountType> bankAccountTypes = new ArrayList<>();

    /**
     * Each spinner gets its own adapter, built on first use from an empty list. requireContext
     * throws if that first use happens while the fragment is detached.
     */
    public final Lazy bankNameAdapterLazy = LazyKt.lazy(() -> newAdapter());
    public final Lazy bankBranchAdapterLazy = LazyKt.lazy(() -> newAdapter());
    public final Lazy accountTypeAdapterLazy = LazyKt.lazy(() -> newAdapter());

    private ArrayAdapter<String> newAdapter() {
        // The closed spinner uses the platform's simple spinner row, and the open list uses the
        // platform's drop-down row.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, new ArrayList<>());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * The unchecked cast holds because newAdapter is the only factory behind these lazies and it
     * always returns an ArrayAdapter of String.
     */
    @SuppressWarnings("unchecked")
    public final ArrayAdapter<String> getBankNameAdapter() {
        return (ArrayAdapter<String>) bankNameAdapterLazy.getValue();
    }

    @SuppressWarnings("unchecked")
    public final ArrayAdapter<String> getBankBranchAdapter() {
        return (ArrayAdapter<String>) bankBranchAdapterLazy.getValue();
    }

    @SuppressWarnings("unchecked")
    public final ArrayAdapter<String> getAccountTypeAdapter() {
        return (ArrayAdapter<String>) accountTypeAdapterLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_add_bank, container, false);
        // id tracks the view currently being looked up, so the exception at the end names the
        // first one that is missing.
        int id = R.id.bankNameSpinner;
        Spinner bankNameSpinner = (Spinner) ViewBindings.findChildViewById(view, id);
        if (bankNameSpinner != null) {
            id = R.id.bankBranchSpinner;
            Spinner bankBranchSpinner = (Spinner) ViewBindings.findChildViewById(view, id);
            if (bankBranchSpinner != null) {
                id = R.id.accountTypeSpinner;
                Spinner accountTypeSpinner = (Spinner) ViewBindings.findChildViewById(view, id);
                if (accountTypeSpinner != null) {
                    id = R.id.accountNumberEditText;
                    TextInputEditText accountNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                    if (accountNumberEditText != null) {
                        id = R.id.nameEditText;
                        TextInputEditText nameEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                        if (nameEditText != null) {
                            id = R.id.registerButton;
                            Button registerButton = (Button) ViewBindings.findChildViewById(view, id);
                            if (registerButton != null) {
                                id = R.id.topAppBar;
                                MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                if (topAppBar != null) {
                                    // This is reached only when all seven views exist. The
                                    // presenter needs the activity as well as the root, and
                                    // requireActivity throws if the fragment is not attached.
                                    View root = bindView(new AddBankBinding((CoordinatorLayout) view, bankNameSpinner,
                                            bankBranchSpinner, accountTypeSpinner, accountNumberEditText, nameEditText,
                                            registerButton, topAppBar));
                                    ((BankRegistrationPresenter) presenterLazy.getValue()).attach(requireActivity(), root);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with no nameEditText in the layout, id is R.id.nameEditText here and its
        // resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewReady() {
        BankRegistrationPresenter presenter = (BankRegistrationPresenter) presenterLazy.getValue();
        BankRegistrationPresenter.Output output = presenter.present(new BankRegistrationPresenter.Input(
                getResumeTrigger(), getPauseTrigger(), bankNameButtonPressedStream, bankBranchButtonPressedStream,
                bankAccountTypeButtonPressedStream, accountNumberTextFieldStream, nameTextFieldStream,
                registerButtonPressedStream));
        // Each output is observed on the main thread, and its Disposable is added to the state
        // holder. Errors from every output except bankBranchEnable go to
        // EventConsumer.ADD_BANK_ERROR.
        DisposableKt.addTo(output.bankName.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EditAddressConsumer(this), EventConsumer.ADD_BANK_ERROR, Functions.EMPTY_ACTION), getStateHolder());
        // This turns the branch spinner on or off and skips the change once the view is unbound.
        // Its errors go to ErrorConsumer.addBankFragmentHandler instead of the shared handler.
        DisposableKt.addTo(output.bankBranchEnable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(enabled -> {
                    AddBankBinding binding = (AddBankBinding) getBinding();
                    if (binding != null) {
                        binding.bankBranchSpinner.setEnabled(enabled);
                    }
                }, ErrorConsumer.addBankFragmentHandler, Functions.EMPTY_ACTION), getStateHolder());
        DisposableKt.addTo(output.bankBranchName.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverDispatch(this), EventConsumer.ADD_BANK_ERROR, Functions.EMPTY_ACTION), getStateHolder());
        DisposableKt.addTo(output.bankAccountType.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UiActionConsumer(this), EventConsumer.ADD_BANK_ERROR, Functions.EMPTY_ACTION), getStateHolder());
        DisposableKt.addTo(output.isValid.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FragmentConsumer(this), EventConsumer.ADD_BANK_ERROR, Functions.EMPTY_ACTION), getStateHolder());
    }

    @Override
    public void onViewBound() {
        AddBankBinding binding = (AddBankBinding) getBinding();
        if (binding == null) {
            return;
        }
        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.topAppBar.setNavigationOnClickListener(new FragmentClickListener2(this));
        // Adapters are attached here so they exist before any output subscriber tries to fill them
        // in onViewReady.
        binding.bankNameSpinner.setAdapter(getBankNameAdapter());
        binding.bankBranchSpinner.setAdapter(getBankBranchAdapter());
        binding.accountTypeSpinner.setAdapter(getAccountTypeAdapter());
        // A touch on the bank or branch field opens its candidate list instead of a drop-down.
        binding.bankNameSpinner.setOnTouchListener(new identification6.FragmentTouchListener(this));
        binding.bankBranchSpinner.setOnTouchListener(new app.identification.callbacks.FragmentTouchListener(this));
        // A Spinner also calls onItemSelected for its initial selection once items are present, so
        // a type can be sent without the user touching the spinner.
        binding.accountTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside bankAccountTypes are ignored. For example, with two types,
                // positions 0 and 1 are sent but a stray position 2 is not, so the adapter and the
                // list must be filled together.
                if (position >= 0 && position < bankAccountTypes.size()) {
                    bankAccountTypeButtonPressedStream.accept(bankAccountTypes.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Each field sends its whole current text after every edit, including edits made through
        // setText.
        binding.accountNumberEditText.addTextChangedListener(new TextRelayWatcher(accountNumberTextFieldStream));
        binding.nameEditText.addTextChangedListener(new TextRelayWatcher(nameTextFieldStream));
        binding.registerButton.setOnClickListener(new FragmentClickListener(this));
        // The register button starts disabled; nothing in onViewBound turns it back on.
        binding.registerButton.setEnabled(false);
    }

    /** Sends the whole text of a field to its stream after every edit. */
    static final class TextRelayWatcher implements TextWatcher {
        /**
         * This relay receives the field's text after each edit.
         */
        final PublishRelay<String> stream;

        TextRelayWatcher(PublishRelay<String> stream) {
            this.stream = stream;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // String.valueOf turns a null Editable into the text "null" rather than throwing.
            stream.accept(String.valueOf(editable));
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
