/*
 * Implements deposit operations over a DepositRemoteSource. Amount lookup and deposit application
 * are forwarded to it, while the two input helpers work locally on form text and never touch the
 * source. Each result is a Single; the local helpers emit at once.
 */
package app.identification3;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositAmount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaDepositApply;

import app.repository.DepositRemoteSource;
import app.ui.util.TextFormatKt;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class DepositInteractor implements MelvaliaDepositRepository {

    public final DepositRemoteSource depositRepository;

    public DepositInteractor(DepositRemoteSource depositApiRepository) {
        Intrinsics.checkNotNullParameter(depositApiRepository, "depositApiRepository");
        this.depositRepository = depositApiRepository;
    }


    @Override
    public Single<DepositAmount> getDepositAmount(int amount) {
        Single result;
        // A zero amount skips the remote call and emits DepositAmount(0, 0, 0); any other value,
        // negatives included, goes to the source.
        if (amount == 0) {
            DepositAmount emptyAmount = new DepositAmount(0, 0, 0);
            result = new SingleJust<>(emptyAmount);
        } else {
            result = this.depositRepository.fetchDepositAmount(amount);
        }

        return result;
    }

    @Override
    public Single<MelvaliaDepositApply> getMelvaliaDepositApply(int depositId) {
        return this.depositRepository.applyMelvaliaDeposit(depositId);
    }

    @Override
    public Single<String> formatDepositInput(String formText) {
        Intrinsics.checkNotNullParameter(formText, "formText");
        // Commas are removed before the empty check, so an input of only commas, such as ",,",
        // becomes "" and is returned unformatted.
        String digits = StringsKt.replace(formText, ",", "", false);
        Single formatted;
        if (digits.length() == 0) {
            return new SingleJust<>(digits);
        } else {
            formatted = Single.just(TextFormatKt.formatDecimal(digits, false, 1));
            return formatted;
        }
    }

    @Override
    public Single<Integer> getDepositStatus(String formText, String suffix) {
        Intrinsics.checkNotNullParameter(formText, "formText");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        boolean isEmpty;
        // Only formText decides emptiness: with formText "" the result is 0 even when suffix is
        // not empty.
        if (formText.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        Single result;
        if (isEmpty) {
            result = Single.just(0);
        } else {
            // The suffix is appended before parsing, e.g. "12" with "3" gives "123". Text that is
            // not an integer, or that overflows int, makes toIntOrNull return null, which becomes
            // 0 below.
            Integer parsed = StringsKt.toIntOrNull(TextFormatKt.removeNumberSeparators(Intrinsics.stringPlus(formText, suffix)));
            int value;
            if (parsed != null) {
                value = parsed;
            } else {
                value = 0;
            }

            result = Single.just(value);
        }

        return result;
    }
}
