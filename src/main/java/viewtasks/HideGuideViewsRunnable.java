package viewtasks;

import android.view.View;
import android.widget.ImageView;

import com.zenlabex.android.dkyc.screens.listeners.LivenessFromPictListener;

/** Hides the direction image and the face position frame (on the UI thread). */
public final class HideGuideViewsRunnable implements Runnable {
    private final ImageView direction;
    private final View view;

    public HideGuideViewsRunnable(ImageView direction, View view) {
        this.direction = direction;
        this.view = view;
    }

    @Override
    public void run() {
        LivenessFromPictListener.hideGuideViews(direction, view);
    }
}
