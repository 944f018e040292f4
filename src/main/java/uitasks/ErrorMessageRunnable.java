package uitasks;

import android.widget.ImageView;

import com.zenlabex.android.dkyc.screens.listeners.LivenessListener;

/** Shows the icon of the current liveness action (on the UI thread). */
public final class ErrorMessageRunnable implements Runnable {
    private final LivenessListener listener;
    private final ImageView imageView;

    public ErrorMessageRunnable(LivenessListener listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        LivenessListener.showLivenessIcon(listener, imageView);
    }
}
