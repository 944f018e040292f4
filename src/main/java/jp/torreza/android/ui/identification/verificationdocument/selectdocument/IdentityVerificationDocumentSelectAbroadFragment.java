/*
 * Shows one list of identification document types under a toolbar with a back arrow and a help
 * menu, backed by a DocumentSelectPresenter resolved from Koin. onCreateView requires four views,
 * binds them, parses optional navigation arguments and attaches the presenter. onViewBound calls
 * setLoadingVisible(false) and wires the toolbar and list. onViewReady gives the presenter the
 * inherited resume and pause relays plus this fragment's selection and help relays. It observes
 * the two outputs on the main thread: documentTypes goes to ResultDispatcher and processing goes
 * to ActionCallback, with both subscriptions held by stateHolder.
 */
package jp.torreza.android.ui.identification.verificationdocument.selectdocument;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.identification3.ActionCallback;
import app.identification.document.DocumentSelectPresenter;
import app.identification.document.IdentityVerificationDocumentSelectAbroadFragmentArgs;
import databinding.IdentityVerificationDocumentSelectAbroadBinding;
import app.bindings.ResultDispatcher;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.settings.FragmentClickListener2;
import app.settings.SettingsEventLogger;
import app.identification.callbacks.SkipButtonTask;
import app.settings2.AnalyticsConsumer;
import identification5.IdentificationDocumentTypeAdapter;

import com.google.android.material.appbar.MaterialToolbar;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Action;

public final class IdentityVerificationDocumentSelectAbroadFragment extends BaseFragment {

    // Class-initialisation markers that the shared dispatch classes read before using this screen.
    public static final int DEFAULT_INDEX = 0;

    /**
     * This field is assigned in the static initialiser rather than at its declaration, so it is
     * not a compile-time constant. Readers fetch it at run time, which initialises this class.
     */
    public static final int DEFAULT_VALUE;
    /**
     * The adapter is built on first access with requireContext(), so the first
     * getDocumentListAdapter call must come while the fragment is attached. It starts with an
     * empty list.
     */
    public final Lazy documentListAdapter = LazyKt.lazy(new AbroadDocumentListAdapterInitializer());
    /**
     * In SYNCHRONIZED mode the Koin lookup runs once, on the first getValue, which happens in
     * onCreateView at the latest. Later calls return the same presenter.
     */
    public final Lazy presenter;
    public final PublishRelay<IdentificationDocumentType> didSelectItemStream;
    /**
     * This is the fourth input relay given to bind. Within this class it is only created and
     * passed on. Being a PublishRelay, it drops any value accepted while nothing is subscribed.
     */
    public final PublishRelay<Unit> helpButtonPressedStream;

