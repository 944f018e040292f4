/*
 * Factory behind CreateRakutenBankDepositFragment's lazy presenter. invoke reaches the Koin
 * container through the stored ComponentCallbacks and asks for a BankDepositSimplePresenter by
 * class, with null qualifier and null parameters. The fragment's SYNCHRONIZED lazy calls it at
 * most once.
 */
package jp.torreza.android.ui.wallet.jpydetail.deposit.bank;

import android.content.ComponentCallbacks;

import app.bankdeposit.BankDepositSimplePresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class CreateRakutenBankDepositViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(BankDepositSimplePresenter.class), null, null);
    }

    public CreateRakutenBankDepositViewModelProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
