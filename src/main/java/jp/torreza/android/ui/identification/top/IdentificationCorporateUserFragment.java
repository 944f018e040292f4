/*
 * Shows a static screen with no presenter and no streams: onCreateView inflates its binding
 * without attaching it to the container, passes the binding to the base fragment's bindView and
 * returns the view that call gives back.
 */
package jp.torreza.android.ui.identification.top;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import databinding.FragmentIdentificationCorporateUserBinding;

import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class IdentificationCorporateUserFragment extends BaseFragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return bindView(FragmentIdentificationCorporateUserBinding.inflate(inflater, container, false));
    }
}
