/*
 * Runs the morning-notification settings screen: its layout must hold a list and a toolbar, which
 * are wrapped in a RecyclerScreenBinding and attached to a NotificationViewModel taken from Koin.
 * Row taps arrive as strings through MorningNotificationItemHandler in itemClickSubject, and
 * helpSubject is passed as the help stream. onViewReady bundles these two relays with the
 * inherited resume and pause relays into the view model's input. The single
 * morningNotificationInfo output is observed on the main thread, and its subscription is kept in
 * stateHolder.
 */
package jp.torreza.android.ui.account.setting.morningnotification;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.CallbackDispatcher2;
import app.identification3.ActionDispatcher;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.settings.FragmentClickListener;
import app.settings2.AnalyticsConsumer;
import app.settings2.NotificationViewModel;
import app.ui.binding.RecyclerScreenBinding;
import io.reactivex.rxjava3.internal.functions.Functions;

import com.google.android.material.appbar.MaterialToolbar;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import morningnotification.MorningNotificationAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MorningNotificationFragment extends BaseFragment {

    /**
     * Initialised in the static block, so it holds zero without being an inlined constant.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Resolved once through MorningNotificationPresenterProvider; SYNCHRONIZED mode keeps
     * concurrent first reads on one view model.
     */
    public final Lazy presenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MorningNotificationPresenterProvider(this, null, null));
    /**
     * Built on the first getAdapter call with an empty list and a handler bound to this fragment.
     */
    public final Lazy adapter = LazyKt.lazy(new MorningNotificationPresenterFactory());
    /**
     * Carries the string key of each tapped row; the handler rejects null before accepting.
     */
    public final PublishRelay<String> itemClickSubject = PublishRelay.create();
    /**
     * Given to the view model as the help-pressed stream; each emission is just Unit.
     */
    public final PublishRelay<Unit> helpSubject = PublishRelay.create();

    public MorningNotificationFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_morning_notification, container, false);

        // id follows each lookup in turn, so the exception names whichever required child was
        // missing first.
        int id = R.id.morningNotificationList;
        RecyclerView morningNotificationList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.morningNotificationList);
        if (morningNotificationList != null) {
            id = R.id.topAppBar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.topAppBar);
            if (toolbar != null) {
                RecyclerScreenBinding recyclerScreenBinding = new RecyclerScreenBinding((CoordinatorLayout)view, morningNotificationList, toolbar);
                View binding = bindView(recyclerScreenBinding);
                ((NotificationViewModel)this.presenter.getValue()).attach(binding);
                return binding;
            }
        }

        // Reached only when a required child is missing; getResourceName turns the numeric id into
        // a readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        NotificationViewModel viewModel = (NotificationViewModel)this.presenter.getValue();
        // Inherited resume and pause relays become the view model's start and stop triggers.
        PublishRelay<Unit> triggerStream = this.resumeTrigger;
        PublishRelay<Unit> stopTriggerStream = this.pauseTrigger;
        PublishRelay<String> onItemClickedStream = this.itemClickSubject;
        Intrinsics.checkNotNullExpressionValue(onItemClickedStream, "onItemClickedStream");
        PublishRelay<Unit> onHelpClickedStream = this.helpSubject;
        Intrinsics.checkNotNullExpressionValue(onHelpClickedStream, "helpPressedStream");
        NotificationViewModel.NotificationViewModelOutput morningNotificationInfo = viewModel.bind((new NotificationViewModel.NotificationViewModelInput(triggerStream, stopTriggerStream, onItemClickedStream, onHelpClickedStream)));

        // Emissions are switched to the main thread before ActionDispatcher handles them, and the
        // subscription's disposal is tied to stateHolder.
        DisposableKt.addTo(morningNotificationInfo.morningNotificationInfo.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionDispatcher(this), AnalyticsConsumer.morningNotificationFragmentError, Functions.EMPTY_ACTION), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        // Returns without touching any view when no binding is held.
        RecyclerScreenBinding binding = (RecyclerScreenBinding)this.binding;
        if (binding == null) {
            return;
        } else {
            this.setLoadingVisible(false);
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            binding.toolbar.setNavigationOnClickListener(new FragmentClickListener(this));
            // Toolbar menu-item clicks go to a CallbackDispatcher2 built with this fragment, apart
            // from the back-arrow listener above.
            binding.toolbar.setOnMenuItemClickListener(new CallbackDispatcher2(this));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
            binding.recyclerView.setAdapter(this.getAdapter());
        }
    }

    public final MorningNotificationAdapter getAdapter() {
        return (MorningNotificationAdapter)this.adapter.getValue();
    }

    private final class MorningNotificationPresenterFactory extends Lambda implements Function0 {
        MorningNotificationPresenterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The handler forwards each tapped row's string into itemClickSubject.
            return new MorningNotificationAdapter(EmptyList.INSTANCE, new MorningNotificationItemHandler(MorningNotificationFragment.this));
        }
    }
}
