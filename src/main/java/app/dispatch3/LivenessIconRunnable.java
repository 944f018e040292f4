package app.dispatch3;

import android.widget.ImageView;

import com.zenlabex.android.dkyc.screens.listeners.AbsDkycListener;

/** Puts the listener's liveness icon animation on the image and starts it (on the UI thread). */
public final class LivenessIconRunnable implements Runnable {
    private final AbsDkycListener listener;
    private final ImageView imageView;

    public LivenessIconRunnable(AbsDkycListener listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        imageView.setImageDrawable(listener.anim);
        imageView.setVisibility(android.view.View.VISIBLE);
        listener.anim.start();
    }
}
