/*
 * Binds the confirmation layout by hand and hands it to BankRegistrationViewModel. onCreateView
 * looks up each required view by id, builds AddBankConfirmBinding from them, and attaches the view
 * model with the BankRegistrationState read from the arguments. onViewBound wires the back arrow
 * and the register button. onViewReady binds the resume and pause triggers and the register relay,
 * then renders bankRegistrationInfo on the main thread. Both lifecycle methods read the same view
 * model instance from one synchronized lazy.
 */
package jp.torreza.android.ui.wallet.jpydetail.withdraw.add;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.jakewharton.rxrelay3.PublishRelay;

import app.bankbranch.BankRegistrationState;
import app.bankbranch.BankRegistrationViewModel;
import app.lending.LendingUiCallback;
import app.twofactorauth.FragmentClickListener;
import app.ui.binding.AddBankConfirmBinding;
import app.wallet.EventConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Shows the bank account entered on AddBankFragment (arguments "info" and "phoneNumber") for a last
 * check; the register press goes on to the SMS step (BankRegistrationViewModel).
 */
public final class AddBankConfirmFragment extends BaseFragment {
    /** Kept for the callers that read it; it carries no state. */
    public static final int DEFAULT_CODE = 0;

    /**
     * The Lazy is raw, so every use casts its value to BankRegistrationViewModel. It is resolved
     * from Koin on the first getValue.
     */
    public final Lazy presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(BankRegistrationViewModel.class), null, null));

    /**
     * The register relay is handed to the view model in onViewReady. Values accepted before that
     * subscription are dropped.
     */
    public final PublishRelay<Unit> registerButtonPressedStream = PublishRelay.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_add_bank_confirm, container, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first one that is missing.
        int id = R.id.bankName;
        TextView bankName = (TextView) ViewBindings.findChildViewById(view, id);
        if (bankName != null) {
            id = R.id.branchName;
            TextView branchName = (TextView) ViewBindings.findChildViewById(view, id);
            if (branchName != null) {
                id = R.id.accountType;
                TextView accountType = (TextView) ViewBindings.findChildViewById(view, id);
                if (accountType != null) {
                    id = R.id.accountNumber;
                    TextView accountNumber = (TextView) ViewBindings.findChildViewById(view, id);
                    if (accountNumber != null) {
                        id = R.id.accountHolderName;
                        TextView accountHolderName = (TextView) ViewBindings.findChildViewById(view, id);
                        if (accountHolderName != null) {
                            id = R.id.registerButton;
                            Button registerButton = (Button) ViewBindings.findChildViewById(view, id);
                            if (registerButton != null) {
                                id = R.id.topAppBar;
                                MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                if (topAppBar != null) {
                                    // This is reached only when all seven views exist. The cast
                                    // assumes the layout's top element is a CoordinatorLayout.
                                    // requireArguments throws when the fragment has no bundle.
                                    View root = bindView(new AddBankConfirmBinding((CoordinatorLayout) view, bankName,
                                            branchName, accountType, accountNumber, accountHolderName, registerButton, topAppBar));
                                    ((BankRegistrationViewModel) presenterLazy.getValue()).attach(root,
                                            BankRegistrationState.fromBundle(requireArguments()));
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if registerButton is missing, id is still R.id.registerButton here and the
        // message ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewReady() {
        BankRegistrationViewModel viewModel = (BankRegistrationViewModel) presenterLazy.getValue();
        BankRegistrationViewModel.BankRegistrationOutput output = viewModel.bind(new BankRegistrationViewModel.BankRegistrationInput(
                getResumeTrigger(), getPauseTrigger(), registerButtonPressedStream));
        // Results go to LendingUiCallback on the main thread and errors to
        // EventConsumer.ADD_BANK_ERROR. The Disposable joins the base fragment's state holder.
        DisposableKt.addTo(output.bankRegistrationInfo.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LendingUiCallback(this), EventConsumer.ADD_BANK_ERROR, Functions.EMPTY_ACTION), getStateHolder());
    }

    @Override
    public void onViewBound() {
        AddBankConfirmBinding binding = (AddBankConfirmBinding) getBinding();
        if (binding == null) {
            return;
        }
        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        // getActivity returns null once the fragment is detached, so back is forwarded only while
        // the fragment is attached.
        binding.topAppBar.setNavigationOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        // The register press is handled by a listener object bound to this fragment, not by an
        // inline lambda.
        binding.registerButton.setOnClickListener(new FragmentClickListener(this));
    }
}
