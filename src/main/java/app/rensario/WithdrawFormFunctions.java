/*
 * Three stateless mappers for the withdraw form, one per constant. Kind 0 takes the fee out of a
 * Pair(bank, fee). Kind 1 checks that the bank account form is complete. Other kinds wrap a list
 * in a pair with false.
 */
package app.rensario;

import java.util.List;

import app.bankbranch.AllParams;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawFee;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

public final class WithdrawFormFunctions implements Function {
    public static final WithdrawFormFunctions FEE_LOADED = new WithdrawFormFunctions(0);
    public static final WithdrawFormFunctions VALID_FORM = new WithdrawFormFunctions(1);
    public static final WithdrawFormFunctions EMPTY_LIST = new WithdrawFormFunctions(2);

    public final int kind;

    public WithdrawFormFunctions(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                {
                    Pair pair = (Pair) obj;
                    return (WithdrawFee) pair.getSecond();
                }
            case 1:
                {
                    // All bank account fields are filled in.
                    AllParams params = (AllParams) obj;
                    // Both strings must be non-null, since length is called on them. For example,
                    // with every candidate set, an account number of "1234567" and an empty
                    // account name, the result is false.
                    boolean cond = (params.bankCandidate != null) && (params.bankBranchCandidate != null) && (params.bankAccountType != null) && ((params.accountNumber.length() > 0)) && ((params.accountUserName.length() > 0));
                    return cond;
                }
            default:
                {
                    List list = (List) obj;
                    Boolean flag = Boolean.FALSE;
                    return new Pair<>(list, flag);
                }
        }
    }
}
