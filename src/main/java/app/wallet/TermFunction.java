/*
 * Builds observables for three WalletPresenter chains. Kind 0 turns a resume signal into the
 * stored history term. Kind 1 joins a computed term volatility with the current net-assets ratio
 * through EkycStepDispatcher. Kind 2 joins a reloaded wallet with the account-toggle flag through
 * EkycLambda. Kinds 1 and 2 capture the incoming value in the mapper, so each value of the
 * use-case stream is combined with it.
 */
package app.wallet;

import java.util.Objects;

import ekyc.EkycStepDispatcher;

import app.identification.kyc.EkycLambda;
import jp.torreza.android.entity.domain.wallet.Wallet;
import jp.torreza.android.entity.domain.wallet.WalletHistoryTerm;
import jp.torreza.android.entity.domain.wallet.WalletTermVolatility;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import kotlin.jvm.internal.Intrinsics;

public final class TermFunction implements Function {

    public final int kind;
    public final WalletPresenter owner;

    @Override
    public final Object apply(Object o) {
        // Any kind other than 0 or 1 runs apply2.
        switch (kind) {
            case 0:
                return apply0(o);
            case 1:
                return apply1(o);
            default:
                return apply2(o);
        }
    }

    private Object apply0(Object o) {
        final WalletPresenter this$0 = owner;
        final WalletHistoryTerm it = (WalletHistoryTerm) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The incoming term is not read; the value emitted comes from the use case.
        return this$0.walletUseCase.getHistoryTerm().toObservable();
    }

    private Object apply1(Object o) {
        final WalletPresenter this$0 = owner;
        final WalletTermVolatility it = (WalletTermVolatility) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Here toObservable() is applied before wrapping, and the ObservableMap wrapper is returned
        // as is. VolatilityFunction does the reverse.
        Observable netAssetsRatio = this$0.walletUseCase.getNetAssetsRatio().toObservable();
        EkycStepDispatcher mapper = new EkycStepDispatcher(it);
        // Throws NullPointerException here, before wrapping, if the use case returned null, rather
        // than later at subscription.
        Objects.requireNonNull(netAssetsRatio);
        return new ObservableMap<>(netAssetsRatio, mapper);
    }

    private Object apply2(Object o) {
        final WalletPresenter this$0 = owner;
        final Wallet wallet = (Wallet) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Observable accountToggle = this$0.tutorialUseCase.isAccountToggleEnabled()
                .toObservable();
        // The mapper captures the wallet, so each toggle value is combined with the wallet that
        // triggered this call.
        EkycLambda mapper = new EkycLambda(wallet);
        Objects.requireNonNull(accountToggle);
        return new ObservableMap<>(accountToggle, mapper);
    }

    public TermFunction(WalletPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
