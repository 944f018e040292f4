/*
 * Passes a message and code to the callback's onMessage with id −1 and TRUE, and makes no onError
 * call.
 */
package jp.melvono.NeoFaceWrapperSample;

public final class ShowResultTask implements Runnable {
    public String message;
    public int code;
    public FaceRecognitionSession owner;

    @Override
    public final void run() {
        owner.callback.onMessage(message, -1, Boolean.TRUE, code);
    }

    public ShowResultTask(FaceRecognitionSession session, String message, int code) {
        this.owner = session;
        this.message = message;
        this.code = code;
    }
}
