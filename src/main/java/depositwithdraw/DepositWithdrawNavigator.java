/*
 * Declares the navigation and messaging actions of the deposit/withdraw screen. setActivity and
 * setView hand in the Activity and View that the implementation in this package needs before its
 * other calls can take effect.
 */
package depositwithdraw;

import android.app.Activity;
import android.view.View;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetail;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;

public interface DepositWithdrawNavigator {
    void navigateToDeposit();

    void navigateToWithdraw();

    void navigateToDepositDetail(SelroLin selroLin);

    void navigateToWithdrawDetail(WithdrawHistoryDetail withdrawHistoryDetail);

    void setActivity(Activity activity);

    void setView(View view);

    void showError(Throwable throwable);

    void handleRestriction(RestrictKind restrictKind);

    void showWaitingToLetterWithdrawDialog();
}
