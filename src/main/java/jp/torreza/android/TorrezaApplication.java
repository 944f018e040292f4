/*
 * Sets up the app process in onCreate, in this order: Koin with the app module, Firebase
 * Analytics, notification channels, the static singleton, Repro push, Adjust, New Relic, activity
 * callbacks and the shared dependency provider. The static getters return the singleton only after
 * onCreate has stored it. The activity callbacks forward pause and resume to Adjust and keep the
 * static foreground flag up to date. Any throwable from onCreate propagates unchanged.
 */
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

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

import kotlin.collections.CollectionsKt;

import io.repro.android.Repro;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;

import com.adjust.sdk.AdjustInstance;
import com.adjust.sdk.Util.BackgroundExecutor;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.Util;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.AdjustInstance.BackgroundTask;
import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.scheduler.AsyncTaskExecutor;

import shared.SharedDependencies;

import org.koin.dsl.ModuleDSLKt;

import kotlin.jvm.functions.Function1;

import org.koin.core.context.GlobalContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TorrezaApplication extends Application {
    /**
     * This starts true. Each activity pause sets it to false and each resume sets it to true, so
     * it follows the most recent of these events.
     */
    public static boolean foreground = true;
    /**
     * This is set partway through onCreate and stays null before that.
     */
    public static Application instance;
    /**
     * Whether this is a debug build: the error toasts of the routers are shown only then. The
     * build here is a release build.
     */
    public static boolean isDebug = false;

    /**
     * Only the pause and resume callbacks do anything. The other lifecycle events are ignored.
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
            AdjustInstance adjustInstance = Adjust.getDefaultInstance();
            // The handler is called only when checkActivityHandler, given the callback name,
            // returns true. This covers the case where Adjust initialization stored a null
            // handler. The foreground flag is updated either way.
            if (adjustInstance.checkActivityHandler("onPause")) {
                adjustInstance.activityHandler.onPause();
            }
            TorrezaApplication.foreground = false;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            AdjustInstance adjustInstance = Adjust.getDefaultInstance();
            if (adjustInstance.checkActivityHandler("onResume")) {
                adjustInstance.activityHandler.onResume();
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
     * If the singleton is not yet stored, this throws an uninitialized-property exception naming
     * "instance". The throw null after it is never reached.
     */
    public static final Application getInstance2() {
        Application result = instance;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    // Most callers ask for the singleton as getInstance(); it is getInstance2().
    public static final Application getInstance() {
        return getInstance2();
    }

    // The singleton's application context.
    public static final Context getAppContext() {
        return getInstance2().getApplicationContext();
    }

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            // Koin start block: declares the Android context and loads the app module
            final class KoinStartBlock extends Lambda implements Function1 {
                @Override
                public Object invoke(Object argument) {
                    KoinApplication koinApplication = (KoinApplication) argument;
                    TorrezaApplication application = TorrezaApplication.this;
                    KoinExtKt.androidContext(koinApplication, application);
                    org.koin.core.module.Module appModule = ModuleDSLKt.module(false, AppModuleDefinition.INSTANCE);
                    List modules = CollectionsKt.listOf(appModule);
                    koinApplication.modules(modules);
                    return Unit.INSTANCE;
                }

                public KoinStartBlock() {
                    super(1);
                }
            }
            KoinStartBlock startBlock = new KoinStartBlock();
            ActivityHandler activityHandler;
            // Koin is started while holding the GlobalContext lock. activityHandler is only
            // initialised to null here and is used later by the Adjust setup.
            synchronized (GlobalContext.INSTANCE) {
                activityHandler = null;
                GlobalContext.INSTANCE.startKoin(startBlock);
            }
            FirebaseAnalytics.getInstance(this);
            // Notification channels exist only from API 26; below that, none are created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Object systemService = getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationManager manager;
                // If the service is missing or of another type, manager is null and no channels
                // are made.
                if (systemService instanceof NotificationManager) {
                    manager = (NotificationManager) systemService;
                } else {
                    manager = null;
                }
                if (manager != null) {
                    // Three channels are created, all at default importance, with their ids and
                    // names taken from string resources.
                    manager.createNotificationChannels(CollectionsKt.listOf(new NotificationChannel[]{new NotificationChannel(getString(jp.torreza.android.R.string.notification_channel_notice_id),
                            getString(jp.torreza.android.R.string.notification_channel_notice_name), NotificationManager.IMPORTANCE_DEFAULT),
                            new NotificationChannel(getString(jp.torreza.android.R.string.notification_channel_important_id),
                            getString(jp.torreza.android.R.string.notification_channel_important_name), NotificationManager.IMPORTANCE_DEFAULT),
                            new NotificationChannel(getString(jp.torreza.android.R.string.notification_channel_price_notification_id),
                            getString(jp.torreza.android.R.string.notification_channel_price_notification_name), NotificationManager.IMPORTANCE_DEFAULT)}));
                }
            }
            // Any getInstance call made before this line throws, including one from the Koin start
            // or from Firebase setup.
            instance = this;
            Repro.setup(this, "YOUR_REPRO_TOKEN");
            Repro.enablePushNotification();
            LogLevel logLevel = LogLevel.ASSERT;
            AdjustConfig adjustConfig = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production");
            String environment = adjustConfig.environment;
            // The second argument is true because the environment is "production". The log level
            // is ASSERT.
            adjustConfig.logger.setLogLevel(logLevel, "production".equals(environment));
            AdjustInstance adjustInstance = Adjust.getDefaultInstance();
            // The config is validated first, and a repeat initialization is refused. After taking
            // adjustInstance.preLaunchActions, it is validated again. If that second check fails, activityHandler
            // stays null and null is stored.
            if (!adjustConfig.isValid()) {
                AdjustFactory.getLogger().error("AdjustConfig not initialized correctly");
            } else if (adjustInstance.activityHandler != null) {
                AdjustFactory.getLogger().error("Adjust already initialized");
            } else {
                adjustConfig.preLaunchActions = adjustInstance.preLaunchActions;
                if (!adjustConfig.isValid()) {
                    AdjustFactory.getLogger().error("AdjustConfig not initialized correctly");
                } else {
                    activityHandler = new ActivityHandler(adjustConfig);
                }
                adjustInstance.activityHandler = activityHandler;
                Context context = adjustConfig.context;
                // The task is built with the Adjust instance and the config's context.
                BackgroundTask backgroundTask = new BackgroundTask(adjustInstance, context);
                DecimalFormat decimalFormat = Util.SecondsDisplayFormat;
                // runs directly off the main thread, otherwise on a single background thread
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    backgroundTask.run();
                } else {
                    BackgroundExecutor asyncExecutor = new BackgroundExecutor();
                    Object[] params = {backgroundTask};
                    Handler handler = new Handler(Looper.getMainLooper());
                    ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
                    singleThreadExecutor.execute(new AsyncTaskExecutor.BackgroundRunnable(asyncExecutor, params, handler));
                    // shutdown lets the queued task finish but accepts no new work, so the thread
                    // can end once the task is done. A main-looper Handler is passed along with
                    // the task.
                    singleThreadExecutor.shutdown();
                }
            }
            NewRelic.withApplicationToken("YOUR_NEW_RELIC_APPLICATION_TOKEN")
                    .start(getApplicationContext());
            // Callbacks are registered after Adjust setup. Pauses and resumes before this point
            // change neither Adjust nor the foreground flag.
            registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());
            // The shared provider is installed as the last step, after all other setup has run.
            SharedDependencies.provider = SharedDependencyProvider.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow never returns. The throw here only makes the call a statement.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the cast does nothing at run time, so the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
