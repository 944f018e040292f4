/*
 * Builds the screen that asks the user to update their identification for a restriction kind.
 * onCreateView inflates the layout, confirms that all five required child views exist, wraps them
 * in a RequestForUpdateTopBinding and hands that view to a Koin-resolved IdentificationPresenter,
 * along with optional navigation arguments. onViewBound wires the toolbar and next button.
 * onViewReady passes the lifecycle triggers and the next-button relay to the presenter and
 * subscribes to its restrictKind output on the main thread. The subscription is kept in
 * stateHolder.
 */
package jp.torreza.android.ui.identification.requestforupdate;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import binding.RequestForUpdateTopBinding;

import app.callback.CallbackDispatcher2;

import accounttransfer.FragmentClickListener;

import com.google.android.material.appbar.MaterialToolbar;

import app.settings2.AnalyticsConsumer;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.pricealert.BundleKeyChecker;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.qualifier.Qualifier;

import com.jakewharton.rxrelay3.PublishRelay;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import ui.identification.IdentificationPresenter;
import ui.identification.IdentificationRequestArgs;


public final class IdentificationRequestForUpdateTopFragment extends BaseFragment {
    /** The index CallbackDispatcher2 reads when it renders this screen's restriction kind. */
    public static final int defaultIndex = 0;

    /**
     * Maps a RestrictKind ordinal to the text set the screen shows: 1 for the EDD restriction, 2
     * for the expired residence card; the other kinds keep the layout's texts.
     */
    public static final class WhenMappings {
        /**
         * Kinds not assigned in the static block keep the Java default of 0. For example, a kind
         * other than EDD_RESTRICT or RESIDENCE_EXPIRATION maps to 0, the case that leaves the
         * layout's texts in place.
         */
        public static final int[] $SwitchMap$jp$torreza$android$entity$domain$user$restriction$RestrictKind;

        static {
            // Sizing the array by values().length makes every RestrictKind ordinal a valid index,
            // so a lookup never goes out of bounds.
            int[] map = new int[RestrictKind.values().length];
            map[RestrictKind.EDD_RESTRICT.ordinal()] = 1;
            map[RestrictKind.RESIDENCE_EXPIRATION.ordinal()] = 2;
            $SwitchMap$jp$torreza$android$entity$domain$user$restriction$RestrictKind = map;
        }
    }

    /**
     * The first getValue(), in onCreateView, runs the Koin lookup. SYNCHRONIZED mode means only
     * one presenter instance is created even if two threads read the delegate at once. Later reads
     * in onViewReady return that same instance.
     */
    public final Lazy presenter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PresenterProvider(this, null, null));

    /**
     * PublishRelay never terminates and does not replay. Values accepted before the presenter
     * subscribes through the Input built in onViewReady are not delivered to it.
     */
    public final PublishRelay<Unit> nextButtonPressedStream = PublishRelay.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_identification_request_for_update_top, container, false);
        // i always holds the id of the view currently being looked up. If a lookup returns null,
        // the exception at the end names that id. For example, a missing nextButton leaves i =
        // R.id.nextButton.
        int i = R.id.cautionTextView;
        TextView cautionTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.cautionTextView);
        if (cautionTextView != null) {
            i = R.id.detailTextView;
            TextView detailTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.detailTextView);
            if (detailTextView != null) {
                i = R.id.nextButton;
                Button nextButton = (Button) ViewBindings.findChildViewById(rootView, R.id.nextButton);
                if (nextButton != null) {
                    i = R.id.titleTextView;
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
                    if (titleTextView != null) {
                        i = R.id.topAppBar;
                        MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.topAppBar);
                        if (topAppBar != null) {
                            // The cast assumes the inflated root is a CoordinatorLayout. A
                            // different root type would fail here with ClassCastException.
                            View bindView = bindView(new RequestForUpdateTopBinding((CoordinatorLayout) rootView, cautionTextView, detailTextView, nextButton, titleTextView, topAppBar));
                            // Navigation arguments are optional; when present, "restrictKind" is required and non-null
                            IdentificationRequestArgs args;
                            Bundle arguments = getArguments();
                            if (arguments == null) {
                                args = null;
                            } else {
                                // Key presence is checked separately from the null check below.
                                // That way, an absent key and a key stored with a null value
                                // produce different messages.
                                if (!BundleKeyChecker.containsKey(IdentificationRequestArgs.class, arguments, "restrictKind")) {
                                    throw new IllegalArgumentException("Required argument \"restrictKind\" is missing and does not have an android:defaultValue");
                                }
                                // RestrictKind is an enum (the code uses ordinal() and values()),
                                // and every Java enum is Serializable, so this check passes and
                                // the exception is not reached for this type.
                                if (!Parcelable.class.isAssignableFrom(RestrictKind.class)
                                        && !Serializable.class.isAssignableFrom(RestrictKind.class)) {
                                    throw new UnsupportedOperationException(Intrinsics.stringPlus(RestrictKind.class.getName(),
                                            " must implement Parcelable or Serializable or must be an Enum."));
                                }
                                // Bundle.get returns Object. The cast relies on the value stored
                                // under "restrictKind" being a RestrictKind.
                                RestrictKind restrictKind = (RestrictKind) arguments.get("restrictKind");
                                if (restrictKind == null) {
                                    throw new IllegalArgumentException("Argument \"restrictKind\" is marked as non-null but was passed a null value.");
                                }
                                args = new IdentificationRequestArgs(restrictKind);
                            }
                            ((IdentificationPresenter) this.presenter$delegate.getValue()).bind(bindView, args);
                            return bindView;
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups failed. getResourceName turns the failing id
        // in i into a readable resource name for the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        // resumeTrigger and pauseTrigger are inherited from BaseFragment. The presenter builds its
        // Output from these and the next-button relay.
        IdentificationPresenter.Output output = ((IdentificationPresenter) this.presenter$delegate.getValue()).transform(new IdentificationPresenter.Input(this.resumeTrigger, this.pauseTrigger, this.nextButtonPressedStream));
        // Emissions are moved to the main thread before reaching the subscriber. Completion is
        // ignored through EMPTY_ACTION. Adding the disposable to stateHolder ties the
        // subscription's lifetime to that holder.
        DisposableKt.addTo(output.restrictKind.observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher2(this), AnalyticsConsumer.requestForUpdateFragmentError, Functions.EMPTY_ACTION), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        // The binding is read from BaseFragment and can be null. In that case no icon or listeners
        // are set.
        RequestForUpdateTopBinding identificationRequestForUpdateTopBinding = (RequestForUpdateTopBinding) this.binding;
        if (identificationRequestForUpdateTopBinding != null) {
            setLoadingVisible(false);
            identificationRequestForUpdateTopBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
            identificationRequestForUpdateTopBinding.topAppBar.setNavigationOnClickListener(new FragmentClickListener(this));
            identificationRequestForUpdateTopBinding.nextButton.setOnClickListener(new app.pricealert.FragmentClickListener(this));
        }
    }

    /** Resolves the presenter from Koin when the lazy delegate is first read. */
    public static final class PresenterProvider extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;

        public PresenterProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.callbacks = callbacks;
        }

        @Override
        public final Object invoke() {
            // The lookup uses the class alone, with a null qualifier and no parameters.
            return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(IdentificationPresenter.class), null, null);
        }
    }
}
