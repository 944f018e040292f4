/*
 * An RxJava mapping function whose behaviour is chosen by kind. Kind 0 pairs an incoming list with
 * the stored UserStatus, and any other kind turns an incoming boolean into a list of view ids.
 */
package app.identification3;

import java.util.List;

import kotlin.collections.EmptyList;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.AgreementStatus;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class UserStatusMapper implements Function {

    // 0: pairs a list with the user status; otherwise: account menu ids to show
    public final int kind;

    public final UserStatus userStatus;

    @Override
    public final Object apply(Object obj) {
        UserStatus userStatus = this.userStatus;
        switch (this.kind) {
            case 0:
                List diffList = (List) obj;
                return new Pair(diffList, userStatus);
            default:
                Boolean isFullyFunctioned = (Boolean) obj;
                // The account id is returned if any of three conditions holds: the flag is false,
                // the agreement status is DISAGREE, or periodicRiskRemainDays is non-null. For
                // example, true with a non-DISAGREE status and null remaining days gives an empty
                // list.
                return (!isFullyFunctioned.booleanValue() || userStatus.agreementStatus == AgreementStatus.DISAGREE || userStatus.periodicRiskRemainDays != null) ? CollectionsKt.listOf(Integer.valueOf(R.id.account)) : EmptyList.INSTANCE;
        }
    }

    public UserStatusMapper(UserStatus userStatus, int kind) {
        this.kind = kind;
        this.userStatus = userStatus;
    }
}
