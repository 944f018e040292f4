/*
 * Handles a press of the swap button. From the current account type it picks the other type and
 * publishes it to the relay that holds the current type. It then returns the first account of that
 * type from the presenter's bound arguments. Because it writes the relay, later readers of that
 * relay, such as the account pair built on confirm, see the swapped type. bindView must already
 * have set the presenter's args.
 */
package accounttransfer;

import java.util.Iterator;
import java.util.NoSuchElementException;

import jp.torreza.android.entity.domain.transfer.AccountAsset;
import jp.torreza.android.entity.domain.user.account.AccountType;

import com.jakewharton.rxrelay3.BehaviorRelay;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class OppositeAccountLookup implements BiFunction {
    /**
     * Relay holding the current source account type, written here on each swap.
     */
    public final BehaviorRelay accountSwitcher;
    public final TransferDetailPresenterImpl owner;

    @Override
    public final Object apply(Object t1, Object t2) {
        BehaviorRelay accountSwitcher = this.accountSwitcher;
        TransferDetailPresenterImpl owner = this.owner;
        Unit unit = (Unit)t1;
        AccountType currentType = (AccountType)t2;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Example: current CONSUMER yields LENDING, and current LENDING yields CONSUMER. A type
        // that is neither yields CONSUMER, since it is first in this order.
        AccountType[] types = new AccountType[]{AccountType.CONSUMER, AccountType.LENDING};
        Iterator typeIterator = ArraysKt.asList(types).iterator();

        while(true) {
            AccountType opposite;
            while(true) {
                if (!typeIterator.hasNext()) {
                    NoSuchElementException noOppositeType = new NoSuchElementException("Collection contains no element matching the predicate.");
                    throw noOppositeType;
                }

                opposite = (AccountType)typeIterator.next();
                if (opposite != currentType) {
                    // The relay is updated before the account search, so the new type is stored
                    // even when no account of that type exists and the search throws.
                    accountSwitcher.accept(opposite);
                    AccountTransferDetailFragmentArgs args = owner.args;
                    if (args == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("args");
                        throw null;
                    }

                    Iterator assetIterator = args.asset.getAccounts().iterator();
                    AccountAsset asset;

                    // Scans for the first account of the chosen type and throws
                    // NoSuchElementException if the list has none.
                    do {
                        if (!assetIterator.hasNext()) {
                            NoSuchElementException noOppositeAsset = new NoSuchElementException("Collection contains no element matching the predicate.");
                            throw noOppositeAsset;
                        }

                        asset = (AccountAsset)assetIterator.next();
                    } while(asset.getType() != opposite);

                    return asset;
                }
            }
        }
    }

    public OppositeAccountLookup(BehaviorRelay accountSwitcher, TransferDetailPresenterImpl owner) {
        this.accountSwitcher = accountSwitcher;
        this.owner = owner;
    }
}
