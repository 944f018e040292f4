/*
 * Reloads the deposit menu list on every resume or retry, derives an error-view flag from load
 * results and failures, and maps selected menu entries to DepositRouter calls. In transform, the
 * merged triggers are flat-mapped through DepositMenuRequest, which feeds failures into a relay
 * that drives the error flag. Selections are subscribed inside transform itself, so navigation
 * runs even if the returned streams are never subscribed. setView only forwards the view to the
 * router.
 */
package app.deposit;

import android.view.View;

import app.identification3.DepositMenuRepository;
import app.tab.observable.TabMapFunction;
import app.tab.observable.TabStreamFunctions;
import app.observer.ScreenEventConsumer;
import app.webpage.WebPage;

import java.util.Date;

import jp.torreza.android.entity.application.ui.DepositMenu;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.LastDepositHistoryForConvenienceStore;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.LastDepositHistoryForMelvalia;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

/**
 * Builds the deposit screen's output streams and turns menu selections into router calls. The
 * selection wiring is handed, together with subject, to DisposableKt.addTo.
 */
public final class DepositViewModelImpl implements DepositViewModel {
    public final DepositRouter router;
    public final DepositMenuRepository depositMenuUseCase;
    /**
     * Created once per instance and shared by every transform call, each of which adds one more
     * selection subscription to it.
     */
    public final CompositeDisposable subject;
    /**
     * Both collaborators are required; Intrinsics.checkNotNullParameter throws before any field is
     * set.
     */
    public DepositViewModelImpl(DepositRouter router, DepositMenuRepository depositMenuUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(depositMenuUseCase, "depositMenuUseCase");
        this.router = router;
        this.depositMenuUseCase = depositMenuUseCase;
        subject = new CompositeDisposable();
    }
    @Override
    public void setView(View view) {
        // No null check here: the view, null included, goes straight to the router, and
        // DepositNavigator treats null as no view.
        router.setView(view);
    }
    @Override
    public DepositOutput transform(DepositInput input){
        // processing is constant: one true, then completion, whatever the loads do.
        Observable<Boolean> loadingStream = Observable.just(true);
        // A PublishRelay keeps no value and replays nothing, so a failure reaches only the
        // subscribers present at that moment.
        final PublishRelay errorSubject = PublishRelay.create();
        // Menus are (re)loaded on every resume and on every retry; failures are pushed into errorSubject.
        Observable<Unit> togetherObservable = Observable.merge(input.onResumeTrigger, input.retryButtonStream);
        // flatMap lets loads overlap, so a resume and a retry close together both run, and their
        // results arrive in completion order. The stream is not shared: each subscriber to menus
        // or showErrorView subscribes to the triggers on its own.
        final Observable imputInput = togetherObservable.flatMap(new DepositMenuRequest(this, errorSubject));
        // Turns one selected menu into at most one router call and always returns Unit.INSTANCE. A null
        // menu, or a menu lacking the data its case needs, navigates nowhere.
        final class MenuActionHandler extends Lambda implements Function1{
            MenuActionHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value1){
                // The stream is assumed to carry DepositMenu values; any other type throws
                // ClassCastException inside the subscription.
                DepositMenu depositMenu = (DepositMenu) value1;
                // This check must stay before the switch, because switching on a null enum throws
                // NullPointerException.
                if(depositMenu==null){
                    return Unit.INSTANCE;
                }
                switch (depositMenu){
                    case BANK_DEPOSIT_RAKUTEN:
                        // If no account is attached, nothing navigates. An account whose
                        // getAccount() is null takes the argument-free route, and any other
                        // account is passed to navigateToBankDeposit.
                        DepositBankAccount depositBankAccount = depositMenu.bankAccount;
                        if (depositBankAccount == null) {
                            break;
                        }
                        if (depositBankAccount.getAccount() == null) {
                            router.navigateToRakutenBankDeposit();
                        }
                        else
                        {
                            router.navigateToBankDeposit(depositBankAccount);
                        }
                        break;
                    case BANK_DEPOSIT_GMO:
                    case BANK_DEPOSIT_SBI:
                        // These cases never take the argument-free route, whatever getAccount()
                        // holds.
                        depositBankAccount = depositMenu.bankAccount;
                        if (depositBankAccount != null) {
                            router.navigateToBankDeposit(depositBankAccount);
                        }
                        break;
                    case CONVENIENCE_STORE_DEPOSIT:
                        // isValidAt is evaluated against the current time on each selection, so
                        // the same menu entry can open the confirmation on one tap and the store
                        // list on a later one.
                        boolean depositable = false;
                        LastDepositHistoryForConvenienceStore lastConvenienceStoreDeposit = depositMenu.lastConvenienceStoreDeposit;
                        if (lastConvenienceStoreDeposit != null) {
                            depositable = lastConvenienceStoreDeposit.isValidAt(new Date());
                        }
                        // A valid history without a transaction navigates nowhere; it does not
                        // fall back to the store list.
                        if (depositable){
                            LastDepositHistoryForConvenienceStore depositHistory = depositMenu.lastConvenienceStoreDeposit;
                            if (depositHistory == null) {
                                break;
                            }
                            ConvenienceStoreTransaction transaction = depositHistory.transaction;
                            if (transaction == null) {
                                break;
                            }
                            router.navigateToConvenienceStoreDeposit(transaction);
                        }
                        else{
                            // A missing history, or one whose canDeposit() is false, navigates
                            // nowhere.
                            LastDepositHistoryForConvenienceStore depositHistory = depositMenu.lastConvenienceStoreDeposit;
                            if(depositHistory != null && depositHistory.canDeposit()){
                                router.navigateToConvenienceStoreList();
                            }
                        }
                        break;
                    // Same rules as the convenience store case, checked against the Melvalia
                    // history: an active transaction reopens its confirmation, otherwise a new
                    // quick deposit opens only if the history is depositable.
                    case QUICK_DEPOSIT_DEPOSIT:
                        LastDepositHistoryForMelvalia melvaliaLastDeposit = depositMenu.lastMelvaliaDeposit;
                        boolean isHistoryAvailable = false;
                        if (melvaliaLastDeposit != null) {
                            isHistoryAvailable = melvaliaLastDeposit.isValidAt(new Date());
                        }
                        if (isHistoryAvailable){
                            melvaliaLastDeposit = depositMenu.lastMelvaliaDeposit;
                            if (melvaliaLastDeposit == null) {
                                break;
                            }
                            MelvaliaTransaction melvaliaTransaction = melvaliaLastDeposit.transaction;
                            if (melvaliaTransaction == null) {
                                break;
                            }
                            router.navigateToQuickDepositConfirmation(melvaliaTransaction);
                        }
                        else
                        {
                            melvaliaLastDeposit = depositMenu.lastMelvaliaDeposit;
                            if(melvaliaLastDeposit != null && melvaliaLastDeposit.canDeposit()){
                                router.navigateToQuickDeposit();
                            }            }
                        break;
                    case ABOUT_FEE:
                        // navigateToWebView rejects a null URL from the WebPage constant but
                        // passes a null title through.
                        WebPage aboutFeePage = WebPage.ABOUT_FEE;
                        router.navigateToWebView(aboutFeePage.getTitle(), aboutFeePage.getUrl());
                        break;
                    case ABOUT_ASSET_TRANSFER:
                        WebPage aboutAssetTransferPage = WebPage.ABOUT_ASSET_TRANSFER;
                        // Menu constants with no case here fall out of the switch and navigate
                        // nowhere.
                        router.navigateToWebView(aboutAssetTransferPage.getTitle(), aboutAssetTransferPage.getUrl());
                }
                return Unit.INSTANCE;
            }
        }
        Observable itemSelectedStream = input.itemSelectedStream;
        // Through doOnNext, depositMenuHandler sees each selection before MenuActionHandler does,
        // including selections that navigate nowhere.
        ScreenEventConsumer consumer1 = ScreenEventConsumer.depositMenuHandler;
        Consumer<Object> consumer2 = Functions.emptyConsumer();
        Action action1 = Functions.EMPTY_ACTION;
        Action action2 = Functions.EMPTY_ACTION;
        // Each selection passes through ScreenEventConsumer.depositMenuHandler and
        // MenuActionHandler. The resulting wiring is given to DisposableKt.addTo together with subject,
        // which is shared by every call to transform.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(
                rx.extensions.SubscribeByKt.subscribeBy(
                        itemSelectedStream.doOnNext(consumer1),
                        null,
                        null,
                        new MenuActionHandler(),
                        3),
                subject);
        // The error view is hidden whenever menus arrive and shown whenever loading fails.
        ObservableMap menuStream = new ObservableMap<>(imputInput, TabMapFunction.TO_FALSE);
        ObservableMap errorStream = new ObservableMap<>(errorSubject, TabStreamFunctions.unitToTrue);
        Observable merge = Observable.merge(menuStream,errorStream);
        // menus is imputInput itself, the same stream that showErrorView maps to false.
        return new DepositOutput(loadingStream, imputInput,merge);
    }
}
