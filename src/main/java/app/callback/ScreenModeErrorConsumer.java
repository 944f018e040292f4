package app.callback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of the settings screen's theme change: the theme stays as it was.
 */
public final class ScreenModeErrorConsumer implements Consumer<Throwable> {
    public static final ScreenModeErrorConsumer INSTANCE = new ScreenModeErrorConsumer();

    private ScreenModeErrorConsumer() {
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
