/*
 * Subscriber for two presenter events chosen by index. A bank-name button press makes the router
 * pop. A completed registration arrives as a Pair of the AllParams snapshot and an SmsNumber and
 * becomes navigation to SMS confirmation with a BankRegistrationInfo. Only the presenter's router
 * field is used.
 */
package app.bankbranch;

import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankAccountType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankRegistrationInfo;
import jp.torreza.android.entity.domain.identification.kyc.smsauth.attributes.SmsNumber;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationConsumer implements Consumer {

    public final BankRegistrationPresenterImpl presenter;

    public RegistrationConsumer(BankRegistrationPresenterImpl presenter, int i) {
        super();
        this.presenter = presenter;
        this.index = i;
    }

    /** 0: 銀行名ボタン押下時、それ以外: 登録後の確認画面への遷移 */
    public final int index;

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                onBankNameButtonPressed(this.presenter, (Unit) obj);
                return;
            default:
                onRegistered(this.presenter, (Pair) obj);
        }
    }

    private static final void onRegistered(BankRegistrationPresenterImpl bankRegistrationPresenterImpl, Pair pair) {
        Intrinsics.checkNotNullParameter(bankRegistrationPresenterImpl, "this$0");
        // The pair must hold an AllParams first and an SmsNumber second, as the register chain
        // delivers; other types throw ClassCastException.
        AllParams params = (AllParams) pair.getFirst();
        SmsNumber smsNumber = (SmsNumber) pair.getSecond();
        BankCandidate bankCandidate = params.bankCandidate;
        // BankRegistrationInfo needs a bank, a branch and an account type, so a snapshot missing
        // any of them ends here silently, with no navigation and no error.
        if (bankCandidate == null) {
            return;
        }
        BankBranchCandidate bankBranchCandidate = params.bankBranchCandidate;
        if (bankBranchCandidate == null) {
            return;
        }
        BankAccountType bankAccountType = params.bankAccountType;
        if (bankAccountType == null) {
            return;
        }
        // smsNumber.value becomes the phoneNumber argument, which navigateToSmsAuth null-checks.
        bankRegistrationPresenterImpl.router.navigateToSmsAuth(new BankRegistrationInfo(bankCandidate, bankBranchCandidate, bankAccountType, params.accountNumber, params.accountUserName), smsNumber.value);
    }

    private static final void onBankNameButtonPressed(BankRegistrationPresenterImpl presenter, Unit unit) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // Calls pop, which the navigator implements as navigation to the bank candidate list.
        presenter.router.pop();
    }

}
