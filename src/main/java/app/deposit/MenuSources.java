/*
 * Supplies a fixed list as an RxJava Single source: the single enum constant is a stateless
 * SingleOnSubscribe that succeeds at once on every subscription.
 */
package app.deposit;

import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreMenu;

/** Fixed menu lists: CONVENIENCE_STORE_MENUS emits every convenience store, in menu order. */
public enum MenuSources implements SingleOnSubscribe<List<ConvenienceStoreMenu>> {
    CONVENIENCE_STORE_MENUS;

    @Override
    public void subscribe(SingleEmitter<List<ConvenienceStoreMenu>> emitter) {
        // values() returns a new array each call, so every subscriber gets its own fixed-size
        // list, and this source never signals an error.
        emitter.onSuccess(Arrays.asList(ConvenienceStoreMenu.values()));
    }
}
