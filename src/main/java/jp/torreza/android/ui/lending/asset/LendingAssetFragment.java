/*
 * Builds the lending asset screen and connects it to a LendingDashboard that Koin resolves lazily.
 * The layout holds a pie chart, a three-button status toggle, a currency list, a toolbar, totals
 * and empty/error views. User actions leave through three PublishRelays: segment choice, asset
 * click and retry. These relays, together with the base fragment's resume flag and resume/pause
 * triggers, form the single input passed to transform. transform returns six streams, each
 * observed on the main thread by its own consumer. onViewBound changes nothing until a binding is
 * stored, and every subscription is collected in stateHolder.
 */
package jp.torreza.android.ui.lending.asset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.news.AnalyticsEventHandler;
import app.ui.list.LendingAssetAdapter;
import app.bindings.ResultDispatcher;
import app.bindings.TrackingConsumer;
import app.pricealert.FragmentClickListener;
import kotlin.collections.EmptyList;
import app.ui.binding.LendingAssetBinding;
import app.ui.binding.RetryBinding;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import foregroundstate.ForegroundState;
import io.reactivex.rxjava3.functions.Action;
import app.callback.ErrorHandler;
import app.callback.FragmentEventConsumer;
import app.callback.SettingEventHandler;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.observer.LendingDashboard;
import app.observer.ObserverDispatch;
import app.observer.ScreenEventConsumer;
import app.observer.UiActionConsumer;
import app.lending.LendingUiCallback;
import app.identification3.ActionCallback;
import app.identification3.ObserverDispatcher;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import jp.torreza.android.entity.domain.lending.asset.LendingAsset;
import jp.torreza.android.entity.domain.lending.ui.LendingStatusString;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import jp.torreza.android.ui.lending.asset.view.AssetGraphView;

import kotlin.LazyThreadSafetyMode;

import com.jakewharton.rxrelay3.PublishRelay;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;

public final class LendingAssetFragment extends BaseFragment {
    /** Read by the merged callbacks; carries no state. */
    public static final int defaultIndex = 0;
    /** Read by the merged callbacks; carries no state. */
    public static final int CLASS_INIT = 0;
    /**
     * Declared blank-final and assigned in the static block, so unlike the constants above it is
     * not a compile-time constant, and reads of it are not inlined into other classes.
     */
    public static final int NONE;
    /** Read by the merged callbacks; carries no state. */
    public static final int DEFAULT_VALUE = 0;
    /** Read by the merged callbacks; carries no state. */
    public static final int Companion = 0;
    /**
     * The SYNCHRONIZED lazy runs the Koin lookup at most once, even if threads race. onCreateView
     * and onViewReady therefore get the same dashboard instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LendingAssetServiceProvider(this, null, null));
    /**
     * A PublishRelay keeps no history, so a segment accepted before transform's output is
     * subscribed to is dropped rather than replayed.
     */
    public final PublishRelay<LendingStatusString> segmentSelectedStream = PublishRelay.create();
    /**
     * Fed by AssetClickHandler whenever a row in the currency list is tapped.
     */
    public final PublishRelay<LendingAsset> onAssetClickStream = PublishRelay.create();
    /**
     * Carries one Unit per retry; like the other relays it never completes or errors, so the input
     * streams built on it stay open.
     */
    public final PublishRelay<Unit> retryButtonPressedStream = PublishRelay.create();
    /**
     * Created on the first getAdapter call, not at construction, so the click handler inside it is
     * only built when the list is first wired.
     */
    public final Lazy adapter;

    static {
        NONE = 0;
    }

