/*
 * Starts location tracking for a session only when the common config enables it: it creates a
 * CurrentLocation, stores it on the session, then initializes and starts it with the session's
 * context. With location disabled it does nothing.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.session;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.CurrentLocation;

final class LocationStarter implements Runnable {
    private VoiceprintSession owner;

    public LocationStarter(VoiceprintSession owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (VoiceprintSession.getConfig(owner).mCommon.mEnableLocation) {
            VoiceprintSession.setLocation(owner, new CurrentLocation());
            VoiceprintSession.getLocation(owner).init(VoiceprintSession.getContext(owner));
            VoiceprintSession.getLocation(owner).start(VoiceprintSession.getContext(owner));
        }
    }
}
