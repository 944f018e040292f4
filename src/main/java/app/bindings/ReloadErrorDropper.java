package app.bindings;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of the chat room's polling reload: a failed reload is dropped, and the next tick tries
 * again.
 */
public final class ReloadErrorDropper implements Consumer<Throwable> {
    public static final ReloadErrorDropper dropError = new ReloadErrorDropper();

    private ReloadErrorDropper() {
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
