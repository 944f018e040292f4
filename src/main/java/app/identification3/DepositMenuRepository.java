package app.identification3;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.application.ui.DepositMenu;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreMenu;

/** The JPY deposit menus (DepositMenuRepositoryImpl): the ways to deposit, and the convenience stores. */
public interface DepositMenuRepository {
    Single<List<DepositMenu>> getDepositMenus();

    Single<List<ConvenienceStoreMenu>> getConvenienceStoreMenus();
}
