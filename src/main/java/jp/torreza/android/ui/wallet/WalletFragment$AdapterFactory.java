/*
 * Creates the wallet screen's currency list adapter with an empty list as its starting data.
 * WalletFragment's currencyAdapterLazy calls the shared INSTANCE once, and later rows arrive by
 * replacing the adapter's currencies.
 */
package jp.torreza.android.ui.wallet;

import kotlin.collections.EmptyList;

import walletlist.CurrencyListAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the currency list adapter, starting from EmptyList.INSTANCE, for WalletFragment's
 * currencyAdapterLazy.
 */
public final class WalletFragment$AdapterFactory extends Lambda implements Function0 {
    public static final WalletFragment$AdapterFactory INSTANCE = new WalletFragment$AdapterFactory();

    @Override
    public Object invoke() {
        return new CurrencyListAdapter(EmptyList.INSTANCE);
    }

    public WalletFragment$AdapterFactory() {
        super(0);
    }
}
