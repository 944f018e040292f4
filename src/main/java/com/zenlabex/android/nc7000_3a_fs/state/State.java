package com.zenlabex.android.nc7000_3a_fs.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A node of a state machine: its outgoing edges by event id, each with an action id, and the
 * listeners told about transitions out of and into it.
 */
public class State {

    private static final class Edge {
        final State target;
        final int action;

        Edge(State target, int action) {
            this.target = target;
            this.action = action;
        }
    }

    private final Map<Integer, Edge> edges = new HashMap<>();
    private final List<StateListener> listeners = new ArrayList<>();

    /** Event {@code event} leads from this state to {@code target}, reporting {@code action}. */
    public void connect(int event, State target, int action) {
        edges.put(event, new Edge(target, action));
    }

    public void addStateListener(StateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeStateListener(StateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Follows the edge of {@code event}: this state reports the exit and the action, the target
     * the enter. Returns the target, or null when this state has no edge for the event.
     */
    public State transit(int event, Object arg) {
        Edge edge = edges.get(event);
        if (edge == null) {
            return null;
        }
        StateEvent stateEvent = new StateEvent(event, this, edge.target);
        for (StateListener l : new ArrayList<>(listeners)) {
            l.onStateExit(stateEvent, arg);
        }
        for (StateListener l : new ArrayList<>(listeners)) {
            l.onStateAction(stateEvent, arg, edge.action);
        }
        for (StateListener l : new ArrayList<>(edge.target.listeners)) {
            l.onStateEnter(stateEvent, arg);
        }
        return edge.target;
    }
}
