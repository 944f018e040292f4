/*
 * RxJava mapping function whose step is chosen by kind, with the presenter as shared owner. Kind 0
 * pairs the incoming BasicInfoOptions with the presenter's current UserIdentificationInfo. Any
 * other kind takes a UserIdentificationInfo, asks the repository to evaluate risks, maps the
 * result with a TaggedAction built from the same info, moves delivery to the Android main thread
 * and routes errors to an IdentityInputMapper of kind 2.
 */
package identification6;

import java.util.Objects;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.BasicInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

import app.identification3.UserRepository;

import app.adapter.TaggedAction;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class IdentificationFunction implements Function {
    public final int kind;
    public final IdentificationPresenter owner;

    public IdentificationFunction(IdentificationPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    BasicInfoOptions options = (BasicInfoOptions) obj;
                    UserIdentificationInfo info = this.owner.getUserIdentificationInfo();
                    // Throws NullPointerException when the presenter holds no info yet, so kind 0
                    // must run only after that info is set.
                    Intrinsics.checkNotNull(info);
                    return new kotlin.Pair<>(options, info);
                }
            default:
                {
                    UserIdentificationInfo info = (UserIdentificationInfo) obj;
                    UserRepository userRepository = this.owner.accountUseCase;
                    Observable source = userRepository.evaluateRisks(info).toObservable();
                    TaggedAction mapper = new TaggedAction(info);
                    Objects.requireNonNull(source);
                    // observeOn comes after the map, so downstream operators and the error handler
                    // receive values on the main thread.
                    Observable mapped = new ObservableMap<>(source, mapper).observeOn(AndroidSchedulers.mainThread());
                    IdentityInputMapper handler = new IdentityInputMapper(this.owner, 2);
                    return new ObservableOnErrorNext<>(mapped, handler);
                }
        }
    }
}
