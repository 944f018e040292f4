package androidx.biometric;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import app.repository.GarvaVexRepository;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

/**
 * Merged callback of the app, named as its callers name it (as i_2 beside it): the nickname
 * dialog's error step (SwitchCallback), which puts the error's message into the input error relay
 * and ends the post without a result.
 */
public final class h_2<T> implements Function<Object, T>, SingleOnSubscribe, com.zenlabex.android.kycasm.interfaces.IVSErrorCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public h_2(PublishRelay inputErrorRelay, PublishRelay showToastAndDismissRelay) {
        this.kind = 0;
        this.first = inputErrorRelay;
        this.second = showToastAndDismissRelay;
    }

    /** Kind 1: GarvaVexRepository.setSortOrder, the chosen sort order stored as the widget's order key. */
    public h_2(GarvaVexRepository repository, SortOrder sortOrder) {
        this.kind = 1;
        this.first = repository;
        this.second = sortOrder;
    }

    /**
     * Kind 4, the account tab's load (app.callback.UserStatusAction kind 0): once the user's levels
     * (two-factor state) are checked, the menus and user status loaded before go on as the pair the
     * tab shows.
     */
    public h_2(java.util.List menus, jp.torreza.android.entity.domain.user.UserStatus userStatus) {
        this.kind = 4;
        this.first = menus;
        this.second = userStatus;
    }

    /**
     * Kind 16, the eKYC video identification (app.util2.CapturedTask, through
     * FidoSDKWrapper.nonFidoIdentifyWithVideo): the SDK's failure ends the identification with an
     * EkycException carrying the message the repository makes of the SDK's result.
     */
    public h_2(io.reactivex.rxjava3.core.ObservableEmitter emitter, app.ekyc.service.EkycRepositoryImpl repository) {
        this.kind = 16;
        this.first = emitter;
        this.second = repository;
    }

    @Override
    public void onError(String result) {
        // Kind 16 only.
        ((io.reactivex.rxjava3.core.ObservableEmitter) this.first).onError(new app.ekyc.error.EkycException(
                ((app.ekyc.service.EkycRepositoryImpl) this.second).failureMessage(result), app.ekyc.error.EkycErrorType.UNKNOWN));
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // Kind 1 only.
        GarvaVexRepository repository = (GarvaVexRepository) this.first;
        repository.currencyConfigDataStore.setWidgetOrder(((SortOrder) this.second).key);
        emitter.onSuccess(Unit.INSTANCE);
    }

    /**
     * Kind 2: the additional-info screen's options load (DueDiligencePresenter), on each resume and
     * retry; a failure goes to the error relay, which shows the error view, and ends only this load.
     */
    public h_2(app.identification.callbacks.DueDiligencePresenter presenter, PublishRelay errorRelay) {
        this.kind = 2;
        this.first = presenter;
        this.second = errorRelay;
    }

    /**
     * Kind 3: the buy screen (app.buyorder.SellPresenter, ReviewMapper kind 0): once the largest
     * amount the balance allows is known, the typed amount becomes the price input form (the text,
     * corrected to that limit where needed).
     */
    public h_2(app.buyorder.SellPresenter presenter, String amountText) {
        this.kind = 3;
        this.first = presenter;
        this.second = amountText;
    }

    /**
     * Kind 14: the lending apply screen (app.lending.LendingPresenter), once the application is
     * confirmed: the amount, currency, auto-lending choice and rate term are sent; a success goes on
     * as Unit (the screen closes), a failure is shown, and the in-progress flag goes back to false so
     * the button can be pressed again.
     */
    public h_2(app.lending.LendingPresenter presenter, com.jakewharton.rxrelay3.BehaviorRelay applyingRelay) {
        this.kind = 14;
        this.first = presenter;
        this.second = applyingRelay;
    }

    /**
     * Kind 15, the chart screen's buy button (app.chart.flow.ChartRequestFunction kind 4): the rates
     * unit in effect joins the restriction status and the currency as (status, currency, unit), the
     * triple the buy handler reads.
     */
    public h_2(jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell status,
            jp.torreza.android.entity.domain.core.currency.Currency currency) {
        this.kind = 15;
        this.first = status;
        this.second = currency;
    }

    @Override
    public T apply(Object in) {
        if (kind == 15) {
            return (T) new kotlin.Triple<>(this.first, this.second, in);
        }
        if (kind == 14) {
            app.lending.LendingPresenter presenter = (app.lending.LendingPresenter) this.first;
            com.jakewharton.rxrelay3.BehaviorRelay applying = (com.jakewharton.rxrelay3.BehaviorRelay) this.second;
            jp.torreza.android.entity.application.tuple.Quadruple apply = (jp.torreza.android.entity.application.tuple.Quadruple) in;
            String amountText = (String) apply.first;
            jp.torreza.android.entity.domain.core.currency.CurrencyCode currency = (jp.torreza.android.entity.domain.core.currency.CurrencyCode) apply.second;
            Boolean autoLending = (Boolean) apply.third;
            jp.torreza.android.entity.domain.lending.LendingRate rate = (jp.torreza.android.entity.domain.lending.LendingRate) apply.fourth;
            return (T) presenter.lendingUseCase
                    .submitLending(currency, amount.AmountFactory.fromString(amountText), autoLending != null && autoLending, rate.getTermDays())
                    .toObservable()
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .onErrorResumeNext(error -> {
                        applying.accept(Boolean.FALSE);
                        presenter.router.showError(error);
                        return io.reactivex.rxjava3.core.Observable.empty();
                    });
        }
        if (kind == 4) {
            return (T) new kotlin.Pair<>(this.first, this.second); // a map step: the pair itself
        }
        if (kind == 3) {
            app.buyorder.SellPresenter presenter = (app.buyorder.SellPresenter) this.first;
            return (T) presenter.buySellUseCase
                    .createPriceInputForm((String) this.second, (app.decimal.Decimal) in).toObservable();
        }
        if (kind == 2) {
            PublishRelay errors = (PublishRelay) this.second;
            io.reactivex.rxjava3.core.Observable<?> options = ((app.identification.callbacks.DueDiligencePresenter) this.first).accountUseCase.getAdditionalInfoOptions().toObservable()
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .onErrorResumeNext(error -> {
                        errors.accept(error);
                        return io.reactivex.rxjava3.core.Observable.empty();
                    });
            return (T) options;
        }
        Throwable obj = (Throwable) in;
        PublishRelay inputErrorRelay = (PublishRelay) this.first;
        Throwable throwable = obj;
        String message = throwable.getMessage();
        inputErrorRelay.accept(message == null ? "" : message);
        return (T) ObservableEmpty.INSTANCE;
    }
}
