/*
 * Deposit repository that forwards amount lookups, cancellation and convenience-store applications
 * to the remote source. It handles form-text formatting and limit parsing locally, without a
 * remote call. Every result is a Single; the two text methods emit at once and never use
 * depositApiRepository.
 */
package app.identification3;

import app.repository.DepositRemoteSource;
import app.ui.util.TextFormatKt;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositAmount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreDepositApply;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class DepositRepositoryImpl implements DepositRepository {
    public final DepositRemoteSource depositApiRepository;

    public DepositRepositoryImpl(DepositRemoteSource depositRemoteSource) {
        Intrinsics.checkNotNullParameter(depositRemoteSource, "depositApiRepository");
        this.depositApiRepository = depositRemoteSource;
    }

    @Override
    public Single<DepositAmount> getDepositAmount(int depositId) {
        // Id 0 short-circuits to an all-zero DepositAmount, so a zero id never reaches
        // fetchDepositAmount.
        if (depositId == 0) {
            return new SingleJust<>(new DepositAmount(0, 0, 0));
        }
        return this.depositApiRepository.fetchDepositAmount(depositId);
    }

    @Override
    public Single<String> getDepositAddress(final String formText) {
        Intrinsics.checkNotNullParameter(formText, "formText");
        // Commas are stripped first and an empty result is emitted as is, so formatDecimal only
        // ever sees non-empty text. For example, "1,000" reaches it as "1000".
        String withoutComma = StringsKt.replace(formText, ",", "", false);
        if (withoutComma.length() == 0) {
            return new SingleJust<>(withoutComma);
        }
        return Single.just(TextFormatKt.formatDecimal(withoutComma, false, 1));
    }

    @Override
    public Single<Integer> getDepositLimit(final String formText, final String suffix) {
        Intrinsics.checkNotNullParameter(formText, "formText");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        // The empty check looks at formText alone, so an empty field yields 0 even when a suffix
        // is given.
        if (formText.length() == 0) {
            return Single.just(0);
        }
        // The suffix is appended before separators are removed and the text is parsed. toIntOrNull
        // gives null for text that is not an integer or lies outside the int range, and that null
        // becomes 0, so unparsable input emits 0 rather than an error.
        String plainNumber = TextFormatKt.removeNumberSeparators(Intrinsics.stringPlus(formText, suffix));
        Integer limit = StringsKt.toIntOrNull(plainNumber);
        return Single.just(Integer.valueOf(limit == null ? 0 : limit.intValue()));
    }

    @Override
    public Single<Unit> deleteDepositApply(int depositId) {
        return this.depositApiRepository.cancelDeposit(depositId);
    }

    @Override
    public Single<ConvenienceStoreDepositApply> applyConvenienceStoreDeposit(int depositId, ConvenienceStoreType storeType) {
        return this.depositApiRepository.applyConvenienceStoreDeposit(depositId, storeType);
    }
}
