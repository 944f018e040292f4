/*
 * Declares asynchronous deposit operations: formatting typed input, looking up an amount, reading
 * an integer status from two strings, and fetching the apply data for an integer amount.
 */
package app.identification3;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositAmount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaDepositApply;
import io.reactivex.rxjava3.core.Single;

public interface MelvaliaDepositRepository {
    Single<String> formatDepositInput(String str);

    Single<DepositAmount> getDepositAmount(int amount);

    Single<Integer> getDepositStatus(String str, String str2);

    Single<MelvaliaDepositApply> getMelvaliaDepositApply(int amount);
}
