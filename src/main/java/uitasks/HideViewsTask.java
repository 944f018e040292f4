package uitasks;

import android.view.View;
import android.widget.ImageView;

import com.zenlabex.android.dkyc.screens.listeners.LivenessListener;

/** Hides the liveness guide image and the face position frame (on the UI thread). */
public final class HideViewsTask implements Runnable {
    private final ImageView imageView;
    private final View positionView;

    public HideViewsTask(ImageView imageView, View positionView) {
        this.imageView = imageView;
        this.positionView = positionView;
    }

    @Override
    public void run() {
        LivenessListener.hideViews(imageView, positionView);
    }
}
