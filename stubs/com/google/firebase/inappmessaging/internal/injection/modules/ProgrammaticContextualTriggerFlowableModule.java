/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.internal.injection.modules;

import com.google.firebase.inappmessaging.internal.ProgrammaticContextualTriggers;

/** Supplies the stream of programmatic triggers (app.adapter.TaggedAction kind 3 subscribes to it). */
public class ProgrammaticContextualTriggerFlowableModule {
    public final ProgrammaticContextualTriggers triggers;

    public ProgrammaticContextualTriggerFlowableModule(ProgrammaticContextualTriggers triggers) {
        this.triggers = triggers;
    }
}
