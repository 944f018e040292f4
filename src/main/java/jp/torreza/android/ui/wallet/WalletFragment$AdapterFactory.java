package jp.torreza.android.ui.wallet;

import nk.s_2;

import walletlist.CurrencyListAdapter;

import xk.a_2;

import yk.j_2;

/**
 * Supplies the currency list adapter, starting from s_2.a, for WalletFragment's
 * currencyAdapterLazy.
 */
public final class WalletFragment$AdapterFactory extends j_2 implements a_2 {
    public static final WalletFragment$AdapterFactory INSTANCE = new WalletFragment$AdapterFactory();

    @Override
    public Object k() {
        return new CurrencyListAdapter(s_2.a);
    }

    public WalletFragment$AdapterFactory() {
        super(0);
    }
}
