/*
 * Bundles several unrelated callbacks in one class. Each constructor stores its three arguments in
 * untyped fields and sets kind, and the interface method for that kind casts the fields back. As
 * an Rx Function, apply branches on kinds 2 to 4 (chart fetch, login, nickname fetch) and
 * otherwise builds a five-value tuple. onSuccess logs an in-app message dismissal (kind 1),
 * execute saves and schedules a transport event (kind 0), and subscribe shows a currency
 * multi-choice dialog (kind 6). Only apply reads kind; the other methods assume their own
 * constructor was used.
 */
package app.action

import com.google.android.gms.tasks.OnSuccessListener
import com.jakewharton.rxrelay3.PublishRelay
import android.view.View
import app.callbacks2.DeferredAction
import app.callbacks2.SwitchedTask
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient
import app.identification.callbacks.CurrencySelectionListener
import app.identification3.CurrencyRepositoryImpl
import app.identification3.SessionFacade
import app.nickname.NicknameViewModelImpl
import io.reactivex.rxjava3.functions.Function
import identification6.MultiChoiceClickListener
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext
import jp.torreza.android.TorrezaApplication
import jp.torreza.android.R
import jp.torreza.android.entity.application.tuple.Quintuple
import jp.torreza.android.entity.domain.core.chart.ChartInfo
import jp.torreza.android.entity.domain.core.chart.ChartTerm
import jp.torreza.android.entity.domain.core.chart.ChartType
import jp.torreza.android.entity.domain.core.currency.CurrencyCode
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.AdditionalInfoCurrency
import jp.torreza.android.entity.domain.user.UserStatus
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType
import com.google.android.datatransport.runtime.EventInternal as CurrencyNavAction
import com.google.android.datatransport.runtime.TransportContext as MapperRequest
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.CampaignAnalytics
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler as ActionRunner
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

class SwitchCallback : Function<Any, Any>, OnSuccessListener<Any?>, CriticalSection<Any?>, SingleOnSubscribe<Any> {
   // Selects which of the bundled callbacks this instance performs.
   private final var kind : Int = 0
   /**
    * Constructor arguments in order, kept as Any; their real types depend on kind and every method
    * casts them back, so using a method on an instance from the wrong constructor throws
    * ClassCastException.
    */
   private final var first : Any? = null
   private final var second : Any? = null
   private final var third : Any? = null



  /**
   * Kind 2: chart fetch; apply later receives the rate unit and chart type as its input.
   */
  constructor (
    currencyRepository: CurrencyRepositoryImpl,
    chartTerm : ChartTerm?,
    selectedCurrencyCode : CurrencyCode?,

    ){
    this.first = currencyRepository
    this.second = chartTerm
    this.third = selectedCurrencyCode
    this.kind = 2
  }

  /**
   * Kind 0: used only through execute as a critical section.
   */
  constructor(
    actionRunner: ActionRunner,
    mapperRequest : MapperRequest,
    currencyNavAction : CurrencyNavAction
    ){


    this.first = actionRunner
    this.second = mapperRequest
    this.third = currencyNavAction
    this.kind = 0
  }


  /**
   * Kind 5: apply later appends the user status and asset taken from its input.
   */
  constructor(
    pair : CurrencyRateList,
    pair2 : List<ExchangeNetAsset>,
    pair3 : ChartInfo,
    ) {
    this.first = pair
    this.second = pair2
    this.third = pair3
    this.kind = 5
  }

  /**
   * Kind 1: used only through onSuccess.
   */
  constructor(
    inAppMessageHandler : MetricsLoggerClient,
    handler : InAppMessage,
    eventId : InAppMessagingDismissType,


    ){
    this.first = inAppMessageHandler
    this.second = handler
    this.third = eventId
    this.kind = 1
  }


  /**
   * Kind 3: apply later supplies the one-time code that completes the login call.
   */
  constructor(
    authRepository: SessionFacade,
    email: String,
    password: String,
    ){

    this.first = authRepository
    this.second = email
    this.third = password
    this.kind = 3
  }



  /**
   * Kind 4: the relay parameters named first and second fill the second and third fields.
   */
  constructor(
    repository : NicknameViewModelImpl,
    first : PublishRelay<Any?>,
    second : PublishRelay<Any?>,

    ){
    this.first = repository
    this.second = first
    this.third = second

    this.kind = 4
  }

  /**
   * Kind 6: used only through subscribe; the same selectedList array is handed to the dialog and
   * to both listeners.
   */
  constructor(
    view: View,
    items: List<AdditionalInfoCurrency>,
    selectedList: BooleanArray,
    ){

    this.first = view
    this.second = items
    this.third = selectedList
    this.kind = 6
  }





