package jp.torreza.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.prefs.DebugPrefsImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import jp.torreza.android.ui.tab.TabActivity;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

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
    private final List<ActivityController<?>> controllers = new ArrayList<>();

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
        open(null);
        settle();
        return activity;
    }

    /**
     * Starts TabActivity as the system does for the intent (the launcher's when null), makes it
     * {@link #activity} and keeps it to end in {@link #close()}.
     */
    public ActivityController<TabActivity> open(Intent intent) {
        ActivityController<TabActivity> controller = keep(Robolectric.buildActivity(TabActivity.class, intent).setup());
        activity = controller.get();
        return controller;
    }

    /** Keeps an activity a test builds, to end it in {@link #close()}. */
    public <T extends Activity> ActivityController<T> keep(ActivityController<T> controller) {
        controllers.add(controller);
        return controller;
    }

    /** How many toasts have been shown so far: the mark to give {@link #waitForToast}. */
    public static int toastMark() {
        return ShadowToast.shownToastCount();
    }

    /** The texts of the toasts shown after the mark. */
    public List<String> toastsSince(int mark) {
        List<Toast> shown = Shadows.shadowOf(app).getShownToasts();
        List<String> texts = new ArrayList<>();
        for (Toast toast : shown.subList(Math.min(mark, shown.size()), shown.size())) {
            texts.add(ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
        return texts;
    }

    /** Waits until one of the toasts shown after the mark has a text that passes the check. */
    public boolean waitForToast(int mark, Predicate<String> check) {
        return waitFor(() -> toastsSince(mark).stream().anyMatch(check));
    }

    /** Runs the main looper while the app's background threads finish their calls. */
    public void settle() {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            pause(20);
        }
    }

    /** Settles until the condition holds (or about twenty seconds have passed); returns the condition. */
    public boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            pause(50);
        }
        return condition.getAsBoolean();
    }

    /** Waits until a dialog other than {@code before} is the latest one and is showing; returns it. */
    @SuppressWarnings("unchecked")
    public <T extends android.app.Dialog> T waitForDialog(android.app.Dialog before) {
        java.util.function.Supplier<android.app.Dialog> latest = org.robolectric.shadows.ShadowDialog::getLatestDialog;
        if (!waitFor(() -> latest.get() != null && latest.get() != before && latest.get().isShowing())) {
            throw new AssertionError("no new dialog showing, latest " + latest.get());
        }
        return (T) latest.get();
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

    /**
     * Signs in as a user does: the sign-in tab's form, then the SMS check with the code the server
     * sent (when the user has a number), then the fresh TabActivity the app starts for the signed-in
     * user, which becomes {@link #activity}.
     */
    public TabActivity signIn(String email, String password) {
        if (activity == null) {
            start();
        }
        activity.getBinding().bottomNavigation.setSelectedItemId(jp.torreza.android.R.id.signin);
        android.view.View form = waitForScreen(jp.torreza.android.ui.signin.SignInFragment.class).getView();
        ((android.widget.EditText) form.findViewById(jp.torreza.android.R.id.emailAddressEditText)).setText(email);
        ((android.widget.EditText) form.findViewById(jp.torreza.android.R.id.passwordEditText)).setText(password);
        String earlierCode = server.lastCodeFor(email, "signin_sms");
        form.findViewById(jp.torreza.android.R.id.signInButton).performClick();
        org.robolectric.shadows.ShadowApplication shadowApp = org.robolectric.Shadows.shadowOf(app);
        waitFor(() -> screen() instanceof jp.torreza.android.ui.signin.auth.SmsAuthFragment || shadowApp.peekNextStartedActivity() != null);
        if (screen() instanceof jp.torreza.android.ui.signin.auth.SmsAuthFragment) {
            // The SMS screen asks the server to send the code when it first shows.
            waitFor(() -> !java.util.Objects.equals(server.lastCodeFor(email, "signin_sms"), earlierCode));
            android.view.View sms = screen().getView();
            ((android.widget.EditText) sms.findViewById(jp.torreza.android.R.id.authCodeEditText)).setText(server.lastCodeFor(email, "signin_sms"));
            sms.findViewById(jp.torreza.android.R.id.authButton).performClick();
        }
        waitFor(() -> shadowApp.peekNextStartedActivity() != null);
        android.content.Intent next = shadowApp.getNextStartedActivity();
        if (next == null || !TabActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("sign-in did not reopen the tabs: " + next + ", showing " + screen());
        }
        open(next);
        settle();
        return activity;
    }

    /** The texts a view shows, each in brackets, in order (a whole subtree for a group). */
    public static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return "[" + ((android.widget.TextView) view).getText() + "]";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The laid-out row of the list that shows the text. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("[" + text + "]")) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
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
        for (ActivityController<?> controller : controllers) {
            controller.close();
        }
        ShadowLooper.idleMainLooper();
        server.stop();
        GlobalContext.INSTANCE.stopKoin();
    }
}
