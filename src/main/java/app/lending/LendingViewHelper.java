/*
 * Implements LendingView for whichever fragment was last passed to showScreen, holding it weakly
 * so the fragment can still be garbage collected. showScreen must be called before showError,
 * setLendingRate or observeAutoLending, which throw an uninitialized-property error otherwise.
 * After that, if the fragment has been collected or has no context, showError and setLendingRate
 * do nothing and observeAutoLending emits false.
 */
package app.lending;
import androidx.navigation.fragment.NavHostFragment;

import android.content.Context;
import android.widget.Toast;

import app.callback.ToastUtils;

import ekyc.ViewActionHandler;

import java.lang.ref.WeakReference;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.lending.LendingRate;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class LendingViewHelper implements LendingView {
    /**
     * Null until showScreen runs. Even when set, get may return null once the fragment has been
     * collected.
     */
    public WeakReference<BaseFragment> fragmentRef;

    @Override // app.lending.LendingView
    public void showScreen(BaseFragment baseFragment) {
        // Each call replaces the previous reference, so only the latest fragment is used.
        this.fragmentRef = new WeakReference<>(baseFragment);
    }

    @Override // app.lending.LendingView
    public void showError(Throwable th) {
        Context context;
        WeakReference<BaseFragment> weakReference = this.fragmentRef;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentRef");
            throw null;
        }
        BaseFragment baseFragment = weakReference.get();
        // No toast is shown when the fragment is gone or not attached to a context.
        if (baseFragment == null || (context = baseFragment.getContext()) == null) {
            return;
        }
        ToastUtils.showToast(th, context, Toast.LENGTH_SHORT);
    }

    @Override // app.lending.LendingView
    public void setLendingRate(CurrencyCode currencyCode, LendingRate lendingRate) {
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        WeakReference<BaseFragment> weakReference = this.fragmentRef;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentRef");
            throw null;
        }
        BaseFragment baseFragment = weakReference.get();
        if (baseFragment != null) {
            // Navigates with the currency and rate packed into ToLendingRatesAction; nothing
            // happens if the fragment has been collected.
            NavHostFragment.findNavController(baseFragment).navigate(new ToLendingRatesAction(currencyCode, lendingRate));
        }
    }

    @Override // app.lending.LendingView
    public Single<Boolean> observeAutoLending(CurrencyCode currencyCode) {
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        WeakReference<BaseFragment> weakReference = this.fragmentRef;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentRef");
            throw null;
        }
        BaseFragment baseFragment = weakReference.get();
        Context context = baseFragment != null ? baseFragment.getContext() : null;
        // Without a context the result defaults to false instead of an error, so subscribers
        // always receive a value.
        if (context == null) {
            return Single.just(Boolean.FALSE);
        }
        // Emission is left to the DispatchAdapter source created with the fragment's context,
        // wrapped as a Single.
        app.identification.DispatchAdapter source = new app.identification.DispatchAdapter(context);
        return new SingleCreate<>(source);
    }

    @Override // app.lending.LendingView
    public Single<LendingRate> observeLendingRate() {
        ViewActionHandler handler = new ViewActionHandler(this);
        SingleCreate source = new SingleCreate<>(handler);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // The source runs on the io scheduler and results are delivered on the Android main
        // thread, so subscribers can update views directly.
        return new SingleObserveOn<>(source, scheduler).subscribeOn(Schedulers.io());
    }
}
