/*
 * Runs the lending apply screen: it inflates the layout, hands the navigation arguments to the
 * injected view model and wires the view's listeners. Typed amount text and several relays go into
 * the view model's transform as one Input, and each stream it returns is observed on the main
 * thread to update the view, close the screen or show notices. Every subscription is added to
 * stateHolder, and each handler reads the binding afresh so it does nothing once the view is gone.
 */
package jp.torreza.android.ui.lending.apply

import accounttransfer.FragmentClickListener
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.bindings.UiEventConsumer
import app.callback.FragmentClickListener as CallbackClickListener
import app.callback.CurrencyTextBinder.bindCurrency
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import databinding.FragmentLendingApplyBinding
import app.decimal.Decimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.torreza.android.R
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit
import jp.torreza.android.entity.domain.lending.ui.LendingStatusString
import jp.torreza.android.ui.common.fragment.BaseFragment
import app.lending.LendingApplyFragmentArgs
import app.lending.LendingUiCallback
import app.lending.LendingViewModel
import org.koin.android.ext.android.inject
import app.pricealert.FragmentClickListener as PriceAlertClickListener
import toggle.AutoSwitchClickListener
import app.ui.util.formatWithUnit
import app.ui.util.TextFormatKt.removeNumberSeparators
import app.ui.util.toUpperCaseUs
import widget.setButtonEnabled

/**
 * The view model is injected once per fragment, and the same instance receives both bindView and
 * transform.
 */
class LendingApplyFragment : BaseFragment() {
    private val viewModel: LendingViewModel by inject()

    /**
     * Starts with an empty string, so the view model has a value before any typing.
     * afterTextChanged compares against this value to skip repeats: if the last value was "1000"
     * and the edited text reduces to "1000" again, nothing is emitted.
     */
    val inputTextChanges = BehaviorRelay.createDefault("")
    val lendingRateClickedTrigger = PublishRelay.create<Unit>()
    val autoLendingSwitchTrigger = PublishRelay.create<Boolean>()
    @JvmField val applyButtonClickedStream = PublishRelay.create<Unit>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be stored before the view model is bound, because the method ends by
        // returning binding?.root.
        bindView(FragmentLendingApplyBinding.inflate(inflater, container, false))
        // navArgs is a lazy delegate, so the arguments bundle is read only when args is first used
        // on the next line.
        val args: LendingApplyFragmentArgs by navArgs()
        viewModel.bindView(this, args)
        return binding?.root
    }

    override fun onViewBound() {
        setLoadingVisible(false)
        (binding as FragmentLendingApplyBinding?)?.run {
            topAppBar.setNavigationIcon(R.drawable.ic_arrow_back)

            topAppBar.setNavigationOnClickListener(FragmentClickListener(this@LendingApplyFragment))

            // Only afterTextChanged does any work. The other two callbacks are required by
            // TextWatcher and are left empty.
            lendingAmountInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // NOOP
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // NOOP
                }

                override fun afterTextChanged(editable: Editable?) {
                    // The text is reduced with removeNumberSeparators before it is compared and
                    // emitted, so only that reduced form reaches inputTextChanges.
                    val changedText = removeNumberSeparators(editable.toString())

                    if (changedText != inputTextChanges.value) {
                        inputTextChanges.accept(changedText)
                    }
                }
            })

            termAndRateLayout.setOnClickListener(
                PriceAlertClickListener(this@LendingApplyFragment)
            )

            autoSwitch.setOnClickListener(AutoSwitchClickListener(this@LendingApplyFragment, this))

            applyButton.setOnClickListener(CallbackClickListener(this@LendingApplyFragment))
        }
    }

    /**
     * transform is called once per view, with the lifecycle triggers and this fragment's relays.
     * Each output below is then observed on the main thread before it touches views.
     */
    override fun onViewReady() {
        // The screen's own binding type, read afresh from BaseFragment's binding at each use.
        val binding: FragmentLendingApplyBinding? by TypedBinding(this)
        val lendingOutput = viewModel.transform(
            LendingViewModel.Input(
                resumeTrigger,
                pauseTrigger,
                inputTextChanges,
                lendingRateClickedTrigger,
                applyButtonClickedStream,
                autoLendingSwitchTrigger
            )
        )

        lendingOutput.lendingRequest
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { lendingApply ->
                binding ?: return@subscribeBy

                val strings = LendingStatusString.AVAILABLE

                binding?.topAppBar?.title = getString(strings.titleResId)
                binding?.amountLabelTextView?.text = getString(strings.labelResId)
                binding?.amountTextView?.text = Decimal.format(lendingApply.amount, false, 1)
                binding?.applyButton?.text = getString(R.string.lending_apply_apply_button)

                val currency = lendingApply.currency
                binding?.symbolImageView?.setImageResource(currency.imageId)
                binding?.symbolFullNameTextView?.text = currency.label
                binding?.symbolTextView?.let { bindCurrency(currency, it) }
                binding?.unitTextView?.let { bindCurrency(currency, it) }
                binding?.lendingAmountTextInputLayout?.suffixText = currency.value.toUpperCaseUs()
            }).addTo(stateHolder)

        lendingOutput.currentLendingRate
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { lendingRate ->
                binding ?: return@subscribeBy

                binding?.termTextView?.text = lendingRate.termDays.toString()
                binding?.rateTextView?.text = lendingRate.annualRate.toString()

                binding?.termTextView?.isEnabled = lendingRate.isLendingAvailable
                binding?.rateTextView?.isEnabled = lendingRate.isLendingAvailable
            }).addTo(stateHolder)

        lendingOutput.formTextAndJpy
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { formTextAndJpy ->
                binding ?: return@subscribeBy

                binding?.lendingAmountInputEditText?.setText(formTextAndJpy.amount)
                binding?.lendingAmountInputEditText?.setSelection(binding?.lendingAmountInputEditText?.text?.length ?: 0)
                binding?.lendingAmountJpyRateTextView?.text = formTextAndJpy.jpy
            }).addTo(stateHolder)

        lendingOutput.currentJpy
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { currentJpy ->
                binding ?: return@subscribeBy
                binding?.jpyRateTextView?.text = currentJpy.formatGrouped(5).formatWithUnit(CurrencyRatesUnit.JPY)
            }).addTo(stateHolder)

        lendingOutput.applyingCompleted
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { _ ->
                activity?.onBackPressed()
            }).addTo(stateHolder)

        // This uses the two-consumer form of subscribe: the first handles each notice and the
        // second receives any error from the stream.
        lendingOutput.notice
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                LendingUiCallback(this@LendingApplyFragment),
                UiEventConsumer.lendingApplyTab
            ).addTo(stateHolder)

        lendingOutput.applyButtonState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                binding?.applyButton?.setButtonEnabled(it)
            }).addTo(stateHolder)

        lendingOutput.switchChanged
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                binding?.autoSwitch?.isChecked = it
            }).addTo(stateHolder)
    }

    companion object {
        const val UNSET_ID = 0
    }
}

/**
 * Reads [BaseFragment.binding] as this screen's binding type each time it is used, so a view that
 * is gone reads as null.
 */
class TypedBinding(private val fragment: BaseFragment) {
    /**
     * Called by Kotlin's property delegation on each read. The cast targets a nullable type, so a
     * null binding reads as null, but a binding of any other type would throw ClassCastException.
     */
    operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): FragmentLendingApplyBinding? =
        fragment.binding as FragmentLendingApplyBinding?
}
