/*
 * Reports an error for one id. It calls onError first and then onMessage with the tag, the id,
 * FALSE and the flags.
 */
package jp.melvono.NeoFaceWrapperSample;

public final class ShowMessageTask implements Runnable {
    public String tag;
    public int flags;
    public int sessionId;
    public FaceRecognitionSession owner;

    @Override
    public final void run() {
        owner.callback.onError(sessionId);
        owner.callback.onMessage(tag, sessionId, Boolean.FALSE, flags);
    }

    public ShowMessageTask(FaceRecognitionSession session, int sessionId, String tag, int flags) {
        this.owner = session;
        this.sessionId = sessionId;
        this.tag = tag;
        this.flags = flags;
    }
}
