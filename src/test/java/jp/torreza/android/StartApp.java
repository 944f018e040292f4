package jp.torreza.android;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.prefs.DebugPrefsImpl;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * The README's start (build/start.sh; its name keeps it out of the ordinary test run): the
 * stand-in server on 127.0.0.1, the app pointed at it through its own server setting, then the
 * Application and the launcher activity that the manifest names, as Robolectric runs them. The
 * screen reached is saved as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        StubServer server = new StubServer(0);
        server.start();
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            // The app's own server setting, as EditServerFragment stores it.
            new DebugPrefsImpl(app).setBaseUrl(server.baseUrl());
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
            Activity activity = Robolectric.buildActivity(type, launch).setup().get();
            // Lets the first screen's loads from the server arrive before the picture.
            for (int i = 0; i < 60; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView().getRootView();
            int width = 1080;
            int height = 1920;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screen.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("screen saved: " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
