/*
 * Acts as an RxJava function and filter for an IdentificationPresenter, with the kind chosen at
 * construction selecting the mapping. Kind 0 opens the trading-purpose picker for a BasicInfo, any
 * other kind sends a Triple of BasicInfo and two edit flags to katakana-and-country validation,
 * and both branches return an Observable rather than a plain value.
 */
package identification6;

import java.util.List;
import java.util.Objects;

import app.callbacks2.ActionDispatcher;
import app.identification3.KycRepository;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.BasicInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.TradingPurpose;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import kotlin.Triple;
import kotlin.collections.EmptyList;
import io.reactivex.rxjava3.functions.Function;

public final class BasicInfoStreamMapper implements Function, io.reactivex.rxjava3.functions.Predicate {
    public final int kind;
    public final IdentificationPresenter presenter;

    @Override
    public Object apply(Object object) {
        // Any kind other than 0 takes the validation branch.
        switch (this.kind) {
            case 0: {
                IdentificationPresenter presenter = this.presenter;
                BasicInfo info = (BasicInfo) object;
                IdentityView view = presenter.router;
                BasicInfoOptions basicInfoOptions = info.getBasicInfoOptions();
                List<TradingPurpose> list;
                // A null BasicInfoOptions and a null purpose list both become EmptyList below, so
                // the picker never gets null choices, while the ids already chosen are passed
                // unchanged.
                if (basicInfoOptions == null) {
                    list = null;
                } else {
                    list = basicInfoOptions.getTradingPurposes();
                }
                Observable observable = view.selectTradingPurposes(list == null ? (List) EmptyList.INSTANCE : list, info.getTradingPurposeIds()).toObservable();
                ActionDispatcher mapper = new ActionDispatcher(info);
                Objects.requireNonNull(observable);
                // Single.toObservable emits at most one item, so this stream yields one result
                // mapped by an ActionDispatcher holding the same BasicInfo, or the picker's error.
                return new ObservableMap<>(observable, mapper);
            }
            default: {
                IdentificationPresenter presenter = this.presenter;
                Triple triple = (Triple) object;
                BasicInfo basicInfo = (BasicInfo) triple.getFirst();
                Boolean hasNameKanaTextFieldEdited = (Boolean) triple.getSecond();
                Boolean hasCountryEdited = (Boolean) triple.getThird();
                KycRepository useCase = presenter.userIdentificationInfoUseCase;
                // Unboxing throws NullPointerException if the second element of the Triple is
                // null.
                boolean booleanValue = hasNameKanaTextFieldEdited;
                return useCase.validateKatakanaAndCountry(basicInfo, booleanValue, hasCountryEdited).toObservable();
            }
        }
    }

    @Override
    public boolean test(Object object) {
        // Ignores both its argument and kind: items pass only while the presenter holds an
        // identity.
        return this.presenter.getIdentity() != null;
    }

    public BasicInfoStreamMapper(IdentificationPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
