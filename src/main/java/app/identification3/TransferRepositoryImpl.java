/*
 * Supports sending funds by converting an entered amount between JPY and the selected currency,
 * formatting typed rates, and checking an address against a pattern. These local steps return
 * completed Singles or errors. The transfer list, estimated fee and selected currency come from
 * API Singles passed through mappers, and submitTransfer forwards a send request.
 */
package app.identification3;

import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import amount.AmountFactory;
import app.callbacks.ResponseMapper;
import app.callbacks2.CallbackDispatcher2;
import app.callbacks2.DispatchFunction;
import app.callbacks2.SwitchMapper;
import app.decimal.Decimal;
import app.repository.RateRepository;
import app.repository.SendHistoryRepository2;
import app.repository.ObviLioRepository;
import app.repository.TransferRepository2;
import app.ui.util.TextFormatKt;
import io.reactivex.rxjava3.internal.functions.Functions;
import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.transfer.TransferList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeToSingle;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleError;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import kotlin.text.StringsKt;
import io.reactivex.rxjava3.functions.Supplier;

public final class TransferRepositoryImpl implements TransferRepository {
    public final RateRepository rateApi;
    public final ObviLioRepository remitteeApi;
    public final SendHistoryRepository2 sendApi;
    public final TransferRepository2 transferApi;

    public TransferRepositoryImpl(RateRepository rateApiRepository, TransferRepository2 transferApiRepository, ObviLioRepository remitteeApiRepository, SendHistoryRepository2 sendApiRepository) {
        Intrinsics.checkNotNullParameter(rateApiRepository, "rateApiRepository");
        Intrinsics.checkNotNullParameter(transferApiRepository, "transferApiRepository");
        Intrinsics.checkNotNullParameter(remitteeApiRepository, "remitteeApiRepository");
        Intrinsics.checkNotNullParameter(sendApiRepository, "sendApiRepository");
        this.rateApi = rateApiRepository;
        this.transferApi = transferApiRepository;
        this.remitteeApi = remitteeApiRepository;
        this.sendApi = sendApiRepository;
    }

    @Override
    public Single<Decimal> getConvertedAmount(Currency selectedCurrency, String rate, CurrencyRatesUnit selectedTradeUnit) {
        // Empty input returns zero before parsing, so an empty string never reaches
        // AmountFactory.fromString.
        if ((rate.length() == 0) == true) {
            Decimal zero = AmountFactory.fromInt(0);
            return new SingleJust<>(zero);
        }
        // Separators are stripped first, so "1,000" parses as 1000. An amount equal to fromInt(0)
        // also returns zero without using the rate.
        Decimal amount = AmountFactory.fromString(TextFormatKt.removeNumberSeparators(rate));
        if (Intrinsics.areEqual(amount, AmountFactory.fromInt(0))) {
            Decimal zero = AmountFactory.fromInt(0);
            return new SingleJust<>(zero);
        }
        // For JPY the amount is divided by the currency rate at 8 decimal places, rounding half
        // up: 1000 / 4000000 gives 0.00025000. Other units multiply instead, so 0.5 at that rate
        // gives 2000000.
        if (selectedTradeUnit == CurrencyRatesUnit.JPY) {
            return new SingleJust<>(amount.divideWithScale(selectedCurrency.rate, 8, RoundingMode.HALF_UP));
        }
        return new SingleJust<>(amount.multiply(selectedCurrency.rate));
    }

    @Override
    public Single<TransferList> getTransfers() {
        // Uses ResponseMapper from app.callbacks, while getEstimatedFee uses the class of the same
        // name in app.callbacks2.
        return this.transferApi.getTransferList().map(ResponseMapper.consumerTransferList);
    }

    @Override
    public Single<Decimal> getEstimatedFee(CurrencyObviLio address) {
        Single sendFees = this.transferApi.getSendFees();
        Objects.requireNonNull(sendFees);
        // FIND_BTC_SEND_FEE reduces the fee response, sendFeeFilter then turns it into a Maybe,
        // and a CallbackDispatcher2 built around the address maps only a value the filter keeps.
        SingleMap singleMap = new SingleMap<>(sendFees, DispatchFunction.FIND_BTC_SEND_FEE);
        MaybeMap mapped = new MaybeMap<>(new MaybeFilterSingle<>(singleMap, app.callbacks2.ResponseMapper.sendFeeFilter), new CallbackDispatcher2(address));
        // With a null default, MaybeToSingle signals NoSuchElementException when the Maybe is
        // empty, so a filtered-out fee reaches the subscriber as an error.
        return new MaybeToSingle<>(mapped, null);
    }

    @Override
    public Single<Currency> getSelectedCurrency() {
        return this.rateApi.getAll().map(SwitchMapper.FIND_BTC);
    }

    @Override
    public Single<String> getFormattedRate(String rateString, CurrencyRatesUnit selectedTradeUnit) {
        String convertDigits;
        // Only commas are stripped here. Input made solely of commas is empty after stripping and
        // comes back as "".
        String withoutSeparators = StringsKt.replace(rateString, ",", "", false);
        if ((withoutSeparators.length() == 0) == true) {
            return new SingleJust<>(withoutSeparators);
        }
        // The part before the first dot goes to formatDecimal, and a second part is re-attached
        // with its dot. So "1234.5" gives formatDecimal("1234") plus ".5", and "12." keeps its
        // trailing dot.
        List parts = StringsKt.split(rateString, new String[]{"."}, false, 0);
        String str = (String) parts.get(0);
        if (parts.size() > 1) {
            convertDigits = "." + parts.get(1);
        } else {
            convertDigits = "";
        }
        return Single.just(Intrinsics.stringPlus(TextFormatKt.formatDecimal(str, false, 1), convertDigits));
    }

    @Override
    public Single<Unit> submitTransfer(String address, String amount, String memo) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(amount, "amount");
        // memo is not null-checked here and reaches createSend as given.
        return this.sendApi.createSend(address, amount, memo);
    }

    @Override
    public Single<Unit> cancelTransfer(String address) {
        // find() accepts the address if any substring matches a 1 or 3 followed by 25 to 33
        // characters from the digits 1-9 and ASCII letters. For example, "1" followed by 30
        // letters passes and an empty string fails.
        Pattern compile = Pattern.compile("[13][1-9A-Za-z]{25,33}");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        if (compile.matcher(address).find()) {
            Unit unit = Unit.INSTANCE;
            return new SingleJust<>(unit);
        }
        Throwable error = new Throwable(TorrezaApplication.getInstance().getString(R.string.send_invalid_btc_address));
        Supplier justValue = Functions.justSupplier(error);
        // justSupplier hands every subscriber the same Throwable, whose message is the localized
        // resource string.
        return new SingleError<>(justValue);
    }
}
