package filters;

import io.reactivex.rxjava3.functions.Predicate;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;

/**
 * Passes a basic-info form state only once it holds a birthday, so the date shown is never
 * formatted from null.
 */
public final class ValueMapper implements Predicate<Object> {
    public static final ValueMapper INSTANCE = new ValueMapper();

    @Override
    public boolean test(Object value) {
        return ((BasicInfo) value).getBirthday() != null;
    }
}
