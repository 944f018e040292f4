package stream;

import app.bankbranch.BankCandidateViewModelImpl;
import app.bankbranch.BankRegistrationViewModelImpl;
import app.bankdeposit.CallbackAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import kotlin.Pair;

/**
 * Steps of the bank registration screens; the constructor picks the screen.
 * Bank search (BankCandidateViewModelImpl): with no text typed, every bank is loaded; a failure
 * is shown (CallbackAdapter) and the search goes on.
 * Registration confirm (BankRegistrationViewModelImpl): the entered registration info paired with
 * the phone number the SMS check goes to.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ViewModelFunction implements Function {
    public final Object target;

    public ViewModelFunction(BankCandidateViewModelImpl viewModel) {
        this.target = viewModel;
    }

    public ViewModelFunction(BankRegistrationViewModelImpl viewModel) {
        this.target = viewModel;
    }

    @Override
    public Object apply(Object value) {
        if (target instanceof BankCandidateViewModelImpl) {
            BankCandidateViewModelImpl viewModel = (BankCandidateViewModelImpl) target;
            return new ObservableOnErrorNext(viewModel.bankCandidateUseCase.getAllBankCandidates().toObservable()
                    .observeOn(AndroidSchedulers.mainThread()), new CallbackAdapter(viewModel));
        }
        BankRegistrationViewModelImpl viewModel = (BankRegistrationViewModelImpl) target;
        return new Pair<>(value, viewModel.phoneNumber.getValue());
    }
}
