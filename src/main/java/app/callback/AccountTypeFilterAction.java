package app.callback;

import java.util.ArrayList;
import java.util.Objects;

import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.account.AccountType;
import app.identification3.UserRepository;

public final class AccountTypeFilterAction implements ce.h_2 {
    public final int kind;
    public final AccountPresenter owner;

    public AccountTypeFilterAction(AccountPresenter accountPresenter, int i) {
        this.kind = i;
        this.owner = accountPresenter;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                AccountPresenter accountPresenter = this.owner;
                mk.h_2 pair = (mk.h_2) obj;
                yk.h_2.e(accountPresenter, "this$0");
                // Only the pair's second element, the AccountType, is used.
                AccountType accountType = (AccountType) pair.b;
                UserRepository userRepository = accountPresenter.accountUseCase;
                yk.h_2.d(accountType, "type");
                zd.g_2 account = userRepository.getAccount(accountType).toObservable().v(yd.b_2.a());
                // Load failures are reported by ErrorHandlerAction kind 1, not by this class.
                ErrorHandlerAction errorHandler = new ErrorHandlerAction(accountPresenter, 1);
                return new je.v_2<>(account, errorHandler);
            default:
                AccountPresenter accountPresenter2 = this.owner;
                UserStatus userStatus = (UserStatus) obj;
                yk.h_2.e(accountPresenter2, "this$0");
                Iterable<AccountType> iterable = userStatus.accountTypes;
                // Only consumer and lending accounts are offered for selection.
                ArrayList arrayList = new ArrayList();
                // The order from userStatus.accountTypes is kept and duplicates are not removed.
                // An empty result is still passed to the picker.
                for (AccountType accountType2 : iterable) {
                    Object obj2 = AccountType.CONSUMER;
                    if (accountType2 == obj2 || accountType2 == AccountType.LENDING) {
                        arrayList.add(accountType2);
                    }
                }
                // The picker starts at the user's current type. Its choice is paired with the same
                // userStatus through AccountTypePairFunction kind 0.
                zd.g_2 selection = accountPresenter2.router.selectAccountType(arrayList, userStatus.currentAccountType).j();
                AccountTypePairFunction pairFunction = new AccountTypePairFunction(userStatus, 0);
                Objects.requireNonNull(selection);
                return new je.t_2<>(selection, pairFunction);
        }
    }
}
