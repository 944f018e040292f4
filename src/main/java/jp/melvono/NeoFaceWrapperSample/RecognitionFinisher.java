/*
 * Reports the end of a session to its callback according to session mode. Modes 1 and 2 send code
 * 0 with the template bytes on SUCCESS, and code 2 with no bytes otherwise; mode 2 also passes
 * matchedIds. Any other mode sends 0 with no data.
 */
package jp.melvono.NeoFaceWrapperSample;

public final class RecognitionFinisher implements Runnable
{
	public FaceRecognitionSession recoCore;
	public RecognitionFinisher(FaceRecognitionSession foo) { recoCore = foo; }
	@Override
	public final void run()
	{
		final FaceRecoView.RecoStatus s = FaceRecoView.RecoStatus.SUCCESS;
		int resultcode = 0;
		if(recoCore.sessionMode == 1)
		{
			resultcode = (recoCore.state != s) ? 2 : 0;
			recoCore.notifyCallbackDelayed(recoCore.callback, resultcode,
					(recoCore.state == s) ?
					recoCore.templateBytes : null,
					null,
					null);
		}else if(recoCore.sessionMode == 2)
		{
			resultcode = (recoCore.state != s) ? 2 : 0;
			recoCore.notifyCallbackDelayed(recoCore.callback, resultcode,
					(recoCore.state == s) ?
					recoCore.templateBytes : null,
					null,
					recoCore.matchedIds);
		}else
			recoCore.notifyCallbackDelayed(recoCore.callback, 0, null, null, null);
	}
}
