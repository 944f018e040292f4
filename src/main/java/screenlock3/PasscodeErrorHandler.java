/*
 * Holds the steps that end a lock setting change: kind 0 saves an entered passcode as PASSCODE,
 * kind 1 turns the lock off by saving NONE, and any other kind shows an error through the router
 * and returns an empty Observable. Kind 2 is the fallback for the menu title prompt in
 * ScreenLockTypeMapper.
 */
package screenlock3;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.entity.application.screenlock.ScreenLockSettingMenu;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

// Steps of ScreenLockPresenterImpl; kind selects which one apply() runs.
public final class PasscodeErrorHandler implements Function {
	public final int kind;
	public final ScreenLockPresenterImpl presenter;

	@Override
	public final Object apply(Object t) {
		switch(kind) {
			case 0:
				ScreenLockPresenterImpl screenLockPresenter = presenter;
				String passCode = (String) t;
				Intrinsics.checkNotNullParameter(screenLockPresenter, "this$0");
				ScreenLockType PASSCODE = ScreenLockType.PASSCODE;
				Intrinsics.checkNotNullExpressionValue(passCode, "passCode");
				// The passcode is stored on the shared static PASSCODE instance before it is
				// passed to the repository.
				PASSCODE.setExtra(passCode);
				return screenLockPresenter.screenLockUseCase.changeScreenLockType(PASSCODE).toObservable();
			case 1:
				screenLockPresenter = presenter;
				// The selected row only triggers the change; NONE is saved whatever the current
				// type is.
				ScreenLockSettingMenu dummy = (ScreenLockSettingMenu) t;
				Intrinsics.checkNotNullParameter(screenLockPresenter, "this$0");
				return screenLockPresenter.screenLockUseCase.changeScreenLockType(ScreenLockType.NONE).toObservable();
			default:
				screenLockPresenter = presenter;
				Throwable throwable = (Throwable) t;
				Intrinsics.checkNotNullParameter(screenLockPresenter, "this$0");
				ScreenLockRouter router = screenLockPresenter.router;
				Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
				router.showError(throwable);
				// Returning empty instead of rethrowing keeps the outer flatMap alive for later
				// row selections.
				return ObservableEmpty.INSTANCE;
		}
	}

	public PasscodeErrorHandler(ScreenLockPresenterImpl presenter, int kind) {
		this.kind = kind;
		this.presenter = presenter;
	}
}
