/*
 * Hosts the tabbed main screen. onCreate binds the layout, resolves the ScreenLockContract view
 * model, and hands it a set of relays as its Input: lifecycle start, resume and pause events, tab
 * selection, number pad, number pad keys and retry. The Output streams it returns (tab settings,
 * badge updates, screen lock view data and the error view) are each observed on the main thread by
 * a consumer given this activity. Every subscription goes into one CompositeDisposable that
 * onDestroy clears. setNumberPadVisible shows the lock view at once or fades it out before hiding
 * it.
 */
package jp.torreza.android.ui.tab;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import app.bindings.ScreenEventConsumer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import app.ui.binding.MainBinding;

import callback.ScreenLockDataConsumer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;

import app.auth.ResultConsumer;
import app.bindings.UiEventConsumer;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.screenlock.ScreenLockState;
import jp.torreza.android.ui.tab.view.ScreenLockKey;
import jp.torreza.android.ui.tab.view.ScreenLockView;

import kotlin.LazyThreadSafetyMode;

import app.pricealert.FragmentClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.tab.observable.ScreenLockContract;
import app.tab.observable.ScreenLockViewAdapter;
import app.tab.observable.TouchConsumer;

import app.observer.ObserverDispatch;
import app.observer.UiActionConsumer;

import app.ui.binding.RetryBinding;

import app.settings.SettingsEventLogger;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Tracing is driven by the TraceMachine calls in onCreate, and ApplicationStateMonitor is told of
 * each start and stop.
 */
