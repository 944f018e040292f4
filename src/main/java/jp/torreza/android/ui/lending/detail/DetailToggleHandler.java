/*
 * Switch callback that unboxes the Boolean it receives and pushes it into the owning
 * LendingDetailFragment's autoLendingSwitchTrigger. A null argument fails on unboxing before
 * anything is emitted.
 */
package jp.torreza.android.ui.lending.detail;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DetailToggleHandler extends Lambda implements Function1 {
    public final LendingDetailFragment this$0;

    public DetailToggleHandler(LendingDetailFragment lendingDetailFragment) {
        super(1);
        this.this$0 = lendingDetailFragment;
    }

    @Override
    public Object invoke(Object o1) {
        boolean booleanValue = (Boolean) o1;
        this.this$0.autoLendingSwitchTrigger.accept(booleanValue);
        return Unit.INSTANCE;
    }
}
