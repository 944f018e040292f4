package app.lending;

/**
 * When run, pushes false into relay.
 */
public final class ClearFlagRunnable implements ce.a_2 {
    public final ac.b_2 relay;

    @Override
    public final void run() {
        this.relay.g(Boolean.FALSE);
    }

    public ClearFlagRunnable(ac.b_2 relay) {
        this.relay = relay;
    }
}
