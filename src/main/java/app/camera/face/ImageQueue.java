/*
 * Holds at most three items under the queue's own lock. add returns false once three are held,
 * poll returns null when the queue is empty, and closeAll closes each item as an
 * android.media.Image.
 */
package app.camera.face;

import java.util.ArrayDeque;

public final class ImageQueue<E> extends ArrayDeque<E> {

    public ImageQueue() {
        super();
    }

    @Override
    public final synchronized boolean add(E image) {
        return this.size() > 2 ? false : super.add(image);
    }

    @Override
    public final synchronized E poll() {
        return this.size() == 0 ? null : super.poll();
    }

    public final synchronized void closeAll() {
        while (this.size() > 0) {
            ((android.media.Image) this.poll()).close();
        }
    }

}
