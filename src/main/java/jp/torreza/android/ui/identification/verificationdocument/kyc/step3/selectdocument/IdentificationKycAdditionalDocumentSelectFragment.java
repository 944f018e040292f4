/*
 * Shows two lists of identification document types under a toolbar with a back arrow, and connects
 * them to an IdentificationPresenter resolved from Koin. onCreateView inflates and binds the
 * layout, reads the kycInfo argument and attaches the presenter. onViewBound installs both
 * adapters and the toolbar icon and listener. onViewReady binds the presenter to the inherited
 * resume and pause relays plus this fragment's selection relay, and subscribes to its documents
 * output. Taps in either list reach the presenter through that one selection relay, and the
 * subscription is held by the inherited stateHolder.
 */
package jp.torreza.android.ui.identification.verificationdocument.kyc.step3.selectdocument;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import accounttransfer.FragmentClickListener;

import app.identification3.ActionCallback;
import app.pricealert.BundleKeyChecker;
import databinding.IdentificationKycAdditionalDocumentSelectBinding;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.news.TrackingConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import identification4.AdditionalDocumentSelectArgs;
import identification4.IdentificationPresenter;
import identification5.IdentificationDocumentTypeAdapter;

import com.google.android.material.appbar.MaterialToolbar;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentificationKycAdditionalDocumentSelectFragment extends BaseFragment {

    // Class-initialisation markers that the shared dispatch classes read before using this screen.
    public static final int DEFAULT_INDEX = 0;

    /**
     * This field is assigned in the static initialiser rather than at its declaration, so unlike
     * DEFAULT_INDEX it is not a compile-time constant. Other classes read it at run time, and that
     * first read initialises this class.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Holds the lazily resolved IdentificationPresenter. In SYNCHRONIZED mode the first getValue
     * does the single Koin lookup, and every later call returns that same instance.
     */
    public final Lazy presenter;
    /**
     * Carries list selections to the presenter. A PublishRelay keeps nothing, so a type accepted
     * while no one is subscribed is lost.
     */
    public final PublishRelay<IdentificationDocumentType> didSelectItemStream;
    /**
     * Both adapters are built on first access with requireContext(). The first getter call must
     * therefore come while the fragment is attached, or requireContext throws
     * IllegalStateException. Each adapter starts with an empty list.
     */
    public final Lazy mainListAdapter = LazyKt.lazy(new MainListAdapterInitializer());
    /**
     * Follows the same lazy rule as the main adapter. Its callback class differs, but it feeds the
     * same relay.
     */
    public final Lazy subListAdapter = LazyKt.lazy(new SubListAdapterInitializer());

    public IdentificationKycAdditionalDocumentSelectFragment() {
        Lazy lazyPresenter;
        lazyPresenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PresenterProvider(this, null, null));
        this.presenter = lazyPresenter;
        this.didSelectItemStream = PublishRelay.create();
    }

    public final class MainListAdapterInitializer extends Lambda<IdentificationDocumentTypeAdapter> implements Function0<IdentificationDocumentTypeAdapter> {
        MainListAdapterInitializer() {
            super(0);
        }

        @Override
        public final IdentificationDocumentTypeAdapter invoke() {
            return new IdentificationDocumentTypeAdapter(requireContext(), EmptyList.INSTANCE, new AdditionalDocumentTypeCallback(IdentificationKycAdditionalDocumentSelectFragment.this));
        }
    }

    public final IdentificationDocumentTypeAdapter getMainListAdapter() {
        return (IdentificationDocumentTypeAdapter) this.mainListAdapter.getValue();
    }

    public final class SubListAdapterInitializer extends Lambda<IdentificationDocumentTypeAdapter> implements Function0<IdentificationDocumentTypeAdapter> {
        SubListAdapterInitializer() {
            super(0);
        }

        @Override
        public final IdentificationDocumentTypeAdapter invoke() {
            return new IdentificationDocumentTypeAdapter(requireContext(), EmptyList.INSTANCE, new AdditionalDocumentTypeSelectCallback(IdentificationKycAdditionalDocumentSelectFragment.this));
        }
    }

    public final IdentificationDocumentTypeAdapter getSubListAdapter() {
        return (IdentificationDocumentTypeAdapter) this.subListAdapter.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passes attachToRoot as false because the fragment framework adds the returned view to
        // the container itself; attaching it here as well would give it two parents.
        View view = layoutInflater.inflate(R.layout.fragment_identification_kyc_additional_document_select, viewGroup, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.documentsMainListView;
        RecyclerView documentsMainListView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.documentsMainListView);
        if (documentsMainListView != null) {
            id = R.id.documentsSubListView;
            RecyclerView documentsSubListView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.documentsSubListView);
            if (documentsSubListView != null) {
                id = R.id.topAppBar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.topAppBar);
                if (toolbar != null) {
                    // The cast requires the layout's root to be a CoordinatorLayout. The view
                    // returned by the inherited bindView is what this method returns and hands to
                    // the presenter.
                    View root = bindView(new IdentificationKycAdditionalDocumentSelectBinding((CoordinatorLayout) view, documentsMainListView, documentsSubListView, toolbar));
                    KycInfo kycInfo;
                    AdditionalDocumentSelectArgs args;
                    Bundle arguments = getArguments();
                    // With no arguments bundle at all, the presenter is attached with null args
                    // instead of failing.
                    if (arguments == null) {
                        args = null;
                    } else {
                        // Once a bundle exists, kycInfo is mandatory. A missing key, a type that
                        // is neither Parcelable nor Serializable, or a null value each throw
                        // before the presenter is attached.
                        if (BundleKeyChecker.containsKey(AdditionalDocumentSelectArgs.class, arguments, "kycInfo")) {
                            // This test depends only on the KycInfo class. For a given build it
                            // either always passes or always throws.
                            if (Parcelable.class.isAssignableFrom(KycInfo.class) || Serializable.class.isAssignableFrom(KycInfo.class)) {
                                kycInfo = (KycInfo) arguments.get("kycInfo");
                                if (kycInfo == null) {
                                    throw new IllegalArgumentException("Argument \"kycInfo\" is marked as non-null but was passed a null value.");
                                }
                            } else {
                                throw new UnsupportedOperationException(Intrinsics.stringPlus(KycInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                            }
                        } else {
                            throw new IllegalArgumentException("Required argument \"kycInfo\" is missing and does not have an android:defaultValue");
                        }
                        args = new AdditionalDocumentSelectArgs(kycInfo);
                    }
                    ((IdentificationPresenter) this.presenter.getValue()).attach(getActivity(), root, args);
                    return root;
                }
            }
        }
        // This line is reached only after a failed lookup, and id holds the last value assigned.
        // For example, if documentsMainListView is found but documentsSubListView is not, id was
        // set to documentsSubListView just before that lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        IdentificationPresenter identificationPresenter = (IdentificationPresenter) this.presenter.getValue();
        PublishRelay<Unit> publishRelay = this.resumeTrigger;
        PublishRelay<Unit> publishRelay2 = this.pauseTrigger;
        PublishRelay<IdentificationDocumentType> publishRelay3 = this.didSelectItemStream;
        Intrinsics.checkNotNullExpressionValue(publishRelay3, "didSelectItemStream");
        // documents is switched to the Android main thread before ActionCallback sees it. Errors
        // go to TrackingConsumer.KYC_DOCUMENT_ERROR and completion does nothing. The Disposable is
        // added to stateHolder, so disposing that holder ends the subscription. Each call to this
        // method binds and subscribes again.
        DisposableKt.addTo(identificationPresenter.bind(new IdentificationPresenter.Input(publishRelay, publishRelay2, publishRelay3)).documents.observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionCallback(this), TrackingConsumer.KYC_DOCUMENT_ERROR, Functions.EMPTY_ACTION), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        IdentificationKycAdditionalDocumentSelectBinding identificationKycAdditionalDocumentSelectBinding = (IdentificationKycAdditionalDocumentSelectBinding) this.binding;
        // Without a binding there are no views to configure, so the method returns without
        // touching the adapters.
        if (identificationKycAdditionalDocumentSelectBinding == null) {
            return;
        }
        identificationKycAdditionalDocumentSelectBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        identificationKycAdditionalDocumentSelectBinding.topAppBar.setNavigationOnClickListener(new FragmentClickListener(this));
        // Calling the getter here creates the lazy adapter. Each RecyclerView needs a layout
        // manager to show any rows; LinearLayoutManager defaults to a vertical list.
        identificationKycAdditionalDocumentSelectBinding.documentsMainListView.setAdapter(getMainListAdapter());
        identificationKycAdditionalDocumentSelectBinding.documentsMainListView.setLayoutManager(new LinearLayoutManager(getContext()));
        identificationKycAdditionalDocumentSelectBinding.documentsSubListView.setAdapter(getSubListAdapter());
        identificationKycAdditionalDocumentSelectBinding.documentsSubListView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
