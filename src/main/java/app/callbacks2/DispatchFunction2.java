/*
 * Bundles many small, unrelated callbacks into one class. Each shared static instance carries an
 * integer kind, and apply and test switch on it to choose a mapping, a filter or a constant.
 * Instances can be passed where RxJava expects a Function or Predicate, where the Firebase library
 * version registry expects a VersionExtractor, or where the SQLite event store expects its
 * Function. extract ignores kind and reads the installer package name of a Context. A kind with no
 * case of its own falls to a default branch: apply returns its input unchanged, and test treats
 * the input as a SelroLin deposit-or-withdraw record.
 */
package app.callbacks2;

import android.content.Context;
import android.database.Cursor;

import com.google.firebase.FirebaseCommonRegistrar;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import app.decimal.Decimal;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import app.tab.observable.ScreenLockContract;
import amount.AmountFactory;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.screenlock.ScreenLockSettingMenu;
import jp.torreza.android.entity.application.screenlock.ScreenLockState;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.application.ui.AccountMenu;
import jp.torreza.android.entity.application.ui.SettingMenu;
import jp.torreza.android.entity.domain.core.chart.ChartLine;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.DepositWithdrawType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositTransactionStatus;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaDepositApply;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.HomeAddress;
import jp.torreza.android.entity.domain.identification.kyc.smsauth.attributes.SmsNumber;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.lending.asset.LendingAsset;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;
import jp.torreza.android.entity.domain.user.history.exchange.ExchangeApplyOrderHistory;
import jp.torreza.android.entity.domain.user.history.exchange.ExchangeOrderType;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.entity.domain.user.restriction.TradeType;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileAllAccountResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileChartResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileHomeAddressResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileMelvaliaDepositApplyResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileMelvaliaTransactionResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSmsNumberResponse;

// Each instance is one small function; kind selects which one invoke and test perform.
public final class DispatchFunction2 implements LibraryVersionComponent.VersionExtractor, SQLiteEventStore.Function, Function, Predicate {
  /**
   * Kind 26: test keeps strings whose length is above zero, so "" is dropped and a null input
   * fails the Kotlin null check.
   */
  public static final DispatchFunction2 NON_EMPTY_STRING = new DispatchFunction2(26);
  
  /**
   * Kind 8: apply turns a Boolean into a Pair of account menus built with that flag and a null
   * second element.
   */
  public static final DispatchFunction2 ACCOUNT_MENU_PAIR = new DispatchFunction2(8);
  
  /**
   * Kind 18: apply returns the fourth element of a Quintuple, cast to UserStatus.
   */
  public static final DispatchFunction2 QUINTUPLE_USER_STATUS = new DispatchFunction2(18);
  
  /**
   * Kind 29 has no case in either method, so apply returns its input and test checks for a
   * deposit.
   */
  public static final DispatchFunction2 FALLBACK = new DispatchFunction2(29);
  
  /**
   * Kind 10: apply finds the bank with the latest withdrawal and pairs it with the full list.
   */
  public static final DispatchFunction2 BANK_LATEST_WITHDRAW = new DispatchFunction2(10);
  
  /**
   * Kind 22: apply yields true for any Date other than the epoch instant at 0 ms.
   */
  public static final DispatchFunction2 DATE_NOT_EPOCH = new DispatchFunction2(22);
  
  /** The name the KYC document screen uses for DATE_NOT_EPOCH: whether an expiration date is set. */
  public static final DispatchFunction2 DATE_MAPPER = DATE_NOT_EPOCH;
  
  /**
   * Kind 11: apply picks the compact setting menus for lending accounts and the full set
   * otherwise.
   */
  public static final DispatchFunction2 SETTING_MENU_SELECTOR = new DispatchFunction2(11);
  
  public static final DispatchFunction2 PASSCODE_CHECK = new DispatchFunction2(24);
  
  public static final DispatchFunction2 HOME_ADDRESS_MAPPER = new DispatchFunction2(7);
  
  public static final DispatchFunction2 CHART_LINE_MAPPER = new DispatchFunction2(4);
  
  public static final DispatchFunction2 TRUE_CONSTANT = new DispatchFunction2(15);
  
  public static final DispatchFunction2 SCREEN_LOCK_STATE_MAPPER = new DispatchFunction2(27);
  
  /**
   * Kind 28 has no case of its own, so it relies on the default branch of test and keeps only
   * DEPOSIT records.
   */
  public static final DispatchFunction2 DEPOSIT_FILTER = new DispatchFunction2(28);
  
