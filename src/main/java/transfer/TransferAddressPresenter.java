package transfer;

import android.view.View;

import com.jakewharton.rxrelay3.PublishRelay;

import java.util.Collections;
import java.util.List;

import app.identification.ActionDispatcher;
import app.identification.callbacks.SkipButtonTask;
import app.identification3.UserRepository;
import app.bindings.ValueCombiner;
import app.observer.UiActionConsumer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import obvilio.FragmentConsumer;
import obvilio.ObviLioArgs;
import obvilio.ObviLioPresenter;
import obvilio.ObviLioView;

/**
 * Presenter of the address book's "add address" screen: it checks the label and address typed
 * (an address already in the book is refused), opens the QR reader, whose scanned address comes
 * back through getAddress(), and on "add" loads the user's SMS number and moves on to the SMS
 * check with the label and address.
 */
public final class TransferAddressPresenter implements ObviLioPresenter {
    public final ObviLioView view;
    public final UserRepository repository;
    public final PublishRelay<String> address = PublishRelay.create();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ObviLioArgs args;
    /** The addresses already in the book, from the screen's arguments (none without arguments). */
    public final Lazy<List<CurrencyObviLio>> addressesLazy = LazyKt.lazy(() ->
            args == null ? Collections.<CurrencyObviLio>emptyList() : args.getAddressList());

    /**
     * The last address the QR reader sent and no form has shown yet: the reader sends it while the
     * form is in the back stack, and the form shows it when it comes back.
     */
    public volatile String pendingAddress;

    public TransferAddressPresenter(ObviLioView view, UserRepository repository) {
        this.view = view;
        this.repository = repository;
        address.subscribe(scanned -> pendingAddress = scanned);
    }

    @Override
    public void bind(View containerView, ObviLioArgs args) {
        this.args = args;
        view.attachView(containerView);
    }

    @Override
    public PublishRelay<String> getAddress() {
        return address;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Output present(Input input) {
        disposables.clear();
        Observable<Pair<String, String>> labelAndAddress = Observable.combineLatest(
                input.labelTextFieldStream.startWithItem(""), input.addressTextFieldStream, Pair::new);
        // (already in the book, (label, address)) -> (already in the book, both filled in)
        Observable<Pair<Boolean, Boolean>> validationStatus = labelAndAddress
                .map(new SkipButtonTask(this))
                .map(value -> {
                    Pair<Boolean, Pair<String, String>> checked = (Pair<Boolean, Pair<String, String>>) value;
                    Pair<String, String> entered = checked.getSecond();
                    return new Pair<>(checked.getFirst(), !entered.getFirst().isEmpty() && !entered.getSecond().isEmpty());
                });
        DisposableKt.addTo(input.qrCodeButtonPressedStream.subscribe(new FragmentConsumer(this)), disposables);
        DisposableKt.addTo(input.doneButtonPressedStream
                .flatMap(new ActionDispatcher(this))
                .withLatestFrom(labelAndAddress, ValueCombiner.smsNumberPair)
                .subscribe(new UiActionConsumer(this)), disposables);
        Observable<String> shownAddress = Observable.defer(() -> {
            String waiting = pendingAddress;
            pendingAddress = null;
            return waiting == null ? Observable.<String>empty() : Observable.just(waiting);
        }).concatWith(address.doOnNext(scanned -> pendingAddress = null));
        return new Output(Observable.just(Boolean.TRUE), shownAddress, validationStatus);
    }
}
