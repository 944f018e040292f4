package app.refresh;

/**
 * Passes a refresh on to its target.
 */
public final class RefreshPresenter {
    /** What a refresh is passed to. */
    public interface Target {
        void onEvent();
    }

    public final Target target;

    public RefreshPresenter(Target target) {
        this.target = target;
    }
}
