/*
 * Builds the deposit menus as one RxJava Single by fetching three deposit sources from the remote
 * source at once and mapping their joined result, and serves convenience store menus from a fixed
 * MenuSources emitter. The only state is the remote source given to the constructor.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.application.ui.DepositMenu;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreMenu;

import app.deposit.MenuSources;
import app.repository.DepositRemoteSource;
import app.dispatch3.ResponseMapper;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class DepositMenuRepositoryImpl implements DepositMenuRepository {
    public final DepositRemoteSource depositApiRepository;

    public DepositMenuRepositoryImpl(DepositRemoteSource depositApiRepository) {
        Intrinsics.checkNotNullParameter(depositApiRepository, "depositApiRepository");
        this.depositApiRepository = depositApiRepository;
    }

    /**
     * Single.zip subscribes to all three fetches and emits once every one has succeeded; if any
     * fetch fails, the result fails with that error and TO_DEPOSIT_MENUS is never called.
     */
    @Override
    public Single<List<DepositMenu>> getDepositMenus() {
        // The argument order matters: the three fetches become one Triple of bank accounts,
        // convenience store and Melvalia, in that order. ResponseMapper.TO_DEPOSIT_MENUS receives
        // it in that shape.
        return Single.zip(this.depositApiRepository.fetchDepositBankAccounts(), this.depositApiRepository.fetchConvenienceStoreLastDeposit(), this.depositApiRepository.fetchMelvaliaLastDeposit(), Triple::new).map(ResponseMapper.TO_DEPOSIT_MENUS);
    }

    @Override
    public Single<List<ConvenienceStoreMenu>> getConvenienceStoreMenus() {
        // SingleCreate calls this emitter once for each subscriber, so the menus are produced anew
        // on each subscription and are not held by this repository.
        MenuSources menus = MenuSources.CONVENIENCE_STORE_MENUS;
        return new SingleCreate<>(menus);
    }
}
