/*
 * Implements transfer and withdrawal operations over a BankWithdrawSource and a
 * TransferRepository2. Transfer lists, confirmation, requests and fee lookups go to those sources.
 * Amount formatting, integer parsing, the range difference and the limit check are computed
 * locally and emitted at once through just Singles.
 */
package app.identification3;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawFee;
import jp.torreza.android.entity.domain.transfer.TransferList;

import app.callbacks.ResponseMapper;
import app.decimal.Decimal;
import app.repository.BankWithdrawSource;
import app.repository.TransferRepository2;
import app.ui.util.TextFormatKt;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import amount.AmountFactory;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class WithdrawInteractor implements TransferApiGateway {

    public final BankWithdrawSource withdrawRepository;
    public final TransferRepository2 transferRepository;

    public WithdrawInteractor(BankWithdrawSource withdrawApiRepository, TransferRepository2 transferApiRepository) {
        Intrinsics.checkNotNullParameter(withdrawApiRepository, "withdrawApiRepository");
        Intrinsics.checkNotNullParameter(transferApiRepository, "transferApiRepository");
        this.withdrawRepository = withdrawApiRepository;
        this.transferRepository = transferApiRepository;
    }

    @Override
    public Single<TransferList> getTransferList() {
        // The raw transfer list is mapped through ResponseMapper.consumerTransferList into a
        // TransferList.
        Single map = this.transferRepository.getTransferList().map(ResponseMapper.consumerTransferList);
        return map;
    }

    @Override
    public Single<Unit> getDepositDetail(String withdrawId) {
        Intrinsics.checkNotNullParameter(withdrawId, "withdrawId");
        return this.withdrawRepository.confirmWithdraw(withdrawId);
    }


    @Override
    public Single<String> getDepositAddress(String input) {
        // Commas are stripped first, so an input of only commas yields "" unformatted. Unlike
        // formatDepositInput in DepositInteractor, the input is not null-checked here.
        String digits = StringsKt.replace(input, ",", "", false);
        Single result;
        if (digits.length() == 0) {
            result = new SingleJust<>(digits);
        } else {
            result = Single.just(TextFormatKt.formatDecimal(digits, false, 1));
        }

        return result;
    }

    @Override
    public Single<Unit> getHistoryPage(int offset, int limit, String pageKey) {
        return this.withdrawRepository.requestWithdraw(offset, limit, pageKey);
    }

    @Override
    public Single<Integer> getIdentifierCount(String identifier) {
        // Text that is not an integer after separator removal, or that overflows int, yields 0.
        Integer count = StringsKt.toIntOrNull(TextFormatKt.removeNumberSeparators(identifier));
        return Single.just(count != null ? count : 0);
    }

    @Override
    public Single<Decimal> getRateBetween(Decimal min, Decimal max) {
        // Emits max minus min, or zero when max is below min; e.g. min 3, max 5 gives 2, and min
        // 5, max 3 gives 0.
        Decimal difference = max.compareTo(min) >= 0 ? max.subtract(min) : AmountFactory.of(0);
        return new SingleJust<>(difference);
    }


    @Override
    public Single<WithdrawFee> getWithdrawFee(Integer feeId) {
        // A null feeId skips the source and emits WithdrawFee(0).
        Single withdrawFee = feeId != null ? this.withdrawRepository.fetchWithdrawFee(feeId) : null;
        if (withdrawFee == null) {
            WithdrawFee fee = new WithdrawFee(0);
            withdrawFee = new SingleJust<>(fee);
        }

        return withdrawFee;
    }

    @Override
    public Single<Boolean> isAmountWithinLimit(Decimal target, Decimal deposit) {
        // True only when 0 < target <= deposit; e.g. with deposit 5, target 5 gives true, while
        // target 0 or 6 gives false.
        return Single.just(target.compareTo(deposit) <= 0 && target.compareTo(AmountFactory.of(0)) > 0);
    }
}
