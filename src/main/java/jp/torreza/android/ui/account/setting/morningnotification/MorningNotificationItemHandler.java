/*
 * Kotlin Function1 that the morning-notification adapter calls with a row's string; the handler
 * checks it for null and pushes it into the fragment's itemClickSubject.
 */
package jp.torreza.android.ui.account.setting.morningnotification;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MorningNotificationItemHandler extends Lambda implements Function1 {
    public final MorningNotificationFragment fragment;

    public MorningNotificationItemHandler(MorningNotificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        // A null argument passes the String cast and is then rejected by the null check, which
        // throws before anything is emitted.
        this.invoke((String)value);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.itemClickSubject.accept(it);
    }
}