    public IdentityVerificationDocumentSelectAbroadFragment() {
        Lazy lazyPresenter;
        lazyPresenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AbroadPresenterProvider(this, null, null));
        this.presenter = lazyPresenter;
        this.didSelectItemStream = PublishRelay.create();
        this.helpButtonPressedStream = PublishRelay.create();
    }

    public final class AbroadDocumentListAdapterInitializer extends Lambda<IdentificationDocumentTypeAdapter> implements Function0<IdentificationDocumentTypeAdapter> {
        AbroadDocumentListAdapterInitializer() {
            super(0);
        }

        @Override
        public final IdentificationDocumentTypeAdapter invoke() {
            return new IdentificationDocumentTypeAdapter(requireContext(), EmptyList.INSTANCE, new AbroadDocumentTypeCallback(IdentityVerificationDocumentSelectAbroadFragment.this));
        }
    }

    public final IdentificationDocumentTypeAdapter getDocumentListAdapter() {
        return (IdentificationDocumentTypeAdapter) this.documentListAdapter.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_identity_verification_document_select_abroad, viewGroup, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.documentListView;
        RecyclerView documentListView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.documentListView);
        if (documentListView != null) {
            // This TextView is looked up only so that the binding can be built. If it is absent,
            // inflation fails like any other required view.
            id = R.id.identificationEkycSelectTextView5;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.identificationEkycSelectTextView5);
            if (textView != null) {
                id = R.id.loadingBarContainer;
                FrameLayout loadingBarContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.loadingBarContainer);
                if (loadingBarContainer != null) {
                    id = R.id.topAppBar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.topAppBar);
                    if (toolbar != null) {
                        // The cast requires the layout root to be a CoordinatorLayout. The binding
                        // constructor takes the four views in this order.
                        View root = bindView(new IdentityVerificationDocumentSelectAbroadBinding((CoordinatorLayout) view, documentListView, textView, loadingBarContainer, toolbar));
                        Bundle arguments = getArguments();
                        // A missing bundle gives null args and no exception. With a bundle
                        // present, fromBundle does the parsing.
                        IdentityVerificationDocumentSelectAbroadFragmentArgs args = arguments == null ? null : IdentityVerificationDocumentSelectAbroadFragmentArgs.fromBundle(arguments);
                        ((DocumentSelectPresenter) this.presenter.getValue()).attach(root, args);
                        return root;
                    }
                }
            }
        }
        // id still holds the last id set before a lookup returned null. For example, a missing
        // loadingBarContainer leaves id at loadingBarContainer and reports that resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        DocumentSelectPresenter documentSelectPresenter = (DocumentSelectPresenter) this.presenter.getValue();
        PublishRelay<Unit> publishRelay = this.resumeTrigger;
        PublishRelay<Unit> publishRelay2 = this.pauseTrigger;
        PublishRelay<IdentificationDocumentType> publishRelay3 = this.didSelectItemStream;
        Intrinsics.checkNotNullExpressionValue(publishRelay3, "didSelectItemStream");
        PublishRelay<Unit> publishRelay4 = this.helpButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(publishRelay4, "helpButtonPressedStream");
        // Input takes the relays in the order resume, pause, selection, help; swapping two relays
        // of the same Unit type would compile but feed the wrong stream.
        DocumentSelectPresenter.Output bind = documentSelectPresenter.bind(new DocumentSelectPresenter.Input(publishRelay, publishRelay2, publishRelay3, publishRelay4));

        // This moves the emissions to the main thread before ResultDispatcher handles each
        // document-type emission.
        Observable documentTypes = bind.documentTypes.observeOn(AndroidSchedulers.mainThread());
        ResultDispatcher resultDispatcher = new ResultDispatcher(this);
        AnalyticsConsumer selectDocumentFragmentError = AnalyticsConsumer.selectDocumentFragmentError;
        Action onComplete = Functions.EMPTY_ACTION;

        // Errors go to AnalyticsConsumer.selectDocumentFragmentError and completion is a no-op.
        // Adding the Disposable to stateHolder ties the subscription's end to that holder.
        DisposableKt.addTo(documentTypes.subscribe(resultDispatcher, selectDocumentFragmentError, onComplete), this.stateHolder);

        // processing is subscribed separately with its own error handler. A failure in one stream
        // therefore ends only that subscription, not the documentTypes one.
        DisposableKt.addTo(bind.processing.observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionCallback(this), SettingsEventLogger.abroadSelectErrorHandler, onComplete), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        IdentityVerificationDocumentSelectAbroadBinding identityVerificationDocumentSelectAbroadBinding = (IdentityVerificationDocumentSelectAbroadBinding) this.binding;
        // With no binding there is nothing to wire, so even the loading-visibility call is
        // skipped.
        if (identityVerificationDocumentSelectAbroadBinding == null) {
            return;
        }
        setLoadingVisible(false);
        identityVerificationDocumentSelectAbroadBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        identityVerificationDocumentSelectAbroadBinding.topAppBar.setNavigationOnClickListener(new FragmentClickListener2(this));
        // Inflating the help menu before setting the item listener means SkipButtonTask receives
        // clicks on that menu's items.
        identityVerificationDocumentSelectAbroadBinding.topAppBar.inflateMenu(R.menu.option_help);
        identityVerificationDocumentSelectAbroadBinding.topAppBar.setOnMenuItemClickListener(new SkipButtonTask(this));
        // The getter creates the lazy adapter here. The LinearLayoutManager lays rows out
        // vertically; without a layout manager the list would show nothing.
        identityVerificationDocumentSelectAbroadBinding.documentListView.setAdapter(getDocumentListAdapter());
        identityVerificationDocumentSelectAbroadBinding.documentListView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
