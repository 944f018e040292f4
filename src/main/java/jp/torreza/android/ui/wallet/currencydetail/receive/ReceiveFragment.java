/*
 * Builds the receive screen. onCreateView inflates fragment_receive, checks that each required
 * child view exists, wraps them in a ReceiveBinding and hands the bound view to the presenter.
 * onViewBound sets listeners on the toolbar, the two address buttons and the retry button, hides
 * the address content and sets the title. onViewReady passes the resume and pause triggers and the
 * four button relays to the presenter, then subscribes to its currencyAddress and showErrorView
 * outputs on the main thread. Each subscription goes into stateHolder, and one lazily created
 * presenter instance is shared by every method that reads it.
 */
package jp.torreza.android.ui.wallet.currencydetail.receive;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.auth.ResultConsumer;
import app.bindings.TrackingConsumer;
import app.callback.FragmentResultConsumer;
import app.identification.kyc.EkycLambda;
import app.observer.ScreenEventConsumer;
import app.settings.menu.ViewClickListener;
import app.ui.binding.ReceiveBinding;
import app.ui.binding.RetryBinding;

import com.google.android.material.appbar.MaterialToolbar;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import receive.address.ReceivePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class ReceiveFragment extends BaseFragment {

    public static final int DEFAULT_INT = 0;

    /**
     * Created on the first getValue() call through ReceivePresenterProvider. SYNCHRONIZED mode
     * makes concurrent first reads wait on one lock, so onCreateView and onViewReady get the same
     * instance.
     */
    public final Lazy presenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ReceivePresenterProvider(this, null, null));

    /**
     * These relays are presenter inputs. A PublishRelay replays nothing, so an event accepted
     * before onViewReady subscribes is dropped, and a relay can never end with an error or
     * completion.
     */
    public final PublishRelay<String> addressCopyButtonPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> addressGenerateButtonPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> aboutReceivePressedStream = PublishRelay.create();

    public final PublishRelay<Unit> retryButtonStream = PublishRelay.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself; here the container only supplies layout params.
        View rootView = inflater.inflate(R.layout.fragment_receive, container, false);
        // resource_id is set to the ID about to be looked up before each lookup. When a lookup
        // returns null, the exception below names that exact view; for example, if addressTextView
        // is absent, the chain stops with resource_id = R.id.addressTextView.
        int resource_id = R.id.addressCopyButton;
        Button addressCopyButton = (Button) ViewBindings.findChildViewById(rootView, R.id.addressCopyButton);
        if (addressCopyButton != null) {
            resource_id = R.id.addressGenerateButton;
            Button addressGenerateButton = (Button) ViewBindings.findChildViewById(rootView, R.id.addressGenerateButton);
            if (addressGenerateButton != null) {
                resource_id = R.id.addressTextView;
                TextView addressTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.addressTextView);
                if (addressTextView != null) {
                    resource_id = R.id.descriptionTextView;
                    TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.descriptionTextView);
                    if (descriptionTextView != null) {
                        resource_id = R.id.errorLayout;
                        View errorLayout = ViewBindings.findChildViewById(rootView, R.id.errorLayout);
                        if (errorLayout != null) {
                            // errorLayout is an included layout, so its children are bound through
                            // their own RetryBinding instead of being looked up one by one here.
                            RetryBinding errorLayoutBinding = RetryBinding.bind(errorLayout);
                            resource_id = R.id.qrCodeImageView;
                            ImageView qrCodeImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.qrCodeImageView);
                            if (qrCodeImageView != null) {
                                resource_id = R.id.qrCodeTitleTextView;
                                TextView qrCodeTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.qrCodeTitleTextView);
                                if (qrCodeTitleTextView != null) {
                                    resource_id = R.id.topAppBar;
                                    MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.topAppBar);
                                    if (topAppBar != null) {
                                        resource_id = R.id.warningTextView;
                                        TextView warningTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.warningTextView);
                                        if (warningTextView != null) {
                                            // The root is cast to CoordinatorLayout, so
                                            // fragment_receive must have one as its root or this
                                            // throws ClassCastException. The view from bindView is
                                            // both given to the presenter and returned to the
                                            // framework.
                                            View yields = bindView(new ReceiveBinding((CoordinatorLayout) rootView, addressCopyButton, addressGenerateButton, addressTextView, descriptionTextView, errorLayoutBinding, qrCodeImageView, qrCodeTitleTextView, topAppBar, warningTextView));
                                            ((ReceivePresenter) presenter.getValue()).attachView(yields);
                                            return yields;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName gives the full
        // package:type/entry form, so the crash message shows a readable ID name and not a bare
        // integer.
        final var resourceName = rootView.getResources().getResourceName(resource_id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        // The input bundles the lifecycle triggers from the base fragment with this fragment's
        // four relays. bind returns the output streams subscribed below.
        var binding = ((ReceivePresenter) presenter.getValue()).bind(new ReceivePresenter.ReceiveInput(resumeTrigger, pauseTrigger, addressCopyButtonPressedStream, addressGenerateButtonPressedStream, aboutReceivePressedStream, retryButtonStream));
        // observeOn moves each emission to the Android main thread before its consumer runs,
        // whatever thread the presenter emits on.
        var observable1 = binding.currencyAddress.observeOn(AndroidSchedulers.mainThread());
        // Each subscription gets its own error consumer and an empty completion action. addTo puts
        // the Disposable into stateHolder so the subscriptions can be disposed together.
        DisposableKt.addTo(observable1.subscribe(new FragmentResultConsumer(this), ScreenEventConsumer.receiveErrorHandler, Functions.EMPTY_ACTION), stateHolder);
        var observable2 = binding.showErrorView.observeOn(AndroidSchedulers.mainThread());
        // Errors on showErrorView go to a different handler than errors on currencyAddress.
        DisposableKt.addTo(observable2.subscribe(new ResultConsumer(this), TrackingConsumer.RECEIVE_ERROR, Functions.EMPTY_ACTION), stateHolder);
    }

    @Override
    public void onViewBound() {
        // Returns early when no binding is set, leaving every listener unset and every view as
        // inflated.
        var viewBinding = (ReceiveBinding) this.binding;
        if (viewBinding == null) {
            return;
        }
        setLoadingVisible(false);
        viewBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
        viewBinding.topAppBar.setNavigationOnClickListener(new accounttransfer.FragmentClickListener(this));
        // inflateMenu adds the items of option_receive, and the menu item listener set next
        // receives their clicks.
        viewBinding.topAppBar.inflateMenu(R.menu.option_receive);
        viewBinding.topAppBar.setOnMenuItemClickListener(new EkycLambda(this));
        viewBinding.addressCopyButton.setOnClickListener(new ViewClickListener(this, viewBinding));
        viewBinding.addressGenerateButton.setOnClickListener(new app.callback.FragmentClickListener(this));
        var retryBinding = viewBinding.errorLayout;
        ((Button) retryBinding.retryButton).setOnClickListener(new app.bindings.FragmentClickListener(this));
        // Runs after the listeners are set, so the screen opens with all address content gone. The
        // toolbar and the error layout keep their current visibility.
        hideAllViews();
        final var currency = getString(R.string.currency_btc);
        // receive_title is formatted with the currency_btc string as its single argument.
        var title = getString(R.string.receive_title, currency);
        viewBinding.topAppBar.setTitle(title);
    }

    /**
     * Does nothing when no binding is set. Otherwise it hides the seven content views and leaves
     * topAppBar and errorLayout untouched.
     */
    public final void hideAllViews() {
        var viewBinding = (ReceiveBinding) this.binding;
        if (viewBinding == null) {
            return;
        }
        // GONE rather than INVISIBLE, so hidden views also give up their layout space.
        viewBinding.descriptionTextView.setVisibility(View.GONE);
        viewBinding.warningTextView.setVisibility(View.GONE);
        viewBinding.qrCodeTitleTextView.setVisibility(View.GONE);
        viewBinding.qrCodeImageView.setVisibility(View.GONE);
        viewBinding.addressTextView.setVisibility(View.GONE);
        viewBinding.addressCopyButton.setVisibility(View.GONE);
        viewBinding.addressGenerateButton.setVisibility(View.GONE);
    }
}
