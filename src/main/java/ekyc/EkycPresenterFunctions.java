package ekyc;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import kotlin.Pair;

/**
 * Steps of the eKYC liveness confirm screen (EkycPresenter). Kind 0 (a test): passes while the
 * screen has its EkycInfo. Kind 1: the next press as (EkycInfo, user identification info), in that
 * order, for the way on to the thickness step. Kind 2: the liveness id of the EkycInfo, whose photo
 * the screen shows.
 */
public final class EkycPresenterFunctions implements Function<Object, Object>, Predicate<Object> {
    public final EkycPresenter presenter;
    public final int kind;

    public EkycPresenterFunctions(EkycPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return this.presenter.getEkycInfo() != null;
    }

    @Override
    public Object apply(Object value) {
        EkycInfo ekycInfo = this.presenter.getEkycInfo();
        if (this.kind == 1) {
            return new Pair<>(ekycInfo, this.presenter.userInfoLazy.getValue());
        }
        return ekycInfo.getLivenessUuid();
    }
}
