/*
 * Hosts a chat room screen: it inflates and checks the layout, attaches the Koin-provided
 * presenter, wires the toolbar, input field, post button and message list to publish relays, and
 * binds those relays to the presenter so that its output streams drive the UI on the main thread.
 * Navigation arguments are parsed lazily, once, into ChatRoomArgs, which the title and currency
 * symbol share. The listener classes write into this fragment's relays and into
 * lastVisiblePosition.
 */
package jp.torreza.android.ui.chat.room;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import app.identification3.ActionDispatcher;
import app.identification3.ObserverDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.internal.functions.Functions;

import app.callback.CallbackDispatcher;
import app.callback.FragmentClickListener;
import app.callback.MoveDownCallback;

import app.bindings.ScreenEventConsumer;
import app.bindings.UiEventConsumer;

import app.ui.binding.ChatRoomBinding;

import app.chat.presentation.ChatRoomArgs;
import app.chat.presentation.ChatRoomPresenter;

import chat2.ChatMessageAdapter;

import app.settings.SettingsEventLogger;

import app.settings2.AnalyticsConsumer;

import foregroundstate.ForegroundState;

import app.pricealert.NullCheckedBundleKeyChecker;

import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatRoomFragment extends BaseFragment {
    public static final int INITIAL_VALUE;
    /**
     * Holds the parsed navigation arguments; it is null when the fragment has no arguments bundle,
     * and chatTitle and currencySymbol then resolve to null too.
     */
    public final Lazy chatArgs;
    public final Lazy currencySymbol;
    public final Lazy chatTitle;
    public final PublishRelay<Unit> hasDataUpdatedStream;
    /**
     * Created once in the constructor, so every view of this instance pushes into the same relay
     * objects: ActivityNotifier feeds onOptionClickedStream, InputTextWatcher feeds
     * chatFieldStream and ChatScrollListener feeds scrolledStream.
     */
    public final PublishRelay<Integer> onOptionClickedStream;
    public final PublishRelay<Unit> onPostButtonClickedStream;
    public final PublishRelay<String> chatFieldStream;
    public final PublishRelay<Integer> scrolledStream;
    public final Lazy adapter;

    public final Lazy presenter;
    /**
     * Holds the last first-visible position sent on scrolledStream. It starts at the int default
     * 0, so a scroll that leaves item 0 at the top emits nothing, while reaching item 4 emits 4
     * and stores it.
     */
    public int lastVisiblePosition;

    public ChatRoomFragment() {
        // The presenter is resolved on the first getValue under a synchronized lazy, so
        // onCreateView and onViewReady share one instance.
        this.presenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new ChatRoomFragment$ChatPresenterProvider(this, null, null));
        // The one-argument lazy overload is also synchronized; chatTitle and currencySymbol both
        // read chatArgs, so the bundle is checked only once.
        this.chatArgs = LazyKt.lazy(new ArgsInitializer());
        this.currencySymbol = LazyKt.lazy(new CurrencySymbolInitializer());
        this.chatTitle = LazyKt.lazy(new ChatTitleInitializer());
        this.hasDataUpdatedStream = PublishRelay.create();
        this.onOptionClickedStream = PublishRelay.create();
        this.onPostButtonClickedStream = PublishRelay.create();
        this.chatFieldStream = PublishRelay.create();
        this.scrolledStream = PublishRelay.create();
        // The adapter is built on its first use in onViewBound and kept for the fragment's
        // lifetime; its ActivityNotifier pushes integers into onOptionClickedStream.
        this.adapter = LazyKt.lazy(new AdapterInitializer());
    }

private final class AdapterInitializer extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return new ChatMessageAdapter(new ActivityNotifier(ChatRoomFragment.this));
    }

    public AdapterInitializer() {
        super(0);
    }
}


private final class ChatTitleInitializer extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        ChatRoomArgs args = (ChatRoomArgs) ChatRoomFragment.this.chatArgs.getValue();
        return args == null ? null : args.chatTitle;
    }

    public ChatTitleInitializer() {
        super(0);
    }
}


private final class CurrencySymbolInitializer extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        ChatRoomArgs args = (ChatRoomArgs) ChatRoomFragment.this.chatArgs.getValue();
        return args == null ? null : args.currencySymbol;
    }

    public CurrencySymbolInitializer() {
        super(0);
    }
}


/**
 * Once a bundle exists, both arguments are required and must be non-null: a missing key or a null
 * value throws IllegalArgumentException at the first read of chatArgs, which happens through
 * chatTitle or currencySymbol. With no bundle at all the result is null instead of an error.
 */
private final class ArgsInitializer extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        Bundle arguments = ChatRoomFragment.this.getArguments();
        ChatRoomArgs args;
        if (arguments == null) {
            args = null;
        } else {
            if (!NullCheckedBundleKeyChecker.containsKey(arguments, "bundle", ChatRoomArgs.class, "chatTitle")) {
                throw new IllegalArgumentException("Required argument \"chatTitle\" is missing and does not have an android:defaultValue");
            }
            String chatTitle = arguments.getString("chatTitle");
            if (chatTitle == null) {
                throw new IllegalArgumentException("Argument \"chatTitle\" is marked as non-null but was passed a null value.");
            }
            // containsKey is checked first because getString returns null both for an absent key
            // and for a stored null, and the two cases get different messages.
            if (!arguments.containsKey("currencySymbol")) {
                throw new IllegalArgumentException("Required argument \"currencySymbol\" is missing and does not have an android:defaultValue");
            }
            String currencySymbol = arguments.getString("currencySymbol");
            if (currencySymbol == null) {
                throw new IllegalArgumentException("Argument \"currencySymbol\" is marked as non-null but was passed a null value.");
            }
            args = new ChatRoomArgs(chatTitle, currencySymbol);
        }
        return args;
    }

    public ArgsInitializer() {
        super(0);
    }
}


