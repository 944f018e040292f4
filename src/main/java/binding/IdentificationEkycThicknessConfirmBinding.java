package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_identification_ekyc_thickness_confirm: the root and the views the screen's
 * code looks up, in the order its fragment hands them over.
 */
public final class IdentificationEkycThicknessConfirmBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final android.widget.TextView documentNameTextView;
    public final android.widget.VideoView documentVideoView;
    /** The same view as documentVideoView, under the name other parts of the screen read it by. */
    public final android.widget.VideoView videoView;
    public final androidx.appcompat.widget.AppCompatCheckBox expirationDateCheckBox;
    public final androidx.appcompat.widget.AppCompatCheckBox myNumberCheckBox;
    public final android.widget.Button nextButton;
    /** The same view as nextButton, under the name other parts of the screen read it by. */
    public final android.widget.Button confirmButton;
    public final android.widget.Button replayButton;
    public final android.widget.Button retakeButton;
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    public IdentificationEkycThicknessConfirmBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, android.widget.TextView documentNameTextView, android.widget.VideoView documentVideoView, androidx.appcompat.widget.AppCompatCheckBox expirationDateCheckBox, androidx.appcompat.widget.AppCompatCheckBox myNumberCheckBox, android.widget.Button nextButton, android.widget.Button replayButton, android.widget.Button retakeButton, com.google.android.material.appbar.MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.documentNameTextView = documentNameTextView;
        this.documentVideoView = documentVideoView;
        this.videoView = documentVideoView;
        this.expirationDateCheckBox = expirationDateCheckBox;
        this.myNumberCheckBox = myNumberCheckBox;
        this.nextButton = nextButton;
        this.confirmButton = nextButton;
        this.replayButton = replayButton;
        this.retakeButton = retakeButton;
        this.topAppBar = topAppBar;
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }
}
