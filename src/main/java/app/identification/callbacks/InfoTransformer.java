/*
 * Maps stream values for DueDiligencePresenter, with the mode choosing the mapping. Mode 0 turns
 * an AdditionalInfo into an Observable from the router's currency validation, passed through
 * CallbackDispatcher2 built from that AdditionalInfo. Mode 1 pairs an incoming Boolean with the
 * presenter's user identification info. Any other mode pairs incoming AdditionalInfoOptions with
 * that same info. The pairing modes need the presenter to already hold that info, or they throw
 * NullPointerException.
 */
package app.identification.callbacks;

import java.util.List;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.AdditionalInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

import app.callbacks2.CallbackDispatcher2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final /* synthetic */ class InfoTransformer
implements Function {

    public InfoTransformer(DueDiligencePresenter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object t) {
        switch (mode) {
            case 0:
            DueDiligencePresenter currencyPresenter = (DueDiligencePresenter) owner;
            AdditionalInfo additionalInfo = (AdditionalInfo) t;
            Intrinsics.checkNotNullParameter(currencyPresenter, "this$0");
            // The presenter's router does the validation, so the Observable built below depends on
            // the router's attached view.
            AdditionalInfoView additionalInfoView = currencyPresenter.router;
            AdditionalInfoOptions additionalInfoOptions = additionalInfo.getAdditionalInfoOptions();
            List optionCurrencies;
            List currencies;
            // Missing options and options with a null currency list both fall back to
            // EmptyList.INSTANCE.
            if (additionalInfoOptions == null) {
                optionCurrencies = null;
            } else {
                optionCurrencies = additionalInfoOptions.getCurrencies();
            }
            // For example, options present but with a null currency list still gives an empty
            // list, so validateCurrencies always receives a non-null list.
            if (optionCurrencies == null) {
                currencies = EmptyList.INSTANCE;
            } else {
                currencies = optionCurrencies;
            }
            // The planned currencies are passed as the already-selected codes. The Single is
            // turned into an Observable so this mode returns the same stream kind as an Observable
            // chain expects.
            Observable currencySelection = additionalInfoView.validateCurrencies(currencies, additionalInfo.getPlannedCurrencies()).toObservable();
            CallbackDispatcher2 oneArgCallback = new CallbackDispatcher2(additionalInfo);
            // Each list emitted by the selection Observable is passed through the dispatcher built
            // from this AdditionalInfo.
            return new ObservableMap(currencySelection, oneArgCallback);
            case 1:
            DueDiligencePresenter flagPresenter = (DueDiligencePresenter) owner;
            Boolean flag = (Boolean) t;
            Intrinsics.checkNotNullParameter(flagPresenter, "this$0");
            UserIdentificationInfo userInfo = flagPresenter.getUserIdentificationInfo();
            // checkNotNull throws NullPointerException when the presenter has no user
            // identification info yet.
            Intrinsics.checkNotNull(userInfo);
            return new Pair(flag, userInfo);
            // Every mode other than 0 and 1 lands here, so t must then be AdditionalInfoOptions.
            default:
            DueDiligencePresenter optionsPresenter = (DueDiligencePresenter) owner;
            AdditionalInfoOptions options = (AdditionalInfoOptions) t;
            Intrinsics.checkNotNullParameter(optionsPresenter, "this$0");
            UserIdentificationInfo userIdentificationInfo = optionsPresenter.getUserIdentificationInfo();
            Intrinsics.checkNotNull(userIdentificationInfo);
            return new Pair(options, userIdentificationInfo);
        }
    }

    public final /* synthetic */ int mode;
    public final /* synthetic */ DueDiligencePresenter owner;
}
