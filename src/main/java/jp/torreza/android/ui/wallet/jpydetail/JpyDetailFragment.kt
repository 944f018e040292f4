/*
 * Shows the JPY balance, a sectioned, paged history list and deposit and withdraw buttons, driven
 * by an injected DepositWithdrawViewModel. onViewBound puts the screen in its waiting state
 * (loading shown, price blank, both buttons disabled) and wires clicks and scroll callbacks into
 * the relays. onViewReady packs the lifecycle triggers and relays into the view model's Input and
 * renders four outputs on the main thread: history pages, balance text, restriction state and the
 * error view. The single historyAdapter is shared by the list, the history subscription and
 * getHistories, so all three see the same items.
 */
package jp.torreza.android.ui.wallet.jpydetail

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import accounttransfer.FragmentClickListener
import app.settings.FragmentClickListener as NavigationClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.bindings.FragmentClickListener2
import app.selrolin.SelroLinAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import databinding.JpyDetailBinding
import depositwithdraw.DepositWithdrawViewModel
import ekyc.EkycStepDispatcher
import ekyc.ViewActionHandler
import io.reactivex.rxjava3.kotlin.addTo
import operators.FlatMapObservable
import jp.torreza.android.R
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin
import jp.torreza.android.entity.domain.user.restriction.`RestrictionStatus$DepositWithdraw` as DepositWithdrawStatus
import jp.torreza.android.ui.common.fragment.BaseFragment
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.koin.android.ext.android.inject
import app.settings.FragmentClickListener2 as RetryClickListener
import sectionlist.SectionScrollListener
import stickyheader.StickyHeaderDecoration
import app.twofactorauth.FragmentClickListener as AccountTransferFragmentClickListener

class JpyDetailFragment : BaseFragment() {

    private val viewModel: DepositWithdrawViewModel by inject()
    /**
     * Lazy so requireContext runs on first use, when the list is set up, not at construction;
     * selecting a row goes through JpyHistoryHandler.
     */
    private val historyAdapter: SelroLinAdapter by lazy {
        SelroLinAdapter(
            requireContext(),
            JpyHistoryHandler(this) as (SelroLin) -> Unit
        )
    }