    public LendingAssetFragment() {
        // Creates the currency list adapter on first access; clicks are forwarded to onAssetClickStream.
        final class AdapterInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The adapter starts from an empty list, so the list shows no rows until a stream
                // supplies currencies.
                return new LendingAssetAdapter(EmptyList.INSTANCE, new AssetClickHandler(LendingAssetFragment.this));
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        adapter = LazyKt.lazy(new AdapterInitializer());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment returns this view for its container to
        // attach; attaching it here as well would add it twice.
        View view = layoutInflater.inflate(jp.torreza.android.R.layout.fragment_lending_asset, viewGroup, false);
        // Holds the id currently looked up so a missing view can be reported by name.
        int id = jp.torreza.android.R.id.content;
        // Lookups run in a fixed order, and id is updated before each one. If content is found but
        // currencyListView is not, the chain falls through with id still set to currencyListView,
        // and the exception names that view.
        LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.content);
        if (content != null) {
            id = jp.torreza.android.R.id.currencyListView;
            RecyclerView currencyListView = (RecyclerView) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.currencyListView);
            if (currencyListView != null) {
                id = jp.torreza.android.R.id.emptyView;
                TextView emptyView = (TextView) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.emptyView);
                if (emptyView != null) {
                    id = jp.torreza.android.R.id.errorLayout;
                    View errorView = ViewBindings.findChildViewById(view, jp.torreza.android.R.id.errorLayout);
                    if (errorView != null) {
                        // The error area is bound as its own RetryBinding, so its children are
                        // resolved inside errorView rather than across the whole layout.
                        RetryBinding errorLayout = RetryBinding.bind(errorView);
                        id = jp.torreza.android.R.id.lendingAssetGraphView;
                        AssetGraphView graphView = (AssetGraphView) ViewBindings.findChildViewById(view,
                                jp.torreza.android.R.id.lendingAssetGraphView);
                        if (graphView != null) {
                            id = jp.torreza.android.R.id.lendingChartAvailableAssetButton;
                            MaterialButton availableAssetButton = (MaterialButton) ViewBindings.findChildViewById(view,
                                    jp.torreza.android.R.id.lendingChartAvailableAssetButton);
                            if (availableAssetButton != null) {
                                id = jp.torreza.android.R.id.lendingChartInLentButton;
                                MaterialButton inLentButton = (MaterialButton) ViewBindings.findChildViewById(view,
                                        jp.torreza.android.R.id.lendingChartInLentButton);
                                if (inLentButton != null) {
                                    id = jp.torreza.android.R.id.lendingChartPendingButton;
                                    MaterialButton pendingButton = (MaterialButton) ViewBindings.findChildViewById(view,
                                            jp.torreza.android.R.id.lendingChartPendingButton);
                                    if (pendingButton != null) {
                                        id = jp.torreza.android.R.id.lendingStatusToggleGroup;
                                        MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(view,
                                                jp.torreza.android.R.id.lendingStatusToggleGroup);
                                        if (toggleGroup != null) {
                                            id = jp.torreza.android.R.id.topAppBar;
                                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view,
                                                    jp.torreza.android.R.id.topAppBar);
                                            if (toolbar != null) {
                                                id = jp.torreza.android.R.id.totalAssetLabel;
                                                TextView totalAssetLabel = (TextView) ViewBindings.findChildViewById(view,
                                                        jp.torreza.android.R.id.totalAssetLabel);
                                                if (totalAssetLabel != null) {
                                                    id = jp.torreza.android.R.id.totalAssetTextView;
                                                    TextView totalAssetTextView = (TextView) ViewBindings.findChildViewById(view,
                                                            jp.torreza.android.R.id.totalAssetTextView);
                                                    if (totalAssetTextView != null) {
                                                        // The binding is built only after all twelve
                                                        // children are found. The root that bindView returns
                                                        // is then handed to the dashboard.
                                                        View rootView = bindView(new LendingAssetBinding((CoordinatorLayout) view, content,
                                                                currencyListView, emptyView, errorLayout, graphView, availableAssetButton,
                                                                inLentButton, pendingButton, toggleGroup, toolbar, totalAssetLabel,
                                                                totalAssetTextView));
                                                        ((LendingDashboard) this.viewModel.getValue()).onViewClick(rootView);
                                                        // Read back from the field instead of using the new
                                                        // binding object directly. If the field is still
                                                        // null, the method returns null instead of throwing.
                                                        LendingAssetBinding lendingAssetBinding = (LendingAssetBinding) this.binding;
                                                        if (lendingAssetBinding != null) {
                                                            return lendingAssetBinding.root;
                                                        }
                                                        return null;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null. getResourceName gives the
        // package:type/entry form of the first missing id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The first call builds the adapter through the lazy initializer; later calls return the same
     * instance.
     */
    public final LendingAssetAdapter getAdapter() {
        return (LendingAssetAdapter) this.adapter.getValue();
    }

    @Override
    public void onViewBound() {
        LendingAssetBinding lendingAssetBinding = (LendingAssetBinding) this.binding;
        // With no stored binding, no listeners or list setup are installed, and the method returns
        // silently.
        if (lendingAssetBinding != null) {
            // The loading indicator is turned on before any output stream has delivered data.
            setLoadingVisible(true);
            // Each of the three status buttons gets its own listener class, all built from this
            // fragment.
            lendingAssetBinding.availableAssetButton.setOnClickListener(new FragmentClickListener(this));
            lendingAssetBinding.inLentButton.setOnClickListener(new app.callback.FragmentClickListener(this));
            lendingAssetBinding.pendingButton.setOnClickListener(new app.bindings.FragmentClickListener(this));
            ((Button) lendingAssetBinding.errorLayout.secondaryView).setOnClickListener(new app.settings.FragmentClickListener(this));
            RecyclerView recyclerView = lendingAssetBinding.currencyListView;
            // The layout manager is set before the adapter; this one-argument LinearLayoutManager
            // lays rows out vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerView recyclerView2 = lendingAssetBinding.currencyListView;
            // This is usually where the lazy adapter is first created.
            recyclerView2.setAdapter(getAdapter());
        }
    }

    @Override
    public void onViewReady() {
        LendingDashboard lendingDashboard = (LendingDashboard) this.viewModel.getValue();
        // The resume flag and triggers come from BaseFragment and give the dashboard lifecycle
        // signals alongside the user relays.
        ForegroundState foregroundState = this.resumedFlag;
        PublishRelay<Unit> resumeRelay = this.resumeTrigger;
        PublishRelay<Unit> pauseRelay = this.pauseTrigger;
        PublishRelay<LendingStatusString> segmentRelay = this.segmentSelectedStream;
        // These checks pass because all three relays are assigned at their declarations, before
        // any lifecycle callback runs.
        Intrinsics.checkExpressionValueIsNotNull(segmentRelay, "segmentSelectedStream");
        PublishRelay<LendingAsset> assetClickRelay = this.onAssetClickStream;
        Intrinsics.checkExpressionValueIsNotNull(assetClickRelay, "onAssetClickStream");
        PublishRelay<Unit> retryRelay = this.retryButtonPressedStream;
        Intrinsics.checkExpressionValueIsNotNull(retryRelay, "retryButtonPressedStream");
        // Each call builds a fresh output, and the subscriptions below are new ones added to
        // stateHolder alongside any already held there.
        LendingDashboard.LendingDashboardOutput output = lendingDashboard.transform(new LendingDashboard.LendingDashboardInput(foregroundState, resumeRelay, pauseRelay, segmentRelay, assetClickRelay, retryRelay));
        // observeOn moves every emission to the Android main thread, where the consumers must
        // touch views.
        Observable lendingGraph = output.lendingGraph.observeOn(AndroidSchedulers.mainThread());
        ObserverDispatcher graphObserver = new ObserverDispatcher(this);
        SettingEventHandler graphErrorHandler = SettingEventHandler.LENDING_ASSET_FAILURE;
        // Completion needs no handling, so this empty action is shared by all six subscriptions.
        Action onComplete = Functions.EMPTY_ACTION;
        // Adding the disposable to stateHolder ties this subscription's lifetime to that
        // container; disposing the container cancels all six together.
        DisposableKt.addTo(lendingGraph.subscribe(graphObserver, graphErrorHandler, onComplete), this.stateHolder);
        // The JPY net asset stream is paired with its own consumer and its own error handler.
        DisposableKt.addTo(output.netAssetJpy.observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDispatcher(this), ScreenEventConsumer.lendingAssetErrorHandler, onComplete), this.stateHolder);
        // The selected lending assets stream goes to ActionCallback, and its errors go to a
        // separate handler.
        DisposableKt.addTo(output.selectedLendingAssets.observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionCallback(this), TrackingConsumer.LENDING_ASSET_ERROR, onComplete), this.stateHolder);
        // The segment stream echoes the current status choice back to the fragment through
        // ObserverDispatch.
        DisposableKt.addTo(output.segment.observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverDispatch(this), ErrorHandler.documentSelectError, onComplete), this.stateHolder);
        // Each emission of the empty-view flag goes to UiActionConsumer.
        DisposableKt.addTo(output.showEmptyView.observeOn(AndroidSchedulers.mainThread()).subscribe(new UiActionConsumer(this), AnalyticsEventHandler.lendingAssetErrorHandler, onComplete), this.stateHolder);
        // The error-view flag is paired with its own consumer and error handler, the last of the
        // six subscriptions.
        DisposableKt.addTo(output.showErrorView.observeOn(AndroidSchedulers.mainThread()).subscribe(new LendingUiCallback(this), FragmentEventConsumer.INSTANCE$24, onComplete), this.stateHolder);
    }

    /**
     * Lookup table for switching on LendingStatusString: each slot is indexed by a constant's
     * ordinal and holds a case number.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$jp$torreza$android$entity$domain$lending$ui$LendingStatusString;

        static {
            // The array is sized from values().length so that every constant's ordinal has a slot;
            // slots not written below keep 0.
            int[] ordinals = new int[LendingStatusString.values().length];
            LendingStatusString available = LendingStatusString.AVAILABLE;
            ordinals[3] = 1;
            LendingStatusString pending = LendingStatusString.PENDING;
            ordinals[0] = 2;
            LendingStatusString inLent = LendingStatusString.IN_LENT;
            ordinals[1] = 3;
            $SwitchMap$jp$torreza$android$entity$domain$lending$ui$LendingStatusString = ordinals;
        }
    }
}