@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false, so the view is not added to container here; the fragment returns it
    // instead.
    View view = inflater.inflate(R.layout.fragment_chat_room, container, false);
    // id always holds the view last looked up, so when a lookup returns null the exception below
    // names that view; for example, a layout without recyclerView fails with its resource name
    // after the first four views were found.
    int id = R.id.chatContainer;
    LinearLayout chatContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if (chatContainer != null) {
        id = R.id.chatEditText;
        TextInputEditText chatEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
        if (chatEditText != null) {
            id = R.id.chatPostButton;
            Button chatPostButton = (Button) ViewBindings.findChildViewById(view, id);
            if (chatPostButton != null) {
                id = R.id.chatTextInputLayout;
                TextInputLayout chatTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                if (chatTextInputLayout != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.topAppBar;
                        MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                        if (topAppBar != null) {
                            // The root is cast to CoordinatorLayout, so the layout's top element
                            // must be one.
                            ChatRoomBinding binding = new ChatRoomBinding((CoordinatorLayout) view, chatContainer, chatEditText, chatPostButton, chatTextInputLayout, recyclerView, topAppBar);
                            View root = bindView(binding);
                            // The presenter is attached only when there is an activity with a
                            // fragment manager; otherwise the view is still returned, but
                            // attachView is skipped and currencySymbol is not read here.
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                if (fragmentManager != null) {
                                    ChatRoomPresenter chatPresenter = (ChatRoomPresenter) this.presenter.getValue();
                                    String symbol = (String) this.currencySymbol.getValue();
                                    chatPresenter.attachView(root, symbol, fragmentManager);
                                }
                            }
                            return root;
                        }
                    }
                }
            }
        }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}


@Override
public void onViewReady() {
    ForegroundState hasResumed = this.resumedFlag;
    PublishRelay<Unit> create = this.resumeTrigger;
    PublishRelay<Unit> viewPaused = this.pauseTrigger;
    // Input combines the inherited resumedFlag, resumeTrigger and pauseTrigger with this
    // fragment's five relays, in the order of ChatRoomPresenter.Input's constructor.
    ChatRoomPresenter.Input input = new ChatRoomPresenter.Input(hasResumed, create, viewPaused, this.hasDataUpdatedStream, this.onOptionClickedStream, this.onPostButtonClickedStream, this.chatFieldStream, this.scrolledStream);
    ChatRoomPresenter chatPresenter = (ChatRoomPresenter) this.presenter.getValue();
    final ChatRoomPresenter.Output output = chatPresenter.bind(input);
    Action emptyAction = Functions.EMPTY_ACTION;
    // Each of the four output streams is observed on the Android main thread, so its consumer can
    // touch views. Each also gets its own error consumer and an empty completion action, and its
    // disposable is added to the inherited stateHolder.
    DisposableKt.addTo(output.screenDataSet.observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(this), AnalyticsConsumer.chatRoomFragmentError, emptyAction), this.stateHolder);
    DisposableKt.addTo(output.moveDown.observeOn(AndroidSchedulers.mainThread()).subscribe(new MoveDownCallback(this), SettingsEventLogger.chatErrorHandler, emptyAction), this.stateHolder);
    DisposableKt.addTo(output.nicknameStream.observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverDispatcher(this), UiEventConsumer.chatRoomTab, emptyAction), this.stateHolder);
    DisposableKt.addTo(output.hasPosted.observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionDispatcher(this), ScreenEventConsumer.CHAT_ROOM_ERROR, emptyAction), this.stateHolder);
}


@Override
public void onViewBound() {
    // The inherited binding field is cast to ChatRoomBinding; if it is null, nothing is wired.
    ChatRoomBinding dataBinding = (ChatRoomBinding) this.binding;
    if (dataBinding == null) {
        return;
    }
    MaterialToolbar toolbar = dataBinding.topAppBar;
    // Reading chatTitle here may be what first parses the arguments and throws if they are
    // incomplete; with no arguments bundle the title is set to null.
    toolbar.setTitle((String) this.chatTitle.getValue());
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    // The navigation icon and the post button use two distinct FragmentClickListener classes from
    // different packages.
    toolbar.setNavigationOnClickListener(new app.pricealert.FragmentClickListener(this));
    Button postButton = dataBinding.chatPostButton;
    postButton.setOnClickListener(new FragmentClickListener(this));
    TextView editText = dataBinding.chatEditText;
    Intrinsics.checkNotNullExpressionValue(editText, "binding.chatEditText");
    editText.addTextChangedListener(new ChatRoomFragment$InputTextWatcher(dataBinding, this));
    RecyclerView recyclerView = dataBinding.recyclerView;
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    // stackFromEnd makes the list fill from the bottom, so a few messages sit just above the input
    // instead of at the top.
    layoutManager.setStackFromEnd(true);
    recyclerView.setLayoutManager(layoutManager);
    dataBinding.recyclerView.setAdapter((ChatMessageAdapter) this.adapter.getValue());
    dataBinding.recyclerView.addOnScrollListener(new ChatRoomFragment$ChatScrollListener(dataBinding, this));
}


static {
    INITIAL_VALUE = 0;
}
}
