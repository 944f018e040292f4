package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import jp.torreza.android.R;

/**
 * View binding of fragment_identification_status_check, the status check screen, which shows nothing of its own while its presenter reads the state and moves on: its code looks up no view, so the binding holds only the root.
 */
public final class FragmentIdentificationStatusCheckBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public FragmentIdentificationStatusCheckBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static FragmentIdentificationStatusCheckBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_identification_status_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentIdentificationStatusCheckBinding((LinearLayout) root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
