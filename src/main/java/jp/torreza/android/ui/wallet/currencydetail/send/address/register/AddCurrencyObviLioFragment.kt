/*
 * Lets the user enter a label and an address and submit them, with a QR button as another input,
 * wiring the screen to an injected ObviLioPresenter. onCreateView inflates and binds the layout
 * and passes the presenter the bound view plus any arguments. onViewReady packs the lifecycle
 * triggers and the four relays into the presenter's Input and renders its two outputs on the main
 * thread. onViewBound fills those relays from text watchers, while the QR and done relays are
 * public so code outside this class can push presses into them.
 */
package jp.torreza.android.ui.wallet.currencydetail.send.address.register

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bindings.FragmentClickListener2
import app.di.AnalyticsConsumer
import app.news.AnalyticsEventHandler
import app.observer.UiActionConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import databinding.AddCurrencyTransferAddressBinding
import io.reactivex.rxjava3.kotlin.addTo
import jp.torreza.android.R
import jp.torreza.android.ui.common.fragment.BaseFragment
import app.settings.FragmentClickListener2 as FragmentClickListener
import org.koin.android.ext.android.inject
import accounttransfer.FragmentClickListener as AccountTransferFragmentClickListener
import obvilio.FragmentConsumer
import obvilio.ObviLioArgs
import obvilio.ObviLioPresenter

class AddCurrencyObviLioFragment : BaseFragment() {

    private val presenter: ObviLioPresenter by inject()

    /**
     * Publishes on every afterTextChanged, even when the text did not change, and a subscriber
     * only sees edits made after it subscribes.
     */
    private val labelTextFieldStream = PublishRelay.create<String>()
    /**
     * Starts at "" so a subscriber gets the current address at once, and the equality check in the
     * address watcher compares against this value; an empty field therefore never emits a second
     * "".
     */
    private val addressTextFieldStream = BehaviorRelay.createDefault("")
    val qrCodeButtonPressedStream = PublishRelay.create<Unit>()
    val doneButtonPressedStream = PublishRelay.create<Unit>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_add_currency_transfer_address, container, false)
        val binding = AddCurrencyTransferAddressBinding.bind(view)
        val fragmentBind = bindView(binding)

        // Null when the fragment was created without an arguments Bundle, and the presenter then
        // gets null args.
        val args = arguments?.let {
            ObviLioArgs.fromBundle(it)
        }
        presenter.bind(fragmentBind, args)
        return fragmentBind
    }

    override fun onViewReady() {
        // Arguments are positional, and the QR and done streams share one type, so swapping them
        // would still compile. The order must match ObviLioPresenter.Input.
        val input = ObviLioPresenter.Input(
            resumeTrigger, pauseTrigger, labelTextFieldStream, addressTextFieldStream, qrCodeButtonPressedStream, doneButtonPressedStream
        )
        val output = presenter.present(input)

        // Both outputs switch to the main thread before their consumers touch the fragment, and
        // each subscription joins stateHolder so it is disposed with the rest of the fragment's
        // subscriptions.
        output.address
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UiActionConsumer(this), AnalyticsEventHandler.addCurrencyErrorHandler)
            .addTo(stateHolder)

        output.validationStatus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FragmentConsumer(this), AnalyticsConsumer.addressRegister)
            .addTo(stateHolder)
    }

    override fun onViewBound() {
        // Without a bound view nothing is wired, so no text or click events reach the relays.
        val binding = viewBinding as AddCurrencyTransferAddressBinding? ?: return

        binding.topAppBar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener(FragmentClickListener(this@AddCurrencyObviLioFragment))
        }
        binding.labelEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                labelTextFieldStream.accept(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        })
        binding.addressEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val address = s.toString()
                // Only emits when the text differs from the current value
                if (addressTextFieldStream.value != address) {
                    addressTextFieldStream.accept(address)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        binding.qrCodeButton.setOnClickListener(FragmentClickListener2(this))
        binding.addButton.setOnClickListener(AccountTransferFragmentClickListener(this))
    }
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
