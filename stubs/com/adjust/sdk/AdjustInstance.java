// Stand-in for the Adjust SDK (not served here): the instance the app starts and forwards its
// activity pauses, resumes and events to, written from the app's calls. It records nothing.
package com.adjust.sdk;

import android.content.Context;

public class AdjustInstance {
    /** Set by the app once its config is valid; null until then. */
    public ActivityHandler activityHandler;
    /** Handed to the config before the activity handler is made. */
    public PreLaunchActions preLaunchActions = new PreLaunchActions();

    /** True when the instance has been started, so the named action can be passed on. */
    public boolean checkActivityHandler(String action) {
        if (activityHandler == null) {
            AdjustFactory.getLogger().error("Adjust not initialized, %s dropped", action);
            return false;
        }
        return true;
    }

    /** Actions asked for before start. The stand-in keeps none. */
    public static class PreLaunchActions {
    }

    /** The task the app runs in the background after start. The stand-in has nothing to do. */
    public static class BackgroundTask implements Runnable {
        public final AdjustInstance instance;
        public final Context context;

        public BackgroundTask(AdjustInstance instance, Context context) {
            this.instance = instance;
            this.context = context;
        }

        @Override
        public void run() {
        }
    }
}
