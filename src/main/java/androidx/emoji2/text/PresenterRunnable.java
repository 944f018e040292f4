package androidx.emoji2.text;

import android.view.View;

import identification3.IdentificationEkycPresenter;
import jp.torreza.android.R;

/**
 * The project's own task (identification3.ResultFunction's, not androidx emoji2's): run on the main looper a moment after the thickness step's failed capture was
 * shown, it makes the step's next button usable again, so the user can take the picture again.
 */
public final class PresenterRunnable implements Runnable {
    public final IdentificationEkycPresenter presenter;

    public PresenterRunnable(IdentificationEkycPresenter presenter) {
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
