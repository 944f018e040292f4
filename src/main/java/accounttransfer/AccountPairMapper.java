/*
 * Combines a stream value with the current account type, and the branch is picked by a kind set at
 * construction. Kind 0 is built with the presenter. It works out which account type the transfer
 * goes to and returns a pair of the source and target accounts, both looked up in the presenter's
 * bound arguments. Kind 1 passes both inputs to a two-argument function and returns its result as
 * a Triple. Kind 0 reads the presenter's args, so bindView must have run before any value reaches
 * it.
 */
package accounttransfer;

import java.util.Iterator;
import java.util.NoSuchElementException;

import jp.torreza.android.entity.domain.lending.LendingRequested;
import jp.torreza.android.entity.domain.transfer.AccountAsset;
import jp.torreza.android.entity.domain.user.account.AccountType;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.Triple;

public final class AccountPairMapper implements BiFunction {
    /**
     * Picks the branch of apply: 0 gives the account pair, and any other value gives the
     * delegating branch. Only the constructors set it, to 0 or 1.
     */
    public final int kind;
    /**
     * Either the presenter (kind 0) or the function (kind 1). apply casts it according to kind, so
     * the pairing the constructors set up must hold.
     */
    public final Object owner;

    @Override
    public final Object apply(Object t1, Object t2) {
        switch(this.kind) {
            case 0: {
                    TransferDetailPresenterImpl presenter = (TransferDetailPresenterImpl)this.owner;
                    Boolean confirmed = (Boolean)t1;
                    AccountType currentType = (AccountType)t2;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    // The target is the first of these two types that differs from the current
                    // one. Current CONSUMER gives LENDING, current LENDING gives CONSUMER, and any
                    // other value gives LENDING.
                    AccountType[] types = new AccountType[]{AccountType.LENDING, AccountType.CONSUMER};
                    Iterator typeIterator = ArraysKt.asList(types).iterator();

                    while(true) {
                        do {
                            // The current type can equal at most one of the two distinct
                            // candidates, so a target type is always found before this point.
                            if (!typeIterator.hasNext()) {
                                NoSuchElementException noTargetType = new NoSuchElementException("Collection contains no element matching the predicate.");
                                throw noTargetType;
                            }

                            AccountType targetType = (AccountType)typeIterator.next();
                            if (targetType == currentType) {
                                continue;
                            }

                            AccountTransferDetailFragmentArgs args = presenter.args;
                            // bindView fills args. If a value arrives before binding, args is null
                            // here and the call fails with an uninitialized-property exception.
                            if (args == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("args");
                                throw null;
                            }

                            // First pass: the first account whose type equals the current type
                            // becomes the source.
                            Iterator assetIterator = args.asset.getAccounts().iterator();

                            while(true) {
                                while(assetIterator.hasNext()) {
                                    AccountAsset sourceAsset = (AccountAsset)assetIterator.next();
                                    if (sourceAsset.getType() == currentType) {
                                        args = presenter.args;
                                        if (args == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("args");
                                            throw null;
                                        }

                                        // A fresh iterator restarts the scan from the head of the
                                        // list, so the target may sit before the source in the
                                        // list.
                                        assetIterator = args.asset.getAccounts().iterator();

                                        while(assetIterator.hasNext()) {
                                            AccountAsset targetAsset = (AccountAsset)assetIterator.next();
                                            if (targetAsset.getType() == targetType) {
                                                // Example: accounts [lending L, consumer C] with
                                                // current type CONSUMER give target type LENDING and
                                                // return Pair(C, L).
                                                return new Pair(sourceAsset, targetAsset);
                                            }
                                        }

                                        // An account of the current type exists, but there is none
                                        // of the target type.
                                        NoSuchElementException noTargetAsset = new NoSuchElementException("Collection contains no element matching the predicate.");
                                        throw noTargetAsset;
                                    }
                                }

                                // No account has the current type, so the target is never searched
                                // for.
                                NoSuchElementException noSourceAsset = new NoSuchElementException("Collection contains no element matching the predicate.");
                                throw noSourceAsset;
                            }
                        } while(true);
                    }
            }
            default: {
                // Delegating branch. The function's result must be a Triple, or the cast throws
                // ClassCastException.
                Function2 function = (Function2)this.owner;
                Pair accountPair = (Pair)t1;
                LendingRequested requested = (LendingRequested)t2;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Triple)function.invoke(accountPair, requested);

            }
        }
    }

    /**
     * Account-pair mapper bound to the presenter whose args supply the accounts.
     */
    public AccountPairMapper(TransferDetailPresenterImpl owner) {
        this.kind = 0;
        this.owner = owner;
    }



    /**
     * Delegating mapper around a two-argument function.
     */
    public AccountPairMapper(Function2 function) {
        this.kind = 1;
        this.owner = function;
    }


}
