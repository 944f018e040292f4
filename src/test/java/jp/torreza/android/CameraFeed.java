package jp.torreza.android;

import android.hardware.Camera;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test camera for android.hardware.Camera (the camera API the document SDK's preview uses): the
 * host's own ShadowCamera, which remembers the camera that is previewing, plus generated NV21
 * frames (a plain scene: a skin-coloured face and/or a striped document card on a dark
 * background) handed to that camera's preview callback, so the SDK's own frame handling runs.
 * Tests that use it add {@code @Config(shadows = CameraFeed.Previewing.class)}.
 */
public final class CameraFeed {
    private CameraFeed() {
    }

    /** ShadowCamera that knows which camera is previewing now. */
    @Implements(Camera.class)
    public static class Previewing extends ShadowCamera {
        static volatile Previewing current;

        @Implementation
        @Override
        protected void startPreview() {
            super.startPreview();
            current = this;
        }

        Camera.Size previewSize() {
            return getParameters().getPreviewSize();
        }

        @Implementation
        @Override
        protected void stopPreview() {
            super.stopPreview();
            if (current == this) {
                current = null;
            }
        }
    }

    /** What the camera sees: the ARGB colour at (x, y) of a w x h frame. */
    public interface Scene {
        int at(int x, int y, int w, int h);
    }

    private static final int BACKGROUND = 0xff283c5a;
    private static final int SKIN = 0xffdcaa8c;

    /** A face (an ellipse of skin colour) centred at (cx, cy), fractions of the frame. */
    public static Scene face(float cx, float cy) {
        return (x, y, w, h) -> {
            float dx = (x - cx * w) / (0.16f * w), dy = (y - cy * h) / (0.26f * h);
            return dx * dx + dy * dy <= 1f ? SKIN : BACKGROUND;
        };
    }

    /** A document card: white with dark text lines, filling the middle of the frame. */
    public static Scene document() {
        return (x, y, w, h) -> {
            if (x < w / 8 || x > w * 7 / 8 || y < h / 5 || y > h * 4 / 5) {
                return BACKGROUND;
            }
            return (y * 16 / h) % 2 == 0 && x > w / 4 ? 0xff202020 : 0xfff4f4f4;
        };
    }

    /** The camera previewing now, or null. */
    public static boolean previewing() {
        return Previewing.current != null;
    }

    /** One frame of the scene as the camera's preview size in NV21, as a preview callback gets it. */
    public static byte[] frame(Scene scene, int w, int h) {
        byte[] nv21 = new byte[w * h * 3 / 2];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = scene.at(x, y, w, h);
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                nv21[y * w + x] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if ((y & 1) == 0 && (x & 1) == 0) {
                    int uv = w * h + (y / 2) * w + x;
                    nv21[uv] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    nv21[uv + 1] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return nv21;
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    /**
     * Shows the camera the scene the supplier gives, one frame at a time (running the main looper
     * and the SDK's worker threads in between) until done holds or max frames went by.
     */
    public static boolean show(Supplier<Scene> scene, BooleanSupplier done, int max) {
        for (int i = 0; i < max && !done.getAsBoolean(); i++) {
            Previewing camera = Previewing.current;
            if (camera != null) {
                Camera.Size size = camera.previewSize();
                camera.invokePreviewCallback(frame(scene.get(), size.width, size.height));
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
        }
        return done.getAsBoolean();
    }
}
