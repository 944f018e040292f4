package eventhandlers;

import app.tab.observable.ScreenLockContract;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.application.screenlock.ScreenLockState;
import jp.torreza.android.ui.tab.MainTabPresenter;
import kotlin.Unit;

/**
 * Takes the lock-screen data after each passcode key of MainTabPresenter and stores it in the
 * view state. A completed passcode setting hands the new passcode on through the presenter's
 * passcode stream; an unlock failure (no attempts left) signals the forced sign-out stream.
 */
public final class ViewEventHandler implements Consumer<ScreenLockContract.ScreenLockViewData> {
    public final BehaviorRelay<ScreenLockContract.ScreenLockViewData> viewState;
    public final MainTabPresenter presenter;
    public final PublishRelay<Unit> viewEventSubject;

    public ViewEventHandler(BehaviorRelay viewState, MainTabPresenter presenter, PublishRelay viewEventSubject) {
        this.viewState = viewState;
        this.presenter = presenter;
        this.viewEventSubject = viewEventSubject;
    }

    @Override
    public void accept(ScreenLockContract.ScreenLockViewData data) {
        this.viewState.accept(data);
        if (data.state == ScreenLockState.SETTING_COMPLETION) {
            this.presenter.linkRelay.accept(data.state.passcode);
        } else if (data.state == ScreenLockState.UNLOCK_FAILURE) {
            this.viewEventSubject.accept(Unit.INSTANCE);
        }
    }
}
