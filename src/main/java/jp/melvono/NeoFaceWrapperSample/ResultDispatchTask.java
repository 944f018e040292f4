/*
 * Reports the session's result to its callback according to sessionMode. Modes 1 and 2 call
 * onFeatureRegistered with the operation id and the template bytes, but only when the state is
 * SUCCESS. Mode 2 also passes matchedIds. Any other mode calls onFeatureCreated with zero and
 * nulls.
 */
package jp.melvono.NeoFaceWrapperSample;

public final class ResultDispatchTask implements Runnable {
    public int action;
    public FaceRecognitionSession owner;

    @Override
    public final void run() {
        FaceRecoView.RecognitionCallback callback;
        FaceRecoView.RecoStatus status = FaceRecoView.RecoStatus.SUCCESS;
        switch (owner.sessionMode) {
            case 1:
                callback = owner.callback;
                int sessionId = action;
                // For example, mode 1 with state FAIL leads to onFeatureRegistered(action, null,
                // null, null).
                byte[] result = owner.state == status ? owner.templateBytes : null;

                callback.onFeatureRegistered(sessionId, result, null, null);
                break;
            case 2:
                callback = owner.callback;
                int sessionId2 = action;
                byte[] result2 = owner.state == status ? owner.templateBytes : null;

                callback.onFeatureRegistered(sessionId2, result2, null, owner.matchedIds);
                break;
            default:
                callback = owner.callback;
                // The operation id is not used in this branch.
                int sessionId3 = 0;
                byte[] result3 = null;

                callback.onFeatureCreated(sessionId3, result3, null, null);
                break;
        }

    }

    public ResultDispatchTask(FaceRecognitionSession session, int operationId) {
        this.owner = session;
        this.action = operationId;
    }
}
