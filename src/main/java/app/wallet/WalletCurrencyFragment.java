package app.wallet;

import androidx.fragment.app.Fragment;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;

/** A wallet currency list that reports the currency a row was tapped for to its listener. */
public class WalletCurrencyFragment extends Fragment {
    /** Told which currency the user picked; nothing happens while none is attached. */
    public interface Listener {
        void onCurrencySelected(CurrencyCode currencyCode);
    }

    public Listener listener;
}
