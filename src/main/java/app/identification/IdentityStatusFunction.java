/*
 * Combines three presenter calls into one RxJava Function, picked by the int given to the
 * constructor. Type 0 ignores its Unit input and asks the presenter's router to confirm
 * submission. Type 1 asks identificationUseCase for the upload status of an Identity. Any other
 * type unpacks a Pair of UserStatus and Identity and asks for the status bar type. Each result is
 * turned into an Observable with toObservable.
 */
package app.identification;

import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.user.UserStatus;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.identification3.IdentificationStepProvider;
import io.reactivex.rxjava3.functions.Function;

public final class IdentityStatusFunction implements Function {
    @Override
    public Object apply(Object o1) {

        if (type == 0) {
            IdentificationPresenter presenter = identificationPresenter;
            Unit unit =
                    (Unit) o1;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            return presenter.router.confirmSubmit().toObservable();
        } else if (type == 1) {
            IdentificationPresenter presenter = identificationPresenter;
            Identity identity =
                    (Identity) o1;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            IdentificationStepProvider useCase = presenter.identificationUseCase;
            Intrinsics.checkNotNullExpressionValue(identity, "it");
            return useCase.getUploadStatus(identity).toObservable();
        }
        IdentificationPresenter presenter = identificationPresenter;
        Pair pair =
                (Pair)o1;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // The Pair order is (UserStatus, Identity), but getStatusBarType takes the identity first
        // and then the account.
        UserStatus account = (UserStatus)pair.getFirst();
        Identity identity = (Identity)pair.getSecond();
        IdentificationStepProvider useCase = presenter.identificationUseCase;
        Intrinsics.checkNotNullExpressionValue(identity, "identity");
        Intrinsics.checkNotNullExpressionValue(account, "account");
        return useCase.getStatusBarType(identity, account).toObservable();
    }

    // Selects which of the branches above runs.
    public final int type;
    public final IdentificationPresenter identificationPresenter;

    /**
     * A null presenter is not rejected here; it is detected only when apply runs, by the null
     * check in each branch.
     */
    public IdentityStatusFunction(IdentificationPresenter identificationPresenter,final int i) {
        this.identificationPresenter = identificationPresenter;
        this.type = i;
    }
}
