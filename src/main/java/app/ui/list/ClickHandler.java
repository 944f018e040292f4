/*
 * Routes a row or button click to one of four screens, using a single listener class for all of
 * them. The constructor used sets handlerType, and onClick casts receiver and argument back to the
 * types that constructor took before acting on them. A lending asset row passes its item to the
 * adapter's onItemClick. The SMS auth screen pushes the typed code into authCodeInputs, and the
 * bank deposit screen pushes the payer text into payerButtonPressedStream. The wallet currency
 * screen hands the currency code to its listener.
 */
package app.ui.list;

import android.view.View;

import app.ui.binding.BankDepositBinding;
import databinding.FragmentSmsAuthBinding;
import app.wallet.WalletCurrencyFragment;

import jp.torreza.android.entity.domain.lending.asset.LendingAsset;
import jp.torreza.android.entity.domain.wallet.WalletCurrency;
import jp.torreza.android.ui.signin.auth.SmsAuthFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.bank.BankDepositFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener{
    /**
     * Set only by the constructors: 0 for a lending asset row, 1 for SMS auth, 2 for bank deposit,
     * 3 for wallet currency. Each case casts receiver and argument to that constructor's parameter
     * types.
     */
    public final int handlerType;
    public final Object receiver;
    public final Object argument;


    @Override
    public final void onClick(View it) {
        // Type 3 goes to the default branch, since no constructor sets a value other than 0 to 3.
        switch (handlerType) {
            case 0: {
                LendingAssetAdapter lendingAssetAdapter = (LendingAssetAdapter) receiver;
                LendingAsset lendingAsset = (LendingAsset) argument;

                Intrinsics.checkNotNullParameter(lendingAssetAdapter, "this$0");
                Intrinsics.checkNotNullParameter(lendingAsset, "$item");
                lendingAssetAdapter.onItemClick.invoke(lendingAsset);
                return;
            }
            case 1: {
                SmsAuthFragment smsAuthFragment = (SmsAuthFragment) receiver;
                FragmentSmsAuthBinding smsAuthBinding = (FragmentSmsAuthBinding) argument;

                Intrinsics.checkNotNullParameter(smsAuthFragment, "this$0");
                Intrinsics.checkNotNullParameter(smsAuthBinding, "$binding");
                // String.valueOf turns the Editable from getText into the String that
                // authCodeInputs accepts.
                smsAuthFragment.authCodeInputs.accept(String.valueOf(smsAuthBinding.authCodeEditText.getText()));
                return;
            }case 2: {
                BankDepositFragment bankDepositFragment = (BankDepositFragment) receiver;
                BankDepositBinding bankDepositBinding = (BankDepositBinding) argument;

                Intrinsics.checkNotNullParameter(bankDepositFragment, "this$0");
                Intrinsics.checkNotNullParameter(bankDepositBinding, "$binding");
                bankDepositFragment.payerButtonPressedStream.accept(bankDepositBinding.payerTextView.getText().toString());
                return;
            }
            default: {
                WalletCurrencyFragment walletCurrencyFragment = (WalletCurrencyFragment) receiver;
                WalletCurrency walletCurrency = (WalletCurrency) argument;

                Intrinsics.checkNotNullParameter(walletCurrencyFragment, "this$0");
                Intrinsics.checkNotNullParameter(walletCurrency, "$walletCurrency");
                WalletCurrencyFragment.Listener listener = walletCurrencyFragment.listener;
                // The fragment's listener field can be null, and then the click is dropped without
                // any effect.
                if (listener != null) {
                    listener.onCurrencySelected(walletCurrency.code);
                }
                return;
            }
        }
    }

    /**
     * Each constructor pairs a receiver with the argument its case needs, so the casts in onClick
     * match what was stored.
     */
    public ClickHandler(SmsAuthFragment smsAuthFragment, FragmentSmsAuthBinding smsAuthBinding) {
        this.handlerType = 1;
        this.receiver = smsAuthFragment;
        this.argument = smsAuthBinding;
    }

    public ClickHandler(BankDepositFragment bankDepositFragment, BankDepositBinding bankDepositBinding) {
        this.handlerType = 2;
        this.receiver = bankDepositFragment;
        this.argument = bankDepositBinding;
    }

    public ClickHandler(WalletCurrencyFragment walletCurrencyFragment, WalletCurrency walletCurrency) {
        this.handlerType = 3;
        this.receiver = walletCurrencyFragment;
        this.argument = walletCurrency;
    }

    public ClickHandler(LendingAssetAdapter lendingAssetAdapter, LendingAsset lendingAsset) {
        this.handlerType = 0;
        this.receiver = lendingAssetAdapter;
        this.argument = lendingAsset;
    }

}
