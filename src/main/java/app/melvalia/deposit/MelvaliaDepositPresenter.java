package app.melvalia.deposit;

import app.auth.ResultConsumer;
import app.identification3.MelvaliaDepositRepository;
import app.lending.LendingUiCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositAmount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;
import kotlin.Pair;

/**
 * Presenter of the quick deposit screen (QuickDepositFragment). The typed amount (with the
 * field's suffix) becomes the amount to deposit (repository.getDepositStatus) and its deposit
 * amount and fee (getDepositAmount); the field shows the formatted input; the deposit button is
 * enabled for a positive amount; a press applies for the deposit and the applied transaction opens
 * (ResultConsumer); help opens the help page (LendingUiCallback).
 */
public final class MelvaliaDepositPresenter extends DepositViewModelImpl {

    /** Where an applied deposit and the help page open (through the view). */
    public interface MelvaliaDepositRouter {
        void openMelvaliaDeposit(MelvaliaTransaction transaction);

        void openWebPage(String title, String url);
    }

    public MelvaliaDepositPresenter(MelvaliaView view, MelvaliaDepositRepository repository) {
        super(view, repository);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public DepositOutput transform(DepositInput input) {
        disposables.clear();
        Observable<Boolean> processing = input.onResumeTrigger.flatMap(new MelvaliaViewHandler(this, 0));
        Observable<String> formText = input.textFieldStream
                .concatMap(pair -> repository.formatDepositInput(((Pair<String, String>) pair).getFirst()).toObservable()
                        .onErrorResumeNext(error -> Observable.empty()));
        Observable<DepositAmount> depositAmount = input.textFieldStream
                .switchMap(new MelvaliaAmountMapper(this, 1))
                .switchMap(new MelvaliaAmountMapper(this, 0))
                .share();
        Observable<Boolean> buttonEnabled = (Observable) depositAmount.map(MelvaliaFilter.positiveAmountFilter);
        DisposableKt.addTo(input.depositButtonPressedStream
                .withLatestFrom(depositAmount, (press, amount) -> amount)
                .flatMap(new MelvaliaDepositMapper(this, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(this), error -> view.showError((Throwable) error)), disposables);
        DisposableKt.addTo(input.helpPressedStream.subscribe(new LendingUiCallback(this)), disposables);
        return new DepositOutput(processing, formText, depositAmount, buttonEnabled);
    }
}
