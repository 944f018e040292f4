/*
 * Carries one notification type and three float values from FaceRecogCallbackAdapter.onNotify to
 * the listener's onFaceRecogNotify, running on the main looper where the adapter posts it.
 */
package app.facerecog;

import com.zenlabex.android.nc7000_3a_fs.sdk.FSFaceRecogListener;

public final class NotifyRunnable implements Runnable {
    public FSFaceRecogListener.NOTIFY_TYPE notifyType;
    public float second;
    public float first;
    public float third;
    public FaceRecogCallbackAdapter adapter;

    public NotifyRunnable(FaceRecogCallbackAdapter faceRecogAdapter, FSFaceRecogListener.NOTIFY_TYPE type, float f, float s, float t) {
        this.adapter = faceRecogAdapter;
        this.notifyType = type;
        // The adapter passes x, y and the face angle in that order, so first holds x, second y and
        // third the angle.
        this.first = f;
        this.second = s;
        this.third = t;
    }

    @Override
    public void run() {
        synchronized (this) {
            this.adapter.host.mFaceRecognitionListener.onFaceRecogNotify(notifyType, this.first, this.second, this.third);
        }
    }
}
