/*
 * Copies the second flag of the pair into the request's isAutoLending when the request is
 * LendingAsset.Pending or LendingAsset.InLent, then returns the first flag, the second flag and
 * the updated request as a triple.
 */
package app.lending.detail

import jp.torreza.android.entity.domain.lending.LendingRequested
import jp.torreza.android.entity.domain.lending.asset.LendingAsset

internal object AutoLendingMapper : (Pair<Boolean, Boolean>, LendingRequested) -> Triple<Boolean, Boolean, LendingRequested> {
    override fun invoke(
        isAutoLendingPair: Pair<Boolean, Boolean>,
        lendingRequested: LendingRequested
    ): Triple<Boolean, Boolean, LendingRequested> {
        var lendingRequested = lendingRequested

        val isOkClicked = isAutoLendingPair.first
        val isAuto = isAutoLendingPair.second

        // Auto Lending調整
        lendingRequested = when (lendingRequested) {
            is LendingAsset.Pending -> {
                lendingRequested.copy(isAutoLending = isAuto)
            }

            is LendingAsset.InLent -> {
                lendingRequested.copy(isAutoLending = isAuto)
            }

            else -> {
                // Any other request kind fails here, so callers may pass only pending or in-lent
                // requests.
                throw RuntimeException("no isAutoLending property")
            }
        }

        return Triple(isOkClicked, isAuto, lendingRequested)
    }
}
