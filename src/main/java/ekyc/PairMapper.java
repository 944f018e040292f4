package ekyc;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class PairMapper implements Predicate, Function {
    public final EkycPresenter presenter;

    // The int argument is not used.
    public PairMapper(EkycPresenter presenter, int index) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object unit) {
        EkycPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");

        // apply calls getEkycInfo again, so its result can differ from the one tested here if the
        // value changes between calls.
        return presenter.getEkycInfo() != null;
    }

    @Override
    public Object apply(Object unit) {
        EkycPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");

        // Checked for null before use, the same as the user info below.
        EkycInfo ekycInfo = presenter.getEkycInfo();
        Intrinsics.checkNotNull(ekycInfo);

        UserIdentificationInfo info = (UserIdentificationInfo) presenter.userInfoLazy.getValue();
        Intrinsics.checkNotNull(info);

        return new Pair<>(ekycInfo, info);
    }
}
