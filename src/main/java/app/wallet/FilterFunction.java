package app.wallet;

import java.util.concurrent.TimeUnit;

import app.observer.UiActionConsumer;
import jp.torreza.android.entity.domain.wallet.WalletConfig.CurrencyFilterType;
import jp.torreza.android.entity.domain.wallet.WalletConfig.NetAssetsRatio;

/**
 * Kind 0 stores a NetAssetsRatio and kind 1 stores a CurrencyFilterType. Other kinds receive a
 * whole zd.g_2 stream rather than a value.
 */
public final class FilterFunction implements ce.h_2 {

    public final int kind;
    public final WalletPresenter owner;

    @Override
    public final Object a(Object o) {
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
        final NetAssetsRatio it = (NetAssetsRatio) o;
        yk.h_2.e(this$0, "this$0");
        return this$0.walletUseCase.setNetAssetsRatio(it).j();
    }

    private Object apply1(Object o) {
        final WalletPresenter this$0 = owner;
        final CurrencyFilterType it = (CurrencyFilterType) o;
        yk.h_2.e(this$0, "this$0");
        return this$0.walletUseCase.setCurrencyFilterType(it).j();
    }

    /**
     * WalletPresenter passes this as the second argument of je.z_2 around the timer-driven wallet
     * chain, so it sees that chain as a whole.
     */
    private Object apply2(Object o) {
        final WalletPresenter this$0 = owner;
        final zd.g_2 source = (zd.g_2) o;
        yk.h_2.e(this$0, "this$0");

        // The three remaining slots get the shared ee.a_2 values that WalletPresenter also passes
        // elsewhere. Only UiActionConsumer, holding the presenter, is specific to this screen.
        ce.e_2<Object> emptyConsumer = ee.a_2.d;
        ce.a_2 emptyAction = ee.a_2.c;
        return source
                .v(yd.b_2.a())
                .l(
                        new UiActionConsumer(this$0),
                        emptyConsumer,
                        emptyAction,
                        emptyAction
                )
                .k(10L, TimeUnit.SECONDS);
    }
    public FilterFunction(WalletPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
