/*
 * Counts down the given timeout in milliseconds, ticking each second without acting. On expiry it
 * records code 96 and the timeout message on the host, sends event 8 with the result to the state
 * diagram, and then cancels the host.
 */
package app.facerecog;

import android.os.CountDownTimer;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

public final class FaceTimeoutTimer extends CountDownTimer {
    public FaceRecogView host;

    public FaceTimeoutTimer(FaceRecogView host, long timeOut) {
        super(timeOut, 1000L);
        this.host = host;
    }

    @Override
    public void onFinish() {
        // タイムアウト例外処理をする
        this.host.mFaceRecogResult = this.host.new RecogResult();
        this.host.mFaceRecogResult.status = 96;

        // The same code is kept as the API error code, so the result runnables later report 96 to
        // the listener.
        this.host.mAPIErrCode = 96;
        this.host.mAPIErrMsg = this.host.getContext().getString(R.string.FS_EMSG_05008);
        this.host.mFaceRecogStateDaigram.transition(8, this.host.mFaceRecogResult);
        this.host.onCancel();
    }

    @Override
    public void onTick(long l) {
    }
}
