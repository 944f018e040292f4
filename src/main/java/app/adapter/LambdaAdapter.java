/*
 * Adapts one captured object to several single-method callback interfaces from RxJava, Android's
 * toolbar, Firebase and the datatransport runtime. Each constructor stores the argument in target
 * and fixes a kind number from the argument's declared type. Each interface method then either
 * switches on kind or assumes one kind, casts target to the matching type and runs that body. Both
 * fields are final, so an instance keeps its pairing for life. Callers must hand an instance only
 * to the interface whose method handles its kind, or the cast in that method throws
 * ClassCastException.
 */
package app.adapter;

import android.appwidget.AppWidgetManager;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import android.content.ComponentName;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.work.ListenableWorker;

import accounttransfer.AgreementPresenter;

import app.buyorder.BuySellPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.appstorereview.BuyOrderReview;
import jp.torreza.android.entity.application.appstorereview.StoreReviewStatus;
import jp.torreza.android.entity.domain.core.chart.ChartLine;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.user.account.Account;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateAndChartLineResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateAndChartResponse;
import jp.torreza.android.ui.appwidget.pricelist.PriceListAppWidgetProvider;
import jp.torreza.android.ui.chart.list.ChartListDetailFragment;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;

import app.identification3.PriceInputRepository;
import app.identification3.PriceAlertRepository;
import app.identification3.RakutenBankAccountRepository;
import app.identification3.ChartRateMapper;

import kotlin.Pair;
import kotlin.Unit;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import app.callbacks2.FlagPairFunction;

import amount.AmountFactory;

import identification6.Permissions;
import permissions.dispatcher.PermissionUtils;

import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;

import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import kotlin.collections.CollectionsKt;

/**
 * Kinds by method: execute runs kind 0, apply runs 1, 6 to 14, 16 to 19, 21 to 25, 28 and 30, with
 * 29 in its default branch, handle runs 2, logEvent runs 4, subscribe runs 5 with 15 as its
 * default, onMenuItemClick runs 20 with 26 as its default, and test runs 27.
 */
