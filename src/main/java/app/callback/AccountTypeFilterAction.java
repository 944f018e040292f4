/*
 * Two steps of choosing an account type and then loading the account for it, chosen by kind. Kind
 * 1 takes a user status and keeps only the consumer and lending types from its list, in their
 * original order. It asks the router to let the user pick among them, passing the current type
 * along, and maps the answer through AccountTypePairFunction built from the status. Kind 0 takes
 * such a pair and loads the account for its second element on the main thread. On failure it falls
 * back to ErrorHandlerAction kind 1, which shows the error and ends with an empty stream.
 */
package app.callback;

import java.util.ArrayList;
import java.util.Objects;

import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.account.AccountType;
import app.identification3.UserRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class AccountTypeFilterAction implements Function {
    public final int kind;
    public final AccountPresenter owner;

    public AccountTypeFilterAction(AccountPresenter accountPresenter, int i) {
        this.kind = i;
        this.owner = accountPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                AccountPresenter accountPresenter = this.owner;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(accountPresenter, "this$0");
                // Only the second element of the pair, the chosen type, is read; the first is
                // ignored.
                AccountType accountType = (AccountType) pair.getSecond();
                UserRepository userRepository = accountPresenter.accountUseCase;
                Intrinsics.checkNotNullExpressionValue(accountType, "type");
                Observable account = userRepository.getAccount(accountType).toObservable().observeOn(AndroidSchedulers.mainThread());
                ErrorHandlerAction errorHandler = new ErrorHandlerAction(accountPresenter, 1);
                return new ObservableOnErrorNext<>(account, errorHandler);
            default:
                AccountPresenter accountPresenter2 = this.owner;
                UserStatus userStatus = (UserStatus) obj;
                Intrinsics.checkNotNullParameter(accountPresenter2, "this$0");
                Iterable<AccountType> iterable = userStatus.accountTypes;
                // Only consumer and lending accounts are offered for selection.
                ArrayList arrayList = new ArrayList();
                for (AccountType accountType2 : iterable) {
                    Object obj2 = AccountType.CONSUMER;
                    // Identity comparison is enough for enum constants; if nothing matches, an
                    // empty list still goes to the router.
                    if (accountType2 == obj2 || accountType2 == AccountType.LENDING) {
                        arrayList.add(accountType2);
                    }
                }
                // With AppNavigator as the router and no fragment manager set, this Single emits
                // the current type straight away instead of showing a picker.
                Observable selection = accountPresenter2.router.selectAccountType(arrayList, userStatus.currentAccountType).toObservable();
                AccountTypePairFunction pairFunction = new AccountTypePairFunction(userStatus, 0);
                Objects.requireNonNull(selection);
                return new ObservableMap<>(selection, pairFunction);
        }
    }
}
