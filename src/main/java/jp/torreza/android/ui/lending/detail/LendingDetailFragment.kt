/*
 * Shows the detail screen for one lending request. The navigation arguments initialize the view
 * model, and the fragment's relays plus the base class's resume and pause triggers go into its
 * transform call. The returned streams are observed on the main thread. They fill the header, the
 * JPY estimate and the detail list, and go back once a cancel completes. Every subscription is
 * added to stateHolder, and onViewBound sets up the app bar, the list and the button layout.
 */
package jp.torreza.android.ui.lending.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.bindings.FragmentClickListener as ButtonLayoutClickListener
import app.callback.CurrencyTextBinder
import app.callback.FragmentClickListener
import amount.AmountFactory
import app.decimal.Decimal
import app.ui.binding.FragmentLendingDetailBinding
import app.ui.util.formatWithUnit
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.torreza.android.R
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit
import jp.torreza.android.entity.domain.lending.asset.LendingAsset
import jp.torreza.android.entity.domain.lending.ui.LendingStatusString
import jp.torreza.android.entity.domain.user.history.lending.SolroZa
import jp.torreza.android.ui.common.fragment.BaseFragment
import org.koin.android.ext.android.inject
import app.lending.detail.LendingDetailAdapter
import app.lending.detail.LendingDetailArgs
import app.lending.detail.LendingDetailViewModel

class LendingDetailFragment : BaseFragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val viewModel: LendingDetailViewModel by inject()
    /**
     * Public so that code outside this class can push into it. It and the cancel relay are handed
     * to the view model as inputs in onViewReady. A PublishRelay only passes values to subscribers
     * present at that moment and never completes or errors.
     */
    @JvmField val autoLendingSwitchTrigger = PublishRelay.create<Boolean>()
    @JvmField val onCancelButtonClickedStream = PublishRelay.create<Unit>()

    /**
     * Built on first use, which needs the fragment to be attached because of requireContext. The
     * same instance is set on the list and later receives each new details value.
     */
    private val adapter: LendingDetailAdapter by lazy {
        LendingDetailAdapter(requireContext(), DetailToggleHandler(this) as (Boolean) -> Unit)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLendingDetailBinding.inflate(inflater, container, false)
        // Reads the arguments the navigation action put into this fragment's arguments bundle;
        // navArgs throws if that bundle is missing.
        val args: LendingDetailArgs by navArgs()
        viewModel.initialize(
            requireContext(),
            parentFragmentManager,
            args
        )
        return binding?.root
    }

    override fun onViewReady() {
        // The screen's own binding type, read afresh from BaseFragment's binding at each use.
        val binding: FragmentLendingDetailBinding? by TypedBinding(this)
        // transform maps the four input streams to the output streams subscribed below, so every
        // subscription depends on this one call.
        val output = viewModel.transform(LendingDetailViewModel.LendingDetailInput(
            resumeTrigger,
            pauseTrigger,
            autoLendingSwitchTrigger,
            onCancelButtonClickedStream
        ))

        // 明細情報を取得し画面にセット
        output.lendingRequested
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { lendingRequested ->
                    binding?.run {
                        // Only Pending, InLent and SolroZa map to a status; any other value
                        // throws inside onNext.
                        val status = when (lendingRequested) {
                            is LendingAsset.Pending -> LendingStatusString.PENDING
                            is LendingAsset.InLent -> LendingStatusString.IN_LENT
                            is SolroZa -> LendingStatusString.HISTORY
                            else -> throw RuntimeException("unexpected lending request")
                        }
                        topAppBar.title = getString(status.titleResId)
                        amountLabelTextView.text = getString(status.labelResId)
                        // The button layout is shown only for Pending; for InLent and SolroZa it
                        // is hidden.
                        buttonLayout.isVisible = lendingRequested is LendingAsset.Pending
                        createdAtTextView.text = AmountFactory.formatDate(lendingRequested.createdAt)

                        with(lendingRequested.requestedCurrencyCode) {
                            symbolImageView.setImageResource(imageId)
                            symbolTextView.text = label
                            CurrencyTextBinder.bindCurrency(
                                this,
                                unitTextView
                            )
                        }
                        amountTextView.text = Decimal.formatAmount(lendingRequested.requestedAmount, false, 1)
                    }
                }
            )
            .addTo(stateHolder)

        // The text joins the lending_detail_about string, a space and the grouped value formatted
        // with the JPY unit, and is replaced on each emission.
        output.currentJpy
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { jpy ->
                    binding?.jpyRateTextView?.text = "${getString(R.string.lending_detail_about)} ${jpy.formatGrouped(5).formatWithUnit(
                        CurrencyRatesUnit.JPY
                    )}"
                }
            )
            .addTo(stateHolder)

        // A finished cancel leaves the screen through the activity's back handling; if the
        // fragment is detached, activity is null and nothing happens.
        output.cancelCompleted
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    activity?.onBackPressed()
                }
            )
            .addTo(stateHolder)

        // Each emission replaces the adapter's whole list, so the full data set is redrawn rather
        // than single rows.
        output.details
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    adapter.details = it
                    adapter.notifyDataSetChanged()
                }
            )
            .addTo(stateHolder)
    }

    override fun onViewBound() {
        // Returns early when there is no binding, so none of the setup below runs; a binding of
        // another type would throw from the cast.
        val binding = binding as FragmentLendingDetailBinding? ?: return
        // The loading indicator is turned off as soon as the view is bound.
        setLoadingVisible(false)

        with(binding.topAppBar) {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener(FragmentClickListener(this@LendingDetailFragment))
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LendingDetailFragment.adapter
        }

        // A click anywhere on the button layout goes to the listener built from this fragment.
        binding.buttonLayout.setOnClickListener(ButtonLayoutClickListener(this))
    }
}

/**
 * Reads [BaseFragment.binding] as this screen's binding type each time it is used, so a view that
 * is gone reads as null.
 */
class TypedBinding(private val fragment: BaseFragment) {
    /**
     * Property delegate getter: each read casts the base binding again, so it follows later
     * changes to that field, and a null binding stays null.
     */
    operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): FragmentLendingDetailBinding? =
        fragment.binding as FragmentLendingDetailBinding?
}
