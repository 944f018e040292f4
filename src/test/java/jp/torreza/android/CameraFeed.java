package jp.torreza.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;

import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.phasemanagers.AbsIvsPhaseManager;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test camera for android.hardware.Camera (the camera API the document SDK's preview uses): the
 * host's own ShadowCamera, which remembers the camera that is previewing, plus generated NV21
 * frames (a plain scene: a skin-coloured face and/or a striped document card on a dark
 * background) handed to that camera's preview callback, so the SDK's own frame handling runs.
 * Tests that use it add {@code @Config(shadows = CameraFeed.Previewing.class)}. It also answers
 * the camera app (MediaStore.ACTION_IMAGE_CAPTURE) with a picture of a scene.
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
     * and the SDK's worker threads in between) until done holds, or max frames and about twenty
     * seconds went by.
     */
    public static boolean show(Supplier<Scene> scene, BooleanSupplier done, int max) {
        long deadline = System.nanoTime() + 20_000_000_000L; // a slow machine gets more frames
        for (int i = 0; (i < max || System.nanoTime() < deadline) && !done.getAsBoolean(); i++) {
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

    /**
     * A user in front of the SDK's capture screen: the face, the document while a document phase
     * runs, and for the liveness check the face straight on, then turned as the screen asks.
     */
    public static Supplier<Scene> user(IvsBaseActivity screen) {
        final int[] seen = {-1, 0};
        return () -> {
            String phase = String.valueOf(((AbsIvsPhaseManager) screen.phaseManager).getCurrentPhase());
            if (phase.startsWith("doc")) {
                return document();
            }
            DkycCameraSurfaceView view = screen.getCameraSurfaceView();
            if (!phase.equals("liveness")) {
                return face(0.5f, 0.5f);
            }
            if (view.getCurrentLivenessIndex() != seen[0]) {
                seen[0] = view.getCurrentLivenessIndex();
                seen[1] = 0;
            }
            if (seen[1]++ < 2) {
                return face(0.5f, 0.5f);
            }
            int action = view.getLivenessId();
            return face(action == 3000 ? 0.7f : action == 3001 ? 0.3f : 0.5f,
                    action == 4000 ? 0.3f : action == 4001 ? 0.7f : 0.5f);
        };
    }

    /**
     * Opens the SDK capture screen the intent starts, lets the user face its camera until the
     * screen finishes, then ends it as the system does after finish().
     */
    public static IvsBaseActivity capture(Intent started) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<IvsBaseActivity> type = (Class<IvsBaseActivity>) Class.forName(started.getComponent().getClassName());
        ActivityController<IvsBaseActivity> controller = Robolectric.buildActivity(type, started).setup();
        IvsBaseActivity screen = controller.get();
        if (screen.phaseManager != null) {
            show(user(screen), screen::isFinishing, 300);
        }
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /**
     * Answers a camera app request (MediaStore.ACTION_IMAGE_CAPTURE) as the camera app does: a
     * JPEG of the scene into the file behind the request's content URI (the app's FileProvider
     * roots), at 640 x 480.
     */
    public static void photo(Intent request, Scene scene) throws IOException {
        Uri uri = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        String path = uri.getPath().substring(1);
        String root = path.substring(0, path.indexOf('/'));
        android.content.Context app = RuntimeEnvironment.getApplication();
        File base = root.equals("cache") ? app.getCacheDir()
                : root.equals("external_files") ? app.getExternalFilesDir(null) : app.getFilesDir();
        try (OutputStream out = new FileOutputStream(new File(base, path.substring(root.length() + 1)))) {
            bitmap(scene, 640, 480).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The scene as a picture of w x h. */
    public static Bitmap bitmap(Scene scene, int w, int h) {
        int[] argb = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                argb[y * w + x] = scene.at(x, y, w, h);
            }
        }
        return Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
    }
}