public final class LambdaAdapter implements
  SynchronizationGuard.CriticalSection,
  SQLiteEventStore.Function,
  Deferred.DeferredHandler,
  MetricsLoggerClient.EngagementMetricsLoggerInterface,
  SingleOnSubscribe,
  Function,
  Toolbar.OnMenuItemClickListener,
  Predicate {
  // Selects which of the bundled callbacks this instance runs.
  public final int kind;
  /**
   * The object whose state or services the selected callback uses. Its runtime type must match
   * kind, because every branch casts it without checking.
   */
  public final Object target;

  /**
   * Java picks the constructor from the argument's static type at compile time. A value declared
   * as a supertype or interface can therefore land on a different constructor and get a different
   * kind. Kind 27 is served by test.
   */
  public LambdaAdapter(ui.identification.IdentificationPresenterImpl target) {
    this.kind = 27;
    this.target = target;
  }

  public LambdaAdapter(AgreementPresenter target) {
    this.kind = 14;
    this.target = target;
  }

  public LambdaAdapter(identification2.IdentificationSmsAuthPresenter target) {
    this.kind = 28;
    this.target = target;
  }

  public LambdaAdapter(app.identification.SelectionPresenter target) {
    this.kind = 29;
    this.target = target;
  }

  /**
   * Kind 4 is used only through logEvent.
   */
  public LambdaAdapter(Transport target) {
    this.kind = 4;
    this.target = target;
  }

  public LambdaAdapter(BuySellPresenter target) {
    this.kind = 18;
    this.target = target;
  }

  public LambdaAdapter(app.webview.ChartPresenterImpl target) {
    this.kind = 19;
    this.target = target;
  }

  public LambdaAdapter(BuyOrderReview target) {
    this.kind = 17;
    this.target = target;
  }

  public LambdaAdapter(CurrencyCode target) {
    this.kind = 10;
    this.target = target;
  }

  public LambdaAdapter(CurrencyRateList target) {
    this.kind = 21;
    this.target = target;
  }

  public LambdaAdapter(CurrencyRatesUnit target) {
    this.kind = 6;
    this.target = target;
  }

  public LambdaAdapter(AccountType target) {
    this.kind = 7;
    this.target = target;
  }

  /**
   * Kind 15 has no case label of its own; subscribe reaches it through its default branch.
   */
  public LambdaAdapter(PriceListAppWidgetProvider.UpdateWorker target) {
    this.kind = 15;
    this.target = target;
  }

  public LambdaAdapter(ChartListDetailFragment target) {
    this.kind = 20;
    this.target = target;
  }

  /**
   * Kind 26 is the default branch of onMenuItemClick.
   */
  public LambdaAdapter(IdentificationBasicInfoFragment target) {
    this.kind = 26;
    this.target = target;
  }

  public LambdaAdapter(app.repository.AppSettingsRepositoryImpl target) {
    this.kind = 5;
    this.target = target;
  }

  public LambdaAdapter(RakutenBankAccountRepository target) {
    this.kind = 9;
    this.target = target;
  }

  public LambdaAdapter(app.garvavex.SortCurrencyPresenter target) {
    this.kind = 22;
    this.target = target;
  }

  public LambdaAdapter(chat.ChatPresenterImpl target) {
    this.kind = 23;
    this.target = target;
  }

  public LambdaAdapter(app.news.NewsPresenter target) {
    this.kind = 11;
    this.target = target;
  }

  /**
   * Kind 0 is run by execute, which passes the call on to the wrapped section unchanged.
   */
  public LambdaAdapter(SynchronizationGuard.CriticalSection target) {
    this.kind = 0;
    this.target = target;
  }

  /**
   * Kind 1 is the cursor branch of apply, which records dropped-event counts into this store.
   */
  public LambdaAdapter(SQLiteEventStore target) {
    this.kind = 1;
    this.target = target;
  }

  public LambdaAdapter(app.pricealert2.PriceAlertPresenter target) {
    this.kind = 12;
    this.target = target;
  }

  public LambdaAdapter(app.identification.agreement.AgreementPresenterImpl target) {
    this.kind = 24;
    this.target = target;
  }

  public LambdaAdapter(kotlin.jvm.functions.Function1 target) {
    this.kind = 8;
    this.target = target;
  }

  public LambdaAdapter(identification6.IdentityPresenter target) {
    this.kind = 25;
    this.target = target;
  }

  /**
   * Kind 2 is run by handle once the deferred dependency becomes available.
   */
  public LambdaAdapter(ProxyAnalyticsConnector target) {
    this.kind = 2;
    this.target = target;
  }

  public LambdaAdapter(twofactor.TwoFactorPresenter target) {
    this.kind = 13;
    this.target = target;
  }

  /**
   * Kind 30, the push settings sync (app.identification3.PushConfigRepositoryImpl, through
   * app.callbacks.Dispatcher kind 8): each tradable currency's code gives its stored device push
   * flag as (key, enabled), which TaggedHandler then applies to the messaging topic.
   */
  public LambdaAdapter(app.identification3.PushConfigRepositoryImpl target) {
    this.kind = 30;
    this.target = target;
  }

  /**
   * Kind 16 ignores apply's input and always returns this same array.
   */
  public LambdaAdapter(int[] target) {
    this.kind = 16;
    this.target = target;
  }

  @Override
  public final void handle(Provider listener) {
    ProxyAnalyticsConnector holder = (ProxyAnalyticsConnector) this.target;
    Objects.requireNonNull(holder);
    holder.instance = listener.get();
  }

  @Override
  public final Object apply(Object obj) {
    // Shared defaults: str stays null for kind 10 when the map has no entry, and result starts
    // true for the kind 7 match test and the default branch.
    String str = null;
    boolean result = true;
    switch (this.kind) {
      case 30:
        app.identification3.PushConfigRepositoryImpl pushConfig = (app.identification3.PushConfigRepositoryImpl) this.target;
        // The input must be a CurrencyCode. Its string value is the key, and the stored flag
        // lookup is turned from a single result into an observable.
        return pushConfig.deviceCurrencyPushConfig.get(((CurrencyCode) obj).getValue()).toObservable();
      case 1:
        SQLiteEventStore eventStore = (SQLiteEventStore) this.target;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(eventStore);
        // Each cursor row gives a count in column 0 and a source name in column 1, and each is
        // recorded as dropped for reaching the retry limit. An empty cursor records nothing, and
        // the branch always returns null.
        while (cursor.moveToNext()) {
          int count = cursor.getInt(0);
          String source = cursor.getString(1);
          eventStore.recordLogEventDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, source);
        }
        return null;
      case 6:
        CurrencyRatesUnit currencyRatesUnit = (CurrencyRatesUnit) this.target;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currencyRatesUnit, "$rateUnit");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        // Presizes the output to the list's size. collectionSizeOrDefault falls back to 10 only
        // when the argument is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
          MobileRateAndChartResponse mobileRateAndChartResponse = (MobileRateAndChartResponse) it.next();
          CurrencyCode currencyCode = new CurrencyCode(mobileRateAndChartResponse.code);
          String name = mobileRateAndChartResponse.name;
          // The response time is in seconds, while Date expects milliseconds, so a datetime of 60
          // becomes 60000 ms.
          Date date = new Date(mobileRateAndChartResponse.datetime * 1000);
          app.decimal.Decimal rate = AmountFactory.parseOrNull(mobileRateAndChartResponse.rate);
          String firstText = mobileRateAndChartResponse.volatility;
          // A missing or unparsable volatility becomes zero instead of null, so every Currency
          // carries a number. The percent value below follows the same rule.
          app.decimal.Decimal firstValue = firstText == null ? null : AmountFactory.parseOrNull(firstText);
          if (firstValue == null) {
            firstValue = AmountFactory.fromInt(0);
          }
          String secondText = mobileRateAndChartResponse.volatilityPercent;
          app.decimal.Decimal secondValue = secondText == null ? null : AmountFactory.parseOrNull(secondText);
          if (secondValue == null) {
            secondValue = AmountFactory.fromInt(0);
          }
          // History points are copied into ChartLine objects in their original order, one for one.
          Iterable<MobileRateAndChartLineResponse> iterable = mobileRateAndChartResponse.histories;
          ArrayList lines = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
          for (MobileRateAndChartLineResponse mobileRateAndChartLineResponse : iterable) {
            lines.add(new ChartLine(mobileRateAndChartLineResponse.timestamp, mobileRateAndChartLineResponse.price));
          }
          // Every Currency built here shares the captured rate unit, whatever unit the response
          // itself used.
          arrayList.add(new Currency(currencyCode, name, date, rate, firstValue, secondValue, null, currencyRatesUnit, lines));
        }
        return arrayList;
      case 7:
        AccountType accountType = (AccountType) this.target;
        List accounts = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountType, "$type");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(accounts, "accounts");
        // Returns the first account whose type is identical to the captured type, so later
        // duplicates of that type are never reached.
        Iterator accountIterator = accounts.iterator();
        while (accountIterator.hasNext()) {
          Object next = accountIterator.next();
          if (((Account) next).getType() == accountType) {
            result = true;
          } else {
            result = false;
          }
          if (result) {
            return next;
          }
        }
        // Reached when the list is empty or no account has the type, so callers must expect this
        // exception rather than a null.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
      case 8:
        // Kind 8 forwards the input to the captured function. The result must be a SingleSource or the cast
        // throws.
        kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (SingleSource) function1.invoke(obj);
      case 9:
        RakutenBankAccountRepository rakutenBankAccountRepository = (RakutenBankAccountRepository) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rakutenBankAccountRepository, "this$0");
        Single accountSingle = rakutenBankAccountRepository.depositApiRepository.fetchDepositBankAccounts();
        app.mapper.ResponseMapper accountMapper = app.mapper.ResponseMapper.RAKUTEN_ACCOUNT;
        Objects.requireNonNull(accountSingle);
        // Builds a new wrapper of the fetched accounts and the Rakuten account pick on every call.
        return new SingleMap<>(accountSingle, accountMapper);
      case 10:
        CurrencyCode requestedCode = (CurrencyCode) this.target;
        Map map = (Map) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestedCode, "$currencyCode");
        // The map is keyed by CurrencyCode, so the lookup depends on CurrencyCode's equals and
        // hashCode. An absent key leaves the result null.
        List entries = (List) map.get(requestedCode);
        if (entries != null) {
          // With a limit of -1 nothing is truncated, so the "..." marker never appears. Entries
          // "a" and "b" give "a\nb".
          str = CollectionsKt.joinToString(entries, "\n", "", "", -1, "...", null);
        }
        return str;
      case 11:
        app.news.NewsPresenter newsPresenter = (app.news.NewsPresenter) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsPresenter, "this$0");
        // A failed news fetch completes without emitting instead of signalling an error
        // downstream.
        return newsPresenter.newsUseCase.getNews().toObservable().onErrorComplete();
      case 12:
        app.pricealert2.PriceAlertPresenter priceAlertPresenter = (app.pricealert2.PriceAlertPresenter) this.target;
        Pair alertPair = (Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(priceAlertPresenter, "this$0");
        List currencyList = (List) alertPair.getFirst();
        CurrencyRatesUnit alertRateUnit = (CurrencyRatesUnit) alertPair.getSecond();
        PriceAlertRepository priceAlertRepository = priceAlertPresenter.useCase;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currencyList, "currencyList");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(alertRateUnit, "rateUnit");
        // The pair carries the currency list and rate unit. The code searched for comes from the
        // presenter's current currencyCode value at call time, not from the input.
        return priceAlertRepository.findCurrency(currencyList, alertRateUnit, (CurrencyCode) priceAlertPresenter.currencyCode.getValue()).toObservable();
      case 13:
        twofactor.TwoFactorPresenter twoFactorPresenter = (twofactor.TwoFactorPresenter) this.target;
        Pair schemePair = (Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(twoFactorPresenter, "this$0");
        Boolean flag = (Boolean) schemePair.getFirst();
        List schemes = (List) schemePair.getSecond();
        twofactor.TwoFactorRouter twoFactorRouter = twoFactorPresenter.router;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(schemes, "schemes");
        // The pair's first value is the flag and its second the URL schemes. Each result of the
        // app chooser is mapped by a FlagPairFunction holding that flag, so the flag travels with
        // it.
        Observable schemeObservable = twoFactorRouter.showAppChooser(schemes).toObservable();
        FlagPairFunction schemeMapper = new FlagPairFunction(flag);
        Objects.requireNonNull(schemeObservable);
        return new ObservableMap<>(schemeObservable, schemeMapper);
      case 14:
        AgreementPresenter appPresenter = (AgreementPresenter) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appPresenter, "this$0");
        // Delivery moves to the main thread before h4.b_2 handles a failure (shown by the
        // router, ending only this load).
        return new ObservableOnErrorNext<>(appPresenter.accountUseCase.getUserStatus().toObservable().observeOn(AndroidSchedulers.mainThread()), new h4.b_2(appPresenter));
      case 16:
        int[] widgetIds = (int[]) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widgetIds, "$appWidgetIds");
        // The input is ignored; only the captured widget ids are returned, after a null check on
        // the array.
        return widgetIds;
      case 17:
        // Pairs the captured review with each incoming status, review first.
        return new Pair((BuyOrderReview) this.target, (StoreReviewStatus) obj);
      case 18:
        BuySellPresenter priceInputPresenter = (BuySellPresenter) this.target;
        Pair formPair = (Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(priceInputPresenter, "this$0");
        String formText = (String) formPair.getFirst();
        CurrencyRatesUnit formRateUnit = (CurrencyRatesUnit) formPair.getSecond();
        PriceInputRepository priceInputRepository = priceInputPresenter.buySellUseCase;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formText, "formText");
        Observable formObservable = priceInputRepository.parseAmount(formText).toObservable();
        // The form text is parsed into an amount. Each result is then mapped by a ChartRateMapper
        // holding the pair's rate unit and the constant 1.
        ChartRateMapper formMapper = new ChartRateMapper(formRateUnit, 1);
        Objects.requireNonNull(formObservable);
        return new ObservableMap<>(formObservable, formMapper);
      case 19:
        final app.webview.ChartPresenterImpl chartPresenterImpl = (app.webview.ChartPresenterImpl) this.target;
        Bundle bundle = (Bundle) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chartPresenterImpl, "this$0");
        // Fetches the chart UI type and maps it together with the incoming bundle through a
        // ChartArgsMapper.
        Observable chartObservable = chartPresenterImpl.chartConfigUseCase.getChartUIType().toObservable();
        app.webview.ChartArgsMapper bundleMapper = new app.webview.ChartArgsMapper(bundle);
        Objects.requireNonNull(chartObservable);
        return new ObservableMap<>(chartObservable, bundleMapper);
      case 21:
        CurrencyRatesUnit selectedRateUnit = (CurrencyRatesUnit) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectedRateUnit, "rateUnit");
        // Returns the rates held for the chosen unit paired with that unit, so later steps need
        // not look the unit up again.
        return new Pair(((CurrencyRateList) this.target).getRatesByUnit(selectedRateUnit), selectedRateUnit);
      case 22:
        app.garvavex.SortCurrencyPresenter sortCurrencyPresenter = (app.garvavex.SortCurrencyPresenter) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortCurrencyPresenter, "this$0");
        // The input is ignored, and each call asks the use case for the stored currency order
        // afresh.
        return sortCurrencyPresenter.priceListUseCase.getOrder().toObservable();
      case 23:
        chat.ChatPresenterImpl chatPresenterImpl = (chat.ChatPresenterImpl) this.target;
        String text = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatPresenterImpl, "this$0");
        // The incoming text is captured into a SignUpLambda with the constant 2, which maps the
        // fetched chart UI type.
        Observable chatObservable = chatPresenterImpl.chartConfigUseCase.getChartUIType().toObservable();
        common.SignUpLambda chatMapper = new common.SignUpLambda(text, 2);
        Objects.requireNonNull(chatObservable);
        return new ObservableMap<>(chatObservable, chatMapper);
      case 24:
        app.identification.agreement.AgreementPresenterImpl agreementPresenterImpl = (app.identification.agreement.AgreementPresenterImpl) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(agreementPresenterImpl, "this$0");
        // Reads the presenter's current identity status. If it has no value yet, checkNotNull
        // throws a NullPointerException instead of returning null.
        IdentityStatus value = (IdentityStatus) agreementPresenterImpl.identityStatus.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        return value;
      case 25:
        identification6.IdentityPresenter identityPresenter = (identification6.IdentityPresenter) this.target;
        Pair infoPair = (Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identityPresenter, "this$0");
        // The pair's first value must be BasicInfo and its second AdditionalInfo; they are passed
        // in that order to build the identification contents.
        return identityPresenter.userIdentificationInfoUseCase.getIdentificationInfoContents((BasicInfo) infoPair.getFirst(), (AdditionalInfo) infoPair.getSecond()).toObservable();
      case 28:
        identification2.IdentificationSmsAuthPresenter identificationSmsAuthPresenter = (identification2.IdentificationSmsAuthPresenter) this.target;
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identificationSmsAuthPresenter, "this$0");
        identification2.SmsAuthView smsAuthView = identificationSmsAuthPresenter.router;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        // The error is shown through the router before the empty source is returned, so the view
        // learns of every failure.
        smsAuthView.showError(throwable);
        // The empty observable only completes, so the failed step ends quietly instead of
        // propagating the throwable.
        return ObservableEmpty.INSTANCE;
      default:
        app.identification.SelectionPresenter selectionPresenter = (app.identification.SelectionPresenter) this.target;
        Boolean checked = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectionPresenter, "this$0");
        // Returns false only when the presenter has a selection and the incoming value is
        // non-null. A null selection or a null input returns true.
        if (selectionPresenter.getSelection() != null && checked != null) {
          result = false;
        }
        return Boolean.valueOf(result);
    }
  }

  /**
   * Kind 4: wraps the raw bytes in an event with no code at DEFAULT priority and sends it on the
   * transport.
   */
  public final void logEvent(byte[] bytes) {
    // No kind check is made here, so an instance built for any target but a Transport fails on
    // this cast.
    Transport transport = (Transport) this.target;
    Event event = Event.ofData(bytes);
    transport.send(event);
  }

  @Override
  public final boolean test(Object obj) {
    ui.identification.IdentificationPresenterImpl restrictionPresenter = (ui.identification.IdentificationPresenterImpl) this.target;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restrictionPresenter, "this$0");
    if (restrictionPresenter.restrictKind.getValue() == null) {
      return false;
    }
    return true;
  }

  @Override
  public final void subscribe(SingleEmitter emitter) {
    // Kind 5 reads stored debug credentials, and every other kind takes the widget refresh path.
    switch (this.kind) {
      case 5:
        app.repository.AppSettingsRepositoryImpl appSettingsRepositoryImpl = (app.repository.AppSettingsRepositoryImpl) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appSettingsRepositoryImpl, "this$0");
        String firstValue = appSettingsRepositoryImpl.dataStore.getDebugUsername();
        // A missing username or password is emitted as an empty string, so subscribers always
        // receive two non-null strings.
        if (firstValue == null) {
            firstValue = "";
        }
        String secondValue = appSettingsRepositoryImpl.dataStore.getDebugPassword();
        emitter.onSuccess(new Pair(firstValue, secondValue != null ? secondValue : ""));
        break;
      default:
        PriceListAppWidgetProvider.UpdateWorker updateWorker = (PriceListAppWidgetProvider.UpdateWorker) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateWorker, "this$0");
        AppWidgetManager instance = AppWidgetManager.getInstance(updateWorker.context);
        // Collects every placed widget of the price list provider for this context.
        int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(updateWorker.context, PriceListAppWidgetProvider.class));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appWidgetIds, "appWidgetIds");
        // Each widget's list view is told its data changed. With no widgets placed nothing is
        // notified, yet success is still emitted.
        for (int appWidgetId : appWidgetIds) {
            instance.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_price_list_listview);
        }
        emitter.onSuccess(new ListenableWorker.Result.Success());
        break;
    }
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    // Both branches return true for every item, so every click is reported as handled whether or
    // not it matched an id.
    switch (this.kind) {
      case 20:
        ChartListDetailFragment chartListDetailFragment = (ChartListDetailFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chartListDetailFragment, "this$0");
        // Only the price alert item pushes a signal into the fragment's stream; other items do
        // nothing.
        if (menuItem.getItemId() == R.id.price_alert) {
          chartListDetailFragment.priceAlertButtonClickedStream.accept(Unit.INSTANCE);
        }
        return true;
      default:
        IdentificationBasicInfoFragment identificationBasicInfoFragment = (IdentificationBasicInfoFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identificationBasicInfoFragment, "this$0");
        if (menuItem.getItemId() == R.id.telephone) {
          FragmentActivity activity = identificationBasicInfoFragment.requireActivity();
          String[] permissions = Permissions.callPhonePermissions;
          // Arrays.copyOf passes a fresh copy of the permission list as varargs, so the check
          // cannot change the shared array.
          if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
            // With call permission already granted, the telephone tap is pushed straight into the
            // stream.
            identificationBasicInfoFragment.telephoneButtonStream.accept(Unit.INSTANCE);
          } else {
            // Without permission, a request is made with code 2, so the answer arrives in the
            // fragment's permission result callback under that code.
            identificationBasicInfoFragment.requestPermissions(permissions, 2);
          }
        }
        return true;
    }
  }

  @Override
  public Object execute() {
    // Used for kind 0 and delegates directly to the captured critical section.
    return ((SynchronizationGuard.CriticalSection) this.target).execute();
  }
}
