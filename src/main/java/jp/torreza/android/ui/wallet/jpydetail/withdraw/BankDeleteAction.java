/*
 * One-argument callback that casts its argument to Bank and forwards that bank to the fragment's
 * deleteButtonPressedSubject relay.
 */
package jp.torreza.android.ui.wallet.jpydetail.withdraw;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BankDeleteAction extends Lambda implements Function1 {
	public final BankListFragment fragment;

	public BankDeleteAction(BankListFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object
	invoke(Object param) {
		Bank bank = (Bank) param;
		// A null bank throws here, so the relay never receives null.
		Intrinsics.checkNotNullParameter((Object) bank, "bank");
		this.fragment.deleteButtonPressedSubject.accept(bank);
		return Unit.INSTANCE;
	}
}
