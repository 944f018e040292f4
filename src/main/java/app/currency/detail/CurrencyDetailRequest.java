package app.currency.detail;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The fetches of CurrencyDetailPresenter, one per kind:
 * <ul>
 *   <li>{@link #USER_STATUS}: the user's status, for the send/receive restriction lookup;</li>
 *   <li>{@link #CURRENCY_AND_AMOUNT}: the currency (its rate) paired with what the user holds of
 *   it;</li>
 *   <li>{@link #UNSUPPORTED}: whether the currency is not supported, for the price information
 *   button.</li>
 * </ul>
 * The first two are the screen's loads: a failure pushes Unit into the presenter's failure relay
 * (which raises the error view) and ends that load without a value, so the trigger stream lives on
 * for the retry button.
 */
public final class CurrencyDetailRequest implements Function {
    public static final int USER_STATUS = 0;
    public static final int CURRENCY_AND_AMOUNT = 1;
    public static final int UNSUPPORTED = 2;

    /**
     * What RxKotlin's subscribeBy does when no handler is given (javac can't call its $default
     * form): an error goes to RxJavaPlugins as OnErrorNotImplementedException, completion is
     * ignored.
     */
    public static final Function1<Throwable, Unit> ON_ERROR = error -> {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
        return Unit.INSTANCE;
    };
    public static final Function0<Unit> ON_COMPLETE = () -> Unit.INSTANCE;

    public final CurrencyDetailPresenter owner;
    public final PublishRelay<Object> failures;
    public final int kind;

    public CurrencyDetailRequest(CurrencyDetailPresenter owner, PublishRelay<Object> failures, int kind) {
        this.owner = owner;
        this.failures = failures;
        this.kind = kind;
    }

    @Override
    public Object apply(Object trigger) {
        CurrencyCode code = owner.getCurrencyCode();
        switch (kind) {
            case USER_STATUS:
                return load(owner.accountUseCase.getUserStatus());
            case CURRENCY_AND_AMOUNT:
                return load(Single.zip(owner.currencyDetailUseCase.getCurrency(code),
                        owner.walletUseCase.getCurrencyStatus(code), Pair::new));
            default:
                return owner.currencyDetailUseCase.isCurrencySupported(code)
                        .map(supported -> !supported).toObservable();
        }
    }

    private <T> Observable<T> load(Single<T> single) {
        return single.toObservable().onErrorResumeNext(error -> {
            failures.accept(Unit.INSTANCE);
            return Observable.empty();
        });
    }
}
