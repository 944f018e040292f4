/*
 * Provides row-selection steps: kinds 0 and 2 ignore the row and load the stored lock type for the
 * filter that follows in bind(), and kind 1 saves a passcode string from the subtitle prompt as
 * the PASSCODE type.
 */
package screenlock3;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.entity.application.screenlock.ScreenLockSettingMenu;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;

// Steps of ScreenLockPresenterImpl; kind selects which one apply() runs.
public final class PasscodeMapper implements Function {
	public final int kind;
	public final ScreenLockPresenterImpl presenter;

	@Override
	public final Object apply(Object t) {
		// Kinds 0 and 2 share a body but sit in separate pipelines, behind
		// DispatchFunction2.PASSCODE_CHECK and DispatchFunction.IS_PASSCODE_ROW.
		switch (kind) {
			case 0:
				ScreenLockPresenterImpl screenLockPresenter = presenter;
				ScreenLockSettingMenu dummy1 = (ScreenLockSettingMenu) t;
				Intrinsics.checkNotNullParameter(screenLockPresenter, "this$0");
				return screenLockPresenter.screenLockUseCase.getScreenLockType().toObservable();
			case 1:
				screenLockPresenter = presenter;
				String passCode = (String) t;
				Intrinsics.checkNotNullParameter(screenLockPresenter, "this$0");
				ScreenLockType PASSCODE = ScreenLockType.PASSCODE;
				Intrinsics.checkNotNullExpressionValue(passCode, "passCode");
				// In the change-passcode pipeline the type read before the prompt is not carried
				// to this step, so the saved type is PASSCODE even if biometry was set.
				PASSCODE.setExtra(passCode);
				return screenLockPresenter.screenLockUseCase.changeScreenLockType(PASSCODE).toObservable();
			default:
				screenLockPresenter = presenter;
				ScreenLockSettingMenu dummy2 = (ScreenLockSettingMenu) t;
				Intrinsics.checkNotNullParameter(screenLockPresenter, "this$0");
				return screenLockPresenter.screenLockUseCase.getScreenLockType().toObservable();
		}
	}

	public PasscodeMapper(ScreenLockPresenterImpl presenter, int kind) {
		this.kind = kind;
		this.presenter = presenter;
	}
}
