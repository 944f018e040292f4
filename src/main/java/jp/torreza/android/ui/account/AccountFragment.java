/*
 * Account menu screen: it shows a list of AccountMenu rows and an error layout with a retry
 * button, both driven by an AccountMenuPresenter resolved lazily from Koin. onCreateView inflates
 * the layout, finds the list, error layout and toolbar, wraps them in a RecyclerBinding, and hands
 * the bound view and fragment manager to the presenter. onViewBound attaches the list adapter and
 * forwards row taps into didSelectRowStream. onViewReady passes the inherited resume and pause
 * triggers plus the two relays into the presenter's process, and subscribes to its outputs on the
 * main thread. Each subscription is added to stateHolder.
 */
package jp.torreza.android.ui.account;

import io.reactivex.rxjava3.functions.Action;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.AccountMenuPresenter;
import callback.ErrorViewHandler;
import app.callback.FragmentClickListener;
import app.callback.CallbackDispatcher;
import app.callback.SettingEventHandler;
import app.callback.StepEventHandler;

import kotlin.collections.EmptyList;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.ui.binding.RetryBinding;
import app.ui.binding.RecyclerBinding;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.internal.functions.Functions;

import jp.torreza.android.entity.application.ui.AccountMenu;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyThreadSafetyMode;

import app.settings.menu.AccountMenuAdapter;

import io.reactivex.rxjava3.core.Observable;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class AccountFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;

    // 1. ViewModel Injection
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AccountMenuPresenterLazy(this, null, null));

    // 2. Subjects
    public final PublishRelay<AccountMenu> didSelectRowStream = PublishRelay.create();

    /**
     * Passed to the presenter as the retry input in onViewReady. It carries only the fact of a
     * press, as a Unit.
     */
    public final PublishRelay<Unit> retryButtonPressedStream = PublishRelay.create();

    // 3. Adapter with Lazy initialization
    public final Lazy adapterLazy;

    /**
     * The adapter is built lazily because it needs requireContext(), which throws while the
     * fragment is not attached. Building it here in the constructor would therefore fail.
     */
    public AccountFragment() {
        final class AdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The adapter starts with an empty menu list.
                return new AccountMenuAdapter(AccountFragment.this.requireContext(), EmptyList.INSTANCE);
            }

            public AdapterFactory() {
                super(0);
            }
        }
        adapterLazy = LazyKt.lazy(new AdapterFactory());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment system attaches the returned view. The root
        // must be a CoordinatorLayout, since it is cast to one below.
        View view = inflater.inflate(jp.torreza.android.R.layout.fragment_account, container, false);

        // ID reported when a required view is missing
        int missingId = jp.torreza.android.R.id.accountMenuListView;
        // missingId is set to the view about to be checked, so the exception reports the first
        // absent view. For example, if the list exists but errorLayout does not, missingId is
        // errorLayout when the chain falls through.
        RecyclerView accountMenuListView = (RecyclerView) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.accountMenuListView);
        if (accountMenuListView != null) {
            missingId = jp.torreza.android.R.id.errorLayout;
            View errorLayout = ViewBindings.findChildViewById(view, jp.torreza.android.R.id.errorLayout);
            if (errorLayout != null) {
                RetryBinding errorLayoutBinding = RetryBinding.bind(errorLayout);
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.topAppBar);
                if (toolbar != null) {
                    // Bind view setup
                    View boundView = bindView(new RecyclerBinding((CoordinatorLayout) view, accountMenuListView, errorLayoutBinding, toolbar));

                    // ViewModel binding
                    AccountMenuPresenter viewModel = (AccountMenuPresenter) this.viewModel.getValue();
                    // getActivity() can be null if the fragment is detached.
                    FragmentActivity v6 = this.getActivity();
                    // When getActivity() returns null, the presenter receives a null fragment manager.
                    viewModel.bindView(boundView, v6 == null ? null : v6.getSupportFragmentManager());

                    return boundView;
                }
                // For the toolbar, the id is assigned only after its lookup fails; the effect
                // matches the other checks.
                missingId = jp.torreza.android.R.id.topAppBar;
            }
        }
        // getResourceName gives the full package:type/name form of the id, so the message names
        // the exact view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        // Output logic
        AccountMenuPresenter viewModel = (AccountMenuPresenter) this.viewModel.getValue();
        // resumeTrigger and pauseTrigger are inherited from BaseFragment and give the presenter
        // the lifecycle events.
        PublishRelay<Unit> resumeTrigger = this.resumeTrigger;
        PublishRelay<Unit> pauseTrigger = this.pauseTrigger;
        PublishRelay<AccountMenu> didSelectRowStream = this.didSelectRowStream;
        Intrinsics.checkNotNullExpressionValue(didSelectRowStream, "didSelectRowStream");
        PublishRelay<Unit> retryButtonPressedStream = this.retryButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(retryButtonPressedStream, "retryButtonPressedStream");
        AccountMenuPresenter.AccountMenuOutput output = viewModel.process(new AccountMenuPresenter.AccountMenuInput(
                resumeTrigger, pauseTrigger, didSelectRowStream, retryButtonPressedStream
        ));
        // Switching to the main thread lets the handlers touch views, whatever thread the
        // presenter emits on.
        Observable viewData = output.viewData.observeOn(AndroidSchedulers.mainThread());
        Action emptyAction = Functions.EMPTY_ACTION;

        // subscribe takes the next, error and completion handlers. Adding the Disposable to
        // stateHolder ties its release to whenever BaseFragment clears that container.
        DisposableKt.addTo(viewData.subscribe(
                new CallbackDispatcher(this),
                SettingEventHandler.ACCOUNT_FAILURE,
                emptyAction
        ), stateHolder);

        DisposableKt.addTo(output.showErrorView.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorViewHandler(this),
                        StepEventHandler.ACCOUNT_FAILURE,
                        emptyAction
        ), stateHolder);
    }

    @Override
    public void onViewBound() {
        RecyclerBinding binding = (RecyclerBinding) this.binding;
        if (binding == null) {
            return;
        }
        // The loading indicator is switched on before the adapter is attached, that is, while the
        // list still holds no rows.
        setLoadingVisible(true);
        // Binding setup
        getAdapter().menuListener = new AccountMenuAdapter.OnMenuClickListener() {
            @Override
            public void onMenuClick(AccountMenu menu) {
                Intrinsics.checkNotNullParameter(menu, "menu");
                // A tap becomes an event on didSelectRowStream rather than a direct action, so the
                // presenter decides what the selection does.
                AccountFragment.this.didSelectRowStream.accept(menu);
            }
        };

        binding.accountMenuListView.setAdapter(getAdapter());
        binding.accountMenuListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((Button) binding.errorLayout.secondaryView).setOnClickListener(new FragmentClickListener(this));
    }

    // 4. Helper method for Adapter
    public final AccountMenuAdapter getAdapter() {
        // The cast is safe as long as AdapterFactory is the only producer for adapterLazy, and it
        // returns AccountMenuAdapter.
        return (AccountMenuAdapter) adapterLazy.getValue();
    }
}
