/*
 * Works as a filter that passes items only once the presenter has UserIdentificationInfo, and as a
 * map that pairs an AdditionalInfo with that info's BasicInfo.
 */
package app.identification.callbacks;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class UserInfoZipper implements Predicate, Function {

    public final DueDiligencePresenter presenter;

    @Override
    public Object apply(Object p1) {
        // checkNotNull throws NullPointerException when no user info is available, ending the
        // subscribing chain through its error consumer, as for a submit press with no args set.
        AdditionalInfo info = (AdditionalInfo) p1;
        UserIdentificationInfo userIdentificationInfo = this.presenter.getUserIdentificationInfo();
        Intrinsics.checkNotNull(userIdentificationInfo);
        BasicInfo basicInfo = userIdentificationInfo.getBasicInfo();
        return new Pair<>(info, basicInfo);
    }

    @Override
    public boolean test(Object p1) {
        // The answer never changes after the first read, since the lazy keeps its first value.
        return this.presenter.getUserIdentificationInfo() != null;
    }

    public UserInfoZipper(DueDiligencePresenter presenter, int kind) {
        super();
        this.presenter = presenter;
    }
}
