/*
 * Carries one state event with its integer argument and payload, and hands all three to the
 * TerminateHandler's onState when run, so a state change can be queued and delivered later on
 * whatever thread runs it.
 */
package app.facerecog;

import app.facerecog.StateDiagram.FaceState;
import app.facerecog.FaceRecogView.TerminateHandler;

public final class EventDispatchRunnable implements Runnable {

    public TerminateHandler dispatcher;

    public FaceState event;
    public int arg;
    public Object payload;

    public EventDispatchRunnable(TerminateHandler dispatcher, FaceState event, int arg, Object payload) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.arg = arg;
        this.payload = payload;
    }

    @Override
    public void run() {
        this.dispatcher.onState(this.event, this.arg, this.payload);
    }
}
