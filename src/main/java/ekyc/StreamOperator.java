package ekyc;

import java.util.UUID;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import kotlin.Pair;

/**
 * Two steps of the eKYC liveness screen. Kind 1 (result path): stores the liveness id in the
 * EkycInfo and pairs that EkycInfo with the user identification info, in that order. Kind 0 (other
 * event path): lets an event through only while the user identification info is there.
 */
public final class StreamOperator implements Function<Object, Object>, Predicate<Object> {
    public final FrontLivenessPresenter presenter;
    public final int kind;

    public StreamOperator(FrontLivenessPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Pair response = (Pair) value;
        EkycInfo ekycInfo = (EkycInfo) response.getSecond();
        ekycInfo.setLivenessUuid((UUID) response.getFirst());
        return new Pair<>(ekycInfo, this.presenter.getIdentificationInfo());
    }

    @Override
    public boolean test(Object value) {
        return this.presenter.getIdentificationInfo() != null;
    }
}
