/*
 * Bridges the presenter to the view layer: it keeps the attached view for error toasts and the
 * view model for passcode prompts, both set later through public setters. The two prompt methods
 * send a Unit to the view model's dismiss signals and return its passcode stream run through a
 * validator, or an error Observable when no view model is set yet.
 */
package screenlock3;

import android.view.View;

import app.callback.ToastUtils;
import app.callbacks2.ResponseMapper;
import app.tab.observable.ScreenLockContract;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;


import io.reactivex.rxjava3.core.Observable;

public final class ScreenLockRouterImpl implements ScreenLockRouter {
	/**
	 * Null until setTabViewModel runs; both prompt methods check it on every call.
	 */
	public ScreenLockContract tabViewModel;
	public View view;

	@Override
	public void attachView(View view) {
		this.view = view;
	}

	@Override
	public void showError(Throwable throwable) {
		View view = this.view;

		// Without an attached view the error is dropped silently.
		if (view != null) {
			ToastUtils.showToast(throwable, view.getContext(), 0);
		}
	}

	@Override
	public Observable<String> getMenuTitle() {
		ScreenLockContract screenLockContract = this.tabViewModel;

		if (screenLockContract == null) {
			// A bare Throwable with no message; the presenter's error fallbacks catch it and pass
			// it to showError.
			return Observable.error(new Throwable());
		} else {
			// The Unit is sent when this method is called, that is when the presenter's flatMap
			// step runs, before anything subscribes to the returned stream.
			screenLockContract.getDismissSignals().accept(Unit.INSTANCE);
			Function responseMapper = app.callbacks.ResponseMapper.passcodeValidation;
			// The menu title prompt and the subtitle prompt differ only in the validator mapped
			// over the same passcode stream.
			return screenLockContract.getPasscodeStream().flatMap(responseMapper, false, Integer.MAX_VALUE);
		}
	}

	@Override
	public Observable<String> getSubtitle() {
		ScreenLockContract screenLockContract = this.tabViewModel;

		if (screenLockContract == null) {
			return Observable.error(new Throwable());
		} else {
			screenLockContract.getDismissSignals().accept(Unit.INSTANCE);
			Function responseMapper = ResponseMapper.passCodeValidator;
			return screenLockContract.getPasscodeStream().flatMap(responseMapper, false, Integer.MAX_VALUE);
		}
	}

	@Override
	public void setTabViewModel(ScreenLockContract tabViewModel) {
		this.tabViewModel = tabViewModel;
	}
}
