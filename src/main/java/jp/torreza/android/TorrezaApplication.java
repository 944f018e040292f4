package jp.torreza.android;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.newrelic.agent.android.NewRelic;

import app.identification.AppModuleDefinition;
import app.identification.SharedDependencyProvider;

import dq.b_2;
import dq.c_2;

import e.p_2;

import io.repro.android.Repro;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import mk.o_2;

import n2.a0_2;
import n2.s1_2;
import n2.s_2;
import n2.t1_2;
import n2.u0_2;
import n2.u_2;
import n2.y_2;
import n2.z_2;

import shared.SharedDependencies;

import w.f_2;

import xk.l_2;

import xp.d_2;

import yk.h_2;
import yk.j_2;

/**
 * Application entry point. It starts Koin, analytics, the notification channels and the tracking
 * SDKs, and records the singleton.
 */
public final class TorrezaApplication extends Application {
    /**
     * Set by the lifecycle callbacks: false on any activity pause, true on any resume.
     */
    public static boolean foreground = true;
    public static Application instance;

    /**
     * Forwards pause and resume to the adjust instance only when its check passes, and keeps
     * foreground up to date.
     */
    public static final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            a0_2 adjustInstance = s_2.m();
            // The inner onPause is skipped whenever the check on "onPause" fails. foreground is
            // updated either way.
            if (adjustInstance.a("onPause")) {
                adjustInstance.a.onPause();
            }
            TorrezaApplication.foreground = false;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            a0_2 adjustInstance = s_2.m();
            if (adjustInstance.a("onResume")) {
                adjustInstance.a.onResume();
            }
            TorrezaApplication.foreground = true;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    }

    /**
     * Requires onCreate to have set instance. Until then, this never returns normally.
     */
    public static final Application getInstance2() {
        Application result = instance;
        if (result != null) {
            return result;
        }
        h_2.l("instance");
        throw null;
    }

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            // Koin start block: declares the Android context and loads the app module
            final class KoinStartBlock extends j_2 implements l_2 {
                @Override
                public Object q(Object argument) {
                    d_2 koinApplication = (d_2) argument;
                    TorrezaApplication application = TorrezaApplication.this;
                    c_2 logger = koinApplication.a.c;
                    b_2 infoLevel = b_2.INFO;
                    // The init line is logged only when INFO is enabled.
                    if (logger.d(infoLevel)) {
                        koinApplication.a.c.c("[init] declare Android Context");
                    }
                    // The Android context definitions are loaded before the app module.
                    koinApplication.a.a(p_2.t(f_2.r(false, new vp.b_2(application), 1)), true);
                    eq.a_2 appModule = f_2.r(false, AppModuleDefinition.INSTANCE, 1);
                    List modules = p_2.t(appModule);
                    // Only when INFO is enabled are the modules loaded through the timed call and
                    // counted. Otherwise they are loaded directly.
                    if (koinApplication.a.c.d(infoLevel)) {
                        double duration = h.d_2.k(new xp.c_2(koinApplication, modules));
                        int size = ((Map) koinApplication.a.b.b).size();
                        koinApplication.a.c.c("loaded " + size + " definitions - " + duration + " ms");
                    } else {
                        koinApplication.a.a(modules, koinApplication.b);
                    }
                    return o_2.a;
                }

                public KoinStartBlock() {
                    super(1);
                }
            }
            KoinStartBlock startBlock = new KoinStartBlock();
            n2.c_2 activityHandler;
            // Starting under the lock allows only one Koin application to be registered. A second
            // start throws instead of replacing it.
            synchronized (zp.a_2.a) {
                activityHandler = null;
                d_2 koinApplication = new d_2(null);
                if (zp.a_2.b != null) {
                    throw new bq.c_2("A Koin Application has already been started");
                }
                // The global is set before the modules are loaded.
                zp.a_2.b = koinApplication.a;
                startBlock.q(koinApplication);
                koinApplication.a();
            }
            FirebaseAnalytics.getInstance(this);
            // Notification channels exist only from API 26; below that, none are created.
            // Importance 3 is IMPORTANCE_DEFAULT.
            if (Build.VERSION.SDK_INT >= 26) {
                Object systemService = getSystemService("notification");
                NotificationManager manager;
                // The instanceof check turns a null or unexpected service into null, so no
                // channels are created in that case.
                if (systemService instanceof NotificationManager) {
                    manager = (NotificationManager) systemService;
                } else {
                    manager = null;
                }
                if (manager != null) {
                    manager.createNotificationChannels(p_2.u(new NotificationChannel[]{new NotificationChannel(getString(jp.torreza.android.R.string.notification_channel_notice_id),
                            getString(jp.torreza.android.R.string.notification_channel_notice_name), 3),
                            new NotificationChannel(getString(jp.torreza.android.R.string.notification_channel_important_id),
                            getString(jp.torreza.android.R.string.notification_channel_important_name), 3),
                            new NotificationChannel(getString(jp.torreza.android.R.string.notification_channel_price_notification_id),
                            getString(jp.torreza.android.R.string.notification_channel_price_notification_name), 3)}));
                }
            }
            // Set only after Koin and the channels are set up. getInstance2 throws if it is called
            // before this line.
            instance = this;
            Repro.setup(this, "YOUR_REPRO_TOKEN");
            Repro.enablePushNotification();
            u0_2 logLevel = u0_2.ASSERT;
            u_2 adjustConfig = new u_2(this, "YOUR_ADJUST_APP_TOKEN", "production");
            String environment = adjustConfig.c;
            adjustConfig.f.e(logLevel, "production".equals(environment));
            a0_2 adjustInstance = s_2.m();
            // The config is validated first, and a repeat initialization is refused. After taking
            // adjustInstance.b, it is validated again. If that second check fails, activityHandler
            // stays null and null is stored.
            if (!adjustConfig.a()) {
                y_2.a().d("AdjustConfig not initialized correctly");
            } else if (adjustInstance.a != null) {
                y_2.a().d("Adjust already initialized");
            } else {
                adjustConfig.e = adjustInstance.b;
                if (!adjustConfig.a()) {
                    y_2.a().d("AdjustConfig not initialized correctly");
                } else {
                    activityHandler = new n2.c_2(adjustConfig);
                }
                adjustInstance.a = activityHandler;
                Context context = adjustConfig.a;
                z_2 backgroundTask = new z_2(adjustInstance, context);
                DecimalFormat decimalFormat = t1_2.a;
                // runs directly off the main thread, otherwise on a single background thread
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    backgroundTask.run();
                } else {
                    s1_2 asyncExecutor = new s1_2();
                    Object[] params = {backgroundTask};
                    Handler handler = new Handler(Looper.getMainLooper());
                    Executors.newSingleThreadExecutor().execute(new p2.a_2(asyncExecutor, params, handler));
                }
            }
            NewRelic.withApplicationToken("YOUR_NEW_RELIC_APPLICATION_TOKEN")
                    .start(getApplicationContext());
            // Registered last, so pause and resume forwarding begins only after all setup above
            // has finished.
            registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());
            SharedDependencies.provider = SharedDependencyProvider.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, including checked ones, reaches the framework unchanged.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
