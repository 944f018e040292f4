// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, not served here): a Lifecycle
// that an owner moves by hand, telling its observers each event on the way up or down.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, ObserverState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    private static final class ObserverState {
        State state;
        final LifecycleEventObserver observer;

        ObserverState(LifecycleObserver observer, State state) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }
    }

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverState os = new ObserverState(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, os);
        sync(os);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State next) {
        if (state == next) {
            return;
        }
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            state = next;
            observers.clear();
            return;
        }
        state = next;
        for (ObserverState os : new ArrayList<>(observers.values())) {
            if (observers.containsValue(os)) {
                sync(os);
            }
        }
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    private void sync(ObserverState os) {
        while (os.state.compareTo(state) < 0) {
            Event up = Event.upFrom(os.state);
            if (up == null) {
                break;
            }
            os.state = up.getTargetState();
            os.observer.onStateChanged(owner, up);
        }
        while (os.state.compareTo(state) > 0) {
            Event down = Event.downFrom(os.state);
            if (down == null) {
                break;
            }
            os.state = down.getTargetState();
            os.observer.onStateChanged(owner, down);
        }
    }
}
