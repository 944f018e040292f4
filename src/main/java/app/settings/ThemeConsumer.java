/*
 * A Kotlin one-argument callback that completes a SingleEmitter with the DisplayTheme it receives,
 * turning a callback-style theme choice into the result of a Single built with SingleCreate.
 */
package app.settings;

import jp.torreza.android.entity.application.ui.DisplayTheme;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class ThemeConsumer extends Lambda implements Function1 {
    public final SingleEmitter<DisplayTheme> themeSubject;

    @Override
    public Object invoke(Object obj) {
        DisplayTheme displayTheme = (DisplayTheme) obj;
        Intrinsics.checkNotNullParameter(displayTheme, "theme");
        ((SingleEmitter) this.themeSubject).onSuccess(displayTheme);
        return Unit.INSTANCE;
    }

    public ThemeConsumer(SingleEmitter<DisplayTheme> emitter) {
        super(1);
        this.themeSubject = emitter;
    }
}
