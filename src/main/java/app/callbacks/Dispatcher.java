/*
 * Bundles many small callbacks into one immutable class, so a single type can serve as a
 * retry-able transport send, a Task continuation, an RxJava mapper or filter, a toolbar menu
 * listener and an activity-result handler. Each constructor stores a fixed kind code together with
 * one captured target object, and never changes them. When the framework invokes an interface
 * method, that method casts the target and its argument to the types the stored kind expects and
 * runs the matching body. The caller must therefore hand the instance only to the interface whose
 * method actually handles its kind.
 */
package app.callbacks;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import com.google.android.gms.tasks.SuccessContinuation;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import com.google.android.datatransport.runtime.logging.Logging;

import io.reactivex.rxjava3.functions.Predicate;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.CctTransportBackend;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.DisplayTheme;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import jp.torreza.android.entity.domain.user.restriction.TradeType;
import jp.torreza.android.entity.domain.wallet.Wallet;
import jp.torreza.android.entity.domain.wallet.WalletCurrency;
import jp.torreza.android.entity.domain.wallet.WalletHistoryAssets;
import jp.torreza.android.ui.account.setting.pricealert.addpricealert.AddPriceAlertFragment;
import jp.torreza.android.ui.account.setting.twofactorauth.TwoFactorAuthSettingFragment;
import jp.torreza.android.ui.buysell.BuyFragment;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import app.identification3.CurrencyRepositoryImpl;
import app.identification3.PriceAlertRepository;
import app.identification3.SessionFacade;
import app.identification3.AuthRepository;
import app.identification3.CurrencyChartRepositoryImpl;
import app.identification3.PushConfigRepositoryImpl;
import app.identification3.EmailAddressRepository;
import app.identification3.ChartRateMapper;

import app.adapter.LambdaAdapter;
import app.adapter.TaggedDelegate;

import app.callbacks2.CallbackDispatcher2;
import app.callbacks2.SwitchedTask;
import app.callbacks2.CombinedCallback;

import amount.AmountFactory;

import app.decimal.Decimal;

import app.pricealert.PriceAlertPresenter2;

import app.pricealert2.PriceAlertPresenter;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import twofactor.TwoFactorPresenter;
import twofactor.SessionCallback;

import app.draberex.PriceListPresenterImpl;

import app.settings.SettingsPresenter;

import app.garvavex.SortCurrencyPresenter;

import identification6.IdentityPresenter;

import app.identification.callbacks.DueDiligencePresenter;

import accounttransfer.AccountTransferDetailFragmentArgs;
import accounttransfer.AgreementPresenter;
import accounttransfer.TransferAssetListView;
import accounttransfer.TransferDetailPresenterImpl;

