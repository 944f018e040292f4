/*
 * Adapts a one-argument Kotlin function so that each integer it is invoked with is pushed into the
 * fragment's onOptionClickedStream, returning Unit.
 */
package jp.torreza.android.ui.chat.room;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ActivityNotifier extends Lambda implements Function1 {

    public final ChatRoomFragment fragment;

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Number, otherwise the cast throws ClassCastException.
        int option = ((Number) p1).intValue();
        this.fragment.onOptionClickedStream.accept(option);
        return Unit.INSTANCE;
    }


public ActivityNotifier(ChatRoomFragment fragment) {
    super(1);
    this.fragment = fragment;
}
}
