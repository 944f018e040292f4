package app.refresh;

/**
 * Passes a refresh on to its target. Written from its one user, DispatchAdapter (the merged dispatch class of app.identification), with only the members that class reads; no screen builds it yet.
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
