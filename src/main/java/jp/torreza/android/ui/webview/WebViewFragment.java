/*
 * Hosts a web page inside the app. onCreateView checks the required views, builds the binding, and
 * passes the arguments, the activity's Intent and its fragment manager to the presenter before
 * registering a result launcher. onViewCreated wires the toolbar, runs onViewReady on first
 * creation only, and then configures the WebView's settings, user agent, clients and key handling.
 * onViewReady joins resume and pause triggers with two relays into the presenter and consumes its
 * settings and option-button outputs on the main thread. The helper objects are handed this
 * fragment, and they can reach its public page and file-chooser fields.
 */
package jp.torreza.android.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.MaterialToolbar;

import app.bankbranch.StreamLambda;
import app.bankbranch.ValueFunction;
import app.bankdeposit.CallbackAdapter;
import app.ui.binding.FragmentWebViewBinding;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import ekyc.EkycStepDispatcher;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.lending.LendingUiCallback;
import io.reactivex.rxjava3.core.Observable;
import operators.FlatMapObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.sendaddress.ErrorConsumer;
import app.sendaddress.UiActionConsumer;
import app.transactionhistory.ActionDispatcher;
import obvilio.FragmentConsumer;
import twofactorauth.BackClickListener;
import app.webpage.ServerEnvironment;
import app.webview2.BackKeyListener;
import app.webview2.FileChooserClient;
import app.webview2.PageWebViewClient;
import app.webview2.WebViewFragmentArgs;
import app.webview2.WebViewPresenter;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

