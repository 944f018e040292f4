package app.melvalia.deposit;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;

/**
 * The quick deposit apply step: once a deposit is applied for, its router opens the transaction
 * (the result cases of app.auth.ResultConsumer and app.lending.LendingUiCallback call its router).
 */
public final class MelvaliaDepositPresenter {
    public final MelvaliaDepositRouter router;

    public MelvaliaDepositPresenter(MelvaliaDepositRouter router) {
        this.router = router;
    }

    public interface MelvaliaDepositRouter {
        void openMelvaliaDeposit(MelvaliaTransaction transaction);

        void openWebPage(String title, String url);
    }
}
