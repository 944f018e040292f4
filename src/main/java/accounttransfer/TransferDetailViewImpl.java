/*
 * Implements the transfer-detail view over an attached Android View, using its context for toasts
 * and for the confirmation dialog. Until attachView runs, the notices do nothing and the
 * confirmation fails.
 */
package accounttransfer;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSingleSingle;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Single;

public final class TransferDetailViewImpl implements TransferDetailView {

    /**
     * Null until attachView runs; each method checks it before use.
     */
    public View view;

    @Override
    public void attachView(View attachView) {
        this.view = attachView;
    }

    @Override
    public void showError(Throwable throwable) {
        View view = this.view;
        if (view == null) {

        } else {
            Context context = view.getContext();
            // Shows the throwable's localized message as a short toast.
            Toast.makeText(context, throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showTransferSuccess() {
        View viewLocal = this.view;
        if (viewLocal == null) {

        } else {
            Context context = viewLocal.getContext();
            String hintText = TorrezaApplication.getInstance2().getString(R.string.account_transfer_detail_transfer_success_toast);
            Toast.makeText(context, hintText, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public Single<Boolean> confirmTransfer() {
        Single<Boolean> result;
        View viewLocal = this.view;
        Context context;
        if (viewLocal != null && (context = viewLocal.getContext()) != null) {
                io.reactivex.rxjava3.core.SingleOnSubscribe<Boolean> function2 = new ConfirmDialogAction(context,0);
                // The dialog is deferred until subscription, so each subscriber gets its own
                // dialog.
                result = new SingleCreate<>(function2);
        } else {
            result = null;
        }
        if(result == null) {
            Observable emptyObservable = ObservableEmpty.INSTANCE;
            // With no view, an empty source and no default value make this Single fail with
            // NoSuchElementException instead of emitting a choice.
            result = new ObservableSingleSingle<>(emptyObservable, null);

        }
        return result;
    }
}