    /**
     * Fed by the scroll listener with whether the first item is visible; it starts true so the
     * list counts as at its top before any scroll.
     */
    @JvmField val booleanState = BehaviorRelay.createDefault(true)
    /**
     * Fires when the scroll listener reaches its load-more threshold; the Input gets it only
     * through FlatMapObservable with ViewActionHandler, not directly.
     */
    private val bottomScrollStream = PublishRelay.create<Unit>()
    @JvmField val historySelectedStream = PublishRelay.create<SelroLin>()
    val depositButtonPressedStream = PublishRelay.create<Unit>()
    val withdrawButtonPressedStream = PublishRelay.create<Unit>()
    val restrictionBannerLayoutPressedStream = PublishRelay.create<Unit>()
    val retryButtonPressedStream = PublishRelay.create<Unit>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_jpy_detail, container, false)
        val binding = JpyDetailBinding.bind(view)
        val fragmentBind = bindView(binding)
        // The view model is bound to the host activity as well as the bound view.
        viewModel.bind(requireActivity(), fragmentBind)

        return fragmentBind
    }

    override fun onViewReady() {
        // Positional, in the order of the Java Input constructor (named arguments are Kotlin-only).
        val input = DepositWithdrawViewModel.Input(
            resumeTrigger.map(EkycStepDispatcher(this) as io.reactivex.rxjava3.functions.Function<Unit, Boolean>),
            pauseTrigger,
            booleanState,
            FlatMapObservable(bottomScrollStream, ViewActionHandler(this) as io.reactivex.rxjava3.functions.Function<Unit, List<SelroLin>>),
            historySelectedStream,
            depositButtonPressedStream,
            withdrawButtonPressedStream,
            restrictionBannerLayoutPressedStream,
            retryButtonPressedStream
        )
        val output = viewModel.transform(input)

        output.updateHistories
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { (histories, isRefresh) ->
                    (viewBinding as JpyDetailBinding?)?.run {
                        // The scroll position is saved before new rows are submitted and restored
                        // afterwards, so a page appended at the bottom does not move the user back
                        // to the top.
                        val listState = historyListView.layoutManager?.onSaveInstanceState()
                        historyAdapter.submitHistory(histories, isRefresh)

                        // Checked after submitting, so a refresh that yields no rows swaps the
                        // list for the empty view, and the next non-empty page swaps it back.
                        if (historyAdapter.model.items.isEmpty()) {
                            emptyView.visibility = View.VISIBLE
                            historyListView.visibility = View.GONE
                        } else {
                            emptyView.visibility = View.GONE
                            historyListView.visibility = View.VISIBLE
                        }
                        historyListView.layoutManager?.onRestoreInstanceState(listState)
                        // All rows are rebound after the restore, whatever submitHistory changed.
                        historyAdapter.notifyDataSetChanged()
                    }
                }
            )
            .addTo(stateHolder)

        output.jpyBalance
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { (viewBinding as JpyDetailBinding?)?.priceTextView?.text = it }
            )
            .addTo(stateHolder)

        output.restrictionStatus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { restrictionStatus ->
                    (viewBinding as JpyDetailBinding?)?.run {
                        when (restrictionStatus) {
                            // NONE and WITHDRAW both leave deposit and withdraw enabled and hide
                            // the banner; any other status disables both buttons and shows the
                            // banner filled from its restriction.
                            DepositWithdrawStatus.NONE, DepositWithdrawStatus.WITHDRAW -> {
                                depositButton.isEnabled = true
                                withdrawButton.isEnabled = true
                                restrictionBannerLayout.visibility = View.GONE
                            }
                            else -> {
                                depositButton.isEnabled = false
                                withdrawButton.isEnabled = false
                                restrictionBannerLayout.visibility = View.VISIBLE

                                // With no restriction both texts are set to null, which a TextView
                                // shows as empty.
                                val restriction = restrictionStatus.restriction
                                restrictionTitleTextView.text = restriction?.title
                                // The detail text is built from the shared deposit/withdraw kind
                                // string, not a status-specific one.
                                restrictionDetailTextView.text = restrictionStatus.restriction?.getDetail(
                                    getString(R.string.restrict_kind_deposit_withdraw)
                                )
                            }
                        }
                    }
                }
            )
            .addTo(stateHolder)

        output.showErrorView
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    (viewBinding as JpyDetailBinding?)?.run {
                        // True shows the error container and false hides it; the output shown here
                        // never hides the list itself.
                        errorLayout.container.visibility = if (it) View.VISIBLE else View.GONE
                    }
                }
            )
            .addTo(stateHolder)
    }

    override fun onViewBound() {
        (viewBinding as JpyDetailBinding?)?.run {
            // Loading is shown before any output has arrived.
            setLoadingVisible(true)

            topAppBar.apply {
                setNavigationIcon(R.drawable.ic_arrow_back)
                setNavigationOnClickListener(NavigationClickListener(this@JpyDetailFragment))
            }
            depositButton.setOnClickListener(FragmentClickListener(this@JpyDetailFragment))
            withdrawButton.setOnClickListener(FragmentClickListener2(this@JpyDetailFragment))
            restrictionBannerLayout.setOnClickListener(AccountTransferFragmentClickListener(this@JpyDetailFragment))

            historyListView.run {
                // Vertical and not reversed, which the scroll listener's cast to
                // LinearLayoutManager needs.
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = historyAdapter
                // The sticky headers read their sections from the same adapter that holds the
                // rows.
                StickyHeaderDecoration(historyAdapter).attachToRecyclerView(historyListView)

                // Reports first-item visibility and the 40-item scroll threshold to the streams
                addOnScrollListener(
                    SectionScrollListener(
                        layoutManager as LinearLayoutManager,
                        SectionScrollListener.EmptyState { isFirstItemVisible -> booleanState.accept(isFirstItemVisible); Unit },
                        SectionScrollListener.LoadMoreState(40) { bottomScrollStream.accept(Unit); Unit }
                    )
                )
            }

            // Blank price and disabled buttons hold until jpyBalance and restrictionStatus first
            // emit, so neither action can be pressed before the restriction is known.
            priceTextView.text = ""
            depositButton.isEnabled = false
            withdrawButton.isEnabled = false

            // Retry is the error layout's secondaryView, not the whole error container.
            errorLayout.secondaryView.setOnClickListener(RetryClickListener(this@JpyDetailFragment))
        }
    }

    /** The histories the list holds, in list order (read when the list is scrolled to its end). */
    fun getHistories(): List<SelroLin> =
        historyAdapter.model.items.filterIsInstance<sectionlist.SectionItem.ValueItem>().map { it.value as SelroLin }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
