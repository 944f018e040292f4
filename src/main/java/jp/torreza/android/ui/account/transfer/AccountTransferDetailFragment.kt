/*
 * Collects a transfer amount and turns the screen's input into presenter streams. onCreateView
 * inflates the layout, gathers its required views into a PriceInputBinding, reads the navigation
 * arguments and hands both to the presenter. onViewBound wires the toolbar, confirm button and
 * account-swap area, and normalizes typed text before pushing it into textChanges; the three
 * relays are the path from the views to the presenter. onViewReady passes those relays with the
 * lifecycle triggers to transform, renders each output stream on the main thread and keeps the
 * subscriptions in stateHolder.
 */
package jp.torreza.android.ui.account.transfer

import com.jakewharton.rxrelay3.PublishRelay
import accounttransfer.AccountTransferDetailFragmentArgs
import accounttransfer.TransferDetailPresenter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import androidx.navigation.methodMap as argsMethodMap
import androidx.navigation.methodSignature
import app.ui.binding.PriceInputBinding
import io.reactivex.rxjava3.internal.functions.Functions
import java.lang.reflect.Method
import jp.torreza.android.R
import jp.torreza.android.ui.common.PriceInputEditLayout
import jp.torreza.android.ui.common.fragment.BaseFragment
import io.reactivex.rxjava3.kotlin.addTo
import transfer.AmountInputHelper
import app.ui.util.formatDecimal
import app.ui.util.removeNumberSeparators
import org.koin.android.ext.android.getKoin
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.bindings.ResultDispatcher
import app.identification3.ActionDispatcher
import app.identification3.ObserverDispatcher
import jp.torreza.android.entity.domain.core.currency.CurrencyCode

/**
 * Form for entering the amount of a transfer between accounts.
 */
internal class AccountTransferDetailFragment : BaseFragment() {

    companion object {
        const val INITIAL_INDEX = 0
        const val DEFAULT_VALUE = 0
    }

