package app.dispatch3;

import io.reactivex.rxjava3.functions.Function;

import java.util.Date;
import java.util.List;

import amount.AmountFactory;

import app.decimal.Decimal;
import app.ui.util.TextFormatKt;

import jp.torreza.android.entity.domain.user.history.exchange.ExchangeCanceledOrderHistory;
import jp.torreza.android.entity.domain.user.history.exchange.ExchangeOrderType;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileExchangeCanceledOrderHistoryDetailResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileExchangeCanceledOrderHistoryResponse;

import kotlin.text.StringsKt;

/**
 * Maps a canceled exchange order response to its history record (used by
 * ExchangeHistoryRepository.getCanceledOrderHistory). Like the applied-order mapping beside it,
 * seconds become milliseconds, the pair text is split on "_" into base and price currency, and a
 * missing order type is looked up as "".
 */
public final class CanceledOrderMapper implements Function<MobileExchangeCanceledOrderHistoryResponse, ExchangeCanceledOrderHistory> {

    public static final CanceledOrderMapper INSTANCE = new CanceledOrderMapper();

    @Override
    public ExchangeCanceledOrderHistory apply(MobileExchangeCanceledOrderHistoryResponse response) {
        MobileExchangeCanceledOrderHistoryDetailResponse detail = response.detail;
        String pairText = detail.pair;
        List<String> pair = pairText == null ? null
                : StringsKt.split(TextFormatKt.toUpperCaseUs(pairText), new String[]{"_"}, false, 0);
        Date orderedAt = new Date((long) (detail.createdAt * 1000));
        Date canceledAt = new Date((long) (detail.canceledAt * 1000));
        Decimal rate = detail.rate == null ? null : AmountFactory.toDecimal(detail.rate);
        Decimal amount = AmountFactory.toDecimal(detail.amount);
        ExchangeOrderType orderType = ExchangeOrderType.companion.fromValue(detail.orderType == null ? "" : detail.orderType);
        return new ExchangeCanceledOrderHistory(orderedAt, canceledAt, rate, amount, orderType,
                pair != null ? pair.get(0) : "", pair != null ? pair.get(1) : "");
    }
}
