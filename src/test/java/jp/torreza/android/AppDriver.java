package jp.torreza.android;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.prefs.DebugPrefsImpl;

import java.util.List;
import java.util.function.BooleanSupplier;

import jp.torreza.android.ui.tab.TabActivity;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * Test helper: runs the app as its users meet it. The stand-in server on 127.0.0.1, the app pointed
 * at it through its own server setting, TabActivity started as the launcher starts it, and waits
 * that let the app's background work and the main looper settle.
 */
public final class AppDriver implements AutoCloseable {
    public final StubServer server;
    public final Application app;
    public TabActivity activity;

    public AppDriver() {
        try {
            server = new StubServer(0).start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        app = RuntimeEnvironment.getApplication();
        new DebugPrefsImpl(app).setBaseUrl(server.baseUrl());
    }

    public TabActivity start() {
        activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper while the app's background threads finish their calls. */
    public void settle() {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            pause(20);
        }
    }

    /** Settles until the condition holds (or about ten seconds have passed); returns the condition. */
    public boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            pause(50);
        }
        return condition.getAsBoolean();
    }

    /** The selected tab's navigation host. */
    public NavHostFragment host() {
        Fragment primary = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        if (primary instanceof NavHostFragment) {
            return (NavHostFragment) primary;
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment && fragment.isVisible()) {
                return (NavHostFragment) fragment;
            }
        }
        throw new AssertionError("no navigation host");
    }

    public NavController nav() {
        return host().getNavController();
    }

    /** The screen the selected tab shows. */
    public Fragment screen() {
        List<Fragment> shown = host().getChildFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    @SuppressWarnings("unchecked")
    public <T extends Fragment> T waitForScreen(Class<T> type) {
        waitFor(() -> type.isInstance(screen()));
        Fragment shown = screen();
        if (!type.isInstance(shown)) {
            throw new AssertionError("expected " + type.getSimpleName() + ", showing " + shown);
        }
        return (T) shown;
    }

    public <T> T koin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void close() {
        server.stop();
        GlobalContext.INSTANCE.stopKoin();
    }
}
