/*
 * Ends a session's background work and then delivers the final feature result to the listener
 * through onFeatureCreated. It carries a status, a byte payload, a storage record and a feature
 * list.
 */
package jp.melvono.NeoFaceWrapperSample;

import android.os.Handler;
import android.os.HandlerThread;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;

import java.util.ArrayList;

public final class FinishTask implements Runnable {
    public int status;
    public FeatureStorageRecord record;
    public FaceRecoView.RecognitionCallback listener;
    public FaceRecognitionSession owner;
    public byte[] payload;
    public ArrayList features;

    @Override
    public final void run() {
        Handler handler = owner.backgroundHandler;
        // Either background object may be null. In that case its cleanup step is skipped and the
        // callback still runs.
        if (handler != null) {
            handler.removeCallbacks(owner.backgroundThread);
        }
        HandlerThread thread = owner.backgroundThread;
        if (thread != null) {
            // quit stops the thread's looper. Messages still queued are dropped rather than run.
            thread.quit();
        }
        listener.onFeatureCreated(status, payload, record, features);
    }

    public FinishTask(FaceRecognitionSession session, FaceRecoView.RecognitionCallback listener, int status, byte[] data, FeatureStorageRecord record, ArrayList list) {
        owner = session;
        this.listener = listener;
        this.status = status;
        payload = data;
        this.record = record;
        features = list;
    }
}
