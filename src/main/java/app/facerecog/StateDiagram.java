package app.facerecog;

/**
 * The state diagram of the face recognition view (FaceRecogView). Events are the numbers the view
 * dispatches: 0 initialize, 1 terminate, 2 startPreview, 3 stopPreview, 4 startRecog,
 * 5 stopRecog, and the recognition outcomes 6 success, 7 fail and 8 timeout. An event that the
 * current state does not accept is ignored. On a change the listener hears onFaceRecoStateExit
 * for the state left, then onFaceRecoStateChanged for the state entered, with the event and its
 * payload; an accepted event that keeps the state (stopRecog in PREVIEW) is delivered as entry.
 */
public class StateDiagram {

    public enum FaceState {
        IDLE, STANDBY, PREVIEW, RECOGNIZING, SUCCESS, FAIL, TIMEOUT, TERM
    }

    public interface StateListener {
        void onFaceRecoStateChanged(FaceState faceState, int event, Object payload);

        void onFaceRecoStateExit(FaceState faceState, int event, Object payload);
    }

    /** All states, in declaration order; states[0] is the first state (IDLE). */
    public final FaceState[] states = FaceState.values();
    public FaceState currentState = states[0];
    public StateListener listener;

    public synchronized FaceState getState() {
        return currentState;
    }

    /** The state an event leads to from a state, or null when the state does not take it. */
    static FaceState next(FaceState from, int event) {
        if (event == 1) {
            return from == FaceState.TERM ? null : FaceState.TERM;
        }
        switch (from) {
            case IDLE:
                return event == 0 ? FaceState.STANDBY : null;
            case STANDBY:
                if (event == 2) return FaceState.PREVIEW;
                if (event == 3) return FaceState.STANDBY;
                return null;
            case PREVIEW:
                if (event == 4) return FaceState.RECOGNIZING;
                if (event == 5) return FaceState.PREVIEW;
                if (event == 3) return FaceState.STANDBY;
                return null;
            case RECOGNIZING:
                if (event == 5) return FaceState.PREVIEW;
                if (event == 3) return FaceState.STANDBY;
                if (event == 6) return FaceState.SUCCESS;
                if (event == 7) return FaceState.FAIL;
                if (event == 8) return FaceState.TIMEOUT;
                return null;
            case SUCCESS:
            case FAIL:
            case TIMEOUT:
                if (event == 4) return FaceState.RECOGNIZING;
                if (event == 5) return FaceState.PREVIEW;
                if (event == 3) return FaceState.STANDBY;
                return null;
            default:
                return null;
        }
    }

    /** Takes one event: leaves the current state and enters the next one. */
    public synchronized void dispatch(int event, Object payload) {
        FaceState to = next(currentState, event);
        if (to == null) {
            return;
        }
        FaceState from = currentState;
        if (listener != null && to != from) {
            listener.onFaceRecoStateExit(from, event, payload);
        }
        currentState = to;
        if (listener != null) {
            listener.onFaceRecoStateChanged(to, event, payload);
        }
    }

    /** An outcome of recognition (6, 7, 8) reported from a callback or timer. */
    public void transition(int event, Object payload) {
        dispatch(event, payload);
    }
}
