package ekyc;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;

/**
 * Lets a liveness capture result of the eKYC liveness screen through only when the capture gave an
 * id: (liveness UUID, EkycInfo), as EkycStepDispatcher kind 1 emits it.
 */
public final class ResponseCheck implements Predicate<Object> {
    public final FrontLivenessPresenter presenter;

    public ResponseCheck(FrontLivenessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object response) {
        Pair pair = (Pair) response;
        return pair.getFirst() != null && pair.getSecond() != null;
    }
}
