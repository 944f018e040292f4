/*
 * Shows the tutorial screen: a toolbar with a help menu, a list of steps and a next button, driven
 * by a presenter of type IdentificationContract. onCreateView inflates the layout, checks its four
 * required views and binds the presenter with arguments parsed from the bundle. onViewBound fills
 * the toolbar and attaches the lazily created step adapter to the list. onViewReady feeds
 * lifecycle and button relays to the presenter and sends each emitted step type, on the main
 * thread, to an ActionDispatcher for this fragment, keeping the subscription in stateHolder.
 */
package jp.torreza.android.ui.identification.verificationdocument.ekyc;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import accounttransfer.FragmentClickListener;

import app.ui.binding.IdentificationEkycTutorialBinding;


import app.callbacks2.TaggedHandler;

import com.google.android.material.appbar.MaterialToolbar;

import app.ekyc2.IdentificationEkycTutorialFragmentArgs;
import app.ekyc2.IdentificationContract;

import app.identification3.ActionDispatcher;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import app.settings.SettingsEventLogger;

import app.identification.tutorial.EkycTutorialAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class IdentificationEkycTutorialFragment extends BaseFragment {
    public static final int INITIAL_FLAG = 0;
    /**
     * Help input stream, given to the presenter as the fourth relay.
     */
    public final PublishRelay<Unit> helpButtonPressedStream;
    /**
     * Next-button input, made once per fragment instance.
     */
    public final PublishRelay<Unit> nextButtonPressedStream;
    /**
     * The presenter, resolved from Koin on the first getValue and then reused.
     */
    public final kotlin.Lazy presenterLazy;
    /**
     * The step adapter is built lazily because it needs a Context, and requireContext only
     * provides one once the fragment is attached.
     */
    public final kotlin.Lazy stepAdapterLazy;

    public IdentificationEkycTutorialFragment() {
        kotlin.Lazy lazyPresenter;
        lazyPresenter = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new EkycTutorialPresenterInjector(this, null, null));
        this.presenterLazy = lazyPresenter;
        this.nextButtonPressedStream = PublishRelay.create();
        this.helpButtonPressedStream = PublishRelay.create();
        // Creates the step list adapter on first use, starting with no steps
        final class StepAdapterProvider extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                // Starts with an empty step list; requireContext throws IllegalStateException if
                // this runs before the fragment is attached.
                return new EkycTutorialAdapter(IdentificationEkycTutorialFragment.this.requireContext(), EmptyList.INSTANCE);
            }

            public StepAdapterProvider() {
                super(0);
            }
        }
        // lazy without a mode defaults to synchronized initialization, so only one adapter is
        // created.
        this.stepAdapterLazy = kotlin.LazyKt.lazy(new StepAdapterProvider());
    }

    /**
     * The first call creates the adapter and later calls return the same one, so the list view and
     * any later updates share it.
     */
    public final EkycTutorialAdapter getStepAdapter() {
        return (EkycTutorialAdapter) this.stepAdapterLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        IdentificationEkycTutorialFragmentArgs args;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated without being attached; it is returned for the fragment system to
        // add.
        View findViewById = getLayoutInflater().inflate(R.layout.fragment_identification_ekyc_tutorial, viewGroup, false);
        // i tracks the id under check, so the failure message names the first missing view.
        int i = R.id.nextButton;
        Button button = (Button) ViewBindings.findChildViewById(findViewById, i);
        if (button != null) {
            i = R.id.stepListView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(findViewById, i);
            if (recyclerView != null) {
                i = R.id.topAppBar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(findViewById, i);
                if (materialToolbar != null) {
                    i = R.id.tutorialTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(findViewById, i);
                    if (textView != null) {
                        // The root must be a CoordinatorLayout, or the cast throws
                        // ClassCastException.
                        IdentificationEkycTutorialBinding identificationEkycTutorialBinding = new IdentificationEkycTutorialBinding((CoordinatorLayout) findViewById, button, recyclerView, materialToolbar, textView);
                        View root = bindView(identificationEkycTutorialBinding);
                        Bundle arguments = getArguments();
                        // With no arguments, the presenter is bound with a null state. Otherwise
                        // the state is read from the bundle by IdentificationEkycTutorialFragmentArgs.
                        if (arguments == null) {
                            args = null;
                        } else {
                            args = IdentificationEkycTutorialFragmentArgs.Companion.fromBundle(arguments);
                        }
                        ((IdentificationContract) this.presenterLazy.getValue()).bindView(root, args);
                        return root;
                    }
                }
            }
        }
        // For example, if stepListView is absent, i is R.id.stepListView when the checks stop, and
        // the exception names that view.
        String resourceName = findViewById.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        // The input order is resume, pause, next, help; createPresenter returns an output whose
        // stepTypes stream drives the screen.
        IdentificationContract identificationContract = (IdentificationContract) this.presenterLazy.getValue();
        PublishRelay<Unit> publishRelay = this.resumeTrigger;
        PublishRelay<Unit> publishRelay2 = this.pauseTrigger;
        PublishRelay<Unit> publishRelay3 = this.nextButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(publishRelay3, "nextButtonPressedStream");
        PublishRelay<Unit> publishRelay4 = this.helpButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(publishRelay4, "helpButtonPressedStream");
        // stepTypes is observed on the main thread so the handler runs on the UI thread. Errors go
        // to ekycTutorialErrorHandler, completion does nothing, and the subscription is added to
        // stateHolder, whose disposal ends it.
        DisposableKt.addTo(identificationContract.createPresenter(new IdentificationContract.Input(publishRelay, publishRelay2, publishRelay3, publishRelay4)).stepTypes.observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionDispatcher(this), SettingsEventLogger.ekycTutorialErrorHandler, Functions.EMPTY_ACTION), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        // When the binding is null, the views are left unwired.
        IdentificationEkycTutorialBinding identificationEkycTutorialBinding = (IdentificationEkycTutorialBinding) this.binding;
        if (identificationEkycTutorialBinding != null) {
            identificationEkycTutorialBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
            identificationEkycTutorialBinding.topAppBar.setNavigationOnClickListener(new FragmentClickListener(this));
            // The help menu from option_help is handled by a TaggedHandler built around this
            // fragment.
            identificationEkycTutorialBinding.topAppBar.inflateMenu(R.menu.option_help);
            identificationEkycTutorialBinding.topAppBar.setOnMenuItemClickListener(new TaggedHandler(this));
            // This uses the lazily built adapter, so it may be created here for the first time; a
            // vertical LinearLayoutManager is set next.
            identificationEkycTutorialBinding.stepListView.setAdapter(getStepAdapter());
            identificationEkycTutorialBinding.stepListView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The next button gets a listener built around this fragment.
            identificationEkycTutorialBinding.nextButton.setOnClickListener(new app.callback.FragmentClickListener(this));
        }
    }
}
