/*
 * Shows the email confirmation screen: it inflates the layout, hands the bound view to a
 * Koin-provided EmailConfirmViewModel, and turns the two button taps into Unit events on public
 * relays. The view model receives the inherited resume and pause triggers plus both relays in one
 * input object, so all screen logic beyond click wiring sits there.
 */
package jp.torreza.android.ui.signin.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxrelay3.PublishRelay;

import app.auth.EmailConfirmViewModel;

import databinding.FragmentEmailAuthBinding;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * メール認証画面 fragment
 */
public final class EmailAuthFragment extends BaseFragment {
    public static final int REQUEST_NONE = 0;

    /**
     * PublishRelay never completes or errors and only delivers to current subscribers, so a tap
     * that arrives before transform subscribes is dropped.
     */
    public final PublishRelay<Unit> openEmailAppButtonClicks = PublishRelay.create();
    public final PublishRelay<Unit> confirmButtonClicks = PublishRelay.create();

    /**
     * Resolved from Koin on the first getValue and cached; SYNCHRONIZED makes concurrent first
     * calls share one instance, so attach and transform act on the same view model.
     */
    public final Lazy<EmailConfirmViewModel> presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(EmailConfirmViewModel.class), null,
                    null));

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_email_auth, container, false);
        View view = bindView(FragmentEmailAuthBinding.bind(root));
        presenterLazy.getValue().attach(view);
        return view;
    }

    @Override
    public void onViewReady() {
        presenterLazy.getValue().transform(new EmailConfirmViewModel.EmailConfirmInput(
                resumeTrigger,
                pauseTrigger,
                openEmailAppButtonClicks,
                confirmButtonClicks
        ));
    }

    @Override
    public void onViewBound() {
        FragmentEmailAuthBinding binding = (FragmentEmailAuthBinding) this.binding;
        if (binding == null) return;
        setLoadingVisible(false);
        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow hands off to the activity's back handling instead of changing the back
        // stack itself.
        binding.topAppBar.setNavigationOnClickListener(view -> requireActivity().onBackPressed());

        binding.openEmailAppButton.setOnClickListener(view -> openEmailAppButtonClicks.accept(Unit.INSTANCE));
        binding.confirmButton.setOnClickListener(
                view -> confirmButtonClicks.accept(Unit.INSTANCE));
    }
}
