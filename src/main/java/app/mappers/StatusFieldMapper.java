package app.mappers;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;

/**
 * The identification top screen's "first submit" flag: true while the identity has not been
 * submitted for CDD yet (the basic-info and document screens open in first-submit mode).
 */
public final class StatusFieldMapper implements Function<Object, Object> {
    public static final StatusFieldMapper KYC_INFO = new StatusFieldMapper();

    @Override
    public Object apply(Object value) {
        return ((Identity) value).getIdentityStatus().isBeforeCddSubmitting();
    }
}
