/*
 * Wraps a status change as a Runnable so it can be posted; run forwards the stored status and
 * result code to the stored callback on whichever thread executes it.
 */
package jp.melvono.NeoFaceWrapperSample;

public final class StatusNotifyTask implements Runnable
{
	public FaceRecoView.RecognitionCallback callback;
	public FaceRecoView.RecoStatus status;
	public int resultCode;

    public StatusNotifyTask(FaceRecognitionSession foo,
    		FaceRecoView.RecognitionCallback callback,
    		FaceRecoView.RecoStatus status,
    		int resultCode)
    {
    	this.callback = callback;
    	this.status = status;
    	this.resultCode = resultCode;
    }

    @Override
    public final void run()
    {
        callback.onStatusChanged(status, resultCode);
    }
}
