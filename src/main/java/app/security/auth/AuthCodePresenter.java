package app.security.auth;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jakewharton.rxrelay3.BehaviorRelay;

import java.util.Arrays;

import app.bankdeposit.CallbackAdapter;
import app.callbacks2.DispatchFunction2;
import app.deposit2.DepositLambda;
import app.identification3.AuthRepository;
import app.identification3.TransferApiGateway;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import jp.torreza.android.entity.application.ui.OtherAppScheme;

/**
 * Presenter of the withdrawal's two-factor check (WithdrawTwoFactorAuthFragment). The screen is
 * bound with the chosen bank account and the amount; once a six-digit code is typed the
 * withdrawal is requested with it (TransferApiGateway.getHistoryPage is the withdrawal request,
 * see WithdrawInteractor), and on success the screen finishes. Help, reset and "open the
 * authenticator app" go to the view.
 */
public final class AuthCodePresenter implements TwoFactorAuthPresenter {
    public final TwoFactorAuthView view;
    public final AuthRepository authUseCase;
    public final TransferApiGateway withdrawUseCase;
    /** The withdrawal's bank account id, from the screen's arguments. */
    public final BehaviorRelay<Integer> firstSelection = BehaviorRelay.create();
    /** The withdrawal's amount in yen, from the screen's arguments. */
    public final BehaviorRelay<Integer> secondSelection = BehaviorRelay.create();
    /** The same two values under the names the code-and-selection combiner reads. */
    public final BehaviorRelay<Integer> firstInput = firstSelection;
    public final BehaviorRelay<Integer> secondInput = secondSelection;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public AuthCodePresenter(TwoFactorAuthView view, AuthRepository authUseCase, TransferApiGateway withdrawUseCase) {
        this.view = view;
        this.authUseCase = authUseCase;
        this.withdrawUseCase = withdrawUseCase;
    }

    @Override
    public void bind(FragmentActivity activity, View rootView, WithdrawTwoFactorAuthFragmentArgs args) {
        view.setActivity(activity);
        view.attachView(rootView);
        if (args != null) {
            firstSelection.accept(args.bankId);
            secondSelection.accept(args.amount);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Output transform(Input input) {
        disposables.clear();
        DisposableKt.addTo(input.authCodeTextFieldStream
                .filter(new DepositLambda(this))
                .map(new CallbackAdapter(this))
                .concatMap(value -> {
                    kotlin.Triple<String, Integer, Integer> request = (kotlin.Triple<String, Integer, Integer>) value;
                    return withdrawUseCase.getHistoryPage(request.getSecond(), request.getThird(), request.getFirst())
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(error -> {
                            view.showError(error);
                            return Observable.empty();
                        });
                })
                .subscribe(done -> view.finishWithSuccess()), disposables);
        DisposableKt.addTo(input.helpButtonPressedStream.subscribe(unit -> view.openHelpPage()), disposables);
        DisposableKt.addTo(input.resetButtonPressedStream.subscribe(unit -> view.openResetPage()), disposables);
        DisposableKt.addTo(input.openAuthAppButtonPressedStream
                .subscribe(unit -> view.showOtherAppSchemes(Arrays.asList(OtherAppScheme.values()))), disposables);
        // On a later showing of the screen, the six-digit code the clipboard holds.
        Observable<String> clipBoardText = input.onUnlockedScreenShownTrigger.skip(1L)
                .switchMap(unit -> authUseCase.getUserId().toObservable())
                .filter(DispatchFunction2.NON_EMPTY_STRING);
        return new Output(Observable.just(Boolean.TRUE), clipBoardText);
    }
}