  /**
   * Kind 1 has no apply case, so the default branch returns the input unchanged.
   */
  public static final DispatchFunction2 PASS_THROUGH = new DispatchFunction2(1);
  
  public static final DispatchFunction2 OPERATION_DETAIL_MAPPER = new DispatchFunction2(12);
  
  public static final DispatchFunction2 LENDING_ASSET_FILTER = new DispatchFunction2(6);
  
  public static final DispatchFunction2 CURRENCY_CODE_NOT_EMPTY = new DispatchFunction2(16);
  
  /**
   * Fixed at construction and read on every call; it is the only state an instance has, so one
   * instance can be reused across streams.
   */
  public final int kind;
  
  public static final DispatchFunction2 MELVALIA_DEPOSIT_MAPPER = new DispatchFunction2(5);
  
  public static final DispatchFunction2 SCREEN_LOCK_NONE_CHECK = new DispatchFunction2(25);
  
  public static final DispatchFunction2 BOOLEAN_IDENTITY = new DispatchFunction2(13);
  
  /**
   * Kind 21 behaves exactly like kind 15: apply ignores its input and returns Boolean.TRUE.
   */
  public static final DispatchFunction2 TRUE_CONSTANT_ALT = new DispatchFunction2(21);
  
  public static final DispatchFunction2 DOCUMENT_TYPE_KNOWN = new DispatchFunction2(23);
  
  public static final DispatchFunction2 BOOLEAN_IDENTITY_2;
  
  public static final DispatchFunction2 IGNORE_THROWABLE;
  
  public static final DispatchFunction2 SMS_NUMBER_MAPPER;
  
  public static final DispatchFunction2 TRANSFER_ADDRESS_LATEST;
  
  public static final DispatchFunction2 INTEGER_VALUE;
  
  public static final DispatchFunction2 TRADE_RESTRICTION_CHECK;
  
  public static final DispatchFunction2 EMPTY_MARKER;
  
  public static final DispatchFunction2 CURSOR_MOVE_NEXT;
  
  static {
    // Kinds 13 and 14 have identical code in test: both pass a Boolean through as the filter
    // result.
    BOOLEAN_IDENTITY_2 = new DispatchFunction2(14);
    IGNORE_THROWABLE = new DispatchFunction2(2);
    SMS_NUMBER_MAPPER = new DispatchFunction2(3);
    TRANSFER_ADDRESS_LATEST = new DispatchFunction2(9);
    INTEGER_VALUE = new DispatchFunction2(19);
    TRADE_RESTRICTION_CHECK = new DispatchFunction2(17);
    EMPTY_MARKER = new DispatchFunction2(20);
    // Kind 0: apply advances the Cursor it receives, so each call moves it one row further.
    CURSOR_MOVE_NEXT = new DispatchFunction2(0);
  }
  
  /**
   * Public, so any int is accepted; a value with no case is handled by the default branches of
   * apply and test.
   */
  public DispatchFunction2(int paramInt) {
    this.kind = paramInt;
  }
  
  /**
   * Uses no kind. Every instance returns the installer package name of the given Context, passed
   * through FirebaseCommonRegistrar.safeValue, or "" when the package manager reports no
   * installer. A non-Context argument fails the cast with ClassCastException.
   */
  @Override
  public String extract(Object paramObject) {
    Context context = (Context)paramObject;
    String str = context.getPackageManager().getInstallerPackageName(context.getPackageName());
    if (str != null) {
      str = FirebaseCommonRegistrar.safeValue(str);
    } else {
      str = "";
    } 
    return str;
  }
  
  @Override
  public boolean test(Object paramObject) {
    // Only kinds 13, 14, 16 and 23 to 26 have their own test. Every other kind, including 28,
    // casts the input to SelroLin and passes only deposits, so test suits only those
    // kinds and deposit histories.
    switch (this.kind) {
      // A Boolean.FALSE item is filtered out, while a null item throws from the Kotlin null check
      // before unboxing.
      case 13: {
        Boolean value = (Boolean)paramObject;
        Intrinsics.checkNotNullExpressionValue(value, "it");
        return value;
      }
      case 14: {
        Boolean value = (Boolean)paramObject;
        Intrinsics.checkNotNullExpressionValue(value, "it");
        return value;
      }
      case 16:
        // Reads the first element of a Pair as a CurrencyCode and keeps the pair only when its
        // code string is non-empty, so a pair whose code is "" is dropped.
        return ((CurrencyCode)((Pair)paramObject).getFirst()).getValue().length() > 0;
      case 23:
        // Enum constants are singletons, so comparing references is enough; every type except
        // UNKNOWN passes.
        return (IdentificationDocumentType)paramObject != IdentificationDocumentType.UNKNOWN;
      case 24:
        return (ScreenLockSettingMenu)paramObject == ScreenLockSettingMenu.PASSCODE;
      case 25:
        return (ScreenLockType)paramObject == ScreenLockType.NONE;
      case 26: {
        String str = (String)paramObject;
        Intrinsics.checkNotNullExpressionValue(str, "it");
        return str.length() > 0;
      }
      default:
        // Only the DEPOSIT type passes, so withdrawals are dropped. An input that is not a
        // SelroLin throws ClassCastException.
        return ((SelroLin)paramObject).type == DepositWithdrawType.DEPOSIT;
    }
  }
  
