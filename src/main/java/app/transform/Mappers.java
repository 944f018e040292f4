package app.transform;

import java.util.UUID;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import kotlin.Pair;
import kotlin.Triple;

/**
 * TRIPLE_TO_PAIR: the thickness step's capture result (identification3.IdentificationEkycPresenter,
 * after DataMapper kind 1): (capture id, EkycInfo, user info) -> (the EkycInfo holding the capture
 * id as its thickness id, user info), the pair the confirm screen is opened with. The liveness
 * step does the same with its liveness id (ekycoperators.StreamOperator).
 */
public final class Mappers implements Function<Object, Object> {
    public static final Mappers TRIPLE_TO_PAIR = new Mappers();

    private Mappers() {
    }

    @Override
    public Object apply(Object value) {
        Triple triple = (Triple) value;
        EkycInfo ekycInfo = (EkycInfo) triple.getSecond();
        ekycInfo.setEkycThicknessUuid((UUID) triple.getFirst());
        return new Pair<>(ekycInfo, triple.getThird());
    }
}
