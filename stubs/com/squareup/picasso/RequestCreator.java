// Stand-in for Picasso (not served here), written from the app's calls: one image request with its
// target size and crop, loaded into a view.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class RequestCreator {
    private final Picasso picasso;
    private final Uri uri;
    private final int resourceId;
    private int targetWidth;
    private int targetHeight;
    private boolean centerCrop;

    public RequestCreator(Picasso picasso, Uri uri, int resourceId) {
        this.picasso = picasso;
        this.uri = uri;
        this.resourceId = resourceId;
    }

    public RequestCreator resize(int targetWidth, int targetHeight) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        return this;
    }

    /** Needs a size set through resize first. */
    public RequestCreator centerCrop() {
        // Picasso checks the size only when into builds the request, so centerCrop().resize(w, h)
        // works there; this stub throws at once if centerCrop comes before resize.
        if (targetWidth == 0 && targetHeight == 0) {
            throw new IllegalStateException("Center crop requires calling resize with positive width and height.");
        }
        this.centerCrop = true;
        return this;
    }

    /**
     * Unlike Picasso, this stub keeps no memory cache, so every call decodes again. It does not
     * require the main thread, and it sets the bitmap without Picasso's default fade-in.
     */
    public void into(final ImageView target, final Callback callback) {
        if (target == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }
        if (uri == null && resourceId == 0) {
            target.setImageDrawable(null);
            return;
        }
        final Context context = target.getContext().getApplicationContext();
        picasso.worker.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                Exception error = null;
                try {
                    bitmap = transform(decode(context));
                } catch (Exception e) {
                    error = e;
                }
                final Bitmap result = bitmap;
                final Exception failure = result == null && error == null ? new IllegalStateException("Could not decode " + uri) : error;
                picasso.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            target.setImageBitmap(result);
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else if (callback != null) {
                            callback.onError(failure);
                        }
                    }
                });
            }
        });
    }

    private Bitmap decode(Context context) throws Exception {
        if (uri == null) {
            return BitmapFactory.decodeResource(context.getResources(), resourceId);
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return BitmapFactory.decodeFile(uri.getPath());
        }
        InputStream in = "http".equals(scheme) || "https".equals(scheme)
                ? new URL(uri.toString()).openStream()
                : context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    private Bitmap transform(Bitmap source) {
        if (source == null || (targetWidth == 0 && targetHeight == 0)) {
            return source;
        }
        int width = targetWidth != 0 ? targetWidth : source.getWidth() * targetHeight / source.getHeight();
        int height = targetHeight != 0 ? targetHeight : source.getHeight() * targetWidth / source.getWidth();
        if (!centerCrop) {
            return Bitmap.createScaledBitmap(source, width, height, true);
        }
        // Scale so that both sides cover the target, then cut the centre.
        float scale = Math.max(width / (float) source.getWidth(), height / (float) source.getHeight());
        int scaledWidth = Math.max(width, Math.round(source.getWidth() * scale));
        int scaledHeight = Math.max(height, Math.round(source.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
        return Bitmap.createBitmap(scaled, (scaledWidth - width) / 2, (scaledHeight - height) / 2, width, height);
    }
}
