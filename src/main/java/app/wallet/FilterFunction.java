package app.wallet;

import java.util.concurrent.TimeUnit;

import app.observer.UiActionConsumer;
import jp.torreza.android.entity.domain.wallet.WalletConfig$CurrencyFilterType;
import jp.torreza.android.entity.domain.wallet.WalletConfig$NetAssetsRatio;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservablePublishSelector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 stores a NetAssetsRatio and kind 1 stores a CurrencyFilterType. Other kinds receive a
 * whole Observable stream rather than a value.
 */
public final class FilterFunction implements Function {

    public final int kind;
    public final WalletPresenter owner;

    @Override
    public final Object apply(Object o) {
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
        final WalletConfig$NetAssetsRatio it = (WalletConfig$NetAssetsRatio) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.walletUseCase.setNetAssetsRatio(it).toObservable();
    }

    private Object apply1(Object o) {
        final WalletPresenter this$0 = owner;
        final WalletConfig$CurrencyFilterType it = (WalletConfig$CurrencyFilterType) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.walletUseCase.setCurrencyFilterType(it).toObservable();
    }

    /**
     * WalletPresenter passes this as the second argument of ObservablePublishSelector around the timer-driven wallet
     * chain, so it sees that chain as a whole.
     */
    private Object apply2(Object o) {
        final WalletPresenter this$0 = owner;
        final Observable source = (Observable) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The three remaining slots get the shared Functions values that WalletPresenter also passes
        // elsewhere. Only UiActionConsumer, holding the presenter, is specific to this screen.
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        return source
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new UiActionConsumer(this$0))
                .delay(10L, TimeUnit.SECONDS);
    }
    public FilterFunction(WalletPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
