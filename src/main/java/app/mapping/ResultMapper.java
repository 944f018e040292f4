package app.mapping;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

/**
 * Mappers of combined screen state. combinedResult: the KYC additional document screen's next
 * button is enabled when the document photos are valid (first) and both confirmation switches are
 * on (second).
 */
public final class ResultMapper implements Function<Pair<Boolean, Boolean>, Boolean> {
    public static final ResultMapper combinedResult = new ResultMapper();

    private ResultMapper() {
    }

    @Override
    public Boolean apply(Pair<Boolean, Boolean> pair) {
        return Boolean.TRUE.equals(pair.getFirst()) && Boolean.TRUE.equals(pair.getSecond());
    }
}
