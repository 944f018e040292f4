/*
 * Drives the SMS code entry screen: the layout is bound, the optional navigation arguments go to a
 * Koin-provided SmsAuthViewModel, and clicks become events on three relays. onViewReady bundles
 * the inherited triggers, screenEvents and these relays into one input, then subscribes to two
 * outputs that write the displayed number and an auto-filled code into the views, keeping both
 * subscriptions in stateHolder. Unlike the two-factor screen, a code is sent only when the auth
 * button is pressed.
 */
package jp.torreza.android.ui.signin.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxrelay3.PublishRelay;

import app.auth.SmsAuthFragmentArgs;
import app.auth.SmsAuthViewModel;

import databinding.FragmentSmsAuthBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class SmsAuthFragment extends BaseFragment {
    /** Read by the merged callbacks; carries no state. */
    public static final int CLASS_INIT = 0;

    public static final int REQUEST_NONE = 0;

    public final PublishRelay<String> authCodeInputs = PublishRelay.create();
    public final PublishRelay<Unit> resendAuthCodeClicks = PublishRelay.create();
    public final PublishRelay<Unit> authCodeHelpClicks = PublishRelay.create();

    public final Lazy<SmsAuthViewModel> presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(SmsAuthViewModel.class), null,
                    null));

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sms_auth, container, false);
        View view = bindView(FragmentSmsAuthBinding.bind(root));
        // args stays null when the fragment was created without a Bundle, so attach has to accept
        // a null argument object.
        SmsAuthFragmentArgs args = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            args = SmsAuthFragmentArgs.fromBundle(arguments);
        }
        presenterLazy.getValue().attach(view, args);
        return view;
    }

    @Override
    public void onViewReady() {
        var output = presenterLazy.getValue().transform(new SmsAuthViewModel.SmsAuthInput(
                resumeTrigger,
                pauseTrigger,
                screenEvents,
                authCodeInputs,
                resendAuthCodeClicks,
                authCodeHelpClicks
        ));
        // Each update re-reads the binding field and skips the write when it is null; the empty
        // error consumer keeps errors from reaching RxJava's global error handler.
        stateHolder.add(output.number.subscribe(number -> {
            FragmentSmsAuthBinding binding = (FragmentSmsAuthBinding) this.binding;
            if (binding != null) {
                binding.descriptionTextView.setText(number);
            }
        }, error -> {
        }));
        // observeOn moves the auto-filled code to the main thread before setText, since views may
        // only be touched there.
        stateHolder.add(output.autoAuthCode.observeOn(AndroidSchedulers.mainThread()).subscribe(code -> {
            FragmentSmsAuthBinding binding = (FragmentSmsAuthBinding) this.binding;
            if (binding != null) {
                binding.authCodeEditText.setText(code);
            }
        }, error -> {
        }));
    }

    @Override
    public void onViewBound() {
        FragmentSmsAuthBinding binding = (FragmentSmsAuthBinding) this.binding;
        if (binding == null) return;
        setLoadingVisible(false);
        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.topAppBar.setNavigationOnClickListener(view -> requireActivity().onBackPressed());

        // Reads the field's text at click time; typing alone emits nothing, and an empty field
        // sends the empty string.
        binding.authButton.setOnClickListener(
                view -> authCodeInputs.accept(String.valueOf(binding.authCodeEditText.getText())));
        binding.reSendAuthCodeButton.setOnClickListener(view -> resendAuthCodeClicks.accept(Unit.INSTANCE));
        binding.authCodeHelpButton.setOnClickListener(view -> authCodeHelpClicks.accept(Unit.INSTANCE));
    }
}
