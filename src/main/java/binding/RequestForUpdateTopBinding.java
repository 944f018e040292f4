package binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of fragment_identification_request_for_update_top: the title, detail and caution
 * texts of the update request, its next button and the toolbar.
 */
public final class RequestForUpdateTopBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView cautionText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialToolbar topAppBar;

    /** Arguments in the order the layout ids sort: caution, detail, next, title, toolbar. */
    public RequestForUpdateTopBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView cautionText,
            @NonNull TextView detailText, @NonNull Button nextButton, @NonNull TextView titleText,
            @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.cautionText = cautionText;
        this.detailText = detailText;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
