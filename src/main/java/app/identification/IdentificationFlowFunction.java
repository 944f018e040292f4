/*
 * Fits three presenter calls into one RxJava Function, picked by the int passed to the
 * constructor. Type 0 saves the incoming UserIdentificationInfo. Type 1 ignores its Identity input
 * and resets the use case. Any other type reads an Identity from the second slot of a Pair and
 * asks for its verification status. Every branch calls the presenter's identificationUseCase and
 * returns the result converted with toObservable, so all branches yield an Observable.
 */
package app.identification;

import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import app.identification3.IdentificationStepProvider;
import io.reactivex.rxjava3.functions.Function;

public final class IdentificationFlowFunction implements Function {
    public IdentificationFlowFunction(IdentificationPresenter identificationPresenter, final int i) {
        this.identificationPresenter = identificationPresenter;
        this.type = i;
    }

    @Override
    public Object apply(Object o1) {

        if (type == 0) {
            IdentificationPresenter presenter = identificationPresenter;
            UserIdentificationInfo userIdentificationInfo =
                    (UserIdentificationInfo)o1;
            // Kotlin null check: throws if the presenter given to the constructor was null.
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            IdentificationStepProvider
                    useCase = presenter.identificationUseCase;
            Intrinsics.checkNotNullExpressionValue(userIdentificationInfo,
                    "userIdentificationInfo");
            return useCase.saveUserIdentificationInfo(userIdentificationInfo).toObservable();
        } else if (type == 1) {

            IdentificationPresenter presenter = identificationPresenter;
            Identity identity =
                    (Identity)o1;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            // The cast Identity is not used; only the reset call matters here.
            return presenter.identificationUseCase.reset().toObservable();
        }
        IdentificationPresenter presenter = identificationPresenter;
        Pair pair =
                (Pair)o1;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // Only the second Pair element is read; the first is ignored.
        Identity identity = (Identity)pair.getSecond();
        IdentificationStepProvider
                useCase = presenter.identificationUseCase;
        Intrinsics.checkNotNullExpressionValue(identity, "identity");
        return useCase.getVerificationStatus(identity).toObservable();
    }

    // Selects which of the branches above runs.
    public final int type;
    public final IdentificationPresenter identificationPresenter;
}