  override
   /**
    * Branches on kind; kinds 2 and 4 return a reactive source rather than a plain value.
    */
   fun apply( p1: Any ): Any {
    val newKind = this.kind
    return when(newKind){
      2 -> {
        // p1 must be a Pair of CurrencyRatesUnit and ChartType.
        val pair = p1 as Pair<*, *>
        val currencyRepositoryImpl = this.first as CurrencyRepositoryImpl
        val chartTerm = this.second as ChartTerm
        val selectedCurrencyCode = this.third as CurrencyCode
        val rateUnit = pair.first as CurrencyRatesUnit
        val chartType = pair.second as ChartType
        // Only LINE and CANDLE are fetched; any other chart type throws
        // NoWhenBranchMatchedException.
        when (chartType) {
          // Wraps the lines Single so its result is mapped by SwitchedTask, built from the
          // selected code, term and chart type.
          ChartType.LINE -> SingleMap(
            currencyRepositoryImpl.chartApiRepository.getChartLines(chartTerm, selectedCurrencyCode.value, rateUnit),
            SwitchedTask(selectedCurrencyCode, chartTerm, chartType)
          )

          // Same shape as LINE, but fetches candles and maps them with DeferredAction.
          ChartType.CANDLE -> SingleMap(
            currencyRepositoryImpl.chartApiRepository.getChartCandles(chartTerm, selectedCurrencyCode.value, rateUnit),
            DeferredAction(selectedCurrencyCode, chartTerm, chartType)
          )

          else -> throw NoWhenBranchMatchedException()
        }
      }
      3 -> {
        var repository : SessionFacade = this.first as SessionFacade
        val email : String = this.second as String

        val password : String = this.third as String


        // p1 is the one-time code; whatever login returns is returned unchanged.
        var otpInfo: String = p1 as String
        repository.sessionService.login( email, password, otpInfo )
      }
      4 -> {
        val nicknameUseCase: NicknameViewModelImpl = this.first as NicknameViewModelImpl
        val subscriber: PublishRelay<Any?> = this.second as PublishRelay<Any?>
        val emitter : PublishRelay<Any?> = this.third as PublishRelay<Any?>
        val nicknameString = p1 as String
        // ObservableOnErrorNext passes values through until the fetch fails, then continues with
        // the source its second argument returns for that error.
        ObservableOnErrorNext(
          nicknameUseCase.chatRoomUseCase.fetchChatByKey(nicknameString).toObservable(),
          androidx.biometric.h_2(subscriber, emitter)
        )
      }

      else -> {
        // Kind 5, and any kind other than 2, 3 or 4, ends up in this branch.
        val rateList = this.first as CurrencyRateList
        val assets = this.second as List<ExchangeNetAsset>
        val infoCurrency: ChartInfo = this.third as ChartInfo
        // Example: input (status, asset) yields Quintuple(rateList, assets, info, status, asset).
        val statusPair = p1 as Pair<UserStatus, ExchangeNetAsset>
        Quintuple(rateList, assets, infoCurrency, statusPair.first, statusPair.second)
      }
    }
  }

  override
   /**
    * Reads the fields as the kind 1 constructor stored them; kind is not checked here.
    */
   fun onSuccess( p1: Any? ){

    val inAppMessageHandler = this.first as MetricsLoggerClient
    val handler = this.second as InAppMessage
    val eventId = this.third as InAppMessagingDismissType
    val map = p1 as String
    val listener = inAppMessageHandler.engagementMetricsLogger
    // Maps the dismiss type through the static dismissTransform table; a key with no entry gives
    // null.
    val binding = (MetricsLoggerClient.dismissTransform as HashMap<*, *>)[eventId] as com.google.firebase.inappmessaging.DismissType?
    val messageBuilder = inAppMessageHandler.createCampaignAnalyticsBuilder(handler, map)
    // Protobuf-lite builders share their instance with messages already built, so copyOnWrite
    // makes a private copy before instance is mutated directly.
    messageBuilder.copyOnWrite()
    (messageBuilder.instance as CampaignAnalytics).setDismissType(binding)

    // The built CampaignAnalytics is serialized and handed to the engagement logger as bytes.
    listener.logEvent(
      (messageBuilder.build() as CampaignAnalytics).toByteArray()
    )
  }

  override
  /**
   * Performs the kind 0 work and returns null, since this critical section yields no value.
   */
  fun execute(): Any? {

    val actionRunner = this.first as ActionRunner
    val mapperRequest = this.second as MapperRequest
    val currencyNavAction : CurrencyNavAction = this.third as CurrencyNavAction
    // The event is saved before scheduling so the work scheduled for this context can find it.
    actionRunner.store.save(mapperRequest, currencyNavAction)
    // The 1 is passed as the attempt number.
    actionRunner.scheduler.schedule(mapperRequest, 1)
    return null

  }

  /**
   * Kind 6: the Single gets its value through CurrencySelectionListener when OK is pressed; Cancel
   * has no listener, so only OK reaches the emitter.
   */
  override fun subscribe(emitter: SingleEmitter<Any>) {
    val view = this.first as View
    val items = this.second as List<AdditionalInfoCurrency>
    val selectedList = this.third as BooleanArray

    val builder = androidx.appcompat.app.AlertDialog.Builder(view.context)

    // The title is written straight into the builder's params, as are the list fields below.
    builder.P.mTitle = TorrezaApplication.getInstance2().getString(R.string.identification_additional_info_trading_currency)

    // Each item's name becomes one row, in the same order as items and selectedList.
    val titles =
      items.map { item ->
          item.name as CharSequence
      }.toTypedArray()


      // Multi-choice list setup: items, click listener, checked flags.
      val params = builder.P
      params.mItems = titles
      params.mOnCheckboxClickListener = MultiChoiceClickListener(selectedList, 1)
      params.mCheckedItems = selectedList
      params.mIsMultiChoice = true


    builder.setPositiveButton(TorrezaApplication.getInstance2().getString(R.string.common_ok), CurrencySelectionListener(items, emitter, selectedList))
    builder.setNegativeButton(TorrezaApplication.getInstance2().getString(R.string.common_cancel), null)

   builder.show()
  }


}
