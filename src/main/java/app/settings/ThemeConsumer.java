package app.settings;

import jp.torreza.android.entity.application.ui.DisplayTheme;

/**
 * Pushes each received theme into themeSubject, then returns the same fixed value on every call.
 */
public final class ThemeConsumer extends yk.j_2 implements xk.l_2 {
    public final zd.n_2<DisplayTheme> themeSubject;

    @Override
    public Object q(Object obj) {
        DisplayTheme displayTheme = (DisplayTheme) obj;
        yk.h_2.e(displayTheme, "theme");
        ((ke.a_2.a_3) this.themeSubject).b(displayTheme);
        return mk.o_2.a;
    }

    public ThemeConsumer(zd.n_2<DisplayTheme> emitter) {
        super(1);
        this.themeSubject = emitter;
    }
}
