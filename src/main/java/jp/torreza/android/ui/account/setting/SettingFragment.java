/*
 * Drives the settings screen: the layout must contain a menu list, a sign-out button and a
 * toolbar, which are wrapped in a SettingScreenBinding and passed, with the activity's fragment
 * manager, to a SettingViewModel taken from Koin. Menu taps and switch toggles reach the fragment
 * through the adapter's listener and land in relays. onViewReady bundles those relays,
 * signOutSubject and the inherited resume and pause relays into a SettingInput. The view model's
 * menus and rateUnit outputs are observed on the main thread, and the subscriptions are kept in
 * stateHolder.
 */
package jp.torreza.android.ui.account.setting;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.AnalyticsEventConsumer;
import app.callback.CallbackDispatcher;
import app.callback.CallbackDispatcher2;
import app.callback.ScreenTrackingConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.settings.FragmentClickListener;
import app.settings.FragmentClickListener2;
import app.settings.SettingViewModel;
import bindings.SettingScreenBinding;
import io.reactivex.rxjava3.internal.functions.Functions;

import com.google.android.material.appbar.MaterialToolbar;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.SettingMenu;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.collections.EmptyList;

import ui.settings.SettingMenuAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingFragment extends BaseFragment {

    /**
     * Set in the static block, so it is a runtime constant rather than an inlined one.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Receives the SettingMenu of each tapped row from the adapter listener.
     */
    public final PublishRelay<SettingMenu> menuSelectedSubject = PublishRelay.create();
    /**
     * Receives only the new switch state; which menu was toggled is dropped.
     */
    public final PublishRelay<Boolean> rateUnitSwitchSubject = PublishRelay.create();
    /**
     * Handed to the view model as the sign-out stream; it carries Unit because only the press
     * matters.
     */
    public final PublishRelay<Unit> signOutSubject = PublishRelay.create();
    /**
     * Resolved once through SettingPresenterProvider; SYNCHRONIZED mode makes concurrent first
     * reads get the same view model.
     */
    public final Lazy presenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingPresenterProvider(this, null, null));
    /**
     * Built on the first getAdapter call; its factory calls requireContext, so that first call
     * must happen while the fragment is attached.
     */
    public final Lazy adapter = LazyKt.lazy(new SettingPresenterFactory());

    public SettingFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_setting, container, false);

        // id follows each lookup in turn, so if the list and button exist but the toolbar does
        // not, the exception names topAppBar.
        int id = R.id.settingMenuListView;
        RecyclerView settingMenuListView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.settingMenuListView);
        if (settingMenuListView != null) {
            id = R.id.signOutButton;
            Button signOutButton = (Button) ViewBindings.findChildViewById(view, R.id.signOutButton);
            if (signOutButton != null) {
                id = R.id.topAppBar;
                MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.topAppBar);
                if (topAppBar != null) {
                    SettingScreenBinding settingScreenBinding = new SettingScreenBinding((CoordinatorLayout)view, settingMenuListView, signOutButton, topAppBar);
                    View binding = bindView(settingScreenBinding);
                    SettingViewModel presenter = (SettingViewModel)this.presenter.getValue();
                    FragmentActivity activity = getActivity();
                    // fm is null when the fragment has no activity, and the view model receives
                    // that null as is.
                    FragmentManager fm = activity == null ? null : activity.getSupportFragmentManager();
                    presenter.bindView(binding, fm);
                    return binding;
                }
            }
        }

        // Reached only when a required child is missing; getResourceName turns the numeric id into
        // a readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        SettingViewModel viewModel = (SettingViewModel)this.presenter.getValue();
        // Inherited resume and pause relays act as the view model's start and stop triggers.
        PublishRelay<Unit> triggerStream = this.resumeTrigger;
        PublishRelay<Unit> stopTriggerStream = this.pauseTrigger;
        PublishRelay<SettingMenu> didSelectRowStream = this.menuSelectedSubject;
        Intrinsics.checkNotNullExpressionValue(didSelectRowStream, "didSelectRowStream");
        PublishRelay<Boolean> changeRateUnitSwitchStream = this.rateUnitSwitchSubject;
        Intrinsics.checkNotNullExpressionValue(changeRateUnitSwitchStream, "changeRateUnitSwitchStream");
        PublishRelay<Unit> signOutButtonPressedStream = this.signOutSubject;
        Intrinsics.checkNotNullExpressionValue(signOutButtonPressedStream, "signOutButtonPressedStream");
        SettingViewModel.SettingOutput settingOutput = viewModel.transform(new SettingViewModel.SettingInput(triggerStream, stopTriggerStream, didSelectRowStream, changeRateUnitSwitchStream, signOutButtonPressedStream));

        // Menu lists and rate-unit values are each delivered on the main thread to their
        // dispatcher, and both disposables are kept in stateHolder.
        DisposableKt.addTo(settingOutput.menus.observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher2(this), ScreenTrackingConsumer.INSTANCE$1, Functions.EMPTY_ACTION), this.stateHolder);
        DisposableKt.addTo(settingOutput.rateUnit.observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(this), AnalyticsEventConsumer.INSTANCE$1, Functions.EMPTY_ACTION), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        // Returns without touching any view when no binding is held.
        SettingScreenBinding binding = (SettingScreenBinding)this.binding;
        if (binding == null) {
            return;
        } else {
            this.setLoadingVisible(false);
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            binding.toolbar.setNavigationOnClickListener(new FragmentClickListener(this));
            binding.signOutButton.setOnClickListener(new FragmentClickListener2(this));
            // The listener is set on the lazily built adapter before that adapter is attached, so
            // the first rows bound already report to the relays.
            this.getAdapter().listener = new SettingMenuAdapter.OnSettingActionListener() {
                @Override
                public void onMenuSelected(SettingMenu menu) {
                    SettingFragment.this.menuSelectedSubject.accept(menu);
                }

                @Override
                public void onToggle(SettingMenu menu, boolean selected) {
                    // The menu argument is ignored, so a toggle on any row is reported as a
                    // rate-unit change carrying only its new state.
                    SettingFragment.this.rateUnitSwitchSubject.accept(selected);
                }
            };
            // RecyclerView accepts the adapter and the layout manager in either order.
            binding.recyclerView.setAdapter(this.getAdapter());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        }
    }

    public final SettingMenuAdapter getAdapter() {
        return (SettingMenuAdapter)this.adapter.getValue();
    }

    private final class SettingPresenterFactory extends Lambda implements Function0 {
        SettingPresenterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // requireContext throws IllegalStateException if this runs while the fragment is
            // detached.
            return new SettingMenuAdapter(SettingFragment.this.requireContext(), EmptyList.INSTANCE);
        }
    }
}
