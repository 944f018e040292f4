package flow;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Job;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;

/**
 * Two steps of the basic-info screen; kind selects the branch.
 */
public final class StatusMapper implements Function<Object, Object>, Predicate<Object> {
    /** Form state to "industry required": the chosen job asks for an industry. */
    public static final StatusMapper passCodeValidator = new StatusMapper(0);
    /** Passes an identity status only when there is one. */
    public static final StatusMapper throwableToNullMapper = new StatusMapper(1);

    public final int kind;

    public StatusMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Job job = ((BasicInfo) value).getJob();
        return job != null && job.getIndustryRequired();
    }

    @Override
    public boolean test(Object value) {
        return value != null;
    }
}
