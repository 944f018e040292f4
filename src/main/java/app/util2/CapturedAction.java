/*
 * Bundles one of four captured argument sets into one callback object that can act as a Play
 * services success continuation, an RxJava subscribe action or an RxJava mapping function. Each
 * constructor stores its arguments in first, flag and last and records a kind number. The then,
 * subscribe and apply methods each cast those fields back to the types one constructor stored, so
 * an instance only works in the role that matches how it was built.
 */
package app.util2;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;

import app.repository.SymbolFlagRepositoryImpl;

import kotlin.Triple;
import kotlin.Unit;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

public final class CapturedAction implements SuccessContinuation, ObservableOnSubscribe, Function {

    public final Object first;

    public final boolean flag;

    /**
     * The second captured object: a config container, a symbol string, a rates unit or a currency
     * code.
     */
    public final Object last;

    /* Which constructor built this instance; apply() picks the result shape from it. */
    public final int kind;

    /**
     * Kind 0, read by then() to publish a fetched config into the cache client.
     */
    public CapturedAction(ConfigCacheClient cache, boolean flag, ConfigContainer config) {
        this.kind = 0;
        this.first = cache;
        this.flag = flag;
        this.last = config;
    }

    /**
     * Kind 1, read by subscribe() to store a push setting for the symbol.
     */
    public CapturedAction(SymbolFlagRepositoryImpl repository, String symbol, boolean flag) {
        this.kind = 1;
        this.first = repository;
        this.last = symbol;
        this.flag = flag;
    }

    public CapturedAction(CurrencyCode currencyCode, boolean flag, CurrencyRatesUnit unit) {
        this.kind = 2;
        this.first = currencyCode;
        this.flag = flag;
        this.last = unit;
    }

    public CapturedAction(CurrencyRateList rateList, boolean flag, CurrencyCode currencyCode) {
        this.kind = 3;
        this.first = rateList;
        this.flag = flag;
        this.last = currencyCode;
    }

    @Override // functions.Function2
    public Object apply(Object obj) {
        // Only kind 2 is matched; every other kind takes the default branch, whose casts fit only
        // the fields of the kind-3 constructor.
        switch (this.kind) {
            case 2:
                CurrencyCode currencyCode = (CurrencyCode) this.first;
                boolean flagValue = this.flag;
                CurrencyRatesUnit currencyRatesUnit = (CurrencyRatesUnit) this.last;
                // The incoming value must be a CurrencyCode or null, or the cast throws; the
                // result does not use it.
                CurrencyCode code = (CurrencyCode) obj;
                return new Triple(currencyCode, Boolean.valueOf(flagValue), currencyRatesUnit);
            default:
                CurrencyRateList currencyRateList = (CurrencyRateList) this.first;
                boolean capturedFlag = this.flag;
                CurrencyCode targetCode = (CurrencyCode) this.last;
                // The emitted unit becomes the fourth element, for example (rateList, true, code,
                // unit).
                CurrencyRatesUnit unit = (CurrencyRatesUnit) obj;
                return new Quadruple(currencyRateList, Boolean.valueOf(capturedFlag), targetCode, unit);
        }
    }

    @Override // tasks.ButtonVisibilityTask
    public Task then(Object obj) {
        ConfigCacheClient cache = (ConfigCacheClient) this.first;
        ConfigContainer config = (ConfigContainer) this.last;
        // When flag is false the cache's stored task stays as it was, but the config is still
        // returned.
        if (this.flag) {
            synchronized (cache) {
                cache.cachedContainerTask = Tasks.forResult(config);
            }
        }
        return Tasks.forResult(config);
    }

    @Override // ObservableOnSubscribe
    public void subscribe(ObservableEmitter emitter) {
        SymbolFlagRepositoryImpl repository = (SymbolFlagRepositoryImpl) this.first;
        String symbol = (String) this.last;
        repository.dataStore.setDevicePushEnabled(symbol, this.flag);
        // One Unit is emitted after the write returns; no completion signal is sent here.
        emitter.onNext(Unit.INSTANCE);
    }
}
