/*
 * Shows one deposit history entry. onCreateView inflates the layout, checks that each required
 * child view exists, wraps them in a binding and hands the bound view and the "detail" argument to
 * a lazily resolved view model. onViewBound blanks every field and hides the restrict section.
 * onViewReady subscribes to the view model's detail stream, driven by the base fragment's resume
 * and pause triggers, delivers results on the main thread and ties the subscription to
 * stateHolder.
 */
package jp.torreza.android.ui.wallet.jpydetail.history.detail;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import depositwithdraw.detail.DepositHistoryDetailFragmentArgs;
import depositwithdraw.detail.DepositDetailViewModel;

import com.google.android.material.appbar.MaterialToolbar;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLinDetail;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.ui.binding.DepositHistoryDetailBinding;
import app.observer.ObserverDispatch;
import app.bindings.FragmentClickListener;
import app.pricealert.BundleKeyChecker;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import receive.address.WalletErrorConsumer;

import kotlin.jvm.internal.Intrinsics;

public final class DepositHistoryDetailFragment extends BaseFragment {
    /** Read by the merged callbacks; carries no state. */
    public static final int CLASS_INIT = 0;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Resolved on the first getValue call, and SYNCHRONIZED makes concurrent first calls share one
     * instance, so onCreateView and onViewReady both work with the same view model.
     */
    public final Lazy presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DepositHistoryDetailDependency(this, null, null));

    /**
     * Returns the bound view or throws. The nested null checks stop at the first missing view, and
     * viewId still holds that view's ID when control falls through to the throw at the end.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the returned view is attached to container by
        // the fragment machinery, not here.
        View rootView = inflater.inflate(R.layout.fragment_deposit_history_detail, container, false);
        // Each lookup returns null when the child view is missing.
        int viewId = R.id.amountTextView;
        TextView amountTextView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (amountTextView != null) {
            viewId = R.id.dateTextView;
            TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (dateTextView != null) {
                viewId = R.id.restrictAmountTextView;
                TextView restrictAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (restrictAmountTextView != null) {
                    viewId = R.id.restrictDateTextView;
                    TextView restrictDateTextView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (restrictDateTextView != null) {
                        viewId = R.id.restrictLayout;
                        LinearLayout restrictLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (restrictLayout != null) {
                            viewId = R.id.statusTextView;
                            TextView statusTextView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (statusTextView != null) {
                                viewId = R.id.topAppBar;
                                MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, viewId);
                                if (topAppBar != null) {
                                    viewId = R.id.typeTextView;
                                    TextView typeTextView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (typeTextView != null) {
                                        // The root is cast to CoordinatorLayout, so the layout's
                                        // top element must be one, or this throws
                                        // ClassCastException.
                                        DepositHistoryDetailBinding bindings = new DepositHistoryDetailBinding((CoordinatorLayout) rootView, amountTextView, dateTextView, restrictAmountTextView, restrictDateTextView, restrictLayout, statusTextView, topAppBar, typeTextView);
                                        // The view returned by bindView, not rootView, is what the
                                        // view model receives and what this method returns.
                                        View view = bindView(bindings);
                                        Bundle arguments = getArguments();
                                        DepositHistoryDetailFragmentArgs args;
                                        // A fragment with no arguments at all is accepted and
                                        // yields null args. A bundle that is present must carry a
                                        // non-null "detail" entry.
                                        if (arguments == null) {
                                            args = null;
                                        } else {
                                            // Missing key fails fast with IllegalArgumentException
                                            // before any value is read.
                                            if (!BundleKeyChecker.containsKey(DepositHistoryDetailFragmentArgs.class, arguments, "detail")) {
                                                throw new IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue");
                                            }
                                            // This tests the declared class, not the bundle's
                                            // contents. It only fails if
                                            // SelroLinDetail implements neither
                                            // Parcelable nor Serializable.
                                            if (!Parcelable.class.isAssignableFrom(SelroLinDetail.class)
                                                    && !Serializable.class.isAssignableFrom(SelroLinDetail.class)) {
                                                throw new UnsupportedOperationException(Intrinsics.stringPlus(SelroLinDetail.class.getName(),
                                                        " must implement Parcelable or Serializable or must be an Enum."));
                                            }
                                            // The cast throws ClassCastException if "detail" holds
                                            // a value of another type.
                                            SelroLinDetail detail = (SelroLinDetail) arguments.get("detail");
                                            if (detail == null) {
                                                throw new IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value.");
                                            }
                                            args = new DepositHistoryDetailFragmentArgs(detail);
                                        }
                                        DepositDetailViewModel depositDetailViewModel = (DepositDetailViewModel)presenterLazy.getValue();
                                        // args may be null here when the fragment was created
                                        // without arguments.
                                        depositDetailViewModel.bind(view, args);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if dateTextView is missing,
        // viewId is R.id.dateTextView and the message names that resource, ending in
        // id/dateTextView.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        // The view model's input is the base fragment's resume and pause triggers; this screen
        // sends no user events.
        DepositDetailViewModel.Input input = new DepositDetailViewModel.Input(resumeTrigger, pauseTrigger);
        DepositDetailViewModel depositDetailViewModel = (DepositDetailViewModel)presenterLazy.getValue();
        // observeOn moves each emission to the main thread before ObserverDispatch handles it.
        // Errors go to the shared wallet error consumer and completion does nothing. addTo
        // registers the Disposable with stateHolder so it is disposed when that container is
        // cleared.
        DisposableKt.addTo(depositDetailViewModel.transform(input).detail.observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverDispatch(this), WalletErrorConsumer.DEPOSIT_HISTORY_DETAIL, Functions.EMPTY_ACTION), stateHolder);
    }

    @Override
    public void onViewBound() {
        DepositHistoryDetailBinding binding = (DepositHistoryDetailBinding)this.binding;
        // With no binding there are no views to reset, so the method returns without touching the
        // toolbar or fields.
        if(binding == null) {
            return;
        }
        // Every field starts blank and the restrict section starts hidden with GONE, so the
        // hidden section takes no layout space.
        setLoadingVisible(false);
        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow's click is handled by FragmentClickListener, which receives this
        // fragment.
        binding.topAppBar.setNavigationOnClickListener(new FragmentClickListener(this));
        binding.topAppBar.setTitle("");
        binding.dateTextView.setText("");
        binding.typeTextView.setText("");
        binding.amountTextView.setText("");
        binding.statusTextView.setText("");
        binding.restrictLayout.setVisibility(View.GONE);
        binding.restrictAmountTextView.setText("");
        binding.restrictDateTextView.setText("");
    }

}
