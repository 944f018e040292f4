/*
 * Turns a confirmed transfer request into the transfer call and handles its failure, depending on
 * kind. Kind 0 takes an amount paired with a (from, to) account pair and reads the currency code
 * from the presenter's bound asset. It then starts the transfer through the use case and delivers
 * the result on the main thread. Errors are routed to a kind 1 instance, which reports them
 * through the view and completes empty. As a result, the outer stream survives a failed transfer
 * and can carry the next confirm.
 */
package accounttransfer;

import io.reactivex.rxjava3.functions.Function;

import app.decimal.Decimal;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.transfer.AccountAsset;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public final class RateStreamMapper implements Function {
    public final int kind;
    public final TransferDetailPresenterImpl owner;

    @Override
    public final Object apply(Object t) {
        TransferDetailPresenterImpl presenter;
        switch(this.kind) {
            case 0: {
                presenter = this.owner;
                // Expected shape is Pair(Decimal amount, Pair(from account, to account)); any
                // other shape fails the casts below.
                Pair request = (Pair)t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Decimal amount = (Decimal)request.getFirst();
                Pair accounts = (Pair)request.getSecond();
                AccountTransferDetailFragmentArgs args = presenter.args;
                if (args == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("args");
                    throw null;
                }

                // The currency code is read from the bound asset on every transfer.
                CurrencyCode currencyCode = args.asset.getCurrencyCode();
                AccountAsset fromAccount = (AccountAsset)accounts.getFirst();
                AccountAsset toAccount = (AccountAsset)accounts.getSecond();
                // Accounts are passed by id, with the source first and the target second.
                Single transfer = presenter.transferUseCase.transfer(fromAccount.getId(), toAccount.getId(), amount, currencyCode);
                Observable transferStream = transfer.toObservable();

                transferStream = transferStream.observeOn(AndroidSchedulers.mainThread());
                // Kind 1 shows the error and replaces it with an empty stream, so the error never
                // reaches the outer flatMap.
                Function errorHandler = new RateStreamMapper(presenter, 1);
                Observable result = new ObservableOnErrorNext<>(transferStream, errorHandler);


                return result;
            }
            default: {
                presenter = this.owner;
                Throwable throwable = (Throwable)t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                TransferDetailView router = presenter.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                router.showError(throwable);
                // Completing empty emits no transfer result, so no success notice follows a
                // failure.
                Observable empty = ObservableEmpty.INSTANCE;
                return empty;
            }
        }
    }

    public RateStreamMapper(TransferDetailPresenterImpl owner,int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
