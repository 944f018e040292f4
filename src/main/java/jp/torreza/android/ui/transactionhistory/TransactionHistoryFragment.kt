/*
 * Drives a paged, sectioned account-operation history list. The fragment feeds the presenter five
 * streams: resume and pause lifecycle triggers, pull-to-refresh, load-more requests raised by
 * scrolling, and item selection. It renders the histories the presenter returns on the main
 * thread. The list view, its sticky header decoration and the presenter's output consumer all work
 * through one lazily built adapter. The subscription is added to stateHolder rather than kept in a
 * field.
 */
package jp.torreza.android.ui.transactionhistory

import activation.ActiveTriggerMapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.addTo
import app.history.TransactionHistoryAdapter
import app.transactionhistory.TransactionHistoryListPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import databinding.TransactionHistoryBinding
import jp.torreza.android.entity.domain.user.history.AccountOperation
import jp.torreza.android.ui.common.fragment.BaseFragment
import listing.HistoryItemsConsumer
import org.koin.android.ext.android.inject
import paging.ReloadTriggerMapper
import sectionlist.SectionScrollListener
import app.settings.SettingsEventLogger
import stickyheader.StickyHeaderDecoration

class TransactionHistoryFragment : BaseFragment() {
    val presenter by inject<TransactionHistoryListPresenter>()

    val refreshControlStream = PublishRelay.create<Unit>()
    val reloadStream = PublishRelay.create<Unit>()
    @JvmField val didSelectItemStream = PublishRelay.create<AccountOperation>()

    /**
     * Built on first access because requireContext throws until the fragment is attached, so it
     * must first be touched after attachment.
     */
    val historyAdapter: TransactionHistoryAdapter by lazy { TransactionHistoryAdapter(requireContext(), HistoryItemSelectionHandler(this) as (AccountOperation) -> Unit) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = bindView(TransactionHistoryBinding.inflate(inflater, container, false))
        presenter.attachView(view)
        return view
    }

    override fun onViewReady() {
        // Resume and reload signals are mapped through their mappers before they reach the
        // presenter, while pause, refresh and selection go in unchanged.
        presenter.transform(
            TransactionHistoryListPresenter.Input(
                resumeTrigger.map(ActiveTriggerMapper(this)),
                pauseTrigger,
                refreshControlStream,
                reloadStream.map(ReloadTriggerMapper(this)),
                didSelectItemStream
            )
        ).updatedHistories
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                HistoryItemsConsumer(this),
                SettingsEventLogger.historyErrorHandler,
            )
            .addTo(stateHolder)
    }

    override fun onViewBound() {
        // Returns without setting up the list when no binding of this type is present.
        val binding = this.binding as TransactionHistoryBinding? ?: return
        setLoadingVisible(true)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is hidden at once, so refresh progress is not shown through the
            // swipe indicator.
            binding.swipeRefreshLayout.isRefreshing = false
            refreshControlStream.accept(Unit)
        }
        binding.historyListView.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@TransactionHistoryFragment.getAdapter()
            // The decoration receives the same adapter instance as the list, so its headers match
            // the rows shown.
            StickyHeaderDecoration(this@TransactionHistoryFragment.getAdapter()).attachToRecyclerView(this)
            val linearLayoutManager = layoutManager as LinearLayoutManager
            // Requests the next page through reloadStream when near the end of the list
            val loadMoreState = SectionScrollListener.LoadMoreState(
                40,
                { reloadStream.accept(Unit) }
            )
            // The layout manager is passed so the listener can read scroll positions, and no
            // section callback is set.
            addOnScrollListener(SectionScrollListener(linearLayoutManager, null, loadMoreState))
        }
    }

    /**
     * Returns the lazily created adapter, building it on the first call.
     */
    fun getAdapter(): TransactionHistoryAdapter {
        return historyAdapter
    }

    companion object {
        /** The screen's initial list position. */
        const val defaultValue = 0
    }
}
