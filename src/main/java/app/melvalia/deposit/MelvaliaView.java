package app.melvalia.deposit;

import android.view.View;

import androidx.annotation.NonNull;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;
import io.reactivex.rxjava3.core.Single;

/**
 * In MelvaliaViewImpl, calls made before bindView are ignored or fall back to FALSE.
 */
public interface MelvaliaView {
    void bindView(View view);
    void showError(@NonNull final Throwable throwable);
    Single<Boolean> getProcessingSignal();
    void openWebView(String title, @NonNull String url);
    void openQuickDepositConfirmation(@NonNull MelvaliaTransaction transaction);
}
