package app.dispatch3;

/**
 * Process-wide start-up state. DispatchFunction.readyFlagSetter (kind 8) sets ready when the
 * stream it is attached to completes.
 */
public final class AppState {
    /** True once the start-up stream has completed. */
    public static volatile boolean ready;

    private AppState() {
    }
}