import identification2.IdentificationSmsAuthPresenter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * One object standing in for many small callbacks; {@link #kind} selects which body runs.
 */
public final class Dispatcher implements com.google.android.datatransport.runtime.retries.Function, SuccessContinuation, Function, Toolbar.OnMenuItemClickListener, androidx.activity.result.ActivityResultCallback, Predicate {

    /**
     * Kind code chosen by the constructor; it decides which body runs inside apply, then and
     * onMenuItemClick, and is never reassigned.
     */
    public final int kind;
    /**
     * Captured object the selected body works on, such as a presenter, repository, fragment, task
     * or plain value; its runtime type must match the kind or the cast in the body throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Shared entry point for the transport retry Function and the RxJava Function. A kind is run
     * here only if it has a case below; kind 29 takes the default branch. Every result is returned
     * as Object, so the caller must cast it back to the type its pipeline expects.
     */
    @Override
    public final Object apply(Object obj) {
        // Wraps every branch so that checked exceptions, such as IOException from the network code
        // in kind 0, can leave a method that does not declare them.
        try {
            switch (this.kind) {
                case 0: {
                    // Sends the gzipped JSON batch and reads the wait time from the reply.
                    CctTransportBackend skipButtonTask = (CctTransportBackend) this.target;
                    // The argument carries the target URL, the optional API key and the batched
                    // body for one attempt; the backend target supplies the encoder and the read
                    // timeout.
                    CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) obj;
                    // Fails fast with NullPointerException before any connection is opened.
                    Objects.requireNonNull(skipButtonTask);
                    Logging.d("CctTransportBackend", "Making request to: %s", request.url);
                    // The raw connection passes through the instrumentation wrapper before use, so
                    // requests made here go through that library's wrapped connection object.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(request.url.openConnection());
                    // The connect timeout is a fixed 30000 ms, while the read timeout comes from
                    // the backend instance and can differ per backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(skipButtonTask.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically; a 3xx reply is handed back to the
                    // caller below together with its Location, so the retry logic decides whether
                    // to resend.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.0"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    // The API key header is added only when the request carries a key; a null key
                    // means the header is left out entirely.
                    String str = request.apiKey;
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // Both streams close when this block ends, and closing the gzip stream writes
                    // its trailer, so the compressed body is complete before the response code is
                    // read below.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        DataEncoder dataEncoder = skipButtonTask.dataEncoder;
                        BatchedLogRequest body = request.requestBody;
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                        dataEncoder.encode(body, bufferedWriter);
                        bufferedWriter.flush();
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.HttpResponse(400, null, 0L);
                    }
                    // This call sits outside the inner try, so an IOException here skips the
                    // 500/400 mapping and is rethrown unchanged by the outer catch.
                    int responseCode = httpURLConnection.getResponseCode();
                    Logging.i("CctTransportBackend", "Status Code: " + responseCode);
                    Logging.i("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    Logging.i("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    // Only 301, 302 and 307 count as redirects; the Location header is parsed into
                    // a URL, and a missing or malformed header makes the URL constructor throw,
                    // which the outer catch rethrows.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new CctTransportBackend.HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    } else if (responseCode != 200) {
                        return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                    }
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream contentStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        // The parsed server hint tells the caller how many milliseconds to wait
                        // before the next request, and it is returned with the 200 status.
                        long nextRequestWait = LogResponse.fromJson(new BufferedReader(new InputStreamReader(contentStream))).getNextRequestWaitMillis();
                        return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestWait);
                    }
                }
                // Kind 2 writes the impression list through the storage client; the returned
                // completable runs the e_2 callback, built from the same client and list, only
                // after the write completes.
                case 2: {
                    ImpressionStorageClient sender = (ImpressionStorageClient) this.target;
                    CampaignImpressionList message = (CampaignImpressionList) obj;
                    return sender.storageClient.write(message).doOnComplete(new androidx.biometric.e_2(sender, message));
                }
                // Kind 4 ignores nothing in the rates unit itself; it reads the chart type and
                // maps it together with the incoming unit.
                case 4: {
                    CurrencyRepositoryImpl currencyRepositoryImpl = (CurrencyRepositoryImpl) this.target;
                    CurrencyRatesUnit currencyRatesUnit = (CurrencyRatesUnit) obj;
                    Intrinsics.checkNotNullParameter(currencyRepositoryImpl, "this$0");
                    Single sortOrder = currencyRepositoryImpl.chartConfigRepository.getChartType();
                    // The mapper captures the incoming rates unit, so each emitted chart type is
                    // combined with the unit that triggered this call.
                    ChartRateMapper chartRateMapper = new ChartRateMapper(currencyRatesUnit, 0);
                    Objects.requireNonNull(sortOrder);
                    return new SingleMap<>(sortOrder, chartRateMapper);
                }
                // Kind 5 pairs the captured rates unit with each emitted currency code, keeping
                // the unit in first position.
                case 5: {
                    CurrencyRatesUnit currencyRatesUnit = (CurrencyRatesUnit) this.target;
                    CurrencyCode currencyCode = (CurrencyCode) obj;
                    return new Pair<>(currencyRatesUnit, currencyCode);
                }
                // Kind 6 marks each currency with whether its rate rose compared with the cached
                // rate stored under the same pair name.
                case 6: {
                    CurrencyChartRepositoryImpl currencyChartRepositoryImpl = (CurrencyChartRepositoryImpl) this.target;
                    Iterable list = (List) obj;
                    Intrinsics.checkNotNullParameter(currencyChartRepositoryImpl, "this$0");
                    Intrinsics.checkNotNullExpressionValue(list, "currencies");
                    // The capacity hint is the list size when the input is a Collection, otherwise
                    // 10; it only presizes the list and has no effect on the result.
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (Currency currency : (Iterable<Currency>) list) {
                        Decimal decimal = currencyChartRepositoryImpl.chartCache.getCurrencyMap().get(currency.getPairName());
                        // For example, a cached value of 100 and a current rate of 105 give
                        // compareTo < 0, so the flag is true. Equal values give false. A pair name
                        // with no cache entry yields null instead of a Boolean.
                        arrayList.add(currency.withIsIncreasing(decimal == null ? null : Boolean.valueOf(decimal.compareTo(currency.rate) < 0)));
                    }
                    return arrayList;
                }
                // Kind 7 reacts to the email-confirmation flag and always emits Unit, whether or
                // not the session was touched.
                case 7: {
                    SessionFacade sessionFacade = (SessionFacade) this.target;
                    Boolean bool = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(sessionFacade, "this$0");
                    Intrinsics.checkNotNullExpressionValue(bool, "isEmailConfirm");
                    // Only a confirmed email with an existing session token updates the stored
                    // session, passing false as the second argument; a false flag or a missing
                    // token changes nothing.
                    if (bool.booleanValue()) {
                        String sessionToken = sessionFacade.cookieDataStore.getSessionToken();
                        if (sessionToken != null) {
                            sessionFacade.cookieDataStore.updateSession(sessionToken, false);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Kind 8 expands the list of codes into one inner observable per code, created by
                // LambdaAdapter.
                case 8: {
                    PushConfigRepositoryImpl pushConfigRepositoryImpl = (PushConfigRepositoryImpl) this.target;
                    List list2 = (List) obj;
                    Intrinsics.checkNotNullParameter(pushConfigRepositoryImpl, "this$0");
                    Intrinsics.checkNotNullExpressionValue(list2, "codes");
                    // delayErrors is false and maxConcurrency is Integer.MAX_VALUE, so every inner
                    // source is subscribed at once and the first inner error ends the whole
                    // stream.
                    return new ObservableFromIterable<>(list2).flatMap(new LambdaAdapter(pushConfigRepositoryImpl), false, Integer.MAX_VALUE);
                }
                // Kind 9 rebuilds the captured wallet using fresh rates and recomputes its total
                // as the JPY balance plus the sum of value times rate over the currencies that
                // have a rate.
                case 9: {
                    Wallet wallet = (Wallet) this.target;
                    Pair pair2 = (Pair) obj;
                    Intrinsics.checkNotNullParameter(wallet, "$wallet");
                    // Only the first element of the incoming pair, the rate list, is read here.
                    Iterable list3 = (List) pair2.getFirst();
                    Intrinsics.checkNotNullParameter(list3, "rates");
                    Iterable currencies = wallet.currencies;
                    ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currencies, 10));
                    // Each wallet currency is matched with the first rate whose code value is
                    // equal to its own; a currency with no match gets a null rate.
                    for (WalletCurrency next : (Iterable<WalletCurrency>) currencies) {
                        Iterator it3 = list3.iterator();
                        Object next2;
                        do {
                            if (!it3.hasNext()) {
                                next2 = null;
                                break;
                            }
                            next2 = it3.next();
                        } while (!Intrinsics.areEqual(((Currency) next2).code.getValue(), next.code.getValue()));
                        Currency currency2 = (Currency) next2;
                        arrayList2.add(new Pair(next, currency2 == null ? null : currency2.rate));
                    }
                    // Currencies left without a rate are dropped here, so they are missing from
                    // both the rebuilt list and the total.
                    ArrayList destination = new ArrayList<>();
                    for (Object element : arrayList2) {
                        if (((Decimal) ((Pair) element).getSecond()) != null) {
                            destination.add(element);
                        }
                    }
                    // The checkNotNull below cannot fail, because the filter above already removed
                    // every null rate.
                    ArrayList<WalletCurrency> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(destination, 10));
                    for (Pair pair22 : (ArrayList<Pair>) destination) {
                        WalletCurrency walletCurrency = (WalletCurrency) pair22.getFirst();
                        Decimal decimal2 = (Decimal) pair22.getSecond();
                        CurrencyCode currencyCode = walletCurrency.code;
                        Decimal decimal3 = walletCurrency.value;
                        Intrinsics.checkNotNull(decimal2);
                        arrayList3.add(new WalletCurrency(currencyCode, decimal3, decimal2));
                    }
                    // A missing JPY balance counts as zero in the total, but the original value,
                    // possibly null, is still passed on to the new wallet.
                    Decimal decimal4 = wallet.jpy;
                    if (decimal4 == null) {
                        decimal4 = AmountFactory.fromInt(0);
                    }
                    ArrayList arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                    for (WalletCurrency walletCurrency2 : arrayList3) {
                        arrayList4.add(walletCurrency2.value.multiply(walletCurrency2.rate));
                    }
                    // Reduces the per-currency amounts by addition; an empty list leaves next3
                    // null, which is then treated as zero.
                    Iterator it8 = arrayList4.iterator();
                    Object next3 = null;
                    if (it8.hasNext()) {
                        next3 = it8.next();
                        while (it8.hasNext()) {
                            Decimal decimal5 = (Decimal) it8.next();
                            Decimal decimal6 = (Decimal) next3;
                            next3 = decimal6.add(decimal5);
                        }
                    }
                    Decimal sum = (Decimal) next3;
                    // For example, JPY 1000 with one currency of value 2 at rate 500 gives 1000 +
                    // 2 × 500 = 2000.
                    Decimal add = decimal4.add(sum == null ? AmountFactory.fromInt(0) : sum);
                    Decimal jpy = wallet.jpy;
                    List<WalletHistoryAssets> histories = wallet.histories;
                    TradeType tradeType = wallet.tradeType;
                    Function1<Date, Boolean> isToday = wallet.isToday;
                    Intrinsics.checkNotNullParameter(histories, "histories");
                    Intrinsics.checkNotNullParameter(tradeType, "tradeType");
                    Intrinsics.checkNotNullParameter(isToday, "isToday");
                    // The new wallet receives the computed total as its first argument and copies
                    // the other fields from the captured wallet, except the currency list, which
                    // is replaced by the re-rated one.
                    return new Wallet(add, jpy, arrayList3, histories, tradeType, isToday);
                }
                // Kind 10 uses each emission only as a trigger to read the configured rates unit
                // again.
                case 10: {
                    SettingsPresenter settingsPresenter = (SettingsPresenter) this.target;
                    CurrencyRatesUnit currencyRatesUnit = (CurrencyRatesUnit) obj;
                    Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                    return settingsPresenter.chartConfigUseCase.getRatesUnit().toObservable();
                }
                // Kind 11 maps every emission, whatever its value, to the same captured theme.
                case 11:
                    return (DisplayTheme) this.target;
                // Kind 12 reloads the price alerts for the presenter's current currency code on
                // each Unit emission.
                case 12: {
                    PriceAlertPresenter2 priceAlertPresenter2 = (PriceAlertPresenter2) this.target;
                    Unit unit = (Unit) obj;
                    Intrinsics.checkNotNullParameter(priceAlertPresenter2, "this$0");
                    return priceAlertPresenter2.priceAlertUseCase.getPriceAlerts(priceAlertPresenter2.getCurrencyCode()).toObservable();
                }
                // Kind 13 pairs the incoming Boolean, placed first, with the captured triple,
                // placed second.
                case 13: {
                    Triple triple = (Triple) this.target;
                    Boolean bool = (Boolean) obj;
                    return new Pair<>(bool, triple);
                }
                // Kind 15 saves a price alert from a triple of rates unit, currency and price
                // text.
                case 15: {
                    PriceAlertPresenter priceAlertPresenter = (PriceAlertPresenter) this.target;
                    Triple triple = (Triple) obj;
                    Intrinsics.checkNotNullParameter(priceAlertPresenter, "this$0");
                    CurrencyRatesUnit currencyRatesUnit2 = (CurrencyRatesUnit) triple.getFirst();
                    Currency currency3 = (Currency) triple.getSecond();
                    String str2 = (String) triple.getThird();
                    PriceAlertRepository priceAlertRepository = priceAlertPresenter.useCase;
                    String value = currency3.code.getValue();
                    String unitCode = currencyRatesUnit2.getUnitCode();
                    Intrinsics.checkNotNullExpressionValue(str2, "price");
                    // The price text must parse as a double; non-numeric text throws
                    // NumberFormatException, which the outer catch rethrows before anything is
                    // saved.
                    Observable saved = priceAlertRepository.saveAlertPrice(value, unitCode, Double.parseDouble(str2)).toObservable();
                    SwitchedTask switchedTask = new SwitchedTask(currencyRatesUnit2, currency3, str2);
                    Objects.requireNonNull(saved);
                    // SwitchedTask maps the save result using the same unit, currency and price,
                    // and delivery is moved to the Android main thread.
                    Observable v = new ObservableMap<>(saved, switchedTask).observeOn(AndroidSchedulers.mainThread());
                    CallbackDispatcher2 dispatcher2 = new CallbackDispatcher2(priceAlertPresenter);
                    // When the save fails, CallbackDispatcher2 receives the error and supplies the
                    // observable that replaces the failed stream.
                    return new ObservableOnErrorNext<>(v, dispatcher2);
                }
                // Kind 17 looks up by the emitted scheme string, delivers the result on the main
                // thread, and hands errors to SessionCallback for a fallback stream.
                case 17: {
                    TwoFactorPresenter twoFactorPresenter = (TwoFactorPresenter) this.target;
                    String str3 = (String) obj;
                    Intrinsics.checkNotNullParameter(twoFactorPresenter, "this$0");
                    app.identification3.OtherAppSchemeRepository authRepository = twoFactorPresenter.twoFactorUseCase;
                    Intrinsics.checkNotNullExpressionValue(str3, "it");
                    Observable v3 = authRepository.fetchByScheme(str3).toObservable().observeOn(AndroidSchedulers.mainThread());
                    SessionCallback sessionCallback = new SessionCallback(twoFactorPresenter, 1);
                    return new ObservableOnErrorNext<>(v3, sessionCallback);
                }
                // Kind 18 reads the currency code of the asset held in the presenter's navigation
                // args.
                case 18: {
                    TransferDetailPresenterImpl transferDetailPresenterImpl = (TransferDetailPresenterImpl) this.target;
                    Unit unit2 = (Unit) obj;
                    Intrinsics.checkNotNullParameter(transferDetailPresenterImpl, "this$0");
                    AccountTransferDetailFragmentArgs accountTransferDetailFragmentArgs = transferDetailPresenterImpl.args;
                    if (accountTransferDetailFragmentArgs != null) {
                        return accountTransferDetailFragmentArgs.asset.getCurrencyCode();
                    }
                    // Throws when args was never set, so this mapper must only run after the
                    // presenter has received its args; the throw null after it cannot be reached.
                    Intrinsics.throwUninitializedPropertyAccessException("args");
                    throw null;
                }
                // Kind 19 shows the error through the router and returns an empty observable,
                // which completes without emitting any item.
                case 19: {
                    AgreementPresenter agreementPresenter = (AgreementPresenter) this.target;
                    Throwable th9 = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(agreementPresenter, "this$0");
                    TransferAssetListView transferAssetListView = agreementPresenter.router;
                    Intrinsics.checkNotNullExpressionValue(th9, "throwable");
                    transferAssetListView.showError(th9);
                    return ObservableEmpty.INSTANCE;
                }
                // Kind 20 turns the sort key into a SortOrder, stores it through the use case, and
                // maps the result with TaggedDelegate, which carries the int array.
                case 20: {
                    PriceListPresenterImpl priceListPresenterImpl = (PriceListPresenterImpl) this.target;
                    Pair pair23 = (Pair) obj;
                    Intrinsics.checkNotNullParameter(priceListPresenterImpl, "this$0");
                    String str4 = (String) pair23.getFirst();
                    int[] iArr = (int[]) pair23.getSecond();
                    Observable prices = priceListPresenterImpl.priceListUseCase.setOrder(SortOrder.Companion.fromKey(str4)).toObservable();
                    TaggedDelegate taggedDelegate = new TaggedDelegate(iArr);
                    Objects.requireNonNull(prices);
                    return new ObservableMap<>(prices, taggedDelegate);
                }
                // Kind 21 returns the text of the price input form, requested with false as its
                // argument.
                case 21: {
                    BuyFragment buyFragment = (BuyFragment) this.target;
                    Intrinsics.checkNotNullParameter(buyFragment, "this$0");
                    return buyFragment.getPriceInputForm(false).text;
                }
                // Kind 22 maps each Unit to the captured buy rate.
                case 22: {
                    BuySellRate buySellRate = (BuySellRate) this.target;
                    Unit unit3 = (Unit) obj;
                    Intrinsics.checkNotNullParameter(buySellRate, "$buyRate");
                    return buySellRate;
                }
                // Kind 23 pairs the captured chart info with each incoming rates unit.
                case 23: {
                    ChartInfo chartInfo = (ChartInfo) this.target;
                    return new Pair<>(chartInfo, (CurrencyRatesUnit) obj);
                }
                // Kind 24 pairs each restriction status, placed first, with the captured currency.
                case 24: {
                    Currency currency = (Currency) this.target;
                    RestrictionStatus$BuySell restrictionStatus$BuySell = (RestrictionStatus$BuySell) obj;
                    Intrinsics.checkNotNullParameter(currency, "$currency");
                    return new Pair<>(restrictionStatus$BuySell, currency);
                }
                // Kind 25 uses each Unit only to re-read the chart UI type.
                case 25: {
                    SortCurrencyPresenter sortCurrencyPresenter = (SortCurrencyPresenter) this.target;
                    Unit unit4 = (Unit) obj;
                    Intrinsics.checkNotNullParameter(sortCurrencyPresenter, "this$0");
                    return sortCurrencyPresenter.chartConfigUseCase.getChartUIType().toObservable();
                }
                // Kind 27 combines the basic and additional info into one identification record
                // and submits it.
                case 27: {
                    IdentityPresenter identityPresenter = (IdentityPresenter) this.target;
                    Pair pair24 = (Pair) obj;
                    Intrinsics.checkNotNullParameter(identityPresenter, "this$0");
                    BasicInfo basicInfo = (BasicInfo) pair24.getFirst();
                    AdditionalInfo additionalInfo = (AdditionalInfo) pair24.getSecond();
                    return identityPresenter.userIdentificationInfoUseCase.submitIdentification(new UserIdentificationInfo(basicInfo, additionalInfo)).toObservable();
                }
                // Kind 29 checks whether the emitted email address is available.
                default: {
                    IdentificationSmsAuthPresenter identificationSmsAuthPresenter = (IdentificationSmsAuthPresenter) this.target;
                    String str6 = (String) obj;
                    Intrinsics.checkNotNullParameter(identificationSmsAuthPresenter, "this$0");
                    EmailAddressRepository emailAddressRepository = identificationSmsAuthPresenter.identificationSmsAuthUseCase;
                    Intrinsics.checkNotNullExpressionValue(str6, "it");
                    return emailAddressRepository.isAddressAvailable(str6).toObservable();
                }
            }
        } catch (Throwable th) {
            // The throwable leaves unchanged, with no wrapping; writing throw here only tells the
            // compiler this path never returns normally.
            throw rethrow(th);
        }
    }

    /**
     * Kind 26 handler for a returned activity result; it sends the digits of the received SMS
     * message to the fragment's screen events.
     */
    @Override
    public final void onActivityResult(Object obj) {
        BaseFragment baseFragment = (BaseFragment) this.target;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // Only Activity.RESULT_OK is acted on; any other result emits nothing.
        if (activityResult != null && activityResult.getResultCode() == Activity.RESULT_OK) {
            String str5 = null;
            Intent data;
            String stringExtra;
            // A missing Intent or a missing SMS extra leaves the message null.
            if (activityResult != null && (data = activityResult.getData()) != null) {
                stringExtra = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            } else {
                stringExtra = null;
            }
            if (stringExtra != null) {
                Intrinsics.checkNotNullParameter(stringExtra, "<this>");
                Intrinsics.checkNotNullParameter("[^0-9]", "pattern");
                // Removes every character that is not an ASCII digit, so for example "Code:
                // 123-456" becomes "123456".
                Pattern compile = Pattern.compile("[^0-9]");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                Intrinsics.checkNotNullParameter(compile, "nativePattern");
                Intrinsics.checkNotNullParameter(stringExtra, "input");
                Intrinsics.checkNotNullParameter("", "replacement");
                str5 = compile.matcher(stringExtra).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(str5, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            }
            // String.valueOf turns a null message into the text "null", so any OK result emits
            // exactly one string.
            baseFragment.screenEvents.accept(String.valueOf(str5));
        }
    }

    /**
     * Task continuation; kind 1 goes straight to the captured task, while every other kind is
     * treated as the remote-config case built with kind 3.
     */
    @Override
    public final Task then(Object obj) {
        // Kind 1 ignores the result and continues with the captured task.
        if (this.kind == 1) {
            return (Task) this.target;
        }
        FirebaseRemoteConfig remoteConfigFetcher = (FirebaseRemoteConfig) this.target;
        Void r10 = (Void) obj;
        // Reads the fetched and the activated config caches at the same time, and their results
        // are combined below.
        Task<ConfigContainer> task = remoteConfigFetcher.fetchedConfigsCache.get();
        Task<ConfigContainer> task2 = remoteConfigFetcher.activatedConfigsCache.get();
        // whenAllComplete finishes once both tasks end, even if one fails, so CombinedCallback
        // must check each task's outcome itself; it runs on the remote config's executor.
        return Tasks.whenAllComplete(task, task2).continueWithTask(remoteConfigFetcher.executor, new CombinedCallback(remoteConfigFetcher, task, task2));
    }

    /**
     * Kind 28 filter: an emission passes only once the presenter holds a non-null identity.
     */
    @Override
    public final boolean test(Object obj) {
        DueDiligencePresenter dueDiligencePresenter = (DueDiligencePresenter) this.target;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(dueDiligencePresenter, "this$0");
        return dueDiligencePresenter.getIdentity() != null;
    }

    /**
     * Toolbar menu listener; kind 14 is handled first and kind 16 falls to the default branch.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 14: {
                AddPriceAlertFragment addPriceAlertFragment = (AddPriceAlertFragment) this.target;
                Intrinsics.checkNotNullParameter(addPriceAlertFragment, "this$0");
                // Only the help item pushes Unit into the fragment's help stream; other items do
                // nothing.
                if (menuItem.getItemId() == R.id.help) {
                    addPriceAlertFragment.helpPressedStream.accept(Unit.INSTANCE);
                }
                // Returns true for every item, including non-help ones, so the click is always
                // reported as handled.
                return true;
            }
            // Kind 16: same behaviour as kind 14, but it signals the two-factor settings
            // fragment's help trigger.
            default: {
                TwoFactorAuthSettingFragment twoFactorAuthSettingFragment = (TwoFactorAuthSettingFragment) this.target;
                Intrinsics.checkNotNullParameter(twoFactorAuthSettingFragment, "this$0");
                if (menuItem.getItemId() == R.id.help) {
                    twoFactorAuthSettingFragment.helpButtonTrigger.accept(Unit.INSTANCE);
                }
                return true;
            }
        }
    }

    /**
     * Kind 1 is handled only by then, which returns this task as the continuation.
     */
    public Dispatcher(Task task) {
        this.kind = 1;
        this.target = task;
    }

    public Dispatcher(TransferDetailPresenterImpl transferDetailPresenterImpl) {
        this.kind = 18;
        this.target = transferDetailPresenterImpl;
    }

    public Dispatcher(AgreementPresenter agreementPresenter) {
        this.kind = 19;
        this.target = agreementPresenter;
    }

    /**
     * Kind 29 has no case label of its own and runs the default branch of apply.
     */
    public Dispatcher(IdentificationSmsAuthPresenter identificationSmsAuthPresenter) {
        this.kind = 29;
        this.target = identificationSmsAuthPresenter;
    }

    /**
     * Kind 3 is handled by the non-kind-1 path of then.
     */
    public Dispatcher(FirebaseRemoteConfig remoteConfigFetcher) {
        this.kind = 3;
        this.target = remoteConfigFetcher;
    }

    public Dispatcher(PriceListPresenterImpl priceListPresenterImpl) {
        this.kind = 20;
        this.target = priceListPresenterImpl;
    }

    public Dispatcher(CctTransportBackend skipButtonTask) {
        this.kind = 0;
        this.target = skipButtonTask;
    }

    public Dispatcher(DisplayTheme displayTheme) {
        this.kind = 11;
        this.target = displayTheme;
    }

    public Dispatcher(ChartInfo chartInfo) {
        this.kind = 23;
        this.target = chartInfo;
    }

    public Dispatcher(Currency currency) {
        this.kind = 24;
        this.target = currency;
    }

    public Dispatcher(CurrencyRatesUnit currencyRatesUnit) {
        this.kind = 5;
        this.target = currencyRatesUnit;
    }

    public Dispatcher(BuySellRate buySellRate) {
        this.kind = 22;
        this.target = buySellRate;
    }

    public Dispatcher(Wallet wallet) {
        this.kind = 9;
        this.target = wallet;
    }

    public Dispatcher(AddPriceAlertFragment addPriceAlertFragment) {
        this.kind = 14;
        this.target = addPriceAlertFragment;
    }

    /**
     * Kind 16 is handled by the default branch of onMenuItemClick.
     */
    public Dispatcher(TwoFactorAuthSettingFragment twoFactorAuthSettingFragment) {
        this.kind = 16;
        this.target = twoFactorAuthSettingFragment;
    }

    public Dispatcher(BuyFragment buyFragment) {
        this.kind = 21;
        this.target = buyFragment;
    }

    /**
     * Kind 26 is handled by onActivityResult.
     */
    public Dispatcher(BaseFragment baseFragment) {
        this.kind = 26;
        this.target = baseFragment;
    }

    public Dispatcher(CurrencyRepositoryImpl currencyRepositoryImpl) {
        this.kind = 4;
        this.target = currencyRepositoryImpl;
    }

    public Dispatcher(SessionFacade sessionFacade) {
        this.kind = 7;
        this.target = sessionFacade;
    }

    public Dispatcher(CurrencyChartRepositoryImpl currencyChartRepositoryImpl) {
        this.kind = 6;
        this.target = currencyChartRepositoryImpl;
    }

    public Dispatcher(PushConfigRepositoryImpl pushConfigRepositoryImpl) {
        this.kind = 8;
        this.target = pushConfigRepositoryImpl;
    }

    public Dispatcher(SortCurrencyPresenter sortCurrencyPresenter) {
        this.kind = 25;
        this.target = sortCurrencyPresenter;
    }

    public Dispatcher(Triple triple) {
        this.kind = 13;
        this.target = triple;
    }

    public Dispatcher(SettingsPresenter settingsPresenter) {
        this.kind = 10;
        this.target = settingsPresenter;
    }

    public Dispatcher(PriceAlertPresenter2 priceAlertPresenter2) {
        this.kind = 12;
        this.target = priceAlertPresenter2;
    }

    public Dispatcher(PriceAlertPresenter priceAlertPresenter) {
        this.kind = 15;
        this.target = priceAlertPresenter;
    }

    public Dispatcher(IdentityPresenter identityPresenter) {
        this.kind = 27;
        this.target = identityPresenter;
    }

    public Dispatcher(ImpressionStorageClient sender) {
        this.kind = 2;
        this.target = sender;
    }

    public Dispatcher(TwoFactorPresenter twoFactorPresenter) {
        this.kind = 17;
        this.target = twoFactorPresenter;
    }

    /**
     * Kind 28 is handled by test.
     */
    public Dispatcher(DueDiligencePresenter dueDiligencePresenter) {
        this.kind = 28;
        this.target = dueDiligencePresenter;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable is
        // thrown as it is; the method never returns a value.
        throw (T) th;
    }
}
