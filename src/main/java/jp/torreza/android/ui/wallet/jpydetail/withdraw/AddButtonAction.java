/*
 * Zero-argument callback that, when invoked, pushes one Unit event into its fragment's
 * addButtonPressedSubject relay and returns Unit to the caller.
 */
package jp.torreza.android.ui.wallet.jpydetail.withdraw;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddButtonAction extends Lambda implements Function0 {
	public final BankListFragment fragment;

	public AddButtonAction(BankListFragment fragment) {
		super(0);
		this.fragment = fragment;
}
	@Override
	public Object
	invoke() {
		this.fragment.addButtonPressedSubject.accept(Unit.INSTANCE);
		return Unit.INSTANCE;
	}
}
