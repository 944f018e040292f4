/*
 * Lists chat entries and reports taps to a ChatPresenter that is fetched lazily from Koin. The
 * adapter turns a row tap into a String on itemClickRelay and a guideline tap into a Unit on
 * guidelineClickRelay. onViewReady gives both relays, with the resume and pause triggers, to the
 * presenter and sends its screenDataSet output, on the main thread, to ResultDispatcher.
 * onCreateView builds the binding and attaches its root to the presenter, and onViewBound sets up
 * the toolbar and the recycler view.
 */
package jp.torreza.android.ui.chat;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.FragmentClickListener2;
import app.bindings.ResultDispatcher;
import app.chat.ChatAdapter;
import app.news.AnalyticsEventHandler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.ui.binding.ListScreenBinding2;
import io.reactivex.rxjava3.internal.functions.Functions;

import com.google.android.material.appbar.MaterialToolbar;

import chat.ChatPresenter;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.collections.EmptyList;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ChatListFragment extends BaseFragment {
    public static final int DEFAULT_POSITION = 0;
    public final Lazy adapter$delegate;
    /**
     * Emits Unit, a signal with no payload, each time the guideline entry is tapped.
     */
    public final PublishRelay<Unit> guidelineClickRelay;
    /**
     * Emits the String that the adapter passes for a tapped row.
     */
    public final PublishRelay<String> itemClickRelay;
    public final Lazy viewModel$delegate;

    public ChatListFragment() {
        final Qualifier qualifier = null;
        // With SYNCHRONIZED mode the presenter is resolved only once, on the first getValue, even
        // if several threads ask for it at the same time.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<ChatPresenter>() {
            @Override
            public final ChatPresenter invoke() {
                return (ChatPresenter) ComponentCallbackExtKt.getKoin(ChatListFragment.this).get(Reflection.getOrCreateKotlinClass(ChatPresenter.class), qualifier, null);
            }
        });
        itemClickRelay = PublishRelay.create();
        guidelineClickRelay = PublishRelay.create();
        adapter$delegate = LazyKt.lazy(new Function0<ChatAdapter>() {
            @Override
            public final ChatAdapter invoke() {
                // The adapter starts with an empty list. Its two callbacks only forward taps to
                // the relays and return Unit.
                return new ChatAdapter(EmptyList.INSTANCE, new Function1() {
                    @Override
                    public Object invoke(Object o1) {
                        String item = (String) o1;
                        ChatListFragment.this.itemClickRelay.accept(item);
                        return Unit.INSTANCE;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        ChatListFragment.this.guidelineClickRelay.accept(Unit.INSTANCE);
                        return Unit.INSTANCE;
                    }
                });
            }
        });
    }

    public final ChatAdapter getAdapter() {
        return (ChatAdapter) this.adapter$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        View layout = layoutInflater.inflate(R.layout.fragment_chat_list, viewGroup, false);
        // i is reassigned before each lookup so that the thrown exception names the view that is
        // actually missing, either chatListRecyclerView or topAppBar.
        int i = R.id.chatListRecyclerView;
        RecyclerView recyclerView;
        View view;

        recyclerView = (RecyclerView) ViewBindings.findChildViewById(layout, i);
        if(recyclerView==null)
            throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(i)));
        else {
            i = R.id.topAppBar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(layout, i);
            if(toolbar==null)
                throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(i)));
            else {
                // The presenter gets the bound root view as soon as it exists.
                view=bindView(new ListScreenBinding2((CoordinatorLayout)layout, recyclerView, toolbar));
                ((ChatPresenter) this.viewModel$delegate.getValue()).attachView(view);
                return view;
            }
        }
    }

    @Override
    public void onViewReady() {
        ChatPresenter viewModel=(ChatPresenter) this.viewModel$delegate.getValue();
        PublishRelay resumeTrigger=this.resumeTrigger;
        PublishRelay pauseTrigger=this.pauseTrigger;
        PublishRelay onItemClickStream = this.itemClickRelay;
        // checkNotNullExpressionValue throws if the relay field is null, before the relay is
        // packed into ChatPresenter.Input.
        Intrinsics.checkNotNullExpressionValue(onItemClickStream,"onItemClickStream");
        PublishRelay onGuidelineClickStream = this.guidelineClickRelay;
        Intrinsics.checkNotNullExpressionValue(onGuidelineClickStream,"onGuidelineClickStream");
        ChatPresenter.Input input = new ChatPresenter.Input(resumeTrigger,pauseTrigger,onItemClickStream,onGuidelineClickStream);
        // Errors on the output stream go to AnalyticsEventHandler.chatListErrorHandler and
        // completion does nothing. The subscription is kept in stateHolder rather than in a field
        // here.
        DisposableKt.addTo(viewModel.bind(input).screenDataSet.observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDispatcher(this), AnalyticsEventHandler.chatListErrorHandler, Functions.EMPTY_ACTION),stateHolder);
    }

    @Override
    public void onViewBound() {
        ListScreenBinding2 binding=(ListScreenBinding2)this.binding;
        // A null binding means no view is bound, so all setup is skipped.
        if(binding==null) return;

        setLoadingVisible(false);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(new FragmentClickListener2(this));
        // ChatAdapter takes no context, so it is attached here without a context check. The layout
        // manager is a default vertical LinearLayoutManager built from getActivity().
        binding.recyclerView.setAdapter(getAdapter());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
    }
}