public final class WebViewFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Public mutable page-state flags. This class never writes them itself, but the clients built
     * with this fragment can reach them.
     */
    public boolean isPageLoading;
    public boolean isPageError;
    /**
     * Assigned in onCreateView, so it is null until the first view creation and is registered
     * again each time the view is created.
     */
    public ActivityResultLauncher<Intent> fileChooserLauncher;
    /**
     * Holds the WebView's pending file-chooser callback. Under the WebView contract it must be
     * answered once, with null to cancel, before another chooser can open.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public boolean isFileChooserOpen;
    public final Lazy presenter$delegate;
    /**
     * Supplies the ServerEnvironment whose user agent replaces the WebView's default.
     */
    public final Lazy userAgentProvider$delegate;
    /**
     * Carries links for the presenter to open outside the WebView. Like the telephone relay, it
     * keeps no past events.
     */
    public final PublishRelay<Uri> openBrowserAppStream;
    public final PublishRelay<Unit> telephoneButtonPressedStream;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebViewFragment() {
        super();
        // Both Lazies use the same SYNCHRONIZED mode, so each Koin lookup happens once even under
        // concurrent first access.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.presenter$delegate = LazyKt.lazy(mode, new WebViewPresenterInitializer(this, null, null));
        this.userAgentProvider$delegate = LazyKt.lazy(mode, new ServerEnvironmentInitializer(this, null, null));
        this.openBrowserAppStream = PublishRelay.create();
        this.telephoneButtonPressedStream = PublishRelay.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(jp.torreza.android.R.layout.fragment_webview, container, false);
        int id = jp.torreza.android.R.id.progress;
        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.progress);
        if (progress != null) {
            id = jp.torreza.android.R.id.topAppBar;
            MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.topAppBar);
            if (topAppBar != null) {
                id = jp.torreza.android.R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, jp.torreza.android.R.id.webView);
                if (webView != null) {
                    View v = bindView(new FragmentWebViewBinding((CoordinatorLayout) view, progress, topAppBar, webView));
                    Bundle arguments = getArguments();
                    // fromBundle parses the navigation arguments. With no Bundle, args stays null.
                    WebViewFragmentArgs args = arguments == null ? null : WebViewFragmentArgs.fromBundle(arguments);
                    WebViewPresenter presenter = (WebViewPresenter) presenter$delegate.getValue();
                    Activity activity = getActivity();
                    // If the fragment is detached, getActivity is null, so the presenter gets a
                    // null Intent and a null fragment manager.
                    Intent intent = activity == null ? null : activity.getIntent();
                    FragmentActivity activity2 = getActivity();
                    presenter.bind(v, args, intent, activity2 != null ? activity2.getSupportFragmentManager() : null);
                    // Registration happens before the fragment starts. CallbackAdapter receives
                    // the ActivityResult when the launched activity returns.
                    this.fileChooserLauncher = registerForActivityResult(new StartActivityForResult(), new CallbackAdapter(this));
                    return v;
                }
            }
        }
        // Reached only when a required child view is missing. id holds the last lookup attempted,
        // which is the missing one.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(view, "view");
        // onViewBound runs on every view creation. onViewReady runs once per fragment instance
        // because hasInitialized is never reset here, so a re-created view is not subscribed
        // again.
        onViewBound();
        if (!this.hasInitialized) {
            this.hasInitialized = true;
            onViewReady();
        }
        // The WebView is configured after the toolbar and presenter wiring, and is skipped if the
        // binding is null.
        FragmentWebViewBinding binding = (FragmentWebViewBinding) this.binding;
        if (binding != null) {
            WebSettings settings = binding.webView.getSettings();
            // The ServerEnvironment string replaces the default user agent outright instead of
            // being appended to it.
            settings.setUserAgentString(((ServerEnvironment) userAgentProvider$delegate.getValue()).getUserAgent());
            settings.setJavaScriptEnabled(true);
            // Pages may run scripts but may not open new windows without a user gesture.
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // DOM storage lets pages use localStorage and sessionStorage.
            settings.setDomStorageEnabled(true);
            // Each client receives the binding and this fragment, which gives them access to the
            // views and the public fields above.
            binding.webView.setWebViewClient(new PageWebViewClient(binding, this));
            binding.webView.setWebChromeClient(new FileChooserClient(this));
            binding.webView.setOnKeyListener(new BackKeyListener(binding, this));
            // The WebView must be focusable and focused for key events, including Back, to reach
            // BackKeyListener.
            binding.webView.setFocusableInTouchMode(true);
            binding.webView.requestFocus();
        }
    }

    @Override
    public void onViewReady() {
        WebViewPresenter presenter = (WebViewPresenter) presenter$delegate.getValue();
        PublishRelay resumeTrigger = this.resumeTrigger;
        StreamLambda streamLambda = new StreamLambda(this);
        // Each resume is filtered through StreamLambda and passed through FragmentConsumer as a side
        // effect before it becomes the load trigger.
        Observable resumeStream = new ObservableFilter<>(resumeTrigger, streamLambda);
        FragmentConsumer fragmentConsumer = new FragmentConsumer(this);
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        // doOnNext runs FragmentConsumer as a side effect on every filtered resume before the
        // presenter sees it.
        Observable loadTrigger = resumeStream.doOnNext(fragmentConsumer);
        PublishRelay pauseTrigger = this.pauseTrigger;
        ValueFunction valueFunction = new ValueFunction(this);
        // Each pause is mapped through ValueFunction before it reaches the presenter.
        FlatMapObservable pauseStream = new FlatMapObservable<>(pauseTrigger, valueFunction);
        // Input takes its arguments positionally: load trigger, pause stream, browser-link relay
        // and telephone relay.
        WebViewPresenter.Output output = presenter.transform(new WebViewPresenter.Input(loadTrigger, pauseStream, this.openBrowserAppStream, this.telephoneButtonPressedStream));
        // WebView settings from the presenter are applied on the main thread through
        // LendingUiCallback, and errors go to ErrorConsumer.webViewError. Both subscriptions are
        // added to stateHolder and end when it is disposed.
        DisposableKt.addTo(output.webViewSetting.observeOn(AndroidSchedulers.mainThread()).subscribe(new LendingUiCallback(this), ErrorConsumer.webViewError, emptyAction), stateHolder);
        // Option-button types are delivered to UiActionConsumer on the main thread.
        DisposableKt.addTo(output.optionButtonType.observeOn(AndroidSchedulers.mainThread()).subscribe(new UiActionConsumer(this), ActionDispatcher.WEBVIEW_ERROR, emptyAction), stateHolder);
    }

    @Override
    public void onViewBound() {
        FragmentWebViewBinding binding = (FragmentWebViewBinding) this.binding;
        if (binding == null) {
            return;
        }
        binding.topAppBar.setNavigationIcon(jp.torreza.android.R.drawable.ic_arrow_back);
        binding.topAppBar.setNavigationOnClickListener(new BackClickListener(this));
        // The title is cleared so the toolbar shows only the navigation icon and any menu.
        binding.topAppBar.setTitle(null);
        // Toolbar menu clicks are handled by EkycStepDispatcher.
        binding.topAppBar.setOnMenuItemClickListener(new EkycStepDispatcher(this));
    }

    /**
     * Maps WebOptionButtonType ordinals to switch-case numbers. TELEPHONE maps to 1, and every
     * other constant stays 0, which falls to a switch's default branch.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$jp$torreza$android$entity$application$ui$WebOptionButtonType;

        static {
            int[] is = new int[WebOptionButtonType.values().length];
            is[WebOptionButtonType.TELEPHONE.ordinal()] = 1;
            $SwitchMap$jp$torreza$android$entity$application$ui$WebOptionButtonType = is;
        }
    }
}
