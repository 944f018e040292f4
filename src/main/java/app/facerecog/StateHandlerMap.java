/*
 * Maps each face recognition state to a handler created as an inner object of the given host view,
 * so all the handlers share that host's fields. The constructor fills the map once with eight
 * entries, one for each listed state; a lookup for any state not put here returns null.
 */
package app.facerecog;

import java.util.HashMap;

import app.facerecog.StateDiagram.FaceState;
import app.facerecog.FaceRecogView.StateHandler;
import app.facerecog.FaceRecogView.SuccessHandler;

public final class StateHandlerMap extends HashMap<FaceState, StateHandler> {
    public FaceRecogView host;

    public StateHandlerMap(FaceRecogView host){
        super();
        this.host = host;
        put( FaceState.IDLE,        host.new IdleHandler());
        put( FaceState.STANDBY,     host.new InitHandler());
        put( FaceState.PREVIEW,     host.new PreviewHandler());
        put( FaceState.RECOGNIZING, host.new StartRecogHandler());
        put( FaceState.SUCCESS,     host.new SuccessHandler());
        put( FaceState.FAIL,        host.new FailHandler());
        // TIMEOUT is served by TimeoutHandler.
        put( FaceState.TIMEOUT,     host.new TimeoutHandler());
        put( FaceState.TERM,        host.new TerminateHandler());
    }

}
