/*
 * Shows a list of price alerts with swipe-to-refresh, an add button and a toolbar, all driven by a
 * lazily resolved PriceAlertViewModel. onCreateView checks each required view in turn, hands the
 * binding to BaseFragment.bindView, reads an optional filterCurrencyCode argument, checks whether
 * the launching intent's URI contains "deeplink", and passes all of this to the view model's bind.
 * onViewReady builds the view model input from the base class's resume and pause relays plus three
 * relays of its own. It then subscribes the title, the alert list and the list's emptiness on the
 * main thread into stateHolder. onViewBound sets the listeners and attaches the adapter, whose
 * delete callback feeds deleteStream.
 */
package jp.torreza.android.ui.account.setting.pricealert;

import com.jakewharton.rxrelay3.PublishRelay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import app.identification3.ActionDispatcher;
import app.identification3.ObserverDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import app.bindings.ScreenEventConsumer;
import app.bindings.UiEventConsumer;

import app.adapter.TaggedAction;

import app.ui.binding.PriceAlertBinding2;

import app.callbacks2.ResponseMapper;

import app.pricealert3.PriceAlertAdapter;

import app.pricealert.PriceAlertViewModel;
import app.pricealert.PriceAlertFragmentArgs;
import app.pricealert.BundleKeyChecker;

import app.callback.FragmentClickListener;
import app.callback.FragmentEventConsumer;
import callback.TitleDispatcher;

import kotlin.LazyThreadSafetyMode;

