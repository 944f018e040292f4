/*
 * Turns an RxJava item into an Observable from the presenter's identification use case, with the
 * behaviour chosen by variant. Variant 0 ignores its input and asks whether identity verification
 * is required. Any other variant unpacks a UserStatus and Identity pair and asks for the
 * identification step.
 */
package app.identification;

import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.user.UserStatus;

import kotlin.Pair;

import app.identification3.IdentificationStepProvider;
import io.reactivex.rxjava3.functions.Function;

public final class IdentityFlatMapFunction implements Function {
    public final int variant;
    public final IdentificationPresenter owner;

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0: {
                IdentificationPresenter owner = this.owner;
                // The Single result is converted so it can be merged into an Observable chain.
                return owner.identificationUseCase.isIdentityVerificationRequired().toObservable();
            }
            default: {
                IdentificationPresenter owner = this.owner;
                Pair pair = (Pair) obj;
                // The pair must hold UserStatus first and Identity second, or the casts throw
                // ClassCastException.
                UserStatus account = (UserStatus) pair.getFirst();
                Identity identity = (Identity) pair.getSecond();
                IdentificationStepProvider useCase = owner.identificationUseCase;
                return useCase.getIdentificationStep(identity, account).toObservable();
            }
        }
    }

    public IdentityFlatMapFunction(IdentificationPresenter owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }
}
