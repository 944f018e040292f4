package tasks;

import android.view.View;

import ekyc.FrontLivenessPresenter;
import jp.torreza.android.R;

/**
 * Run on the main looper a moment after the front liveness step's failed capture was shown
 * (app.identification.callbacks.SkipButtonTask kind 5): the step's next button is usable again,
 * so the user can take the picture again.
 */
public final class HideButtonTask implements Runnable {
    public final FrontLivenessPresenter presenter;

    public HideButtonTask(FrontLivenessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        View view = presenter.router.getView();
        View nextButton = view == null ? null : view.findViewById(R.id.nextButton);
        if (nextButton != null) {
            nextButton.setEnabled(true);
        }
    }
}
