/*
 * Adapts one object to several callback interfaces: each constructor overload stores a fixed tag
 * and a target, and each interface method casts target back to the type that tag implies. apply
 * acts as an RxJava Function, mapping an item to a value, a pair, or a new stream built from the
 * target. subscribe starts Singles whose outcome comes from system state, dialogs or stored
 * callbacks. test, then, onSuccess and onMenuItemClick each serve one target type with no switch.
 * Instances hold only the immutable tag and target, and a method whose cast does not match the
 * stored target throws ClassCastException.
 */
package app.callbacks2;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import accounttransfer.AccountTransferDetailFragmentArgs;
import accounttransfer.AgreementPresenter;
import accounttransfer.TransferAssetListView;
import accounttransfer.TransferDetailPresenterImpl;
import app.identification.agreement.AgreementPresenterImpl;
import app.buyorder.ChoiceClickListener;
import app.buyorder.SellPresenter;
import app.identification.kyc.ImagePathLambda;
import app.chat.presentation.ReportOptionAction;
import app.chat.presentation.ShowGuideAction;
import app.garvavex.SortCurrencyPresenter;
import app.bindings.DebugPresenter;
import app.bindings.UnitCombiner;
import app.decimal.Decimal;
import app.ekyc2.EkycPresenterImpl;
import app.callbacks.Dispatcher;
import app.pricealert.DialogButtonListener;
import app.pricealert.PriceAlertPresenter2;
import app.draberex.RateListPresenterImpl;
import app.identification3.CurrencyRepositoryImpl;
import app.identification3.PushConfigRepositoryImpl;
import app.identification3.PushPermissionRepositoryImpl;
import app.identification3.SessionService;
import app.identification3.TopicSubscriber;
import identification2.IdentificationRouterImpl;
import identification2.IdentificationSmsAuthPresenter;
import identification2.SmsVerifyViewModelImpl;
import twofactor.SetupKeyMapper;
import twofactor.SessionCallback;
import io.reactivex.rxjava3.core.MaybeEmitter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.screenlock.ScreenLockState;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.chat.ChatAgreementDialogOption;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import jp.torreza.android.ui.chart.half.ChartHalfFragment;
import jp.torreza.android.ui.chat.room.view.ReportDialogFragment;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.IdentificationEkycTutorialFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.EkycDocumentShootingPresenter;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

// One class serves several callbacks; the tag chosen by the constructor selects the behaviour.
public final class TaggedHandler implements OnSuccessListener, Continuation, Function, SingleOnSubscribe, Predicate, Toolbar.OnMenuItemClickListener {
    /**
     * Set once by the constructor overload and read only by the switches in apply and subscribe;
     * the other interface methods ignore it and rely on the target's runtime type.
     */
    public final int tag;
    /**
     * The object every callback works on; its runtime type is the parameter type of the overload
     * that chose the tag.
     */
    public final Object target;

