/*
 * Hosts a status-check screen backed by an IdentityStatusPresenter resolved through Koin.
 * onCreateView binds the layout and attaches the resulting view to the presenter, and onViewReady
 * passes the resume and pause triggers to bind. The fragment subscribes to no presenter output
 * itself.
 */
package jp.torreza.android.ui.identification.top;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import databinding.FragmentIdentificationStatusCheckBinding;

import app.identification.IdentityStatusPresenter;

import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class IdentificationStatusCheckFragment extends BaseFragment {

    /**
     * Created once on first access under a lock, so attachView and bind both act on the same
     * presenter instance.
     */
    public final Lazy presenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new StatusCheckPresenterProvider(this, null, null));

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = bindView(FragmentIdentificationStatusCheckBinding.inflate(inflater, container, false));
        ((IdentityStatusPresenter) presenter.getValue()).attachView(rootView);
        return rootView;
    }

    @Override
    public void onViewReady() {
        ((IdentityStatusPresenter) presenter.getValue())
                .bind(new IdentityStatusPresenter.Input(
                        resumeTrigger,
                        pauseTrigger
                ));
    }

}
