package conversion;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;

/**
 * Mappings of the basic-info screen's output streams; kind selects the branch.
 */
public final class FocusMapper implements Function<Object, Object> {
    /** Form state to "country valid": only residents of Japan can go on (the notice hides). */
    public static final FocusMapper focusPassthrough = new FocusMapper(0);
    /** Identity status to the reject types the form marks. */
    public static final FocusMapper identificationDocument = new FocusMapper(1);

    public final int kind;

    public FocusMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return ((BasicInfo) value).isCountryJapan();
            default:
                return ((IdentityStatus) value).getRejectTypes();
        }
    }
}