    /**
     * Cases 7 and 21 ignore the argument and hand back the stored target through obj, and every
     * other case returns directly. Tags with no case, such as 28, reach the default branch, which
     * treats target as an EkycPresenterImpl.
     */
    @Override
    public Object apply(Object argument) {
        Object obj;
        switch (this.tag) {
            case 3: {
                CurrencyRepositoryImpl this$0 = (CurrencyRepositoryImpl) this.target;
                CurrencyRatesUnit rateUnit = (CurrencyRatesUnit) argument;
                // Each incoming rate unit becomes the repository's currency query for that unit.
                return this$0.rateApiRepository.getCurrencies(rateUnit);
            }
            case 5: {
                PushConfigRepositoryImpl this$0 = (PushConfigRepositoryImpl) this.target;
                Pair it = (Pair) argument;
                // The pair holds the topic first and the enabled flag second; unboxing a null
                // second element throws NullPointerException.
                String topic = (String) it.getFirst();
                boolean enabled = (Boolean) it.getSecond();
                TopicSubscriber subscriber = new TopicSubscriber(enabled, topic);
                // Each pair becomes a one-shot Single driven by TopicSubscriber, exposed as an
                // Observable.
                return new SingleCreate<>(subscriber).toObservable();
            }
            case 6: {
                DebugPresenter this$0 = (DebugPresenter) this.target;
                Quadruple quadruple = (Quadruple) argument;
                // The quadruple is read in order as session key, user name, password and
                // skip-recaptcha flag; a wrongly typed element throws ClassCastException at its
                // cast.
                String sessionKey = (String) quadruple.getFirst();
                String username = (String) quadruple.getSecond();
                String password = (String) quadruple.getThird();
                Boolean shouldSkipRecaptcha = (Boolean) quadruple.getFourth();
                Single startSession = this$0.debugUseCase.startSession(sessionKey);
                SessionService sessionService = this$0.debugUseCase;
                Single updateSession = sessionService.updateSession(username, password);
                SessionService sessionService2 = this$0.debugUseCase;
                // Single.zip subscribes to all three session calls and emits the single
                // UnitCombiner result only after each succeeds; the first error from any of them
                // ends the zipped Single with that error.
                return Single.zip(startSession, updateSession, sessionService2.setSessionFlag(shouldSkipRecaptcha), UnitCombiner.INSTANCE).toObservable();
            }
            case 7:
                // Every upstream item maps to the same stored Integer; for example, a handler
                // built with 5 turns each item into 5.
                obj = (Integer) this.target;
                break;
            case 8: {
                PriceAlertPresenter2 priceAlertPresenter2 = (PriceAlertPresenter2) this.target;
                Triple triple = (Triple) argument;
                Single rates = priceAlertPresenter2.router.observeRefreshing();
                Dispatcher dispatcher = new Dispatcher(triple);
                // Fails here with NullPointerException if the router returns null, before
                // SingleMap is built.
                Objects.requireNonNull(rates);
                // Each refresh result passes through Dispatcher, which holds the incoming triple.
                return new SingleMap<>(rates, dispatcher).toObservable();
            }
            case 9: {
                SetupKeyMapper setupKeyMapper = (SetupKeyMapper) this.target;
                // Same chain as tag 30, reached through the mapper's presenter; observeOn comes
                // before onErrorResumeNext, so the error handler also runs on the main thread.
                Observable observable = setupKeyMapper.presenter.twoFactorUseCase.getAccountPair().toObservable().observeOn(AndroidSchedulers.mainThread());
                SessionCallback resultMapper = new SessionCallback(setupKeyMapper.presenter, 1);
                return observable.onErrorResumeNext(resultMapper);
            }
            case 10: {
                Boolean flag = (Boolean) this.target;
                List list = (List) argument;
                // Flag first, incoming list second.
                return new Pair<>(flag, list);
            }
            case 11: {
                TransferDetailPresenterImpl this$0 = (TransferDetailPresenterImpl) this.target;
                AccountTransferDetailFragmentArgs args = this$0.args;
                // args is set late; reading it before it is set throws
                // UninitializedPropertyAccessException, and the throw null only marks the end for
                // the compiler since that call never returns.
                if (args == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("args");
                    throw null;
                }
                // The argument is ignored; each item maps to the currency code of the asset held
                // in the screen's arguments.
                return args.asset.getCurrencyCode();
            }
            case 12: {
                AgreementPresenter this$0 = (AgreementPresenter) this.target;
                Throwable throwable = (Throwable) argument;
                TransferAssetListView transferAssetListView = this$0.router;
                // The error is shown through the router and replaced by an Observable that
                // completes at once without items.
                transferAssetListView.showError(throwable);
                return ObservableEmpty.INSTANCE;
            }
            case 13: {
                RateListPresenterImpl this$0 = (RateListPresenterImpl) this.target;
                // The argument is ignored; each trigger reads the stored order again.
                return this$0.priceListUseCase.getOrder().toObservable();
            }
            case 14: {
                SellPresenter this$0 = (SellPresenter) this.target;
                // The argument is ignored; each trigger switches to the router's sell-complete
                // Single as an Observable.
                return this$0.router.observeSellComplete().toObservable();
            }
            case 15: {
                CurrencyRatesUnit rateUnit = (CurrencyRatesUnit) this.target;
                Decimal decimal = (Decimal) argument;
                // Incoming decimal first, stored rate unit second.
                return new Pair<>(decimal, rateUnit);
            }
            case 16: {
                BuySellRate buySellRate = (BuySellRate) this.target;
                ExchangeNetAsset exchangeNetAsset = (ExchangeNetAsset) argument;
                // Stored rate first, incoming net asset second.
                return new Pair<>(buySellRate, exchangeNetAsset);
            }
            case 17: {
                ChartHalfFragment this$0 = (ChartHalfFragment) this.target;
                // The argument is ignored; each item maps to the stream's value at call time, not
                // to a later update.
                return this$0.selectedCurrencyCodeStream.getValue();
            }
            case 18: {
                Currency currency = (Currency) this.target;
                RestrictionStatus$BuySell buySell = (RestrictionStatus$BuySell) argument;
                // Incoming restriction status first, stored currency second.
                return new Pair<>(buySell, currency);
            }
            case 19: {
                SortCurrencyPresenter this$0 = (SortCurrencyPresenter) this.target;
                // The chart type is cast but unused, so any chart type change triggers a fresh
                // load of the currency configs.
                ChartUIType chartUIType = (ChartUIType) argument;
                return this$0.currencyConfigUseCase.getCurrencyConfigs().toObservable();
            }
            case 21:
                // Every item maps to the stored dialog option, as with tag 7.
                obj = (ChatAgreementDialogOption) this.target;
                break;
            case 23: {
                AgreementPresenterImpl this$0 = (AgreementPresenterImpl) this.target;
                // The argument is ignored; each item opens the agreement dialog and the stream
                // carries its result.
                return this$0.router.showAgreementDialog().toObservable();
            }
            case 25: {
                SmsVerifyViewModelImpl viewModel = (SmsVerifyViewModelImpl) this.target;
                // The text is built from the application's resources rather than a view context,
                // so it does not need an attached screen.
                Application application = TorrezaApplication.getInstance();
                Object[] formatArgs = new Object[1];
                String phoneNumber = (String) viewModel.phoneNumber$delegate.getValue();
                // A missing phone number is formatted as an empty string instead of null.
                formatArgs[0] = phoneNumber == null ? "" : phoneNumber;
                return application.getString(R.string.identification_sms_verify_description, formatArgs);
            }
            case 26: {
                IdentificationSmsAuthPresenter this$0 = (IdentificationSmsAuthPresenter) this.target;
                String phoneNumber = (String) argument;
                // Sends the code for the incoming number, then maps each result through
                // MelvaliaNavAction, which holds that same number.
                Observable observable = this$0.router.sendSmsCode(phoneNumber).toObservable();
                MelvaliaNavAction action = new MelvaliaNavAction(phoneNumber);
                Objects.requireNonNull(observable);
                return new ObservableMap<>(observable, action);
            }
            case 30: {
                // A new setup: the otpauth URI and the setup key. A failure is shown on the main
                // thread through the router (SessionCallback mode 1) and ends only this load.
                twofactor.TwoFactorPresenter this$0 = (twofactor.TwoFactorPresenter) this.target;
                return this$0.twoFactorUseCase.getAccountPair().toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new twofactor.SessionCallback(this$0, 1));
            }
            default: {
                // Reached by tag 28 and by any tag without a case here.
                EkycPresenterImpl this$0 = (EkycPresenterImpl) this.target;
                IdentificationDocumentType documentType = this$0.getDocumentType();
                // A missing document type or user info throws NullPointerException before the pair
                // is built, so the pair never holds null.
                Intrinsics.checkNotNull(documentType);
                UserIdentificationInfo userIdentificationInfo = (UserIdentificationInfo) this$0.userInfoLazy.getValue();
                Intrinsics.checkNotNull(userIdentificationInfo);
                return new Pair<>(documentType, userIdentificationInfo);
            }
        }
        // Only cases 7 and 21 reach this return.
        return obj;
    }

    @Override
    public void onSuccess(Object result) {
        // Only for tag 1: in-app messaging's task-to-Maybe bridge. The emitter delivers at most
        // once (a call after disposal is dropped) and turns a null result into a NullPointerException.
        MaybeEmitter emitter = (MaybeEmitter) this.target;
        emitter.onSuccess(result);
        emitter.onComplete();
    }

    @Override
    public boolean test(Object pair) {
        BaseFragment baseFragment = (BaseFragment) this.target;
        Pair pair0 = (Pair) pair;
        Boolean hasFocus = (Boolean) pair0.getFirst();
        ScreenLockState screenLockState = (ScreenLockState) pair0.getSecond();
        if (baseFragment.resumedFlag.isForeground) {
            // hasFocus is unboxed only after the foreground check, so a null first element throws
            // NullPointerException only in the foreground.
            if (hasFocus && (screenLockState == ScreenLockState.UNLOCK_SUCCESS || screenLockState == ScreenLockState.NONE)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        switch (this.tag) {
            case 4: {
                PushPermissionRepositoryImpl this$0 = (PushPermissionRepositoryImpl) this.target;
                Context context = this$0.context;
                // The system notification setting is read on each subscription, so every
                // subscriber gets the value current at that time.
                Boolean enabled = androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
                emitter.onSuccess(enabled);
                return;
            }
            case 20: {
                FragmentManager fragmentManager = (FragmentManager) this.target;
                // This method does not signal the emitter; the Single stays pending until one of
                // the two actions holding the emitter is invoked from the report dialog.
                ReportOptionAction reportOptionAction = new ReportOptionAction(emitter);
                ShowGuideAction showGuideAction = new ShowGuideAction(emitter);
                new ReportDialogFragment(reportOptionAction, showGuideAction).show(fragmentManager, "message");
                return;
            }
            case 24: {
                IdentificationRouterImpl identificationRouterImpl = (IdentificationRouterImpl) this.target;
                View view = identificationRouterImpl.view;
                Context context = view == null ? null : view.getContext();
                // Without an attached view there is no context for the dialog, so the method
                // returns without signalling and the Single stays pending.
                if (context != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(TorrezaApplication.getInstance().getString(R.string.sms_auth_resend_dialog_title));
                    builder.setMessage(TorrezaApplication.getInstance().getString(R.string.sms_auth_resend_dialog_message));
                    // Each button gets a listener holding the emitter, chosen by modes 2 and 4;
                    // the Single's outcome comes from those listeners, not from this method.
                    builder.setPositiveButton(TorrezaApplication.getInstance().getString(R.string.sms_auth_resend_dialog_button), new ChoiceClickListener(emitter, 2));
                    builder.setNegativeButton(TorrezaApplication.getInstance().getString(R.string.common_cancel), new DialogButtonListener(emitter, 4));
                    builder.create().show();
                }
                return;
            }
            default: {
                EkycDocumentShootingPresenter ekycDocumentShootingPresenter = (EkycDocumentShootingPresenter) this.target;
                // The Single is signalled only through this stored callback, and a later
                // subscription overwrites it, so the presenter can reach only the newest emitter.
                ekycDocumentShootingPresenter.imagePathCallback = new ImagePathLambda(emitter);
                return;
            }
        }
    }

    @Override
    public Object then(Task task) {
        boolean z;

        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.target;
        Objects.requireNonNull(firebaseRemoteConfig);
        if (task.isSuccessful()) {
            // The fetched-config cache is cleared in two steps, its cached task replaced by a
            // completed null result and then its backing file deleted, each under that object's
            // own lock.
            ConfigCacheClient configCacheClient = firebaseRemoteConfig.fetchedConfigsCache;
            synchronized (configCacheClient) {
                configCacheClient.cachedContainerTask = Tasks.forResult(null);
            }
            ConfigStorageClient storageClient = configCacheClient.storageClient;
            synchronized (storageClient) {
                storageClient.context.deleteFile(storageClient.fileName);
            }
            if (task.getResult() != null) {
                // Experiments are passed on only when the A/B testing component exists; a parse
                // error or update failure is logged and leaves the result true.
                JSONArray jSONArray = ((ConfigContainer) task.getResult()).getAbtExperiments();
                if (firebaseRemoteConfig.firebaseAbt != null) {
                    try {
                        List<Map<String, String>> experiments = FirebaseRemoteConfig.toExperimentInfoMaps(jSONArray);
                        firebaseRemoteConfig.firebaseAbt.replaceAllExperiments(experiments);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e2) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only the help item emits into helpButtonPressedStream, but true is returned for every
        // item, so each click counts as handled.
        IdentificationEkycTutorialFragment identificationEkycTutorialFragment = (IdentificationEkycTutorialFragment) this.target;
        if (menuItem.getItemId() == R.id.help) {
            identificationEkycTutorialFragment.helpButtonPressedStream.accept(Unit.INSTANCE);
        }
        return true;
    }

    /**
     * Each overload fixes the tag for its parameter type, so the overload the caller's argument
     * type selects decides the behaviour.
     */
    public TaggedHandler(FragmentManager target) {
        this.tag = 20;
        this.target = target;
    }

    public TaggedHandler(TransferDetailPresenterImpl target) {
        this.tag = 11;
        this.target = target;
    }

    public TaggedHandler(AgreementPresenter target) {
        this.tag = 12;
        this.target = target;
    }

    public TaggedHandler(IdentificationRouterImpl target) {
        this.tag = 24;
        this.target = target;
    }

    public TaggedHandler(SmsVerifyViewModelImpl target) {
        this.tag = 25;
        this.target = target;
    }

    public TaggedHandler(IdentificationSmsAuthPresenter target) {
        this.tag = 26;
        this.target = target;
    }

    public TaggedHandler(FirebaseRemoteConfig target) {
        // then casts target without reading the tag.
        this.tag = 2;
        this.target = target;
    }

    public TaggedHandler(MaybeEmitter target) {
        this.tag = 1;
        this.target = target;
    }

    public TaggedHandler(RateListPresenterImpl target) {
        this.tag = 13;
        this.target = target;
    }

    public TaggedHandler(EkycPresenterImpl target) {
        // Tag 28 has no case in apply, so it uses that method's default branch.
        this.tag = 28;
        this.target = target;
    }

    public TaggedHandler(SellPresenter target) {
        this.tag = 14;
        this.target = target;
    }

    public TaggedHandler(Boolean target) {
        this.tag = 10;
        this.target = target;
    }

    public TaggedHandler(Integer target) {
        this.tag = 7;
        this.target = target;
    }

    public TaggedHandler(Currency target) {
        this.tag = 18;
        this.target = target;
    }

    public TaggedHandler(CurrencyRatesUnit target) {
        this.tag = 15;
        this.target = target;
    }

    public TaggedHandler(ChatAgreementDialogOption target) {
        this.tag = 21;
        this.target = target;
    }

    public TaggedHandler(BuySellRate target) {
        this.tag = 16;
        this.target = target;
    }

    public TaggedHandler(ChartHalfFragment target) {
        this.tag = 17;
        this.target = target;
    }

    public TaggedHandler(BaseFragment target) {
        // No switch has a case for 22; test uses this target by its cast alone.
        this.tag = 22;
        this.target = target;
    }

    public TaggedHandler(IdentificationEkycTutorialFragment target) {
        // No switch reads tag 27; onMenuItemClick uses the target directly.
        this.tag = 27;
        this.target = target;
    }

    public TaggedHandler(EkycDocumentShootingPresenter target) {
        // Tag 29 has no case in subscribe, so it uses that method's default branch.
        this.tag = 29;
        this.target = target;
    }

    public TaggedHandler(CurrencyRepositoryImpl target) {
        this.tag = 3;
        this.target = target;
    }

    public TaggedHandler(PushPermissionRepositoryImpl target) {
        this.tag = 4;
        this.target = target;
    }

    public TaggedHandler(PushConfigRepositoryImpl target) {
        this.tag = 5;
        this.target = target;
    }

    public TaggedHandler(SortCurrencyPresenter target) {
        this.tag = 19;
        this.target = target;
    }

    public TaggedHandler(DebugPresenter target) {
        this.tag = 6;
        this.target = target;
    }

    public TaggedHandler(PriceAlertPresenter2 target) {
        this.tag = 8;
        this.target = target;
    }

    public TaggedHandler(AgreementPresenterImpl target) {
        this.tag = 23;
        this.target = target;
    }

    public TaggedHandler(SetupKeyMapper target) {
        this.tag = 9;
        this.target = target;
    }

    /** Tag 30: the two-factor setting screen's first load (twofactor.TwoFactorPresenter). */
    public TaggedHandler(twofactor.TwoFactorPresenter target) {
        this.tag = 30;
        this.target = target;
    }
}
