package app.tab.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.ui.tab.MainTabPresenter;

/**
 * Publish selector of MainTabPresenter's load on resume or retry (SwitchedTask). The shared
 * force-update check runs until the screen pauses; a failure, already shown and signalled to the
 * error view upstream, ends this load quietly, so the load stream stays alive for the retry
 * button.
 */
public final class LoadSelector implements Function<Observable<Boolean>, ObservableSource<Boolean>> {
    public final ScreenLockContract.Input input;
    public final MainTabPresenter.RefreshTrigger trigger;

    public LoadSelector(ScreenLockContract.Input input, MainTabPresenter.RefreshTrigger trigger) {
        this.input = input;
        this.trigger = trigger;
    }

    @Override
    public ObservableSource<Boolean> apply(Observable<Boolean> shared) {
        return shared.takeUntil(this.input.onPauseTrigger).onErrorResumeWith(Observable.empty());
    }
}
