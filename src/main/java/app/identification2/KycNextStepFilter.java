package app.identification2;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Triple;

/**
 * Where the KYC document shooting screen goes after "next", from (KYC info, first submit, address
 * on the document is current): a first submission goes on to the ID selfie when the document shows
 * the current address, and to an additional document (proof of address) when it does not; a
 * re-submission of the document only saves it and closes the screen.
 */
public final class KycNextStepFilter implements Predicate<Object> {
    public static final KycNextStepFilter ADDITIONAL_DOCUMENT = new KycNextStepFilter(0);
    public static final KycNextStepFilter SAVE_AND_CLOSE = new KycNextStepFilter(1);
    public static final KycNextStepFilter ID_SELFIE = new KycNextStepFilter(2);

    public final int kind;

    public KycNextStepFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        Triple triple = (Triple) value;
        boolean firstSubmit = (Boolean) triple.getSecond();
        boolean currentAddress = (Boolean) triple.getThird();
        switch (kind) {
            case 0:
                return firstSubmit && !currentAddress;
            case 1:
                return !firstSubmit;
            default:
                return firstSubmit && currentAddress;
        }
    }
}
