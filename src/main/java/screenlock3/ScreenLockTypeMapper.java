/*
 * Provides the two biometry steps: kind 0 saves BIOMETRY carrying the passcode already stored on
 * the current type, and any other kind opens the menu title passcode prompt on the main thread
 * with PasscodeErrorHandler kind 2 as its error fallback.
 */
package screenlock3;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;

import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

// Steps of ScreenLockPresenterImpl; kind selects which one apply() runs.
public final class ScreenLockTypeMapper implements Function {
	public final int kind;
	public final ScreenLockPresenterImpl presenter;

	@Override
	public final Object apply(Object t) {
		switch (kind) {
			case 0:
				ScreenLockPresenterImpl screenLockPresenterImpl = presenter;
				ScreenLockType type = (ScreenLockType) t;
				Intrinsics.checkNotNullParameter(screenLockPresenterImpl, "this$0");
				ScreenLockType BIOMETRY = ScreenLockType.BIOMETRY;
				// The passcode is copied onto the shared static BIOMETRY instance rather than a
				// new object.
				BIOMETRY.setExtra(type.extra);
				return screenLockPresenterImpl.screenLockUseCase.changeScreenLockType(BIOMETRY).toObservable();
			default:
				screenLockPresenterImpl = presenter;
				type = (ScreenLockType) t;
				Intrinsics.checkNotNullParameter(screenLockPresenterImpl, "this$0");
				// The incoming type only triggers the prompt; the entered passcode flows on to
				// BiometryMapper kind 2.
				Observable<String> menuTitle = screenLockPresenterImpl.router.getMenuTitle().observeOn(AndroidSchedulers.mainThread());
				// On error the fallback shows the error and returns empty, so this inner stream
				// completes and the outer row pipeline keeps running.
				Function function2 = new PasscodeErrorHandler(screenLockPresenterImpl, 2);
				return new ObservableOnErrorNext<>(menuTitle, function2);
		}
	}

	public ScreenLockTypeMapper(ScreenLockPresenterImpl screenLockPresenterImpl, int field) {
		this.kind = field;
		this.presenter = screenLockPresenterImpl;
	}
}
