/*
 * Builds the detail view for one account operation by choosing, from the operation type's ordinal,
 * which injected history source to query and which mapper turns its response into an
 * AccountOperationDetail. Ordinals 0 to 10 each pair a remote fetch with a mapper inside a
 * SingleMap. Any other ordinal builds a two-row detail from the summary alone, with no remote
 * call. confirmAccountOperation uses the same ordinal dispatch, but acts only for ordinals 1 and
 * 2, and only when the detail carries an id; every other case emits false.
 */
package app.identification3;

import java.util.ArrayList;
import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.user.history.AccountOperation;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;

import app.callbacks.ResourceStrings;
import app.callbacks2.DispatchFunction;
import app.callbacks2.DispatchFunction2;
import app.callbacks2.MapperDispatcher;
import app.callbacks2.SortFn;
import app.callbacks2.SwitchMapper;
import app.decimal.Decimal;
import amount.AmountFactory;
import app.repository.AffiliateHistoryRepository;
import app.repository.BankWithdrawSource;
import app.repository.BuyOrderRepository;
import app.repository.CanceledOrderHistoryReader;
import app.repository.CardPaymentRepository2;
import app.repository.DepositRemoteSource;
import app.repository.ExchangeMarketRepository2;
import mapper.MultiFunction;
import app.repository.SendHistoryRepository2;
import app.repository.TransferRepository2;
import app.repository.ExchangeMapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

public final class AccountOperationDetailMapper implements AccountOperationRepository {

  /**
   * All nine sources are set once in the constructor and never reassigned; exchangeApiRepository
   * serves three ordinals (6, 7 and 8), while the others serve one each.
   */
  public final DepositRemoteSource             depositApiRepository;
  public final BankWithdrawSource              withdrawApiRepository;
  public final BuyOrderRepository              buyApiRepository;
  public final ExchangeMarketRepository2              sellApiRepository;
  public final SendHistoryRepository2                 sendApiRepository;
  public final TransferRepository2                  transferApiRepository;
  public final CanceledOrderHistoryReader             exchangeApiRepository;
  public final CardPaymentRepository2                 cardPaymentApiRepository;
  public final AffiliateHistoryRepository      affiliateApiRepository;

  public AccountOperationDetailMapper(
      DepositRemoteSource depositApiRepository, BankWithdrawSource withdrawApiRepository,
      BuyOrderRepository buyApiRepository, ExchangeMarketRepository2 sellApiRepository,
      SendHistoryRepository2 sendApiRepository, TransferRepository2 transferApiRepository, CanceledOrderHistoryReader exchangeApiRepository,
      CardPaymentRepository2 cardPaymentApiRepository, AffiliateHistoryRepository affiliateApiRepository) {
    // Each check throws before any field is assigned, so a null source fails construction instead
    // of failing later inside a Single.
    Intrinsics.checkNotNullParameter(depositApiRepository, "depositApiRepository");
    Intrinsics.checkNotNullParameter(withdrawApiRepository, "withdrawApiRepository");
    Intrinsics.checkNotNullParameter(buyApiRepository, "buyApiRepository");
    Intrinsics.checkNotNullParameter(sellApiRepository, "sellApiRepository");
    Intrinsics.checkNotNullParameter(sendApiRepository, "sendApiRepository");
    Intrinsics.checkNotNullParameter(transferApiRepository, "transferApiRepository");
    Intrinsics.checkNotNullParameter(exchangeApiRepository, "exchangeApiRepository");
    Intrinsics.checkNotNullParameter(cardPaymentApiRepository, "cardPaymentApiRepository");
    Intrinsics.checkNotNullParameter(affiliateApiRepository, "affiliateApiRepository");
    this.depositApiRepository = depositApiRepository;
    this.withdrawApiRepository = withdrawApiRepository;
    this.buyApiRepository = buyApiRepository;
    this.sellApiRepository = sellApiRepository;
    this.sendApiRepository = sendApiRepository;
    this.transferApiRepository = transferApiRepository;
    this.exchangeApiRepository = exchangeApiRepository;
    this.cardPaymentApiRepository = cardPaymentApiRepository;
    this.affiliateApiRepository = affiliateApiRepository;
  }