import kotlin.text.StringsKt;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public final class PriceAlertFragment extends BaseFragment {
    /** Read by the merged callbacks to have the class loaded first; no other use. */
    public static final int $r8$clinit = 0;

    /** Read by the merged click/callback dispatchers when they run a case of this screen. */
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_INT = 0;
    /**
     * First resolved in onCreateView; SYNCHRONIZED means a single Koin lookup and one shared
     * instance afterwards.
     */
    public final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new PriceAlertViewModelInitializer(this, null, null)
    );
    /**
     * Elements are (Long, Double, String) in that order, pushed by PriceAlertSubmitter, which
     * reorders the adapter's (long, String, double) arguments.
     */
    public final PublishRelay<Triple<Long, Double, String>> deleteStream = PublishRelay.create();
    /**
     * Both Unit relays are passed to the view model as input in onViewReady.
     */
    public final PublishRelay<Unit> actionButtonStream = PublishRelay.create();
    public final PublishRelay<Unit> swipeRefreshStream = PublishRelay.create();
    /**
     * Created on the first getAdapter call with an empty list; its callback writes to this
     * fragment's deleteStream.
     */
    public final Lazy adapter = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new PriceAlertAdapter(EmptyList.INSTANCE, new PriceAlertSubmitter(PriceAlertFragment.this));
        }
    });

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_price_alert, viewGroup, false);
        // id follows the check order addActionButton, alermRecyclerView, noContentView,
        // swipeContainer, topAppBar, so the exception names the first view missing from
        // fragment_price_alert.
        int id = R.id.addActionButton;
        FloatingActionButton addActionButton = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.addActionButton);
        if (addActionButton != null) {
            id = R.id.alermRecyclerView;
            RecyclerView alermRecyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.alermRecyclerView);
            if (alermRecyclerView != null) {
                id = R.id.noContentView;
                LinearLayout noContentView = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.noContentView);
                if (noContentView != null) {
                    id = R.id.swipeContainer;
                    SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.swipeContainer);
                    if (swipeContainer != null) {
                        id = R.id.topAppBar;
                        MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.topAppBar);
                        if (topAppBar != null) {

                            // The view returned by bindView is what this method passes to the view
                            // model and returns.
                            View view = bindView(new PriceAlertBinding2(
                                    (CoordinatorLayout) inflate,
                                    addActionButton,
                                    alermRecyclerView,
                                    noContentView,
                                    swipeContainer,
                                    topAppBar
                            ));

                            // args is null when the fragment has no arguments, and holds a null
                            // code when the bundle lacks filterCurrencyCode; for example, a bundle
                            // whose filterCurrencyCode holds some code yields an args object
                            // carrying that code.
                            Bundle arguments = getArguments();
                            PriceAlertFragmentArgs args;
                            if (arguments == null) {
                                args = null;
                            } else {
                                String string = BundleKeyChecker.containsKey(PriceAlertFragmentArgs.class, arguments, "filterCurrencyCode")
                                        ? arguments.getString("filterCurrencyCode") : null;
                                args = new PriceAlertFragmentArgs(string);
                            }

                            PriceAlertViewModel viewModel = (PriceAlertViewModel) this.viewModel.getValue();
                            FragmentManager supportFragmentManager;
                            FragmentActivity activity = getActivity();
                            boolean z = false;
                            if (activity == null) {
                                supportFragmentManager = null;
                            } else {
                                supportFragmentManager = activity.getSupportFragmentManager();
                            }
                            Activity activity2 = getActivity();

                            Uri data;
                            String str;
                            if (activity2 != null) {
                                Intent intent = activity2.getIntent();
                                if (intent != null && (data = intent.getData()) != null && (str = data.toString()) != null) {
                                    z = StringsKt.contains(str, "deeplink", false);
                                }
                            }
                            // The fragment manager is null if the fragment has no activity at this
                            // point.
                            viewModel.bind(view, supportFragmentManager, z, args);
                            return view;
                        }
                    }
                }
            }
        }
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewReady() {
        // resumeTrigger, pauseTrigger and stateHolder belong to BaseFragment.
        PriceAlertViewModel viewModel = (PriceAlertViewModel) this.viewModel.getValue();

        PriceAlertViewModel.Input input = new PriceAlertViewModel.Input(
                this.resumeTrigger,
                this.pauseTrigger,
                deleteStream,
                actionButtonStream,
                swipeRefreshStream
        );
        PriceAlertViewModel.Output transform = viewModel.transform(input);

        // Each subscription observes on the main thread, sends errors to its own consumer and
        // ignores completion.
        Observable<String> title = transform.title.observeOn(AndroidSchedulers.mainThread());
        TitleDispatcher titleDispatcher = new TitleDispatcher(this);
        UiEventConsumer consumer = UiEventConsumer.priceAlertTab;
        Action emptyAction = Functions.EMPTY_ACTION;
        DisposableKt.addTo(title.subscribe(titleDispatcher, consumer, emptyAction), this.stateHolder);

        // 値セット
        Observable alerts = transform.alerts.observeOn(AndroidSchedulers.mainThread());
        ObserverDispatcher observerDispatcher = new ObserverDispatcher(this);
        ScreenEventConsumer screenEventConsumer = ScreenEventConsumer.PRICE_ALERT_ERROR;
        DisposableKt.addTo(alerts.subscribe(observerDispatcher, screenEventConsumer, emptyAction), this.stateHolder);

        // alerts feeds two separate subscriptions: the list itself, and whether it is empty
        // (emptyListMapper), which switches between the list and the no-content view.
        Objects.requireNonNull(transform.alerts);
        // The mapped stream is a separate subscription to alerts, with errors going to
        // FragmentEventConsumer.VARIANT_3.
        DisposableKt.addTo(new ObservableMap<>(transform.alerts, ResponseMapper.emptyListMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionDispatcher(this), FragmentEventConsumer.VARIANT_3, emptyAction), stateHolder);
    }

    @Override
    public void onViewBound() {
        PriceAlertBinding2 binding = (PriceAlertBinding2) this.binding;
        // Does nothing when no binding has been set.
        if (binding == null) {
            return;
        }
        this.setLoadingVisible(false);
        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The navigation listener is the app.pricealert FragmentClickListener, while the add
        // button uses the imported app.callback one; these are two different classes.
        binding.topAppBar.setNavigationOnClickListener(new app.pricealert.FragmentClickListener(this));
        binding.addActionButton.setOnClickListener(new FragmentClickListener(this));
        binding.swipeContainer.setOnRefreshListener(new TaggedAction(this));

        // A LinearLayoutManager lays items out vertically by default; the adapter attached next is
        // the single lazily created instance.
        binding.alermRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.alermRecyclerView.setAdapter(this.getAdapter());
        // Clears the toolbar title; the view model's title stream is routed to TitleDispatcher in
        // onViewReady.
        binding.topAppBar.setTitle("");
    }

    /**
     * The first call creates the adapter; every later call returns the same one.
     */
    public final PriceAlertAdapter getAdapter() {
        return (PriceAlertAdapter) adapter.getValue();
    }
}
