package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import jp.torreza.android.R;

/**
 * View binding of fragment_identification_corporate_user, the notice shown to a corporate user: its code looks up no view, so the binding holds only the root.
 */
public final class FragmentIdentificationCorporateUserBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public FragmentIdentificationCorporateUserBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static FragmentIdentificationCorporateUserBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_identification_corporate_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentIdentificationCorporateUserBinding((LinearLayout) root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