  @Override
  public Single<jp.torreza.android.entity.domain.user.history.AccountOperationDetail> getAccountOperationDetail(
      jp.torreza.android.entity.domain.user.history.AccountOperation value) {
    Single one;

    // Stays 0 except for ordinal 0 with one of the three listed currency codes, which selects the
    // fiat history call over the crypto one.
    int matchedFiat = 0;
    // Dispatch on the ordinal of the operation type
    switch (value.getType().ordinal()) {
      case 0:
        String currency = value.getCurrency();
        // areEqual tolerates null, so a null currency matches none of the codes and takes the
        // crypto path; for example "USD" goes to fiat history and "BTC" to crypto history.
        if (Intrinsics.areEqual(currency, "JPY") || Intrinsics.areEqual(currency, "USD")
                || Intrinsics.areEqual(currency, "CNY")) {
          matchedFiat = 1;
        }
        if (matchedFiat != 0) {
          one = new SingleMap<>(this.depositApiRepository.fetchDepositFiatHistory(value.getOperationId()), app.dispatch3.DispatchFunction.accountOperationDetailMapper);
        } else {
          one =
                  new SingleMap<>(this.depositApiRepository.fetchDepositCryptoHistory(value.getOperationId()),
                          app.callbacks.ResponseMapper.depositHistoryDetail);
        }

        break;
      case 1:
        one =
            new SingleMap<>(this.sendApiRepository.getSendHistory(value.getOperationId()), MultiFunction.sendHistoryMapper);
        break;
      case 2:
        // Only the withdraw source takes the id as a String, hence the String.valueOf conversion
        // here and nowhere else.
        one = new SingleMap<>(this.withdrawApiRepository.fetchWithdrawHistoryDetail(String.valueOf(value.getOperationId())),
                app.callbacks2.ResultMappingFunction.WITHDRAW_HISTORY_MAPPER);
        break;
      case 3:
        one =
            new SingleMap<>(this.buyApiRepository.getBuyOrderHistory(value.getOperationId()), app.callbacks2.ResponseMapper.accountOperationDetailMapper);
        break;
      case 4:
        one = new SingleMap<>(this.sellApiRepository.getSellOrderHistory(value.getOperationId()), ExchangeMapper.SELL_ORDER_DETAILS);
        break;
      case 5:
        one = new SingleMap<>(this.transferApiRepository.getTransferHistory(value.getOperationId()), DispatchFunction.TO_TRANSFER_DETAIL);
        break;
      case 6:
        // Ordinals 6, 7 and 8 all query exchangeApiRepository, reading completed, canceled and
        // applied order history respectively, each with its own mapper.
        one =
            new SingleMap<>(this.exchangeApiRepository.getCompleteOrderHistory(value.getOperationId()), SortFn.EXCHANGE_ORDER_DETAILS);
        break;
      case 7:
        one =
                new SingleMap<>(this.exchangeApiRepository.getCanceledOrderHistory(value.getOperationId()), MapperDispatcher.defaultTrueMapper);
        break;
      case 8:
        one =
            new SingleMap<>(this.exchangeApiRepository.getApplyOrderHistory(value.getOperationId()), DispatchFunction2.OPERATION_DETAIL_MAPPER);
        break;
      case 9:
        one =
            new SingleMap<>(this.affiliateApiRepository.getAffiliateHistory(value.getOperationId()),
                SwitchMapper.TO_AFFILIATE_DETAIL);
        break;
      case 10:
        one =
            new SingleMap<>(this.cardPaymentApiRepository.getCardPaymentHistory(value.getOperationId()),
                app.dispatch3.ResponseMapper.CardPaymentDetailMapper);
        break;
      default:
        // Fallback with no remote call: the rows come from the summary's own timestamp, amount and
        // currency.
        List mutableList =
                new ArrayList();
        mutableList.add(
                new AccountOperationDetailContent(
                        ResourceStrings.getLocalizedString(R.string.transaction_history_detail_date,
                                "TorrezaApplication.ins\u2026tion_history_detail_date)"),
                        AmountFactory.formatTimestamp(value.getTimestamp()), null));
        mutableList.add(
                new AccountOperationDetailContent(
                        ResourceStrings.getLocalizedString(R.string.transaction_history_detail_amount_of_price,
                                "TorrezaApplication.ins\u2026y_detail_amount_of_price)"),
                        Decimal.format(value.getAmount(), false, 1) + " " + value.getCurrency(), null));
        // SingleJust emits at once on subscription; the null id means confirmAccountOperation will
        // emit false for this detail.
        one =
            new SingleJust<>(new AccountOperationDetail(null, mutableList, false));
        break;
    }

    return one;
  }

  @Override
  public Single<Boolean> confirmAccountOperation(
      jp.torreza.android.entity.domain.user.history.AccountOperation reward,
                           jp.torreza.android.entity.domain.user.history.AccountOperationDetail operationDetail) {


    Single once;
    String string = operationDetail.id;

    // A detail without an id cannot be confirmed, so false is emitted before the type is even
    // inspected.
    if (string == null) {
      return Single.just(Boolean.FALSE);
    }

    switch (reward.getType().ordinal()) {
      case 1: {
        // Ordinal 1 calls cancelSend with the detail id and maps its response through ACCEPT_TRUE.
        once = new SingleMap<>(this.sendApiRepository.cancelSend(string), app.mapper.ResponseMapper.ACCEPT_TRUE);
        break;
      }
      case 2:
        // Ordinal 2 confirms the withdrawal by id with the same ACCEPT_TRUE mapping.
        once = new SingleMap<>(this.withdrawApiRepository.confirmWithdraw(string),
                app.mapper.ResponseMapper.ACCEPT_TRUE);
        break;
      default:
        // Every other operation type has no confirm action and emits false.
        once = Single.just(Boolean.FALSE);
        break;
    }
    return once;
  }
}
