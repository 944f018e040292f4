/*
 * Contract for routing from the deposit and withdrawal history list: setView supplies the view
 * used to show errors and to navigate to detail screens.
 */
package app.depositwithdraw;

import android.view.View;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetail;

public interface DepositWithdrawRouter {
    void setView(View view);

    void showError(Throwable tr);

    void navigateToWithdrawDetail(WithdrawHistoryDetail withdrawHistoryDetail);

    void navigateToDepositDetail(SelroLin selroLin);
}
