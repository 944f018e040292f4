// Stand-in for the Adjust SDK (not served here): the start configuration, written from the app's
// calls.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public Context context;
    public String appToken;
    public String environment;
    public AdjustInstance.PreLaunchActions preLaunchActions;
    public ILogger logger;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
        this.logger = AdjustFactory.getLogger();
    }

    /** A config needs a context, a token and one of the two environments. */
    public boolean isValid() {
        return context != null && appToken != null && appToken.length() > 0
                && ("sandbox".equals(environment) || "production".equals(environment));
    }
}
