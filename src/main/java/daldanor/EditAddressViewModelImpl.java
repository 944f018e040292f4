/*
 * Wires the edit-address screen's streams. On each resume it emits the argument address when one
 * is present, it enables the button from the label text, and it turns done-button presses into
 * save requests handled on the main thread. attach must run before the first resume, because the
 * address is read through a lazy value that caches its first result, null included.
 */
package daldanor;

import android.app.Activity;
import android.view.View;

import app.addressinit.InitialAddressFunction;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.ekyc2.IdentificationCallback;
import app.identification.callbacks.SkipButtonTask;
import app.identification.kyc.EkycLambda;
import app.identification3.CurrencyObviLioRepository;
import app.pricealert2.StreamMapper;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import app.sendaddress.UiActionConsumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import receive.address.WalletErrorConsumer;

public final class EditAddressViewModelImpl implements EditAddressViewModel {

  public final EditAddressHost router;

  public final CurrencyObviLioRepository useCase;

  public EditAddressFragmentArgs arguments;

  /**
   * Computed on first access and then cached. If it is read before attach, it stays null even
   * after the arguments are set.
   */
  public final Lazy currencyObviLioLazy = LazyKt.lazy(() -> {
    EditAddressFragmentArgs args = arguments;
    return args == null ? null : args.address;
  });

  /**
   * Holds the save subscription that transform starts.
   */
  public final CompositeDisposable subscriptions = new CompositeDisposable();

  public EditAddressViewModelImpl(EditAddressHost router, CurrencyObviLioRepository currencyObviLioUseCase) {
    Intrinsics.checkNotNullParameter(router, "router");
    Intrinsics.checkNotNullParameter(currencyObviLioUseCase, "currencyObviLioUseCase");
    this.router = router;
    this.useCase = currencyObviLioUseCase;
  }

  public final CurrencyObviLio getCurrencyObviLio() {
    return (CurrencyObviLio) this.currencyObviLioLazy.getValue();
  }

  @Override
  public EditAddressViewModel.Output transform(EditAddressViewModel.Input input) {
    // Emits true once and then completes.
    Observable processing = Observable.just(Boolean.TRUE);
    Observable resumeTrigger = input.onResumeTrigger;
    ObservableFilter addressAvailable = new ObservableFilter(resumeTrigger, new ErrorRouteFunction(this, 0));
    InitialAddressFunction initialAddressFunction = new InitialAddressFunction(this);
    ObservableMap initialize = new ObservableMap(addressAvailable, initialAddressFunction);
    // share lets the done-press pairing and the button-state mapping use one upstream subscription
    // to the text field stream.
    Observable labelText = input.labelTextFieldStream.share();
    // Each done press takes the most recent label text. withLatestFrom drops presses that arrive
    // before any label has been emitted.
    ObservableFilter donePressed = new ObservableFilter(
        new ObservableWithLatestFrom(input.doneButtonPressedStream, StreamMapper.selectString, labelText),
        new IdentificationCallback(this));
    ObservableMap saveRequests = new ObservableMap(donePressed, new AddressLabelRequest(this));
    // Subscribed right away, unlike the returned outputs. The inner streams run concurrently with
    // no limit on their number, and their results are handled on the main thread.
    DisposableKt.addTo(
        saveRequests.flatMap(new SkipButtonTask(this), false, Integer.MAX_VALUE).observeOn(AndroidSchedulers.mainThread()).subscribe(new UiActionConsumer(this), WalletErrorConsumer.SILENT_1, Functions.EMPTY_ACTION),
        this.subscriptions);
    ObservableMap buttonEnabled = new ObservableMap(labelText, new EkycLambda(this));
    return new EditAddressViewModel.Output(processing, initialize, buttonEnabled);
  }

  @Override
  public void attach(Activity activity, View view, EditAddressFragmentArgs arguments) {
    // Hands the activity and view to the host so errors and dismissal can work, and stores the
    // arguments for the lazy address lookup.
    this.router.setActivity(activity);
    this.router.setView(view);
    this.arguments = arguments;
  }
}
