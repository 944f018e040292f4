/*
 * Shows one JPY withdraw history entry with an optional cancel action. onCreateView inflates the
 * layout, checks that each required child view exists, wraps them in a binding and hands the host
 * activity, the bound view and the "detail" argument to a lazily resolved view model. onViewBound
 * blanks every field, wires the back and cancel clicks and hides the cancel button. onViewReady
 * feeds resume, pause and cancel-press streams into the view model and consumes its detail stream
 * on the main thread, with the subscription held by stateHolder.
 */
package jp.torreza.android.ui.wallet.jpydetail.history.detail;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import depositwithdraw.detail.WithdrawHistoryDetailJPFragmentArgs;
import depositwithdraw.detail.WithdrawDetailJPViewModel;

import com.google.android.material.appbar.MaterialToolbar;

import app.auth.ResultConsumer;
import clicks.CancelButtonClickListener;
import app.bindings.FragmentClickListener2;
import app.pricealert.BundleKeyChecker;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.ui.binding.WithdrawHistoryDetailJPBinding;
import io.reactivex.rxjava3.internal.functions.Functions;
import smsauth.ErrorConsumer;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailJP;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawHistoryDetailJPFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Resolved on the first getValue call, and SYNCHRONIZED makes concurrent first calls share one
     * instance, so onCreateView and onViewReady both work with the same view model.
     */
    public final Lazy presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WithdrawHistoryDetailJPDependency(this, null, null));

    /**
     * Passed into the view model's input in onViewReady. A PublishRelay never terminates and only
     * reaches current subscribers, so presses made before the view model subscribes are dropped.
     */
    public final PublishRelay<Unit> cancelButtonPressedStream = PublishRelay.create();

    /**
     * Returns the bound view or throws. The nested null checks stop at the first missing view, and
     * viewId still holds that view's ID when control falls through to the throw at the end.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the returned view is attached to container by
        // the fragment machinery, not here.
        View rootView = inflater.inflate(R.layout.fragment_withdraw_history_detail_jp, container, false);
        // Each lookup returns null when the child view is missing.
        int viewId = R.id.accountTextView;
        TextView accountTextView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (accountTextView != null) {
            viewId = R.id.amountTextView;
            TextView amountTextView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (amountTextView != null) {
                viewId = R.id.bankNameTextView;
                TextView bankNameTextView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (bankNameTextView != null) {
                    viewId = R.id.cancelButton;
                    Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
                    if (cancelButton != null) {
                        viewId = R.id.dateTextView;
                        TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (dateTextView != null) {
                            viewId = R.id.nameTextView;
                            TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (nameTextView != null) {
                                viewId = R.id.statusTextView;
                                TextView statusTextView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (statusTextView != null) {
                                    viewId = R.id.topAppBar;
                                    MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, viewId);
                                    if (topAppBar != null) {
                                        // The root is cast to CoordinatorLayout, so the layout's
                                        // top element must be one, or this throws
                                        // ClassCastException.
                                        WithdrawHistoryDetailJPBinding bindings = new WithdrawHistoryDetailJPBinding((CoordinatorLayout) rootView, accountTextView, amountTextView, bankNameTextView, cancelButton, dateTextView, nameTextView, statusTextView, topAppBar);
                                        View view = bindView(bindings);
                                        Bundle arguments = getArguments();
                                        WithdrawHistoryDetailJPFragmentArgs args;
                                        // A fragment with no arguments at all is accepted and
                                        // yields null args. A bundle that is present must carry a
                                        // non-null "detail" entry.
                                        if (arguments == null) {
                                            args = null;
                                        } else {
                                            // Missing key fails fast with IllegalArgumentException
                                            // before any value is read.
                                            if (!BundleKeyChecker.containsKey(WithdrawHistoryDetailJPFragmentArgs.class, arguments, "detail")) {
                                                throw new IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue");
                                            }
                                            // This tests the declared class, not the bundle's
                                            // contents, so it fails only if
                                            // WithdrawHistoryDetailInDetailJP implements neither
                                            // Parcelable nor Serializable.
                                            if (!Parcelable.class.isAssignableFrom(WithdrawHistoryDetailInDetailJP.class)
                                                    && !Serializable.class.isAssignableFrom(WithdrawHistoryDetailInDetailJP.class)) {
                                                throw new UnsupportedOperationException(Intrinsics.stringPlus(WithdrawHistoryDetailInDetailJP.class.getName(),
                                                        " must implement Parcelable or Serializable or must be an Enum."));
                                            }
                                            // The cast throws ClassCastException if "detail" holds
                                            // a value of another type.
                                            WithdrawHistoryDetailInDetailJP detail = (WithdrawHistoryDetailInDetailJP) arguments.get("detail");
                                            if (detail == null) {
                                                throw new IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value.");
                                            }
                                            args = new WithdrawHistoryDetailJPFragmentArgs(detail);
                                        }
                                        WithdrawDetailJPViewModel withdrawDetailJPViewModel = (WithdrawDetailJPViewModel)presenterLazy.getValue();
                                        // requireActivity throws IllegalStateException if the
                                        // fragment is not attached to an activity at this point.
                                        // args may be null when there were no arguments.
                                        withdrawDetailJPViewModel.bind(requireActivity(), view, args);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if cancelButton is missing,
        // viewId is R.id.cancelButton and the message names that resource, ending in
        // id/cancelButton.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        // Unlike the deposit screen, the input also carries cancelButtonPressedStream, so cancel
        // presses reach the view model.
        WithdrawDetailJPViewModel.Input input = new WithdrawDetailJPViewModel.Input(resumeTrigger, pauseTrigger, cancelButtonPressedStream);
        WithdrawDetailJPViewModel withdrawDetailJPViewModel = (WithdrawDetailJPViewModel)presenterLazy.getValue();
        // observeOn moves each emission to the main thread before ResultConsumer handles it.
        // Errors go to ErrorConsumer.handler4 and completion does nothing. addTo registers the
        // Disposable with stateHolder so it is disposed when that container is cleared.
        DisposableKt.addTo(withdrawDetailJPViewModel.transform(input).detail.observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer(this), ErrorConsumer.handler4, Functions.EMPTY_ACTION), stateHolder);
    }

    @Override
    public void onViewBound() {
        WithdrawHistoryDetailJPBinding binding = (WithdrawHistoryDetailJPBinding)this.binding;
        // With no binding there are no views to reset, so the method returns without wiring any
        // listeners.
        if(binding == null) {
            return;
        }
        // Every field starts blank and the cancel button starts hidden with GONE, so the
        // button takes no layout space until it is shown.
        setLoadingVisible(false);
        binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow's click is handled by FragmentClickListener2, which receives this
        // fragment.
        binding.topAppBar.setNavigationOnClickListener(new FragmentClickListener2(this));
        // Cancel clicks go to CancelButtonClickListener, which receives this fragment; the button
        // is hidden below, so no click arrives until it is made visible.
        binding.cancelButton.setOnClickListener(new CancelButtonClickListener(this));
        binding.topAppBar.setTitle("");
        binding.dateTextView.setText("");
        binding.bankNameTextView.setText("");
        binding.accountTextView.setText("");
        binding.nameTextView.setText("");
        binding.amountTextView.setText("");
        binding.statusTextView.setText("");
        binding.cancelButton.setVisibility(View.GONE);
    }

}
