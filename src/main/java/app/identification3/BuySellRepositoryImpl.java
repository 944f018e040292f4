package app.identification3;

import java.math.BigDecimal;

import amount.AmountFactory;
import app.decimal.Decimal;
import app.repository.BuyOrderRepository;
import app.repository.ExchangeMarketRepository2;
import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeAsset;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.exchange.market.ui.PriceInputForm;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The buy and sell use case of the order screens (BuySellPresenter's and SellPresenter's
 * buySellUseCase): rate quotes and orders go to the buy market (BuyOrderRepository) or the sell
 * market (ExchangeMarketRepository2); the amount typed is parsed and checked here, and capped at
 * the most the user can spend: the available balance of the currency paid with (the rates unit's
 * currency when buying, the currency sold when selling).
 */
public final class BuySellRepositoryImpl implements PriceInputRepository {
    public final BuyOrderRepository buyRepository;
    public final ExchangeMarketRepository2 sellRepository;

    public BuySellRepositoryImpl(BuyOrderRepository buyRepository, ExchangeMarketRepository2 sellRepository) {
        Intrinsics.checkNotNullParameter(buyRepository, "buyRepository");
        Intrinsics.checkNotNullParameter(sellRepository, "sellRepository");
        this.buyRepository = buyRepository;
        this.sellRepository = sellRepository;
    }

    /** The available amount of currencyCode in the user's assets (zero when it holds none). */
    @Override
    public Single<Decimal> calculateAmountFromAsset(CurrencyCode currencyCode, ExchangeNetAsset exchangeNetAsset) {
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(exchangeNetAsset, "exchangeNetAsset");
        return Single.fromCallable(() -> available(currencyCode.getValue(), exchangeNetAsset));
    }

    /** The available amount of the rates unit's currency (yen for JPY, bitcoin for BTC). */
    @Override
    public Single<Decimal> calculateAmountFromUnit(CurrencyRatesUnit currencyRatesUnit, ExchangeNetAsset exchangeNetAsset) {
        Intrinsics.checkNotNullParameter(currencyRatesUnit, "currencyRatesUnit");
        Intrinsics.checkNotNullParameter(exchangeNetAsset, "exchangeNetAsset");
        return Single.fromCallable(() -> available(new CurrencyCode(currencyRatesUnit.name()).getValue(), exchangeNetAsset));
    }

    /** The text typed, or the maximum when more was typed (isPriceCorrected then tells so). */
    @Override
    public Single<PriceInputForm> createPriceInputForm(String str, Decimal decimal) {
        Intrinsics.checkNotNullParameter(str, "str");
        return Single.fromCallable(() -> {
            Decimal amount = parse(str);
            if (amount != null && decimal != null && amount.compareTo(decimal) > 0) {
                return new PriceInputForm(decimal.toPlainString(), true);
            }
            return new PriceInputForm(str, false);
        });
    }

    @Override
    public Single<BuySellRate> getBuyRate(CurrencyCode currencyCode, Decimal decimal, CurrencyRatesUnit currencyRatesUnit) {
        return buyRepository.getBuySellRate(currencyCode, decimal, currencyRatesUnit);
    }

    @Override
    public Single<BuySellRate> getSellRate(CurrencyCode currencyCode, Decimal decimal, CurrencyRatesUnit currencyRatesUnit) {
        return sellRepository.getBuySellRate(currencyCode, decimal, currencyRatesUnit);
    }

    /** A number greater than zero. */
    @Override
    public Single<Boolean> isValidAmount(String str) {
        return Single.fromCallable(() -> {
            Decimal amount = parse(str);
            return amount != null && amount.bigDecimal.signum() > 0;
        });
    }

    /** The amount typed; a text that is no number fails with NumberFormatException. */
    @Override
    public Single<Decimal> parseAmount(String str) {
        return Single.fromCallable(() -> {
            Decimal amount = parse(str);
            if (amount == null) {
                throw new NumberFormatException("not an amount: " + str);
            }
            return amount;
        });
    }

    /** Places the buy order quoted (amount, price). */
    @Override
    public Single<Unit> saveBuyRate(Decimal decimal, Decimal decimal2, CurrencyCode currencyCode, CurrencyRatesUnit currencyRatesUnit) {
        return buyRepository.placeBuyOrder(decimal, decimal2, currencyCode, currencyRatesUnit);
    }

    /** Places the sell order quoted (amount, price). */
    @Override
    public Single<Unit> saveSellRate(Decimal decimal, Decimal decimal2, CurrencyCode currencyCode, CurrencyRatesUnit currencyRatesUnit) {
        return sellRepository.submitOrder(decimal, decimal2, currencyCode, currencyRatesUnit);
    }

    /** The text as a number, grouping commas and blanks left out; null when it is none. */
    public static Decimal parse(String text) {
        if (text == null) {
            return null;
        }
        String plain = text.replace(",", "").trim();
        if (plain.isEmpty()) {
            return null;
        }
        return AmountFactory.parseOrNull(plain);
    }

    public static Decimal available(String code, ExchangeNetAsset exchangeNetAsset) {
        for (ExchangeAsset.Available asset : exchangeNetAsset.available) {
            if (code.equals(asset.getCurrencyCode().getValue())) {
                return asset.getAmount();
            }
        }
        return new Decimal(BigDecimal.ZERO);
    }
}
