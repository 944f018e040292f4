/*
 * Gates and enriches a stream of pairs using the presenter's current identification info. Each
 * Pair becomes a Triple of its two parts followed by that info.
 */
package ekyc;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * A filter and mapper pair for FrontLivenessPresenter. test lets items through only while
 * identification info is set, and apply depends on that check having passed.
 */
public final class UserInfoCombiner implements Predicate, Function {

    /**
     * The presenter that both methods read. If it is null, the Intrinsics check in each method
     * throws.
     */
    public final FrontLivenessPresenter owner;

    @Override
    public boolean test(Object obj) {
        FrontLivenessPresenter this0 = this.owner;
        Intrinsics.checkNotNullParameter(this0, "this$0");
        return this0.getIdentificationInfo() != null;
    }

    @Override
    public Object apply(Object obj) {
        FrontLivenessPresenter this0 = this.owner;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(this0, "this$0");

        Object first = pair.getFirst();
        Object second = pair.getSecond();

        // The info is read again here instead of being carried over from test. If it has become
        // null between the two calls, checkNotNull throws NullPointerException.
        UserIdentificationInfo identificationInfo = this0.getIdentificationInfo();
        Intrinsics.checkNotNull(identificationInfo);
        return new Triple<>(first, second, identificationInfo);
    }

    public UserInfoCombiner(FrontLivenessPresenter presenter, int kind) {
        this.owner = presenter;
    }
}
