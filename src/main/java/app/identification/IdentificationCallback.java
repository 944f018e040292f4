package app.identification;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import depositwithdraw.detail.WithdrawDetailJPViewModelImpl;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import jp.torreza.android.ui.wallet.jpydetail.deposit.quick.QuickDepositFragment;
import kotlin.Unit;
import receive.address.ReceiveCurrencyPresenter;

/**
 * Callbacks of several screens in one class; kind picks the case and target is the screen or
 * presenter it serves.
 * 0: the receive presenter, after a new address was made: the "address generated" dialog.
 * 1: the quick deposit screen's help menu item.
 * 2: the withdrawal detail's confirmed cancel goes on only while there is a detail to cancel.
 * 3: the lending detail, after a cancellation went through: the "cancelled" toast.
 */
public final class IdentificationCallback implements Function<Object, Object>, Predicate<Object>, Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public IdentificationCallback(ReceiveCurrencyPresenter presenter) {
        this.kind = 0;
        this.target = presenter;
    }

    public IdentificationCallback(QuickDepositFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public IdentificationCallback(WithdrawDetailJPViewModelImpl viewModel) {
        this.kind = 2;
        this.target = viewModel;
    }

    public IdentificationCallback(app.lending.detail.LendingPresenter presenter) {
        this.kind = 3;
        this.target = presenter;
    }

    /**
     * Kind 4, the send screen's two-factor check (TwoFactorAuthPresenterImpl): on a later screen
     * shown, the six-digit code the clipboard holds (empty when it holds none).
     */
    public IdentificationCallback(app.twofactorauth.TwoFactorAuthPresenterImpl presenter) {
        this.kind = 4;
        this.target = presenter;
    }

    /**
     * Kind 5, the additional document choice (identification4.IdentificationPresenterImpl): a
     * resume goes on to load the document lists only once the screen's KycInfo is there.
     */
    public IdentificationCallback(identification4.IdentificationPresenterImpl presenter) {
        this.kind = 5;
        this.target = presenter;
    }

    @Override
    public boolean test(Object value) {
        if (kind == 5) {
            return ((identification4.IdentificationPresenterImpl) target).kycInfoLazy.getValue() != null;
        }
        return ((WithdrawDetailJPViewModelImpl) target).getDetail() != null;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 4) {
            return ((app.twofactorauth.TwoFactorAuthPresenterImpl) target).sessionUseCase.getUserId().toObservable();
        }
        if (kind == 3) {
            app.lending.detail.LendingPresenter detailPresenter = (app.lending.detail.LendingPresenter) target;
            detailPresenter.router.showCancelToast();
            return Unit.INSTANCE;
        }
        ReceiveCurrencyPresenter presenter = (ReceiveCurrencyPresenter) target;
        return presenter.router.showAddressGenerated().toObservable();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        QuickDepositFragment fragment = (QuickDepositFragment) target;
        fragment.helpPressedRelay.accept(Unit.INSTANCE);
        return true;
    }
}