    /**
     * Resolved from Koin on first access and then reused, so onCreateView and onViewReady work
     * with the same presenter instance.
     */
    private val viewModel: TransferDetailPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(TransferDetailPresenter::class, null, null) as TransferDetailPresenter
    }

    /**
     * PublishRelay delivers only to observers subscribed at the moment of accept, so input sent
     * before the presenter's streams subscribe is not replayed.
     */
    @JvmField val confirmButtonClicks = PublishRelay.create<Unit>()
    @JvmField val swapButtonClicks = PublishRelay.create<Unit>()
    @JvmField val textChanges = PublishRelay.create<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_account_transfer_detail, container, false)

        // Every child view is required; the first missing one is reported by its resource name
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // The arguments are positional, so this list must stay aligned with PriceInputBinding's
        // constructor. Every lookup runs before the binding is built, so a missing view fails here
        // instead of later.
        val bindings = PriceInputBinding(
            view as CoordinatorLayout,
            findRequiredView<PriceInputEditLayout>(R.id.amountEditLayout),
            findRequiredView<TextInputEditText>(R.id.amountEditText),
            findRequiredView<TextView>(R.id.arrowView),
            findRequiredView<Button>(R.id.confirmButton),
            findRequiredView<ImageView>(R.id.currencyIconImageView),
            findRequiredView<TextView>(R.id.exchangeTextView),
            findRequiredView<TextView>(R.id.fromAccountTextView),
            findRequiredView<TextView>(R.id.fromLabel),
            findRequiredView<TextView>(R.id.sendableAmountTextView),
            findRequiredView<TextView>(R.id.sendableLabel),
            findRequiredView<TextView>(R.id.sendableUnit),
            findRequiredView<View>(R.id.separator),
            findRequiredView<ImageView>(R.id.swapButton),
            findRequiredView<ConstraintLayout>(R.id.swapLayout),
            findRequiredView<TextView>(R.id.toAccountTextView),
            findRequiredView<TextView>(R.id.toLabel),
            findRequiredView<MaterialToolbar>(R.id.topAppBar)
        )

        val rootView = bindView(bindings)

        // Navigation arguments are read through the generated fromBundle method
        val navArgsClass = AccountTransferDetailFragmentArgs::class
        val presenter = viewModel
        // Arguments are required: a fragment created without a Bundle fails here with
        // IllegalStateException.
        val arguments = arguments
            ?: throw IllegalStateException("Fragment $this has null arguments")
        val methodMap = argsMethodMap
        // The fromBundle Method is looked up once per args class and cached in methodMap, so later
        // calls skip the reflective search.
        var fromBundle = methodMap.getOrDefault(navArgsClass, null) as Method?
        if (fromBundle == null) {
            fromBundle = navArgsClass.java.getMethod("fromBundle", *methodSignature)
            methodMap.put(navArgsClass, fromBundle)
        }
        // The receiver is null because fromBundle is static; the fragment's Bundle is its single
        // argument.
        val args = fromBundle!!.invoke(null, arguments) as AccountTransferDetailFragmentArgs

        presenter.bindView(rootView, args)
        return rootView
    }

    override fun onViewReady() {
        val output = viewModel.transform(
            TransferDetailPresenter.PresenterInput(
                resumeTrigger,
                pauseTrigger,
                textChanges,
                swapButtonClicks,
                confirmButtonClicks
            )
        )

        // Observe the currency and rate code
        output.currencyAndRateCodeStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ info ->
                    this.setCurrencyAndRateCode(info)
                }, { }, Functions.EMPTY_ACTION)
            .addTo(stateHolder)

        // Observe the rate and the available amount
        output.rateInfoStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActionDispatcher(this), { }, Functions.EMPTY_ACTION)
            .addTo(stateHolder)

        // Apply UI Changes upon swapping of accounts
        output.onSwapAccount
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ObserverDispatcher(this), { }, Functions.EMPTY_ACTION)
            .addTo(stateHolder)

        // Dismiss this screen upon completion of the request
        output.onFinished
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultDispatcher(this), { }, Functions.EMPTY_ACTION)
            .addTo(stateHolder)

        (binding as PriceInputBinding?)?.inputEditText?.let { editText ->
            editText.setText("0")
            // Places the cursor after the single character of "0", so typing appends to it.
            editText.setSelection(1)
        }
    }

    override fun onViewBound() {
        // Returns early when no PriceInputBinding is attached, so none of the listeners below are
        // installed in that case.
        val binding = binding as PriceInputBinding? ?: return

        setLoadingVisible(visible = false)

        // Toolbar
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // Back navigation only pops the parent fragment manager's stack; no presenter input is
        // sent.
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Confirm button
        binding.button.setOnClickListener {
            confirmButtonClicks.accept(Unit)
        }

        // Exchange account layout
        binding.infoLayout.setOnClickListener {
            swapButtonClicks.accept(Unit)
        }

        // Input Handler
        val priceInputHelper = AmountInputHelper()
        // Holds the last text that was accepted and emitted. It is shared across watcher calls, so
        // rejected input can roll back to it and an unchanged value is not emitted again.
        var currentText = ""
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val rawText = editable.toString()
                var text = currentText // Default to previous string

                // Only reformat input with at most one decimal point
                if (rawText.split(".").size <= 2) {
                    var amount = rawText.removeNumberSeparators()
                    // Clearing the field yields "0" instead of an empty string.
                    if (amount == "") {
                        amount = "0"
                    } else {
                        val maxLength = 11
                        // Caps the digits before formatting: a 13-character amount keeps only its
                        // first 11 characters.
                        if (amount.length > maxLength) {
                            amount = amount.substring(0, maxLength)
                        }

                        amount = amount.formatDecimal(true)
                    }

                    text = amount // Update text string here
                }

                // Reset text if necessary
                if (rawText != text) {
                    // setText re-enters afterTextChanged. That nested pass sees the
                    // already-formatted text and may record and emit it first. The outer pass then
                    // finds text equal to currentText and emits nothing.
                    binding.inputEditText.setText(text)
                    binding.inputEditText.setSelection(binding.inputEditText.text?.length ?: 0)
                }

                // Only a changed value reaches the presenter, so rejected edits and re-entrant
                // passes don't produce duplicate emissions.
                if (text != currentText) {
                    currentText = text
                    textChanges.accept(text)
                }
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // unused
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // unused
            }
        })
    }

    /**
     * Shows the transfer's currency: its icon, and its code as the unit of the sendable amount.
     */
    fun setCurrencyAndRateCode(currencyCode: CurrencyCode) {
        val binding = binding as PriceInputBinding? ?: return
        // Example: a code value of "usd" is shown as "USD", while the icon lookup below uses the
        // value unchanged.
        binding.hintTextView.text = currencyCode.value.uppercase()
        val image = jp.torreza.android.entity.domain.core.currency.CurrencyImage.fromImageName(currencyCode.value)
        binding.iconImageView.setImageResource(image.iconResId)
    }
}
