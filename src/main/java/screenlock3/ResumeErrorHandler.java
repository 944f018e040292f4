/*
 * Kind 0 reloads the settings menu list on each resume event; any other kind is an error fallback
 * that shows the error through the router and yields an empty Observable so the calling stream
 * completes quietly.
 */
package screenlock3;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

// Steps of ScreenLockPresenterImpl; kind selects which one apply() runs.
public final class ResumeErrorHandler implements Function {
	public final int kind;
	public final ScreenLockPresenterImpl presenter;

	@Override
	public final Object apply(Object t) {
		switch(kind) {
			case 0:
				ScreenLockPresenterImpl screenLockPresenter = presenter;
				Unit it = (Unit)t;
				Intrinsics.checkNotNullParameter(screenLockPresenter, "this$0");
				// bind() does not subscribe this stream itself; it becomes Output.menus, so the
				// lookup runs once per resume for each subscriber of that output.
				return screenLockPresenter.screenLockUseCase.getScreenLockSettingMenus().toObservable();
			default:
				screenLockPresenter = presenter;
				Throwable throwable = (Throwable)t;
				Intrinsics.checkNotNullParameter(screenLockPresenter, "this$0");
				ScreenLockRouter router = screenLockPresenter.router;
				Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
				// Used for the change-passcode subtitle prompt; with no view attached the router
				// shows nothing.
				router.showError(throwable);
				return ObservableEmpty.INSTANCE;
		}
	}

	public ResumeErrorHandler(ScreenLockPresenterImpl screenLockPresenterImpl, int field) {
		this.kind = field;
		this.presenter = screenLockPresenterImpl;
	}
}
