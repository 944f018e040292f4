package app.state;

/**
 * A screen state holder; Snapshot is one captured state.
 */
public final class StateHolder {
    private StateHolder() {
    }

    /** One captured state, handed on as it is. */
    public static final class Snapshot {
        public final Object value;

        public Snapshot(Object value) {
            this.value = value;
        }
    }
}
