package app.veldaria.ui;

import android.widget.ImageView;

import com.zenlabex.android.dkyc.screens.listeners.LivenessListener;

/** Starts the moving liveness icon on the image (on the UI thread). */
public final class FacePositionRunnable implements Runnable {
    private final LivenessListener listener;
    private final ImageView imageView;

    public FacePositionRunnable(LivenessListener listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        LivenessListener.startIconAnimation(listener, imageView);
    }
}
