package app.wallet;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.wallet.WalletHistoryTerm;
import jp.torreza.android.ui.wallet.WalletFragment;
import kotlin.Unit;

/**
 * Turns each resume of the wallet screen into the history term the screen shows, for
 * WalletViewModel.Input's onResumeTrigger; before any term is chosen that is the default term.
 */
public final class ResumeTermFunction implements Function<Unit, WalletHistoryTerm> {
    public final WalletFragment fragment;

    public ResumeTermFunction(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public WalletHistoryTerm apply(Unit trigger) {
        WalletHistoryTerm term = fragment.selectedTerm;
        return term != null ? term : WalletHistoryTerm.defaultTerm;
    }
}
