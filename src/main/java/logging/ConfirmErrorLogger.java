package logging;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error end of the basic-info confirm button stream (the step after it is the order of the identification steps). The error is dropped.
 */
public final class ConfirmErrorLogger implements Consumer<Throwable> {
    public static final ConfirmErrorLogger orderStep = new ConfirmErrorLogger();

    @Override
    public void accept(Throwable throwable) {
    }
}
