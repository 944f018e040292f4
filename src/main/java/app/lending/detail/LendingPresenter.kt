/*
 * Drives the lending detail screen with RxJava streams around one shared BehaviorRelay holding the
 * current lending request. initialize hands the context and fragment manager to the router and
 * seeds the relay from the arguments. transform then builds every stream from the view inputs;
 * each reads the latest request through withLatestFrom, and some write a new one back.
 * withLatestFrom drops input events that arrive before the relay holds a value, so initialize has
 * to run first.
 */
package app.lending.detail

import android.content.Context
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import accounttransfer.AccountPairMapper
import app.bindings.ConditionCombiner
import app.bindings.MappingFunction
import app.bindings.ValueCombiner
import app.callbacks2.SortFn
import app.dispatch3.DispatchFunction
import app.identification.ActionDispatcher
import app.identification.IdentificationCallback
import app.identification.kyc.EkycLambda
import app.identification3.FunctionDispatcher
import app.identification3.LendingInteractor
import app.pricealert2.StreamMapper
import app.repository.LendingMapFunctions
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import app.decimal.Decimal
import ekyc.ViewActionHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.torreza.android.entity.domain.lending.LendingRequested
import jp.torreza.android.entity.domain.lending.ui.LendingRequestedStatusDetail
import io.reactivex.rxjava3.kotlin.addTo

internal class LendingPresenter(
    @JvmField val lendingUseCase: LendingInteractor,
    @JvmField val router: LendingDetailView,
) : LendingDetailViewModel {
    /**
     * Collects every subscription made in transform.
     */
    val disposables = CompositeDisposable()

    val lendingRequestedRelay = BehaviorRelay.create<LendingRequested>()

    override fun initialize(
        context: Context,
        fragmentManager: FragmentManager,
        lendingDetailArgs: LendingDetailArgs
    ) {
        router.attachContext(context)
        router.attachFragmentManager(fragmentManager)
        lendingRequestedRelay.accept(lendingDetailArgs.lendingRequested)
    }

    override fun transform(input: LendingDetailViewModel.LendingDetailInput): LendingDetailViewModel.LendingDetailOutput {
        // A PublishRelay replays nothing, so status lists emitted before the view subscribes to
        // the output are lost.
        val statusList = PublishRelay.create<List<LendingRequestedStatusDetail>>()

        // On each resume the current request is passed through the selector and pushed back into
        // the relay, so the relay's subscribers receive it again.
        input.onResumeTrigger
            .withLatestFrom(lendingRequestedRelay, LendingMapFunctions.LENDING_REQUESTED_SELECTOR)
            .subscribeBy { lendingRequestedRelay.accept(it as LendingRequested) }
            .addTo(disposables)

        input.onResumeTrigger
            .withLatestFrom(lendingRequestedRelay, StreamMapper.selectLendingRequested)
            .map(DispatchFunction.lendingStatusDetailMapper)
            .subscribeBy(onNext = { statusList.accept(it as List<LendingRequestedStatusDetail>) })
            .addTo(disposables)

        // share lets all observers of the returned stream use one upstream run per resume, and
        // nothing upstream runs until the first subscription.
        val lendingRate = input.onResumeTrigger
            .withLatestFrom(lendingRequestedRelay, FunctionDispatcher.requestedCurrencyPicker)
            .flatMap(CurrencyRateFunction(this, 0) as io.reactivex.rxjava3.functions.Function<Any, Observable<Any>>)
            .withLatestFrom(lendingRequestedRelay, MappingFunction.LENDING_REQUEST_AMOUNT)
            .share()

        val actionRequired = input.autoLendingSwitchTrigger
            .flatMap(ActionDispatcher(this) as io.reactivex.rxjava3.functions.Function<Boolean, Observable<Any>>)
            .withLatestFrom(lendingRequestedRelay, ValueCombiner.lendingApplyIdTriple)
            .flatMap(EkycLambda(this) as io.reactivex.rxjava3.functions.Function<Any, Observable<Any>>)

        // Observing on the main thread lets the router show a toast from this subscriber.
        actionRequired
            .withLatestFrom(lendingRequestedRelay, AccountPairMapper(AutoLendingMapper))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { result ->
                val parameters = result as Triple<Boolean, Boolean, LendingRequested>
                val isPositiveClicked = parameters.first
                val isAuto = parameters.second

                // The toast appears only after a positive click, but the request is stored in the
                // relay in either case.
                if (isPositiveClicked) {
                    router.showAutoLendingToast(isAuto)
                }

                lendingRequestedRelay.accept(parameters.third)
            }
            .addTo(disposables)

        val cancelLendingConfirmed = input.onCancelButtonClickedStream
            .flatMap(ViewActionHandler(this) as io.reactivex.rxjava3.functions.Function<Unit, Observable<Any>>)
            .filter(DispatchFunction.confirmedPredicate)

        val cancelResult = cancelLendingConfirmed
            .withLatestFrom(lendingRequestedRelay, ConditionCombiner.lendingRequestId)
            .flatMap(CancelLendingFunction(this, 0) as io.reactivex.rxjava3.functions.Function<Any, Observable<Any>>)
            .map(IdentificationCallback(this) as io.reactivex.rxjava3.functions.Function<Any, Unit>)

        // Only the request-refresh, status and auto-lending chains are subscribed here; the rate
        // and cancel chains run only when the view subscribes to them.
        return LendingDetailViewModel.LendingDetailOutput(
            lendingRequestedRelay,
            lendingRate as Observable<Decimal>,
            cancelResult,
            statusList
        )
    }
}