  @Override
  public Object apply(Object paramObject) {
    // Kinds without a case here, such as 1, 13, 14, 16, 23 to 26, 28 and 29, return the input
    // object itself.
    switch (this.kind) {
      case 0:
        // The result is a boxed Boolean that is true while a row exists. Because the cursor is
        // moved, mapping the same cursor twice skips a row.
        return ((Cursor)paramObject).moveToNext();
      case 2:
        // Kind 2 discards whatever it receives and emits Unit.
        return Unit.INSTANCE;
      case 3: {
        String smsNumber = ((MobileSmsNumberResponse)paramObject).smsNumber;
        return new SmsNumber(smsNumber);
      }
      case 4: {
        List<MobileChartResponse> responses = (List<MobileChartResponse>)paramObject;
        Intrinsics.checkNotNullExpressionValue(responses, "it");
        // The list is presized from the input size and gets one ChartLine per response, keeping
        // the input order.
        ArrayList<ChartLine> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responses, 10));
        for (MobileChartResponse chartResponse : responses) {
          arrayList.add(new ChartLine(chartResponse.timestamp, chartResponse.price));
        }
        return arrayList;
      }
      case 5: {
        MobileMelvaliaDepositApplyResponse applyResponse = (MobileMelvaliaDepositApplyResponse)paramObject;
        MobileMelvaliaTransactionResponse transactionResponse = applyResponse.transaction;
        String receiptNumber = transactionResponse.code;
        // Missing receipt and confirmation numbers become empty strings, so MelvaliaTransaction
        // never receives null for them.
        String str1 = receiptNumber == null ? "" : receiptNumber;
        String confirmationNumber = transactionResponse.url;
        String str2 = confirmationNumber == null ? "" : confirmationNumber;
        // The raw status value is turned into a DepositTransactionStatus through the companion's
        // fromRawValue.
        DepositTransactionStatus status = DepositTransactionStatus.Companion.fromRawValue(transactionResponse.status);
        // createdAt is in seconds
        Date date = new Date((long)transactionResponse.expiredAt * 1000);
        // The date above treats expiredAt as seconds and multiplies it by 1000 for milliseconds.
        // The cast to long comes before the multiplication, so 3,000,000 seconds becomes
        // 3,000,000,000 ms instead of overflowing int arithmetic.
        MelvaliaTransaction transaction = new MelvaliaTransaction(transactionResponse.id, transactionResponse.amount,
            transactionResponse.fee, str1, str2, status, date);
        // Pairs the built transaction with the response's applyEnabled flag.
        return new MelvaliaDepositApply(applyResponse.applyEnabled, transaction);
      }
      case 6: {
        // Kind 6 uses only the first account whose type is "lending"; any later accounts are never
        // read.
        List<MobileAllAccountResponse> responses = (List<MobileAllAccountResponse>)paramObject;
        Intrinsics.checkNotNullExpressionValue(responses, "response");
        for (MobileAllAccountResponse mobileAllAccountResponse : responses) {
          AccountType accountType = AccountType.LENDING;
          // Putting the literal first means a null accountType simply fails to match.
          if (Intrinsics.areEqual("lending", mobileAllAccountResponse.accountType)) {
            Map<String, Decimal> balances = mobileAllAccountResponse.balances;
            LinkedHashMap<String, Decimal> positiveBalances = new LinkedHashMap<>();
            for (Map.Entry<String, Decimal> entry : balances.entrySet()) {
              // The comparison is strict, so zero and negative balances are dropped. For example,
              // {btc: 0.5, eth: 0} yields one Available asset for btc, in the map's iteration
              // order.
              if (entry.getValue().compareTo(AmountFactory.decimalOf(0)) > 0)
                positiveBalances.put(entry.getKey(), entry.getValue()); 
            } 
            ArrayList<LendingAsset.Available> arrayList = new ArrayList<>(positiveBalances.size());
            for (Map.Entry<String, Decimal> entry : positiveBalances.entrySet()) {
              CurrencyCode currencyCode = new CurrencyCode(entry.getKey());
              arrayList.add(new LendingAsset.Available(currencyCode, entry.getValue()));
            } 
            return arrayList;
          } 
        } 
        // Reached when the list is empty or has no lending account. The exception leaves apply, so
        // inside an RxJava stream it becomes an error signal.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }
      case 7: {
        // Kind 7 wraps the response's address string in a HomeAddress.
        String address = ((MobileHomeAddressResponse)paramObject).address;
        return new HomeAddress(address);
      }
      case 8: {
        Boolean enabled = (Boolean)paramObject;
        AccountMenu.Companion companion = AccountMenu.companion;
        Intrinsics.checkNotNullExpressionValue(enabled, "it");
        // With the Kotlin $default convention, mask 3 makes the first two parameters use their
        // defaults, so only the enabled flag is passed through.
        List list = AccountMenu.Companion.getMenus$default(companion, null, null, enabled, 3);
        return new Pair<>(list, null);
      }
      case 9: {
        // Kind 9 returns the pair's first address unchanged when it is non-null. Otherwise it
        // picks the list entry with the newest updatedAt, and falls back to CurrencyObviLio.empty
        // when there is none.
        Pair pair = (Pair)paramObject;
        CurrencyObviLio address = (CurrencyObviLio)pair.getFirst();
        Iterable addresses = (List)pair.getSecond();
        if (address == null) {
          Intrinsics.checkNotNullExpressionValue(addresses, "addresses");
          ArrayList<Object> withUpdatedAt = new ArrayList<>();
          for (Object element : addresses) {
            // Entries without updatedAt are excluded here, which is what lets the later
            // checkNotNull calls hold.
            if (((CurrencyObviLio)element).getUpdatedAt() != null)
              withUpdatedAt.add(element); 
          } 
          // Pick the most recently updated address.
          Object latest = null;
          Iterator<Object> iterator = withUpdatedAt.iterator();
          if (iterator.hasNext()) {
            latest = iterator.next();
            if (iterator.hasNext()) {
              Comparable updatedAt = ((CurrencyObviLio)latest).getUpdatedAt();
              Intrinsics.checkNotNull(updatedAt);
              do {
                Object next = iterator.next();
                Comparable nextUpdatedAt = ((CurrencyObviLio)next).getUpdatedAt();
                Intrinsics.checkNotNull(nextUpdatedAt);
                // The comparison is strict, so on a tie the earlier entry stays. For entries dated
                // 1, 3 and 2, the one dated 3 wins.
                if (updatedAt.compareTo(nextUpdatedAt) < 0) {
                  latest = next;
                  updatedAt = nextUpdatedAt;
                } 
              } while (iterator.hasNext());
            } 
          } 
          address = (CurrencyObviLio)latest;
          // Reached when the list is empty or no entry has an updatedAt.
          if (address == null) {
            Objects.requireNonNull(CurrencyObviLio.Companion);
            address = CurrencyObviLio.empty;
          } 
        } 
        return address;
      }
      case 10: {
        // Kind 10 applies the same newest-first selection to lastWithdrawedAt. The selected bank
        // is null when no bank has a withdrawal date.
        Iterable banks = (List)paramObject;
        Intrinsics.checkNotNullExpressionValue(banks, "banks");
        ArrayList<Object> withdrawn = new ArrayList<>();
        for (Object element : banks) {
          if (((Bank)element).getLastWithdrawedAt() != null)
            withdrawn.add(element); 
        } 
        // Pick the bank with the most recent withdrawal.
        Object latest = null;
        Iterator<Object> iterator = withdrawn.iterator();
        if (iterator.hasNext()) {
          latest = iterator.next();
          if (iterator.hasNext()) {
            Comparable lastWithdrawedAt = ((Bank)latest).getLastWithdrawedAt();
            Intrinsics.checkNotNull(lastWithdrawedAt);
            do {
              Object next = iterator.next();
              Comparable nextWithdrawedAt = ((Bank)next).getLastWithdrawedAt();
              Intrinsics.checkNotNull(nextWithdrawedAt);
              if (lastWithdrawedAt.compareTo(nextWithdrawedAt) < 0) {
                latest = next;
                lastWithdrawedAt = nextWithdrawedAt;
              } 
            } while (iterator.hasNext());
          } 
        } 
        // The second element is the original, unfiltered list, including banks that never
        // withdrew.
        return new Pair<>(latest, banks);
      }
      case 11: {
        UserStatus userStatus = (UserStatus)paramObject;
        Objects.requireNonNull(SettingMenu.Companion);
        // A null UserStatus, or any account type other than LENDING, gives the full menu list.
        if ((userStatus != null ? userStatus.currentAccountType : null) == AccountType.LENDING) {
          return SettingMenu.compactMenus;
        } 
        return SettingMenu.allMenus;
      }
      case 12: {
        // Kind 12 builds labelled detail rows in a fixed order. Date and amount rows are always
        // added; the order type and rate rows are added only when those values are non-null.
        ExchangeApplyOrderHistory history = (ExchangeApplyOrderHistory)paramObject;
        ArrayList<AccountOperationDetailContent> arrayList1 = new ArrayList<>();
        String str3 = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_date);
        Intrinsics.checkNotNullExpressionValue(str3, "TorrezaApplication.ins\u2026tion_history_detail_date)");
        String str2 = AmountFactory.formatDate(history.createdAt);
        arrayList1.add(new AccountOperationDetailContent(str3, str2, null));
        ExchangeOrderType exchangeOrderType = history.orderType;
        if (exchangeOrderType != null) {
          str2 = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_order_type);
          Intrinsics.checkNotNullExpressionValue(str2, "TorrezaApplication.ins\u2026istory_detail_order_type)");
          str3 = exchangeOrderType.displayName();
          arrayList1.add(new AccountOperationDetailContent(str2, str3, null));
        } 
        Decimal decimal = history.rate;
        if (decimal != null) {
          str2 = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_rate);
          Intrinsics.checkNotNullExpressionValue(str2, "TorrezaApplication.ins\u2026tion_history_detail_rate)");
          // The rate row shows the formatted rate followed by "quote/base". For example, a quote
          // of JPY and a base of BTC end in "JPY/BTC".
          str3 = Decimal.format(decimal, false, 1) + " " + history.quoteCurrency + "/" + history.baseCurrency;
          arrayList1.add(new AccountOperationDetailContent(str2, str3, null));
        } 
        str2 = TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_amount_of_price);
        Intrinsics.checkNotNullExpressionValue(str2, "TorrezaApplication.ins\u2026y_detail_amount_of_price)");
        // The amount row is labelled with the quote currency only.
        String str1 = Decimal.format(history.amount, false, 1) + " " + history.quoteCurrency;
        arrayList1.add(new AccountOperationDetailContent(str2, str1, null));
        return new AccountOperationDetail(null, arrayList1, false);
      }
      case 15:
        // Kind 15 ignores its input.
        return Boolean.TRUE;
      case 17: {
        Pair pair = (Pair)paramObject;
        // Yields true only when the flag is true, the trade type is ALLOWED or PARTIALLY_ALLOWED,
        // and CHANGING_DOCUMENT is among the restrictions. For example, a true flag with
        // BLOCKED-style trading still yields false.
        Boolean first = (Boolean)pair.getFirst();
        UserStatus userStatus = (UserStatus)pair.getSecond();
        if (first) {
          TradeType tradeType = userStatus.tradeType;
          if (tradeType == TradeType.ALLOWED || tradeType == TradeType.PARTIALLY_ALLOWED) {
            return userStatus.restrictKinds.contains(RestrictKind.CHANGING_DOCUMENT);
          } 
        } 
        return Boolean.FALSE;
      }
      case 18:
        return (UserStatus)((Quintuple)paramObject).fourth;
      case 19: {
        // Kind 19 returns the pair's second element; a null value throws from checkNotNull.
        Integer value = (Integer)((Pair)paramObject).getSecond();
        Intrinsics.checkNotNull(value);
        return value;
      }
      case 20:
        // Kind 20 maps every input to Unit.
        return Unit.INSTANCE;
      case 21:
        return Boolean.TRUE;
      case 22:
        // Date equality compares milliseconds, so any Date holding 0 ms gives false and every
        // other instant gives true.
        return !Intrinsics.areEqual((Date)paramObject, new Date(0L));
      case 27: {
        // Kind 27 ignores its input and builds a new view data object on each call, with an empty
        // string, UNLOCK_SUCCESS and both flags false.
        ScreenLockState state = ScreenLockState.UNLOCK_SUCCESS;
        return new ScreenLockContract.ScreenLockViewData("", state, false, false);
      }
      default:
        return paramObject;
    }
  }
}
