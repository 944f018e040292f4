/*
 * Implements the transfer-detail presenter by wiring Rx streams around a relay that holds the
 * current source account type, starting at CONSUMER. Each resume runs a chain whose results are
 * pushed into an amount relay, and resumes also drive the currency stream and the initial account.
 * Swap presses flip the account type, and amount text is combined with the latest value in the
 * amount relay. A confirm click passes a confirmation step, builds the account pair and amount,
 * runs the transfer and ends in a success or error notice. Only the resume chain is subscribed
 * here; the returned streams run when the caller subscribes.
 */
package accounttransfer;

import android.view.View;

import java.util.Objects;

import operators.FlatMapObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;

import jp.torreza.android.entity.domain.user.account.AccountType;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.internal.functions.Functions;

import app.callbacks.Dispatcher;

import kotlin.jvm.internal.Intrinsics;

import app.identification3.AccountAssetFinder;
import app.identification3.MapperFunction;
import app.identification3.TransferAssetRepository;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import errorhandling.ErrorConsumers;

import app.bindings.ResourceForwardingConsumer;

import app.callbacks2.ActionDispatcher;
import app.callbacks2.CallbackDispatcher2;
import app.callbacks2.TaggedHandler;

import app.pricealert2.StreamMapper;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.dispatch3.DispatchFunction;

import io.reactivex.rxjava3.core.Observable;

public final class TransferDetailPresenterImpl implements TransferDetailPresenter {

  /**
   * Set by bindView and read by the mappers on each event. It stays null until then, and any
   * mapper that reads it in that state throws.
   */
  public AccountTransferDetailFragmentArgs args;

  /**
   * Holds the resume subscription made in transform.
   */
  public final CompositeDisposable disposables;
  public final TransferDetailView router;
  public final TransferAssetRepository transferUseCase;

  public TransferDetailPresenterImpl(TransferDetailView router, TransferAssetRepository transferUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(transferUseCase, "transferUseCase");
        this.router = router;
        this.transferUseCase = transferUseCase;
        this.disposables = new CompositeDisposable();
  }

  @Override
  public PresenterOutput transform(PresenterInput input) {
    // Source account type, shared by the initial account lookup, the swap lookup and the account
    // pair built on confirm. Because it has a default, withLatestFrom on it never drops a value.
    BehaviorRelay accountTypeRelay = BehaviorRelay.createDefault(AccountType.CONSUMER);
    // Starts with no value, so amount text that arrives before the first resume result is dropped
    // by withLatestFrom.
    PublishRelay amountRelay = PublishRelay.create();
    TaggedHandler taggedHandler = new TaggedHandler(this);
    Objects.requireNonNull(input.onResume);
    // The only subscription made in transform. Each result of the resume chain is forwarded into
    // amountRelay, and errors go to the general failure consumer.
    DisposableKt.addTo(new FlatMapObservable(input.onResume, taggedHandler).flatMap(new CallbackDispatcher2(this), false, Integer.MAX_VALUE)
      .subscribe(new ResourceForwardingConsumer(amountRelay, 3), ErrorConsumers.GENERAL_FAILURE, Functions.EMPTY_ACTION), disposables);
      Dispatcher dispatcher = new Dispatcher(this);

    Objects.requireNonNull(input.onResume);
    Observable currencyAndRateCodeStream = new FlatMapObservable(input.onResume, dispatcher);

    AccountAssetFinder accountAssetFinder= new AccountAssetFinder(this);
    Objects.requireNonNull(input.onResume);
    // On each resume, emits the account found for the current type.
    Observable initialAccountStream = new ObservableWithLatestFrom(input.onResume, accountAssetFinder, accountTypeRelay);


     OppositeAccountLookup oppositeAccountLookup = new OppositeAccountLookup(accountTypeRelay,this);
    Objects.requireNonNull(input.onSwapButtonClicked);
    // The shown account is the initial one on resume, or the swapped one after each press of the
    // swap button.
    Observable onSwapAccount = Observable.merge(initialAccountStream,new ObservableWithLatestFrom( input.onSwapButtonClicked, oppositeAccountLookup, accountTypeRelay));
    StreamMapper parseRateFromText = StreamMapper.parseRateFromText;
    Objects.requireNonNull(input.amountTextChanged);
    Observable rateInfoStream = new ObservableWithLatestFrom(input.amountTextChanged, parseRateFromText, amountRelay);

    Observable confirmClicks = input.onConfirmClicked;
    DispatchFunction dispatchFunction = DispatchFunction.confirmedCheck;
    // Confirm clicks move to the main thread for the confirmation step, then to an io thread. Only
    // values that confirmedCheck accepts pass on.
    Observable confirmedStream = new ObservableFilter(confirmClicks.observeOn(AndroidSchedulers.mainThread()).flatMap(new ActionDispatcher(this), false, Integer.MAX_VALUE).observeOn(Schedulers.io()), dispatchFunction);
    AccountPairMapper accountPairMapper = new AccountPairMapper( this );


    // Pairs each accepted confirm with source and target accounts for the current type.
    Observable accountPairStream = (new ObservableWithLatestFrom(confirmedStream, accountPairMapper, accountTypeRelay));


    Objects.requireNonNull(input.amountTextChanged, "other is null");
    // A confirm that comes before any amount text has been emitted is dropped, since
    // withLatestFrom needs a latest value.
    Observable transferRequestStream = new ObservableWithLatestFrom(accountPairStream,MapperFunction.RATE_TO_PAIR,   input.amountTextChanged);

    // The transfer runs once per request. Its errors have already been turned into empty streams,
    // and the success notice is shown on the main thread.
    Observable onFinished = transferRequestStream.flatMap(new RateStreamMapper(this, 0), false, Integer.MAX_VALUE)
      .observeOn(AndroidSchedulers.mainThread())
      .flatMap(new SwapCompletionMapper(this, 0), false, Integer.MAX_VALUE);

           return new PresenterOutput(currencyAndRateCodeStream,  rateInfoStream, onSwapAccount,onFinished);
  }

    @Override
    public void bindView(View view, AccountTransferDetailFragmentArgs accountTransferDetailArgs) {
        this.router.attachView(view);
        this.args = accountTransferDetailArgs;
    }

}
