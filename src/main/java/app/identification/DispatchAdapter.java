/*
 * Adapts about thirty screen objects to the RxJava and Android callback interfaces through a
 * single class, with the constructor overload choosing the behaviour. Each constructor stores its
 * argument in receiver and fixes a variant number. The interface method the caller uses then
 * switches on that number and casts receiver back to the expected type. Map-style variants go
 * through apply, filter variants through test, Single sources through subscribe, and toolbar menu
 * handlers through onMenuItemClick. A variant only works through the method whose switch handles
 * it, and any number without an explicit case there runs that method's default branch.
 */
package app.identification;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import app.account.AccountErrorPresenter;
import app.account.AccountPresenter;
import app.addressinput.AddressInputPresenter;
import app.ekyc.error.EkycErrorType;
import app.ekyc.error.EkycException;
import app.dialog.DialogClickEmitter;
import app.documentselect.DocumentTypeSelectPresenter;
import app.documentupload.DocumentUploadPresenter;
import app.signup.EmailConfirmPresenter;
import app.signup.EmailConfirmPresenterImpl;
import app.depositwithdraw.SelroLinPresenter;
import app.depositwithdraw.SelroLinPresenterImpl;
import app.jpyhistory.DepositWithdrawDetailPresenter;
import app.kycinfo.KycInfoPresenter;
import app.kycstep3.EmitterListener;
import app.refresh.RefreshPresenter;
import app.settings.ButtonEmitterListener;
import app.state.StateHolder;
import app.transactions.TransactionsPresenter;
import app.obvilio.ObviLioPresenter;
import app.usecase.DepositWithdrawDetailUseCase;
import app.identification3.IdentificationStepProvider;
import app.usecase.TextInputUseCase;
import app.userinfo.UserInfoConfirmPresenter;
import app.userinfo.UserInfoInputPresenter;
import app.wallet.WalletPresenter;
import app.walletsearch.SearchPresenter;
import app.withdraw.WithdrawPresenter;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.identification.entire.status.IdentificationStatusBarType;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.user.auth.SignInStatus;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.KycStep3Callbacks;
import jp.torreza.android.ui.transactionhistory.TransactionHistoryFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.SendFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.quick.QuickDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.history.SelroLinFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class DispatchAdapter implements Function, Toolbar.OnMenuItemClickListener, Predicate, SingleOnSubscribe {
    // Selects which of the bundled callbacks this instance runs; set by the constructor overload used.
    public final int variant;
    /**
     * The object the active variant works on, stored as Object and cast back inside each case; its
     * real type is fixed by whichever constructor was used, so a mismatch only shows up as a
     * ClassCastException when the callback runs.
     */
    public final Object receiver;

    @Override
    public Object apply(Object obj) {
        // Map and flatMap callbacks land here; variants 29 and 10 and any other number without a
        // case fall to the default branch, which expects an AddressInputPresenter.
        switch (this.variant) {
            case 0: {
                // Used by IdentificationPresenter's bar-type stream: each status bar type is
                // turned into the Single for the next bar type from the step provider, converted
                // to an Observable so flatMap can merge it.
                IdentificationPresenter identificationPresenter = (IdentificationPresenter) this.receiver;
                IdentificationStatusBarType identificationStatusBarType = (IdentificationStatusBarType) obj;
                Intrinsics.checkNotNullParameter(identificationPresenter, "this$0");
                IdentificationStepProvider identificationStepProvider = identificationPresenter.identificationUseCase;
                Intrinsics.checkNotNullExpressionValue(identificationStatusBarType, "it");
                return identificationStepProvider.nextStatusBarType(identificationStatusBarType).toObservable();
            }
            case 1: {
                DocumentTypeSelectPresenter presenter = (DocumentTypeSelectPresenter) this.receiver;
                // The input value is ignored; the presenter's current selection is returned, and
                // checkNotNull throws if nothing has been selected yet.
                IdentificationDocumentType type = presenter.getSelectedDocumentType();
                Intrinsics.checkNotNull(type);
                return type;
            }
            case 5: {
                UserInfoInputPresenter presenter = (UserInfoInputPresenter) this.receiver;
                // Same pattern as variant 1: the input is ignored and a missing user info throws
                // rather than passing null downstream.
                UserIdentificationInfo info = presenter.getUserInfo();
                Intrinsics.checkNotNull(info);
                return info;
            }
            case 8: {
                IdentificationDocumentType type = (IdentificationDocumentType) this.receiver;
                Boolean flag = (Boolean) obj;
                // Pairs each incoming flag with the document type captured at construction, e.g.
                // true with type T gives Pair(true, T).
                return new Pair<>(flag, type);
            }
            case 9: {
                PublishRelay relay = (PublishRelay) this.receiver;
                // Fires the relay as a side effect and returns an empty Observable, so a flatMap
                // using this variant emits nothing for the input.
                relay.accept(Unit.INSTANCE);
                return ObservableEmpty.INSTANCE;
            }
            case 11: {
                RefreshPresenter presenter = (RefreshPresenter) this.receiver;
                presenter.target.onEvent();
                // Runs the target's event and emits Unit, so a map using it still produces exactly
                // one item per input.
                return Unit.INSTANCE;
            }
            case 12: {
                Pair pair = (Pair) this.receiver;
                SignInStatus status = (SignInStatus) obj;
                // Prepends the sign-in status to the captured pair: receiver Pair(a, b) and input
                // s give Triple(s, a, b).
                return new Triple<>(status, pair.getFirst(), pair.getSecond());
            }
            case 13: {
                AccountPresenter presenter = (AccountPresenter) this.receiver;
                // The fetch result is delivered on the Android main thread, and any error is
                // handed to an ActionDispatcher built on the same presenter, which supplies the
                // stream that continues instead.
                Observable observable = presenter.useCase.fetch().toObservable().observeOn(AndroidSchedulers.mainThread());
                ActionDispatcher dispatcher = new ActionDispatcher(presenter);
                return new ObservableOnErrorNext<>(observable, dispatcher);
            }
            case 14: {
                AccountErrorPresenter presenter = (AccountErrorPresenter) this.receiver;
                Throwable throwable = (Throwable) obj;
                // Shows the error on the view and returns an empty Observable, so the failing item
                // produces no output from this callback.
                presenter.view.showError(throwable);
                return ObservableEmpty.INSTANCE;
            }
            case 15: {
                EmailConfirmPresenterImpl presenter = (EmailConfirmPresenterImpl) this.receiver;
                Throwable throwable = (Throwable) obj;
                // handled stays null unless the error is an EkycException; that null is what sends
                // every other throwable to the generic error display below.
                Unit handled = null;
                EkycException apiException;
                if (throwable instanceof EkycException) {
                    apiException = (EkycException) throwable;
                } else {
                    apiException = null;
                }
                if (apiException != null) {
                    // A LOGIN_REQUIRED error shows the email_confirm_error text as a toast; other
                    // EkycException types go to the generic error display.
                    if (apiException.errorType == EkycErrorType.LOGIN_REQUIRED) {
                        String string = TorrezaApplication.getInstance()
                                .getString(jp.torreza.android.R.string.email_confirm_error);
                        presenter.router.showToast(string);
                    } else {
                        presenter.router.showError(throwable);
                    }
                    handled = Unit.INSTANCE;
                }
                if (handled == null) {
                    presenter.router.showError(throwable);
                }
                // Every path returns an empty Observable, so after the router reacts, the error
                // produces no item from this callback.
                return ObservableEmpty.INSTANCE;
            }
            case 16: {
                StateHolder.Snapshot snapshot = (StateHolder.Snapshot) this.receiver;
                // Ignores the input and returns the same snapshot captured at construction each
                // time.
                return snapshot;
            }
            case 17: {
                TransactionHistoryFragment fragment = (TransactionHistoryFragment) this.receiver;
                // Ignores the input and returns whatever the transaction history adapter currently
                // holds.
                return fragment.getAdapter().getItems();
            }
            case 18: {
                TransactionsPresenter presenter = (TransactionsPresenter) this.receiver;
                // The input is only a trigger; each emission starts a fresh fetch.
                return presenter.useCase.fetch().toObservable();
            }
            case 20: {
                ObviLioPresenter presenter = (ObviLioPresenter) this.receiver;
                String text = (String) obj;
                CurrencyObviLio address = presenter.getSelectedAddress();
                // Throws if no address is selected; otherwise the typed text is paired with that
                // address's id, e.g. "abc" and id 5 give Pair("abc", 5).
                Intrinsics.checkNotNull(address);
                Integer id = address.getId();
                return new Pair<>(text, id);
            }
            case 21: {
                WalletPresenter presenter = (WalletPresenter) this.receiver;
                return presenter.walletUseCase.getWallet().toObservable();
            }
            case 22: {
                DepositWithdrawDetailPresenter presenter = (DepositWithdrawDetailPresenter) this.receiver;
                SelroLin history = (SelroLin) obj;
                // The detail request is built from three values on the history item: its detail
                // id, its type's value and its detail type's value.
                return presenter.detailUseCase.execute(new DepositWithdrawDetailUseCase.Params(history.detail.getId(), history.type.value, history.detail.getDetailType().value)).toObservable();
            }
            case 23: {
                SearchPresenter presenter = (SearchPresenter) this.receiver;
                String text = (String) obj;
                return presenter.useCase.request(text).toObservable();
            }
            case 26: {
                SelroLinFragment fragment = (SelroLinFragment) this.receiver;
                // Emits whether the adapter list is empty; the cast requires getItems to return an
                // ArrayList at runtime.
                return ((ArrayList) fragment.getAdapter().getItems()).isEmpty();
            }
            case 27: {
                SelroLinPresenterImpl presenter = (SelroLinPresenterImpl) this.receiver;
                SelroLin history = (SelroLin) obj;
                return presenter.selroLinUseCase.getWithdrawHistoryDetail(history.detail.getId()).toObservable();
            }
            default: {
                // Reached by variant 29 (AddressInputPresenter); each typed string is run through
                // the presenter's text check.
                AddressInputPresenter presenter = (AddressInputPresenter) this.receiver;
                String text = (String) obj;
                TextInputUseCase useCase = presenter.useCase;
                return useCase.check(text).toObservable();
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.variant) {
            case 3: {
                DocumentUploadPresenter presenter = (DocumentUploadPresenter) this.receiver;
                return presenter.getSelection() != null;
            }
            case 4: {
                UserInfoConfirmPresenter presenter = (UserInfoConfirmPresenter) this.receiver;
                // Both the input and the stored user info must be present; either one missing
                // drops the item.
                return presenter.getInput() != null && presenter.userInfo.getValue() != null;
            }
            case 7: {
                KycInfoPresenter presenter = (KycInfoPresenter) this.receiver;
                return presenter.kycInfo.getValue() != null;
            }
            default: {
                // Reached by variant 28 (WithdrawPresenter).
                WithdrawPresenter presenter = (WithdrawPresenter) this.receiver;
                return presenter.getSelection() != null;
            }
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        switch (this.variant) {
            case 6: {
                KycStep3Callbacks callbacks = (KycStep3Callbacks) this.receiver;
                // Stores a listener wrapping this emitter on the callbacks object, so the Single
                // stays pending until that listener is invoked.
                callbacks.listener = new EmitterListener(emitter);
                return;
            }
            default: {
                Context context = (Context) this.receiver;
                // Variant 10 (Context receiver) builds and shows a confirmation dialog as soon as
                // the Single is subscribed; each subscription shows a new dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                String title = TorrezaApplication.getInstance()
                        .getString(jp.torreza.android.R.string.lending_apply_confirmation_alert_title);
                builder.setTitle(title);
                String message = TorrezaApplication.getInstance()
                        .getString(jp.torreza.android.R.string.lending_detail_auto_lending_alert_message);
                builder.setMessage(message);
                // The positive and negative buttons each get their own emitter-bound listener, so
                // the Single's result depends on which button is pressed.
                builder.setPositiveButton(TorrezaApplication.getInstance().getString(jp.torreza.android.R.string.lending_detail_switch),
                        new ButtonEmitterListener(emitter, 3));
                builder.setNegativeButton(TorrezaApplication.getInstance().getString(jp.torreza.android.R.string.common_cancel),
                        new DialogClickEmitter(emitter, 4));
                builder.create().show();
                return;
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (this.variant) {
            case 2: {
                IdentificationEkycDocumentShootingFragment fragment = (IdentificationEkycDocumentShootingFragment) this.receiver;
                if (item.getItemId() == jp.torreza.android.R.id.help) {
                    fragment.helpPressedStream.accept(Unit.INSTANCE);
                }
                return true;
            }
            case 19: {
                SendFragment fragment = (SendFragment) this.receiver;
                // Unlike the other fragments, this one fires on any menu item without checking its
                // id.
                fragment.aboutSendPressedStream.accept(Unit.INSTANCE);
                return true;
            }
            case 24: {
                ConvenienceStoreDepositFragment fragment = (ConvenienceStoreDepositFragment) this.receiver;
                if (item.getItemId() == jp.torreza.android.R.id.help) {
                    fragment.helpPressedStream.accept(Unit.INSTANCE);
                }
                return true;
            }
            default: {
                // Reached by variant 25 (QuickDepositFragment).
                QuickDepositFragment fragment = (QuickDepositFragment) this.receiver;
                if (item.getItemId() == jp.torreza.android.R.id.help) {
                    fragment.helpPressedRelay.accept(Unit.INSTANCE);
                }
                return true;
            }
        }
    }

    /**
     * Variant 9 is handled by apply.
     */
    public DispatchAdapter(PublishRelay relay) {
        this.variant = 9;
        this.receiver = relay;
    }

    /**
     * Variant 10 has no explicit case, so subscribe runs its default dialog branch for it.
     */
    public DispatchAdapter(Context context) {
        this.variant = 10;
        this.receiver = context;
    }

    public DispatchAdapter(SelroLinPresenter presenter) {
        this.variant = 27;
        this.receiver = presenter;
    }

    /**
     * Variant 28 is served by test's default branch.
     */
    public DispatchAdapter(WithdrawPresenter presenter) {
        this.variant = 28;
        this.receiver = presenter;
    }

    /**
     * Variant 0 is handled by apply.
     */
    public DispatchAdapter(IdentificationPresenter identificationPresenter) {
        this.variant = 0;
        this.receiver = identificationPresenter;
    }

    public DispatchAdapter(AccountPresenter presenter) {
        this.variant = 13;
        this.receiver = presenter;
    }

    public DispatchAdapter(AccountErrorPresenter presenter) {
        this.variant = 14;
        this.receiver = presenter;
    }

    /**
     * Variant 29 is served by apply's default branch.
     */
    public DispatchAdapter(AddressInputPresenter presenter) {
        this.variant = 29;
        this.receiver = presenter;
    }

    public DispatchAdapter(DocumentTypeSelectPresenter presenter) {
        this.variant = 1;
        this.receiver = presenter;
    }

    public DispatchAdapter(EmailConfirmPresenter presenter) {
        this.variant = 15;
        this.receiver = presenter;
    }

    public DispatchAdapter(DocumentUploadPresenter presenter) {
        this.variant = 3;
        this.receiver = presenter;
    }

    public DispatchAdapter(StateHolder.Snapshot snapshot) {
        this.variant = 16;
        this.receiver = snapshot;
    }

    public DispatchAdapter(UserInfoConfirmPresenter presenter) {
        this.variant = 4;
        this.receiver = presenter;
    }

    public DispatchAdapter(UserInfoInputPresenter presenter) {
        this.variant = 5;
        this.receiver = presenter;
    }

    public DispatchAdapter(IdentificationDocumentType type) {
        this.variant = 8;
        this.receiver = type;
    }

    public DispatchAdapter(IdentificationEkycDocumentShootingFragment fragment) {
        this.variant = 2;
        this.receiver = fragment;
    }

    public DispatchAdapter(KycStep3Callbacks callbacks) {
        this.variant = 6;
        this.receiver = callbacks;
    }

    public DispatchAdapter(TransactionHistoryFragment fragment) {
        this.variant = 17;
        this.receiver = fragment;
    }

    public DispatchAdapter(SendFragment fragment) {
        this.variant = 19;
        this.receiver = fragment;
    }

    public DispatchAdapter(ConvenienceStoreDepositFragment fragment) {
        this.variant = 24;
        this.receiver = fragment;
    }

    /**
     * Variant 25 is served by onMenuItemClick's default branch.
     */
    public DispatchAdapter(QuickDepositFragment fragment) {
        this.variant = 25;
        this.receiver = fragment;
    }

    public DispatchAdapter(SelroLinFragment fragment) {
        this.variant = 26;
        this.receiver = fragment;
    }

    public DispatchAdapter(TransactionsPresenter presenter) {
        this.variant = 18;
        this.receiver = presenter;
    }

    public DispatchAdapter(Pair pair) {
        this.variant = 12;
        this.receiver = pair;
    }

    public DispatchAdapter(KycInfoPresenter presenter) {
        this.variant = 7;
        this.receiver = presenter;
    }

    public DispatchAdapter(ObviLioPresenter presenter) {
        this.variant = 20;
        this.receiver = presenter;
    }

    public DispatchAdapter(WalletPresenter presenter) {
        this.variant = 21;
        this.receiver = presenter;
    }

    public DispatchAdapter(RefreshPresenter presenter) {
        this.variant = 11;
        this.receiver = presenter;
    }

    public DispatchAdapter(DepositWithdrawDetailPresenter presenter) {
        this.variant = 22;
        this.receiver = presenter;
    }

    public DispatchAdapter(SearchPresenter presenter) {
        this.variant = 23;
        this.receiver = presenter;
    }
}
