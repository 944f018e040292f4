/*
 * Routes the document-selection screen, using the attached view for the confirmation dialog and
 * the attached activity for going back. Each action falls back quietly when its target is not
 * attached.
 */
package identification4;

import android.app.Activity;
import android.view.View;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

import io.reactivex.rxjava3.core.Single;

public final class IdentificationRouterImpl implements IdentificationRouter {

    public Activity activity;
    public View view;

    @Override
    public void attachView(View view) {
        this.view = view;
    }

    @Override
    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Single<Boolean> observeBackPress() {

        View view = this.view;
        if (view == null) {
            // Without a view no dialog can be shown, so the answer is false, the same as a
            // decline.
            Single<Boolean> notConfirmed = Single.just(Boolean.FALSE);
            return notConfirmed;
        }

        // SingleCreate runs ConfirmAlertAction.subscribe once per subscriber, so each subscription
        // shows its own dialog. Mode 0 selects the additional-document texts.
        return new SingleCreate<>(new ConfirmAlertAction(view, 0));
    }

    @Override
    public void pop() {

        Activity activity = this.activity;
        if (activity == null) {
            return;
        }

        // Going back is delegated to the activity's own back handling.
        activity.onBackPressed();
    }

}
