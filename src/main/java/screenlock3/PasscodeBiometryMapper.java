/*
 * Provides the steps that move the lock setting to passcode. Kind 0 opens the subtitle passcode
 * prompt, kind 1 saves PASSCODE while keeping the passcode already stored on the current type, and
 * any other kind is the prompt's error fallback, which shows the error and ends quietly.
 */
package screenlock3;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

// Steps of ScreenLockPresenterImpl; kind selects which one apply() runs.
public final class PasscodeBiometryMapper implements Function {
	public final int kind;
	public final ScreenLockPresenterImpl presenter;

	@Override
	public final Object apply(Object t) {
		switch(kind) {
			case 0:
				ScreenLockPresenterImpl screenLockPresenter = presenter;
				ScreenLockType it = (ScreenLockType) t;
				Intrinsics.checkNotNullParameter(screenLockPresenter, "this$0");
				// observeOn delivers the entered passcode, and any error, on the Android main
				// thread, so the fallback's toast runs there.
				Observable<String> subtitle = screenLockPresenter.router.getSubtitle().observeOn(AndroidSchedulers.mainThread());
				// Kind 2 of this same class is the fallback: it returns an empty Observable, so a
				// failed prompt drops this one selection without ending the long-lived row
				// subscription.
				Function passCode = new PasscodeBiometryMapper(screenLockPresenter, 2);
				return new ObservableOnErrorNext<>(subtitle, passCode);
			case 1:
				screenLockPresenter = presenter;
				ScreenLockType type = (ScreenLockType) t;
				Intrinsics.checkNotNullParameter(screenLockPresenter, "this$0");
				ScreenLockType PASSCODE = ScreenLockType.PASSCODE;
				// No prompt here: the extra of the incoming type is copied, so a switch from
				// biometry keeps the same passcode; the write lands on the shared static PASSCODE
				// instance.
				PASSCODE.setExtra(type.extra);
				return screenLockPresenter.screenLockUseCase.changeScreenLockType(PASSCODE).toObservable();
			default:
				screenLockPresenter = presenter;
				Throwable throwable = (Throwable) t;
				Intrinsics.checkNotNullParameter(screenLockPresenter, "this$0");
				ScreenLockRouter router = screenLockPresenter.router;
				Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
				router.showError(throwable);
				// Empty completes at once with no item, so nothing reaches the next step for this
				// selection.
				return ObservableEmpty.INSTANCE;
		}
	}

	public PasscodeBiometryMapper(ScreenLockPresenterImpl presenter, int kind) {
		this.kind = kind;
		this.presenter = presenter;
	}
}
