/*
 * Runnable, posted to the main looper by PopupStatusListener, that picks a face icon from the
 * recognition status and the detected face region. It sets the chosen icon as the background of
 * the popup's icon view.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import jp.melvono.NeoFaceWrapperSample.FaceRecoView;

final class PopupIconUpdateTask implements Runnable {
    private PopupStatusListener owner;
    private FaceRecoView.RecoStatus status;
    private FaceRecoView.FaceRegion faceInfo;
    public PopupIconUpdateTask(PopupStatusListener owner, FaceRecoView.RecoStatus status, FaceRecoView.FaceRegion faceInfo) {
        this.owner = owner;
        this.status = status;
        this.faceInfo = faceInfo;
    }

    @Override
    public final void run() {
        int icon_id;
        int rotation;
        // The checks run in order, so FAIL shows the standby icon whatever the face data.
        // Otherwise, a missing face or missing bounds shows the inactive icon. A face shows the
        // active icon only when rotation is 1 or 2; rotation 0, for example, shows inactive.
        if (this.status == FaceRecoView.RecoStatus.FAIL) {
            icon_id = R.drawable.ic_face_00_standby;
        } else if (this.faceInfo == null || this.faceInfo.bounds == null) {
            icon_id = R.drawable.ic_face_00_inactive;
        } else {
            rotation = this.faceInfo.rotation;
            if (rotation == 1 || rotation == 2) {
                icon_id = R.drawable.ic_face_00;
            } else {
                icon_id = R.drawable.ic_face_00_inactive;
            }
        }
        FaceRecognitionPopup.getPopupIcon(this.owner.popup).setBackground(
                this.owner.popup.getResources().getDrawable(icon_id));
    }
}
