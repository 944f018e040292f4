package app.dispatch3;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * The KYC document shooting screen's basic info output: the stored basic info, which must be
 * present once the filter before it has passed.
 */
public final class BasicInfoMapper implements Function<Object, Object> {
    public static final BasicInfoMapper MAPPER = new BasicInfoMapper();

    @Override
    public Object apply(Object value) {
        BasicInfo basicInfo = (BasicInfo) value;
        Intrinsics.checkNotNull(basicInfo);
        return basicInfo;
    }
}
