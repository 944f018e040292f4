/*
 * Screen-lock settings screen built as a list under a toolbar. The presenter and a
 * ScreenLockContract settings object come lazily from Koin and are joined to the view in
 * onCreateView. onViewReady then binds the presenter with the lifecycle triggers and the row-tap
 * relay, and delivers its menus and type streams on the main thread. onViewBound wires the toolbar
 * back button and makes the list adapter forward every tapped menu into rowActionStream, which is
 * how row selections reach the presenter.
 */
package jp.torreza.android.ui.screenlock;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.screenlock.ScreenLockSettingMenu;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.collections.EmptyList;

import app.bindings.ScreenEventConsumer;
import app.bindings.UiEventConsumer;

import app.ui.binding.RecyclerToolbarBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.observer.ObserverDispatch;
import app.observer.UiActionConsumer;
import app.pricealert.FragmentClickListener;
import app.tab.observable.ScreenLockContract;

import screenlock.ScreenLockSettingAdapter;
import screenlock3.ScreenLockPresenter;

public final class ScreenLockSettingFragment extends BaseFragment {
    /** Read by the merged callbacks; carries no state. */
    public static final int DEFAULT_VALUE = 0;
    /** Read by the merged callbacks; carries no state. */
    public static final int CLASS_INIT = 0;
    public static final int INIT_MARKER;
    /**
     * Builds the adapter on the first getAdapter call with an empty menu list and
     * ScreenLockType.NONE; because it calls requireContext, that first call must come after the
     * fragment is attached, or requireContext throws IllegalStateException.
     */
    public final Lazy adapter$delegate;
    /**
     * Resolved from Koin on first getValue, under a lock so concurrent first reads get one
     * instance.
     */
    public final Lazy presenter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PresenterProvider(this, (Qualifier) null, (Function0) null));
    /**
     * Carries tapped menu rows to the presenter; a PublishRelay keeps no values and never
     * terminates, so a row accepted while nothing is subscribed is not delivered.
     */
    public final PublishRelay<ScreenLockSettingMenu> rowActionStream;
    /**
     * Lazily resolved ScreenLockContract, handed to the presenter together with the root view.
     */
    public final Lazy settings$delegate;

    static {
        INIT_MARKER = 0;
    }

    public ScreenLockSettingFragment() {
        LazyThreadSafetyMode syncronized = LazyThreadSafetyMode.SYNCHRONIZED;
        this.settings$delegate = LazyKt.lazy(syncronized, new SettingsProvider(this, (Qualifier) null, (Function0) null));
        this.rowActionStream = PublishRelay.create();
        final class AdapterProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ScreenLockSettingAdapter(ScreenLockSettingFragment.this.requireContext(), EmptyList.INSTANCE, ScreenLockType.NONE);
            }

            public AdapterProvider() {
                super(0);
            }
        }
        this.adapter$delegate = LazyKt.lazy(new AdapterProvider());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_screen_lock_setting, container, false);
        int id = R.id.screenLockSettingMenuListView;
        // Each required view is looked up in turn; a missing one throws with its resource name
        // instead of returning a half-built view.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
        if (recyclerView != null) {
            int id2 = R.id.topAppBar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, id2);
            if (materialToolbar != null) {
                // Reading both lazy values here is what first resolves the presenter and the
                // settings object.
                View ss = bindView(new RecyclerToolbarBinding((CoordinatorLayout) inflate, recyclerView, materialToolbar));
                ((ScreenLockPresenter) this.presenter$delegate.getValue()).attachView(ss, (ScreenLockContract) this.settings$delegate.getValue());
                return ss;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onViewReady() {
        // The Input hands the presenter the resume and pause triggers and the row relay; the
        // Output exposes the menus and type observables.
        ScreenLockPresenter.Output bind = ((ScreenLockPresenter) this.presenter$delegate.getValue()).bind(new ScreenLockPresenter.Input(this.resumeTrigger, this.pauseTrigger, this.rowActionStream));
        // Menus are switched to the main thread, sent to ObserverDispatch, errors go to the
        // screenLockSettingTab consumer, and completion does nothing.
        Observable observeOn = bind.menus.observeOn(AndroidSchedulers.mainThread());
        ObserverDispatch observerDispatch = new ObserverDispatch(this);
        UiEventConsumer screenLockSettingTab = UiEventConsumer.screenLockSettingTab;
        Action emptyAction = Functions.EMPTY_ACTION;
        // Both subscriptions are added to this.stateHolder, so they end when it is disposed.
        DisposableKt.addTo(observeOn.subscribe(observerDispatch, screenLockSettingTab, emptyAction), this.stateHolder);
        // Type values go to UiActionConsumer on the main thread and errors to SCREEN_LOCK_ERROR.
        DisposableKt.addTo(bind.type.observeOn(AndroidSchedulers.mainThread()).subscribe(new UiActionConsumer(this), ScreenEventConsumer.SCREEN_LOCK_ERROR, emptyAction), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        RecyclerToolbarBinding recyclerToolbarBinding = (RecyclerToolbarBinding) this.binding;
        // Without a binding nothing is wired, leaving list and toolbar untouched.
        if (recyclerToolbarBinding != null) {
            recyclerToolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            recyclerToolbarBinding.toolbar.setNavigationOnClickListener(new FragmentClickListener(this));
            // Replaces any earlier listener; each tap pushes the tapped menu into rowActionStream,
            // the relay given to the presenter in onViewReady.
            getAdapter().clickListener = new ScreenLockSettingAdapter.ScreenLockMenuListener() {
                @Override
                public void onMenuSelected(ScreenLockSettingMenu menu) {
                    ScreenLockSettingFragment.this.rowActionStream.accept(menu);
                }
            };
            // getAdapter returns the same lazy instance each time, so the listener set above stays
            // on the adapter attached here.
            recyclerToolbarBinding.recyclerView.setAdapter(getAdapter());
            recyclerToolbarBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

    public final ScreenLockSettingAdapter getAdapter() {
        return (ScreenLockSettingAdapter) this.adapter$delegate.getValue();
    }
}