@Instrumented
public final class TabActivity extends AppCompatActivity implements TraceFieldInterface {
    /**
     * Null until onCreate assigns it, and every read below goes through a null check that throws
     * an uninitialized-property exception.
     */
    public MainBinding binding;
    /**
     * Resolved on the first getValue call, which is startLockActivity in onCreate; SYNCHRONIZED
     * lets only one thread run the Initializer, and later calls get the same instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Initializer(this, null, null));
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A PublishRelay delivers only to current subscribers and replays nothing, so an event emitted
     * before the contract subscribes is lost.
     */
    public final PublishRelay<Unit> startStream = PublishRelay.create();
    public final PublishRelay<Unit> resumeStream = PublishRelay.create();
    public final PublishRelay<Unit> pauseStream = PublishRelay.create();
    public final PublishRelay<Integer> tabSelectedStream = PublishRelay.create();
    public final PublishRelay<Unit> numberPadStream = PublishRelay.create();
    public final PublishRelay<Unit> retryButtonStream = PublishRelay.create();
    /**
     * Starts at FALSE; onWindowFocusChanged pushes only values that differ from the current one.
     */
    public final BehaviorRelay<Boolean> windowFocus = BehaviorRelay.createDefault(Boolean.FALSE);
    /**
     * Starts at NONE, and as a BehaviorRelay it hands its latest value to each new subscriber.
     */
    public final BehaviorRelay<ScreenLockState> screenLockState = BehaviorRelay.createDefault(ScreenLockState.NONE);
    public static final int START_TAB = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int CLASS_INIT = 0;

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, and the matching exitMethod is the last step of
        // this method.
        TraceMachine.startTracing("TabActivity");
        TraceMachine.enterMethod(null, "TabActivity#onCreate", null);
        super.onCreate(bundle);
        // Inflate activity_tab and bind its child views; a missing view aborts with its resource name.
        View view = getLayoutInflater().inflate(R.layout.activity_tab, null, false);
        MainBinding inflate = null;
        ConstraintLayout rootLayout = null;
        // missingId is moved forward before each lookup, so on failure it names the first view not
        // found; for example, if navHostContainer is absent the chain stops with missingId equal
        // to R.id.navHostContainer and no later view is looked up.
        int missingId = R.id.bottomNavigationLayout;
        CoordinatorLayout bottomNavigationLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.bottomNavigationLayout);
        if (bottomNavigationLayout != null) {
            // The inflated root is itself the ConstraintLayout, and it fills both the root and a
            // second layout slot of MainBinding below.
            rootLayout = (ConstraintLayout) view;
            missingId = R.id.errorLayout;
            View errorView = ViewBindings.findChildViewById(view, R.id.errorLayout);
            if (errorView != null) {
                RetryBinding errorViewBinding = RetryBinding.bind(errorView);
                missingId = R.id.navHostContainer;
                FragmentContainerView navHostContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.navHostContainer);
                if (navHostContainer != null) {
                    missingId = R.id.navView;
                    BottomNavigationView navView = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.navView);
                    if (navView != null) {
                        missingId = R.id.progressTextView;
                        TextView progressTextView = (TextView) ViewBindings.findChildViewById(view, R.id.progressTextView);
                        if (progressTextView != null) {
                            missingId = R.id.progressView;
                            LinearLayout progressView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.progressView);
                            if (progressView != null) {
                                missingId = R.id.screenLockView;
                                ScreenLockView screenLockView = (ScreenLockView) ViewBindings.findChildViewById(view, R.id.screenLockView);
                                if (screenLockView != null) {
                                    missingId = R.id.splashImageView;
                                    ImageView splashImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.splashImageView);
                                    if (splashImageView != null) {
                                        inflate = new MainBinding(rootLayout, bottomNavigationLayout, rootLayout,
                                                errorViewBinding, navHostContainer, navView, progressTextView,
                                                progressView, screenLockView, splashImageView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // inflate is still null whenever any lookup in the chain failed.
        if (inflate == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        this.binding = inflate;
        // rootLayout is non-null here, since a non-null inflate means bottomNavigationLayout was
        // found and rootLayout was set.
        setContentView(rootLayout);
        ((ScreenLockContract) this.viewModel.getValue()).startLockActivity(this, getIntent());
        getWindow().setSoftInputMode(32);
        MainBinding mainBinding2 = this.binding;
        if (mainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding2.screenLock.setOnTouchListener(TouchConsumer.INSTANCE);
        MainBinding mainBinding3 = this.binding;
        if (mainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding3.contentScrim.setOnTouchListener(TouchConsumer.INSTANCE);
        MainBinding mainBinding4 = this.binding;
        if (mainBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) mainBinding4.contentBinding.contentView).setOnClickListener(new FragmentClickListener(this));
        // Local relay that ScreenLockViewAdapter feeds from the lock view's number pad listener;
        // it reaches the contract only through Input and is not stored on the activity.
        PublishRelay<ScreenLockKey> numberPadKeyStream = PublishRelay.create();
        MainBinding mainBinding5 = this.binding;
        if (mainBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding5.screenLock.setOnClickNumberPadListener(new ScreenLockViewAdapter(numberPadKeyStream));
        // Input takes, in order, the start, resume, pause, number pad, tab selected, number pad
        // key and retry relays; create runs once per onCreate, and its outputs are all subscribed
        // before startStream fires.
        ScreenLockContract.Output create = ((ScreenLockContract) this.viewModel.getValue()).create(new ScreenLockContract.Input(this.startStream, this.resumeStream, this.pauseStream, this.numberPadStream, this.tabSelectedStream, numberPadKeyStream, this.retryButtonStream));
        Observable tabSettingsObservable = create.tabSettings.observeOn(AndroidSchedulers.mainThread());
        ObserverDispatch observerDispatch = new ObserverDispatch(this);
        // Each output has its own error handler: tab settings and the error view use
        // TAB_ACTIVITY_ERROR, badge updates use SettingsEventLogger.tabErrorHandler, lock view
        // data uses UiEventConsumer.tabActivityTab; completion runs the empty action.
        ScreenEventConsumer tabActivityError = ScreenEventConsumer.TAB_ACTIVITY_ERROR;
        Action emptyAction = Functions.EMPTY_ACTION;
        // addTo puts each subscription into disposables, so clearing it in onDestroy ends all four
        // at once.
        DisposableKt.addTo(tabSettingsObservable.subscribe(observerDispatch, tabActivityError, emptyAction), this.disposables);
        DisposableKt.addTo(create.badgeUpdate.observeOn(AndroidSchedulers.mainThread()).subscribe(new UiActionConsumer(this), SettingsEventLogger.tabErrorHandler, emptyAction), this.disposables);
        DisposableKt.addTo(create.screenLockViewData.observeOn(AndroidSchedulers.mainThread()).subscribe(new ScreenLockDataConsumer(this), UiEventConsumer.tabActivityTab, emptyAction), this.disposables);
        DisposableKt.addTo(create.showErrorView.observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer(this), ScreenEventConsumer.TAB_ACTIVITY_ERROR, emptyAction), this.disposables);
        // Emitted as the last step, after create has the input and all outputs are subscribed.
        this.startStream.accept(Unit.INSTANCE);
        TraceMachine.exitMethod();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Throws if item is null.
        Intrinsics.checkNotNullParameter(item, "item");
        // The up button acts like back, yet the call still falls through to super and returns its
        // result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Emitted after super.onPause, just as resume is emitted after super.onResume.
        this.pauseStream.accept(Unit.INSTANCE);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumeStream.accept(Unit.INSTANCE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only emit when the focus state actually changes.
        if (!Intrinsics.areEqual(this.windowFocus.getValue(), Boolean.valueOf(hasFocus))) {
            this.windowFocus.accept(Boolean.valueOf(hasFocus));
        }
    }

    /**
     * Throws an uninitialized-property exception if called before onCreate has assigned binding.
     */
    public final MainBinding getBinding() {
        MainBinding mainBinding = this.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return mainBinding;
    }

    /**
     * The call returns early when the view is already in the requested
     * state. During a fade-out the view is still VISIBLE, so a show request first cancels the fade
     * and restores alpha.
     */
    public final void setNumberPadVisible(boolean visible) {
        // The listener is detached before cancel, because a cancelled fade would otherwise still
        // reach onAnimationEnd and set the view GONE right after it is shown.
        if (visible) {
            getBinding().screenLock.animate().setListener(null).cancel();
            getBinding().screenLock.setAlpha(1.0f);
        }
        // Example: hiding while a fade is running finds the view still VISIBLE, not GONE, so a
        // fresh fade starts; showing during that fade cancels it, resets alpha, finds VISIBLE and
        // returns.
        if ((visible && getBinding().screenLock.getVisibility() == View.VISIBLE) || (!visible && getBinding().screenLock.getVisibility() == View.GONE)) {
            return;
        }
        // Showing takes effect at once with full alpha; there is no fade-in.
        if (visible) {
            getBinding().screenLock.setAlpha(1.0f);
            getBinding().screenLock.setVisibility(View.VISIBLE);
        } else {
            // The fade lasts the platform's short animation time, and the view stays VISIBLE,
            // still taking touches, until it ends.
            getBinding().screenLock.animate().alpha(0.0f).setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime)).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    // Visibility changes only when the fade finishes.
                    TabActivity.this.getBinding().screenLock.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports this activity's start to the monitor, and onStop reports its stop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override
    public void onDestroy() {
        // clear disposes every subscription but leaves the CompositeDisposable usable, and it runs
        // before super.onDestroy.
        this.disposables.clear();
        super.onDestroy();
    }
}
