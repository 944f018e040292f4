/*
 * Shows one list of identification document types under a toolbar with a back arrow and a help
 * menu, backed by a DocumentSelectViewModel resolved from Koin. onCreateView requires three views,
 * binds them, parses optional navigation arguments and calls the view model's bindView.
 * onViewBound calls setLoadingVisible(false) and wires the toolbar and list. onViewReady passes
 * the inherited resume and pause relays plus the selection and help relays to transform. It
 * observes documentTypes with ActionCallback and processing with CallbackDispatcher2 on the main
 * thread, with both subscriptions held by stateHolder.
 */
package jp.torreza.android.ui.identification.verificationdocument.selectdocument;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.identification3.ActionCallback;
import app.callback.CallbackDispatcher2;
import app.callback.ErrorHandler;
import app.bindings.FragmentClickListener;
import app.ekyc2.IdentificationCallback;
import app.identification.document.DocumentSelectFragmentArgs;
import app.identification.document.DocumentSelectViewModel;
import databinding.IdentityVerificationDocumentSelectBinding;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.news.AnalyticsEventHandler;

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

import identification5.IdentificationDocumentTypeAdapter;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Action;

public final class IdentityVerificationDocumentSelectFragment extends BaseFragment {

    // Class-initialisation markers that the shared dispatch classes read before using this screen.
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in the static initialiser instead of at declaration, so it is not a compile-time
     * constant and is read at run time.
     */
    public static final int DEFAULT_VALUE;
    /**
     * The adapter is created on first access with requireContext(), so that access must happen
     * while the fragment is attached. It begins with an empty list.
     */
    public final Lazy documentListAdapter = LazyKt.lazy(new DocumentListAdapterInitializer());
    /**
     * Despite its name, this lazy field holds a DocumentSelectViewModel. It resolves once, under
     * synchronisation, on the first getValue.
     */
    public final Lazy presenter;
    public final PublishRelay<IdentificationDocumentType> didSelectItemStream;
    /**
     * This is the fourth input to transform. This class only creates it and passes it on; as a
     * PublishRelay it drops values accepted while nothing is subscribed.
     */
    public final PublishRelay<Unit> helpButtonPressedStream;

    public IdentityVerificationDocumentSelectFragment() {
        Lazy lazyPresenter;
        lazyPresenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DocumentSelectPresenterProvider(this, null, null));
        this.presenter = lazyPresenter;
        this.didSelectItemStream = PublishRelay.create();
        this.helpButtonPressedStream = PublishRelay.create();
    }

    public final class DocumentListAdapterInitializer extends Lambda<IdentificationDocumentTypeAdapter> implements Function0<IdentificationDocumentTypeAdapter> {
        DocumentListAdapterInitializer() {
            super(0);
        }

        @Override
        public final IdentificationDocumentTypeAdapter invoke() {
            return new IdentificationDocumentTypeAdapter(requireContext(), EmptyList.INSTANCE, new DocumentTypeSelectCallback(IdentityVerificationDocumentSelectFragment.this));
        }
    }

    public final IdentificationDocumentTypeAdapter getDocumentListAdapter() {
        return (IdentificationDocumentTypeAdapter) this.documentListAdapter.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the container receives the returned view from the fragment
        // framework.
        View view = layoutInflater.inflate(R.layout.fragment_identity_verification_document_select, viewGroup, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.documentListView;
        RecyclerView documentListView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.documentListView);
        if (documentListView != null) {
            id = R.id.loadingBarContainer;
            FrameLayout loadingBarContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.loadingBarContainer);
            if (loadingBarContainer != null) {
                id = R.id.topAppBar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.topAppBar);
                if (toolbar != null) {
                    // The root must be a CoordinatorLayout for the cast to succeed. The binding
                    // takes the list, the loading container and the toolbar in that order.
                    View root = bindView(new IdentityVerificationDocumentSelectBinding((CoordinatorLayout) view, documentListView, loadingBarContainer, toolbar));
                    Bundle arguments = getArguments();
                    // Without a bundle the view model gets null args. Otherwise the generated
                    // Companion.fromBundle parses the bundle.
                    DocumentSelectFragmentArgs args = arguments == null ? null : DocumentSelectFragmentArgs.Companion.fromBundle(arguments);
                    ((DocumentSelectViewModel) this.presenter.getValue()).bindView(root, args);
                    return root;
                }
            }
        }
        // id names the view whose lookup just failed. For example, a missing topAppBar leaves id
        // at topAppBar.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        DocumentSelectViewModel documentSelectViewModel = (DocumentSelectViewModel) this.presenter.getValue();
        PublishRelay<Unit> publishRelay = this.resumeTrigger;
        PublishRelay<Unit> publishRelay2 = this.pauseTrigger;
        PublishRelay<IdentificationDocumentType> publishRelay3 = this.didSelectItemStream;
        Intrinsics.checkNotNullExpressionValue(publishRelay3, "didSelectItemStream");
        PublishRelay<Unit> publishRelay4 = this.helpButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(publishRelay4, "helpButtonPressedStream");
        // Input takes the relays in the order resume, pause, selection, help. The two Unit relays
        // have the same type, so a swapped order would still compile.
        DocumentSelectViewModel.Output transform = documentSelectViewModel.transform(new DocumentSelectViewModel.Input(publishRelay, publishRelay2, publishRelay3, publishRelay4));
        Observable documentTypes = transform.documentTypes.observeOn(AndroidSchedulers.mainThread());
        ActionCallback actionCallback = new ActionCallback(this);
        ErrorHandler errorHandler = ErrorHandler.ignoreErrorTwentyFourth;
        Action onComplete = Functions.EMPTY_ACTION;

        // documentTypes goes to ActionCallback on the main thread, with errors passed to
        // ErrorHandler.ignoreErrorTwentyFourth. The Disposable joins stateHolder so it ends with
        // that holder.
        DisposableKt.addTo(documentTypes.subscribe(actionCallback, errorHandler, onComplete), this.stateHolder);

        // processing has its own subscription and error handler,
        // AnalyticsEventHandler.selectDocumentErrorHandler. An error on one output does not cancel
        // the other.
        DisposableKt.addTo(transform.processing.observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher2(this), AnalyticsEventHandler.selectDocumentErrorHandler, onComplete), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        IdentityVerificationDocumentSelectBinding identityVerificationDocumentSelectBinding = (IdentityVerificationDocumentSelectBinding) this.binding;
        // Returns early when no binding is set, so none of the toolbar or list setup runs.
        if (identityVerificationDocumentSelectBinding == null) {
            return;
        }
        setLoadingVisible(false);
        identityVerificationDocumentSelectBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        identityVerificationDocumentSelectBinding.topAppBar.setNavigationOnClickListener(new FragmentClickListener(this));
        // The help menu is inflated first so that IdentificationCallback, set next, receives
        // clicks on its items.
        identityVerificationDocumentSelectBinding.topAppBar.inflateMenu(R.menu.option_help);
        identityVerificationDocumentSelectBinding.topAppBar.setOnMenuItemClickListener(new IdentificationCallback(this));
        // This line creates the lazy adapter. The vertical LinearLayoutManager is required for the
        // RecyclerView to lay out any rows.
        identityVerificationDocumentSelectBinding.documentListView.setAdapter(getDocumentListAdapter());
        identityVerificationDocumentSelectBinding.documentListView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
