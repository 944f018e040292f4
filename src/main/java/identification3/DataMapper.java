/*
 * Maps an event of the presenter's streams to data that carries the user's identification info
 * from the navigation arguments. Mode 0 ignores the event and returns that info alone. Any other
 * mode expects a Pair and returns a Triple of the pair's two values followed by the info. Both
 * cases throw if the info is null, so each stream places ReadyPredicate before this mapper.
 */
package identification3;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class DataMapper implements Function {
    public final int mode;

    public final IdentificationEkycPresenter presenter;

    public DataMapper(IdentificationEkycPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                IdentificationEkycPresenter presenter2 = this.presenter;
                UserIdentificationInfo userIdentificationInfo = presenter2.getUserIdentificationInfo();
                Intrinsics.checkNotNull(userIdentificationInfo);
                return userIdentificationInfo;
            }
            default: {
                IdentificationEkycPresenter presenter3 = this.presenter;
                Pair pair = (Pair) obj;
                Object first = pair.component1();
                Object second = pair.component2();
                UserIdentificationInfo userIdentificationInfo = presenter3.getUserIdentificationInfo();
                Intrinsics.checkNotNull(userIdentificationInfo);
                return new Triple(first, second, userIdentificationInfo);
            }
        }
    }
}
