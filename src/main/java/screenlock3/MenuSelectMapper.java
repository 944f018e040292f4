/*
 * Turns a selected settings row into the stored lock type: every kind ignores the row and returns
 * getScreenLockType() as an Observable, so the filter that follows in bind() decides what happens
 * next.
 */
package screenlock3;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.entity.application.screenlock.ScreenLockSettingMenu;

// Steps of ScreenLockPresenterImpl; kind selects which one apply() runs.
public final class MenuSelectMapper implements Function {
	public final int kind;
	public final ScreenLockPresenterImpl presenter;

	@Override
	public final Object apply(Object t) {
		// The three branches are identical; bind() uses kind 0 for the change-passcode row and
		// kinds 2 and 1 for the two pipelines behind SortFn.BIOMETRY_CHECK, so each pipeline gets
		// its own instance.
		switch (kind) {
			case 0:
				ScreenLockPresenterImpl screenLockPresenter = presenter;
				ScreenLockSettingMenu it = (ScreenLockSettingMenu) t;
				Intrinsics.checkNotNullParameter(screenLockPresenter, "this$0");
				return screenLockPresenter.screenLockUseCase.getScreenLockType().toObservable();
			case 1:
				screenLockPresenter = presenter;
				it = (ScreenLockSettingMenu) t;
				Intrinsics.checkNotNullParameter(screenLockPresenter, "this$0");
				return screenLockPresenter.screenLockUseCase.getScreenLockType().toObservable();
			default:
				screenLockPresenter = presenter;
				it = (ScreenLockSettingMenu) t;
				Intrinsics.checkNotNullParameter(screenLockPresenter, "this$0");
				return screenLockPresenter.screenLockUseCase.getScreenLockType().toObservable();
		}
	}

	public MenuSelectMapper(ScreenLockPresenterImpl screenLockPresenterImpl, int field) {
		this.kind = field;
		this.presenter = screenLockPresenterImpl;
	}
}
