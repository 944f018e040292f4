/*
 * Shows the list of agreement documents during identity verification, with a checkbox and an agree
 * button, and forwards user actions to an AgreementPresenter through Rx relays. onCreateView
 * builds the binding, reads the required identityStatus argument and attaches the presenter.
 * onViewBound wires the listeners and the RecyclerView. onViewReady passes the relays to the
 * presenter as input and subscribes to its buttonEnabled and documents streams on the main thread.
 * The presenter and the adapter are each created lazily, at most once per fragment.
 */
package jp.torreza.android.ui.identification.agreementdocuments;

import com.jakewharton.rxrelay3.PublishRelay;

import app.ui.agreement.AgreementDocumentAdapter;

import app.identification.agreement.AgreementDocumentListArgs;
import app.identification.agreement.AgreementPresenter;
import app.identification.agreement.FragmentCheckListener;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ErrorHandler;

import com.google.android.material.appbar.MaterialToolbar;

import databinding.AgreementDocumentListBinding;

import app.identification3.ActionDispatcher;
import app.identification3.ObserverDispatcher;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.agreements.attributes.Document;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Unit;

import accounttransfer.FragmentClickListener;

import app.news.AnalyticsEventHandler;

import kotlin.collections.EmptyList;


import app.pricealert.BundleKeyChecker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class AgreementDocumentListFragment extends BaseFragment {
    /** Read by the merged click/callback dispatchers when they run a case of this screen. */
    public static final int DEFAULT_INDEX = 0;

    public static final int STABILITY = 0;

    /**
     * Initialised before the constructor body runs; PresenterFactory fetches the presenter from
     * Koin on the first getValue, and SYNCHRONIZED mode makes that happen once even if two threads
     * ask at the same time.
     */
    public final Lazy presenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PresenterFactory(this, null, null));

    /**
     * A PublishRelay delivers only to observers subscribed at that moment, so checkbox changes,
     * agree presses and item selections made before the presenter subscribes are not replayed.
     */
    public final PublishRelay<Boolean> agreementCheckedStream;

    public final PublishRelay<Unit> agreeButtonPressedStream;

    public final PublishRelay<Document> didSelectItemStream;

    /**
     * Built on the first getAdapter call by AdapterFactory, which needs the fragment to be
     * attached to a context.
     */
    public final Lazy adapter;

    public AgreementDocumentListFragment() {
        super();

        this.agreementCheckedStream = PublishRelay.create();
        this.agreeButtonPressedStream = PublishRelay.create();
        this.didSelectItemStream = PublishRelay.create();
        this.adapter = LazyKt.lazy(new AdapterFactory());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_agreement_document_list, container, false);
        int i = R.id.agreeButton;
        Button agreeButton = (Button) ViewBindings.findChildViewById(view, R.id.agreeButton);
        if (agreeButton != null) {
            i = R.id.agreementDocumentListView;
            RecyclerView agreementDocumentListView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.agreementDocumentListView);
            if (agreementDocumentListView != null) {
                i = R.id.checkAgreementCheckBox;
                CheckBox checkAgreementCheckBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkAgreementCheckBox);
                if (checkAgreementCheckBox != null) {
                    i = R.id.topAppBar;
                    MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.topAppBar);
                    if (topAppBar != null) {
                        // The view returned by bindView is the root used from here on: it is
                        // handed to the presenter and returned to the framework.
                        View root = bindView(new AgreementDocumentListBinding((CoordinatorLayout) view, agreeButton, agreementDocumentListView, checkAgreementCheckBox, topAppBar));
                        Bundle arguments = getArguments();
                        AgreementDocumentListArgs agreementDocumentListArgs;
                        // With no arguments the presenter is attached with null args; with
                        // arguments, identityStatus must be present and non-null, or an
                        // IllegalArgumentException stops view creation.
                        if (arguments == null) {
                            agreementDocumentListArgs = null;
                        } else {
                            if (!BundleKeyChecker.containsKey(AgreementDocumentListArgs.class, arguments, "identityStatus")) {
                                throw new IllegalArgumentException("Required argument \"identityStatus\" is missing and does not have an android:defaultValue");
                            }
                            // A check on the type itself, not on the value: IdentityStatus must be
                            // Parcelable or Serializable, or an UnsupportedOperationException is
                            // thrown before the value is read.
                            if (!Parcelable.class.isAssignableFrom(IdentityStatus.class) && !Serializable.class.isAssignableFrom(IdentityStatus.class)) {
                                throw new UnsupportedOperationException(IdentityStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                            }
                            IdentityStatus identityStatus = (IdentityStatus) arguments.get("identityStatus");
                            if (identityStatus == null) {
                                throw new IllegalArgumentException("Argument \"identityStatus\" is marked as non-null but was passed a null value.");
                            }
                            agreementDocumentListArgs = new AgreementDocumentListArgs(identityStatus);
                        }
                        ((AgreementPresenter) this.presenter.getValue()).attach(getActivity(), root, agreementDocumentListArgs);
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; i names the first view that was missing.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewReady() {
        // Input combines the lifecycle relays inherited from BaseFragment with this screen's three
        // relays; bind returns an Output whose buttonEnabled and documents streams drive the view.
        AgreementPresenter agreementPresenter = (AgreementPresenter) this.presenter.getValue();
        PublishRelay<Unit> publishRelay = this.resumeTrigger;
        PublishRelay<Unit> publishRelay2 = this.pauseTrigger;
        PublishRelay<Document> publishRelay3 = this.didSelectItemStream;
        // The relays are final and set in the constructor, so these checks pass on any constructed
        // fragment.
        Intrinsics.checkNotNullExpressionValue(publishRelay3, "didSelectItemStream");
        PublishRelay<Boolean> publishRelay4 = this.agreementCheckedStream;
        Intrinsics.checkNotNullExpressionValue(publishRelay4, "agreementCheckedStream");
        PublishRelay<Unit> publishRelay5 = this.agreeButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(publishRelay5, "agreeButtonPressedStream");
        AgreementPresenter.Output attach = agreementPresenter.bind(new AgreementPresenter.Input(publishRelay, publishRelay2, publishRelay3, publishRelay4, publishRelay5));
        // Both output streams move to the main thread before their handlers touch views; each
        // subscription is added to stateHolder so that it is disposed along with it, and
        // completion runs the empty action.
        Observable observeOn = attach.buttonEnabled.observeOn(AndroidSchedulers.mainThread());
        ObserverDispatcher bindingDispatcher = new ObserverDispatcher(this);
        ErrorHandler errorHandler = ErrorHandler.agreementListError;
        Action action = Functions.EMPTY_ACTION;
        DisposableKt.addTo(observeOn.subscribe(bindingDispatcher, errorHandler, action), this.stateHolder);
        Observable observeOn2 = attach.documents.observeOn(AndroidSchedulers.mainThread());
        ActionDispatcher actionDispatcher = new ActionDispatcher(this);
        AnalyticsEventHandler analyticsEventHandler = AnalyticsEventHandler.agreementErrorHandler;
        DisposableKt.addTo(observeOn2.subscribe(actionDispatcher, analyticsEventHandler, action), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        // Returns early when no binding is held, leaving nothing wired.
        AgreementDocumentListBinding binding = (AgreementDocumentListBinding) this.binding;
        if (binding == null) {
            return;
        }
        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.topAppBar.setNavigationOnClickListener(new FragmentClickListener(this));
        binding.agreeButton.setOnClickListener(new app.pricealert.FragmentClickListener(this));
        binding.checkAgreementCheckBox.setOnCheckedChangeListener(new FragmentCheckListener(this));
        // getAdapter may create the lazy adapter here, at a point where requireContext can return
        // the attached context.
        binding.agreementDocumentListView.setAdapter(getAdapter());
        binding.agreementDocumentListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The agree button starts disabled every time the view is bound, whatever state the
        // checkbox shows.
        binding.agreeButton.setEnabled(false);
    }

    public final AgreementDocumentAdapter getAdapter() {
        return (AgreementDocumentAdapter) this.adapter.getValue();
    }

    /**
     * Creates the adapter with an empty list, so documents appear only once new data reaches it,
     * and with a DocumentSelectHandler that turns taps into didSelectItemStream events.
     */
    private final class AdapterFactory extends Lambda implements Function0 {
        AdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // the adapter must first be requested while it is attached.
            return new AgreementDocumentAdapter(AgreementDocumentListFragment.this.requireContext(), EmptyList.INSTANCE,
                    new DocumentSelectHandler(AgreementDocumentListFragment.this));
        }
    }
}
