/*
 * Shows the lending-rate choices for the current rate passed in the navigation arguments and
 * reports the user's pick to an injected presenter. The presenter is initialized when the view is
 * created, and once the view is ready it is given the resume trigger and a relay of selected
 * rates. It returns a stream of rate lists, and each emitted list is pushed into the list adapter.
 * The single subscription is held in a field and released when the fragment is destroyed.
 */
package jp.torreza.android.ui.lending.rates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.torreza.android.R
import jp.torreza.android.databinding.FragmentLendingRatesBinding
import jp.torreza.android.entity.domain.lending.LendingRate
import jp.torreza.android.ui.common.fragment.BaseFragment
import app.ui.lending.LendingRatesContract
import app.ui.lending.LendingRatesFragmentArgs
import org.koin.android.ext.android.inject
import ratelist.LendingRatesAdapter
import app.settings.FragmentClickListener

class LendingRatesFragment : BaseFragment() {
    val presenter by inject<LendingRatesContract>()

    /**
     * A publish relay only delivers to subscribers present at the time, so taps made before the
     * presenter subscribes are not replayed.
     */
    val selectLendingRateStream = PublishRelay.create<LendingRate>()

    val viewModel: LendingRatesFragmentArgs by navArgs()

    private var ratesDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = bindView(FragmentLendingRatesBinding.inflate(inflater, container, false))
        // Runs before the view is returned, so the presenter has this fragment and its arguments
        // before onViewReady calls present.
        presenter.initialize(this, viewModel)
        return view
    }

    fun requireBinding() = binding as FragmentLendingRatesBinding

    override fun onViewReady() {
        val currentLendingRate = viewModel.currentLendingRate
        // A new adapter is built on each call, seeded with the rate from the arguments; a row tap
        // is forwarded into selectLendingRateStream.
        val rateListAdapter = LendingRatesAdapter(currentLendingRate = currentLendingRate) { selectedRate ->
            selectLendingRateStream.accept(selectedRate)
        }

        ratesDisposable = LendingRatesContract.Input(
            resumeTrigger,
            selectLendingRateStream,
        )
            .let { presenter.present(it) }
            .rates.subscribeBy { rates ->
                requireBinding().rateListView.adapter = rateListAdapter
                rateListAdapter.submitList(rates)
                // Forces a full rebind right after the new list is handed over.
                rateListAdapter.notifyDataSetChanged()
            }
    }

    override fun onViewBound() {
        requireBinding().topAppBar.setNavigationIcon(R.drawable.ic_arrow_back)
        requireBinding().topAppBar.setNavigationOnClickListener(FragmentClickListener(this))
    }

    override fun onDestroy() {
        ratesDisposable?.dispose()
        // Clearing the field after dispose makes a repeated onDestroy a no-op.
        ratesDisposable = null
        super.onDestroy()
    }
}
