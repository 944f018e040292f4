package app.camera.face;

import java.util.ArrayDeque;

public final class ImageQueue<Image> extends ArrayDeque<Image> {

    public ImageQueue() {
        super();
    }

    @Override
    public final synchronized boolean add(Image image) {
        // Holds at most three items. Once three are queued, add refuses and returns false.
        return this.size() > 2 ? false : super.add(image);
    }

    @Override
    public final synchronized Image poll() {
        return this.size() == 0 ? null : super.poll();
    }

    public final synchronized void closeAll() {
        // Every element must be an android.media.Image, and each one is closed as it is removed.
        while (this.size() > 0) {
            ((android.media.Image) this.poll()).close();
        }
    }

}
