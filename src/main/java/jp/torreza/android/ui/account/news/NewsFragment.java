/*
 * Builds the news list screen by inflating its layout, checking that the recycler view and toolbar
 * exist, wrapping them in a ListScreenBinding and handing the bound view to a NewsFeature taken
 * from Koin. When the view is ready, the inherited resume and pause relays and the item-click
 * relay are bundled into a NewsFeatureInput. The feature's two output streams are then observed on
 * the main thread, and their subscriptions are kept in stateHolder. Item taps travel from
 * NewsAdapter through NewsItemClickHandler into itemClickSubject.
 */
package jp.torreza.android.ui.account.news;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListScreenBinding;
import app.callback.ErrorHandler;
import app.callback.FragmentClickListener;
import app.identification3.ActionCallback;
import app.news.AnalyticsEventHandler;
import app.news.NewsFeature;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.bindings.ResultDispatcher;
import io.reactivex.rxjava3.internal.functions.Functions;

import com.google.android.material.appbar.MaterialToolbar;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.collections.EmptyList;

import ui.adapters.NewsAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsFragment extends BaseFragment {
    /** Read by the merged click/callback dispatchers when they run a case of this screen. */
    public static final int defaultValue = 0;

    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant even though, like defaultValue, it holds zero.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Carries tapped adapter positions; a PublishRelay does not buffer, so a position accepted
     * before the feature subscribes in onViewReady reaches no one.
     */
    public final PublishRelay<Integer> itemClickSubject = PublishRelay.create();
    /**
     * Resolved once, on the first getValue, through NewsPresenterProvider; SYNCHRONIZED mode makes
     * concurrent first reads share a single NewsFeature.
     */
    public final Lazy presenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NewsPresenterProvider(this, null, null));
    /**
     * Built on the first getAdapter call, starting from an empty list.
     */
    public final Lazy adapter = LazyKt.lazy(new NewsPresenterFactory());

    public NewsFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container is used only for layout parameters and the
        // returned view is not yet attached to it.
        View view = inflater.inflate(R.layout.fragment_news, container, false);

        // id always names the child currently being looked up, so the exception below reports the
        // first missing one; if the toolbar is absent, id is topAppBar when the lookup fails.
        int id = R.id.newsRecyclerView;
        RecyclerView newsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.newsRecyclerView);
        if (newsRecyclerView != null) {
            id = R.id.topAppBar;
            MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.topAppBar);
            if (topAppBar != null) {
                ListScreenBinding listScreenBinding = new ListScreenBinding((CoordinatorLayout)view, newsRecyclerView, topAppBar);
                // The view returned by bindView is what the feature receives and what this method
                // returns.
                View binding = bindView(listScreenBinding);
                ((NewsFeature)this.presenter.getValue()).setView(binding);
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
        NewsFeature newsFeature = (NewsFeature)this.presenter.getValue();
        // The inherited resume and pause relays serve as the feature's refresh and pause triggers.
        PublishRelay<Unit> refreshTriggerStream = this.resumeTrigger;
        PublishRelay<Unit> pauseTrigger = this.pauseTrigger;
        PublishRelay<Integer> onItemClick = this.itemClickSubject;
        Intrinsics.checkNotNullExpressionValue(onItemClick, "onItemClick");
        NewsFeature.NewsFeatureOutput newsOutput = newsFeature.bind(new NewsFeature.NewsFeatureInput(refreshTriggerStream, pauseTrigger, onItemClick));

        // observeOn moves each emission to the main thread before ResultDispatcher sees it; adding
        // the subscriptions to stateHolder ties their disposal to that container.
        DisposableKt.addTo(newsOutput.newsListStream.observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDispatcher(this), ErrorHandler.newsError, Functions.EMPTY_ACTION), this.stateHolder);
        DisposableKt.addTo(newsOutput.unreadNumberStream.observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionCallback(this), AnalyticsEventHandler.newsErrorHandler, Functions.EMPTY_ACTION), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        // Returns without touching any view when no binding is held.
        ListScreenBinding binding = (ListScreenBinding)this.binding;
        if (binding == null) {
            return;
        } else {
            this.setLoadingVisible(false);
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            binding.toolbar.setNavigationOnClickListener(new FragmentClickListener(this));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
            binding.recyclerView.setAdapter(this.getAdapter());
        }
    }

    public final NewsAdapter getAdapter() {
        return (NewsAdapter)this.adapter.getValue();
    }

    private final class NewsPresenterFactory extends Lambda implements Function0 {
        NewsPresenterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Each tap on a row is forwarded as an int position by the handler into
            // itemClickSubject.
            return new NewsAdapter(EmptyList.INSTANCE, new NewsItemClickHandler(NewsFragment.this));
        }
    }
}
