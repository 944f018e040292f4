/*
 * Runs the two-factor code screen: the layout is bound and a Koin-provided AuthContract receives
 * the view, the activity's fragment manager and optional navigation arguments. onViewReady passes
 * the tab root, the pause trigger and four relays to process, and keeps only the clipboardText
 * output, which writes into the code field. onViewBound wires the back arrow, a help menu item,
 * the code field and two buttons to those relays; every text change is forwarded, so codes flow to
 * the contract without a submit button.
 */
package jp.torreza.android.ui.signin.auth;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.jakewharton.rxrelay3.PublishRelay;

import app.auth.AuthContract;
import app.auth.TwoFactorAuthFragmentArgs;

import databinding.FragmentTwoFactorAuthBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class TwoFactorAuthFragment extends BaseFragment {

    public static final int REQUEST_NONE = 0;
    public final PublishRelay<Unit> onHelpTriggers = PublishRelay.create();
    public final PublishRelay<String> authCodeInputs = PublishRelay.create();
    public final PublishRelay<Unit> openAuthAppClicks = PublishRelay.create();
    public final PublishRelay<Unit> resetClicks = PublishRelay.create();

    public final Lazy<AuthContract> presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(AuthContract.class), null,
                    null));

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_two_factor_auth, container, false);
        View view = bindView(FragmentTwoFactorAuthBinding.bind(root));
        TwoFactorAuthFragmentArgs args = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            args = TwoFactorAuthFragmentArgs.fromBundle(arguments);
        }
        // The activity's fragment manager is passed rather than this fragment's child manager, so
        // fragments added through it belong to the activity.
        presenterLazy.getValue().bind(view, requireActivity().getSupportFragmentManager(), args);
        return view;
    }

    @Override
    public void onViewReady() {
        // The returned subscription goes into stateHolder; no error consumer is given, so an error
        // on clipboardText is routed to RxJava's global error handler.
        stateHolder.add(presenterLazy.getValue()
                .process(new AuthContract.Input(
                        getTabRoot(),
                        pauseTrigger,
                        onHelpTriggers,
                        authCodeInputs,
                        openAuthAppClicks,
                        resetClicks
                ))
                .clipboardText.observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    FragmentTwoFactorAuthBinding binding = (FragmentTwoFactorAuthBinding) this.binding;
                    if (binding != null) {
                        // setText here also fires the TextWatcher below, so clipboard text is
                        // re-emitted on authCodeInputs just like typed input.
                        binding.authCodeEditText.setText(it);
                    }
                }));
    }

    @Override
    public void onViewBound() {
        FragmentTwoFactorAuthBinding binding = (FragmentTwoFactorAuthBinding) this.binding;
        if (binding == null) return;
        setLoadingVisible(false);
        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.topAppBar.setNavigationOnClickListener(view -> requireActivity().onBackPressed());
        binding.topAppBar.inflateMenu(R.menu.option_help);
        // Returning true marks the menu click as handled; any item in the inflated help menu
        // triggers the same help event.
        binding.topAppBar.setOnMenuItemClickListener((Toolbar.OnMenuItemClickListener) item -> {
            onHelpTriggers.accept(Unit.INSTANCE);
            return true;
        });
        TextView authCodeEditText = binding.authCodeEditText;

        authCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit, so typing 123 emits "1", "12", "123" in turn;
                // String.valueOf copies the mutable Editable into an immutable String before it
                // leaves the listener.
                authCodeInputs.accept(String.valueOf(s));
            }
        });

        binding.openAuthAppButton.setOnClickListener(view -> openAuthAppClicks.accept(Unit.INSTANCE));
        binding.resetLayout.setOnClickListener(view -> resetClicks.accept(Unit.INSTANCE));
    }
}
