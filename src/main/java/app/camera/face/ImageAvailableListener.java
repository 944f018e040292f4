/*
 * Pulls the newest frame from Camera2Preview's ImageReader and hands it to processImage;
 * synchronized, so this listener handles frames one at a time.
 */
package app.camera.face;

import android.media.Image;
import android.media.ImageReader;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public Camera2Preview preview;

    public ImageAvailableListener(Camera2Preview p) {
        this.preview = p;
    }

    @Override
    public final synchronized void onImageAvailable(ImageReader reader) {
        Image imageData = null;
        try {
            // Older queued frames are dropped; null means no frame is ready.
            imageData = reader.acquireLatestImage();
            if (imageData == null) {
                return;
            }

            preview.processImage(imageData, imageData.getWidth(), imageData.getHeight());
        } catch (IllegalStateException e) {
            if (imageData != null) {
                imageData.close();
            }
        }
    }
}
