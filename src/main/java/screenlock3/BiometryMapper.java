/*
 * Supplies three flatMap steps for the screen lock settings pipelines, each holding the presenter
 * whose router and repository it calls. Kind 0 turns a resume event into the stored lock type,
 * kind 1 opens the subtitle passcode prompt, and any other kind saves an entered passcode as the
 * biometry type; each returns an Observable that bind() merges.
 */
package screenlock3;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;

import kotlin.Unit;

import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

// Steps of ScreenLockPresenterImpl; kind selects which one apply() runs.
public final class BiometryMapper implements Function {
	public final int kind;
	public final ScreenLockPresenterImpl presenter;

	@Override
	public final Object apply(Object t) {
		switch(kind) {
			case 0:
				ScreenLockPresenterImpl screenLockPresenter = presenter;
				Unit dummy2 = (Unit) t;
				Intrinsics.checkNotNullParameter(screenLockPresenter, "this$0");
				return screenLockPresenter.screenLockUseCase.getScreenLockType().toObservable();
			case 1:
				screenLockPresenter = presenter;
				ScreenLockType type = (ScreenLockType) t;
				Intrinsics.checkNotNullParameter(screenLockPresenter, "this$0");
				// observeOn delivers the entered passcode, and any error, on the Android main
				// thread, so the fallback's error toast runs there too.
				Observable<String> subtitle = screenLockPresenter.router.getSubtitle().observeOn(AndroidSchedulers.mainThread());
				// On error ResumeErrorHandler kind 1 shows the error and returns an empty
				// Observable, so a failed prompt completes this inner stream instead of erroring
				// the outer pipeline.
				Function errorHandler = new ResumeErrorHandler(screenLockPresenter, 1);
				return new ObservableOnErrorNext<>(subtitle, errorHandler);
			default:
				screenLockPresenter = presenter;
				String passCode = (String) t;
				Intrinsics.checkNotNullParameter(screenLockPresenter, "this$0");
				ScreenLockType BIOMETRY = ScreenLockType.BIOMETRY;
				Intrinsics.checkNotNullExpressionValue(passCode, "passCode");
				// setExtra targets the static BIOMETRY instance itself, not a new object, so the
				// passcode travels on that shared instance into changeScreenLockType.
				BIOMETRY.setExtra(passCode);
				return screenLockPresenter.screenLockUseCase.changeScreenLockType(BIOMETRY).toObservable();
		}
	}

	public BiometryMapper(ScreenLockPresenterImpl presenter, int kind) {
		this.kind = kind;
		this.presenter = presenter;
	}
}
