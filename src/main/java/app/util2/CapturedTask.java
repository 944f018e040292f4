/*
 * Holds four captured arguments and, depending on the constructor, runs as a Play services
 * continuation for a Remote Config fetch, as an RxJava mapper that picks the presenter's currency
 * out of a rate list, or as an RxJava subscribe action that starts video identification through
 * the FIDO SDK wrapper. There is no kind field. Each of then, apply and subscribe casts arg1 to
 * arg4 to the types one constructor stores, so an instance must only be used in the role that
 * matches its constructor.
 */
package app.util2;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import android.view.View;

import androidx.biometric.g_2;
import androidx.biometric.h_2;

import io.reactivex.rxjava3.functions.Function;

import app.callbacks2.CallbackDispatcher2;
import app.ekyc.service.EkycRepositoryImpl;

import com.zenlabex.android.ivsmapper.fidosdkwrapper.FidoSDKWrapper;
import com.zenlabex.android.kycasm.error.FIDOConcurrentAccessException;

import java.util.Date;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.UUID;

import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.user.UserStatus;

import app.chart.TradeHomePresenter;

import kotlin.Triple;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import com.google.firebase.installations.InstallationTokenResult;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class CapturedTask implements Continuation, ObservableOnSubscribe, Function {

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final Object arg4;

    /**
     * Fetch arguments: the handler, the installation ID and token tasks, and the date passed to
     * the backend fetch.
     */
    public CapturedTask(ConfigFetchHandler handler, Task idTask, Task tokenTask, Date date) {
        this.arg1 = handler;
        this.arg2 = idTask;
        this.arg3 = tokenTask;
        this.arg4 = date;
    }

    /**
     * Mapper arguments; the user status and Boolean pass into the result unchanged.
     */
    public CapturedTask(CurrencyRateList rateList, UserStatus userStatus, Boolean flag, TradeHomePresenter presenter) {
        this.arg1 = rateList;
        this.arg2 = userStatus;
        this.arg3 = flag;
        this.arg4 = presenter;
    }

    public CapturedTask(View view, String identifier, UUID uuid, EkycRepositoryImpl repository) {
        this.arg1 = view;
        this.arg2 = identifier;
        this.arg3 = uuid;
        this.arg4 = repository;
    }

    @Override // functions.Function2
    public Object apply(Object obj) {
        CurrencyRateList rateList = (CurrencyRateList) this.arg1;
        UserStatus userStatus = (UserStatus) this.arg2;
        Boolean flag = (Boolean) this.arg3;
        TradeHomePresenter presenter = (TradeHomePresenter) this.arg4;
        CurrencyRatesUnit rateUnit = (CurrencyRatesUnit) obj;
        // First currency of the unit whose code matches the presenter's current code.
        Iterator<Currency> iterator = rateList.getRatesByUnit(rateUnit).iterator();
        while (iterator.hasNext()) {
            Currency currency = iterator.next();
            // Codes are compared by their underlying values, so distinct code objects with equal
            // values still match.
            if (Intrinsics.areEqual(currency.code.getValue(), presenter.getCurrencyCode().getValue())) {
                return new Triple<>(currency, userStatus, flag);
            }
        }
        // Reached when the unit has no rates or none has the presenter's code; RxJava's map turns
        // this into an error signal.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override // ObservableOnSubscribe
    public void subscribe(ObservableEmitter emitter) throws FIDOConcurrentAccessException {
        View view = (View) this.arg1;
        String identifier = (String) this.arg2;
        UUID uuid = (UUID) this.arg3;
        EkycRepositoryImpl repository = (EkycRepositoryImpl) this.arg4;
        // The UUID goes to the SDK as a string and, with the emitter, to the first callback; the
        // second callback gets the emitter and repository.
        FidoSDKWrapper.getSharedInstance()
                .nonFidoIdentifyWithVideo(view.getContext(), identifier, uuid.toString(), new g_2(emitter, uuid),
                new h_2(emitter, repository));
    }

    /**
     * The incoming task is ignored and both installation tasks are read directly; an unfinished
     * task reads as unsuccessful and is reported as a failure.
     */
    @Override // tasks.ActivityNotifier
    public Object then(Task task) {
        ConfigFetchHandler handler = (ConfigFetchHandler) this.arg1;
        Task idTask = (Task) this.arg2;
        Task tokenTask = (Task) this.arg3;
        Date date = (Date) this.arg4;
        Task result;
        // The ID is checked first, so when both tasks failed only the installation ID error is
        // reported.
        if (!idTask.isSuccessful()) {
            result = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        } else if (!tokenTask.isSuccessful()) {
            result = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        } else {
            String installationId = (String) idTask.getResult();
            String token = ((InstallationTokenResult) tokenTask.getResult()).getToken();
            try {
                ConfigFetchHandler.FetchResponse response = handler.fetchFromBackend(installationId, token, date);
                // A non-zero status returns the response as is; status 0 first writes the fetched
                // configs to the cache, then continues on the handler's executor with a
                // CallbackDispatcher2 built from the response.
                result = response.getStatus() != 0 ? Tasks.forResult(response) : handler.fetchedConfigsCache.put(response.getFetchedConfigs()).onSuccessTask(handler.executor, new CallbackDispatcher2(response));
            } catch (FirebaseRemoteConfigException e) {
                result = Tasks.forException(e);
            }
        }
        return result;
    }
}
