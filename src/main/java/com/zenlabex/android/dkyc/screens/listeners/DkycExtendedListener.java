/*
 * Defines the calls a phase manager uses on a camera-surface listener: enabling or disabling it,
 * attaching the manager, and starting and finishing its service.
 */
package com.zenlabex.android.dkyc.screens.listeners;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceListener;

public interface DkycExtendedListener extends DkycCameraSurfaceListener {
    boolean isEnable();
    void makeEnable();
    void makeDissable();
    void setPhaseManager(IvsPhaseManager p);

    void startService();
    void finishService();

}
