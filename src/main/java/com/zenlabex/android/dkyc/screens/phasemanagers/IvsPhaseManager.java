/*
 * Contract for a phase manager: it builds its phase list and listeners, takes notifications,
 * reports its current phase and whether that phase is valid, finishes the work and exposes its
 * activity.
 */
package com.zenlabex.android.dkyc.screens.phasemanagers;

import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.util.IVSPhases;
import com.zenlabex.android.dkyc.screens.util.Notification;

public interface IvsPhaseManager {

    void createPhaseList();

    void createListeners();

    void finishIvsWork();

    void notification(Notification notification);

    IVSPhases getCurrentPhase();

    boolean isValidPhase();

    IvsBaseActivity getActivity();
}
