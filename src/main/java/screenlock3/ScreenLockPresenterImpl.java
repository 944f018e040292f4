/*
 * Wires the screen lock settings screen: bind() subscribes seven pipelines at once, one on resume
 * and six on row selections, each reading the stored lock type through the repository, in some
 * cases asking the router for a passcode, and saving the new type. Every pipeline's consumer is
 * built over one PublishRelay that is returned as Output.type, while the menu list is returned
 * unsubscribed. attachView() supplies the view and view model that the prompts and error toasts
 * read when a row is selected.
 */
package screenlock3;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import android.view.View;

import app.bindings.ForwardingConsumer;
import app.bindings.MixedForwardingConsumer;
import app.bindings.ResourceForwardingConsumer;
import app.bindings.SwitchForwardingConsumer;
import app.bindings.UiEventConsumer;
import app.callback.ErrorHandler;
import app.callback.FragmentEventConsumer;
import app.callback.ScreenTrackingConsumer;
import app.callback.SettingEventHandler;
import app.callbacks2.DispatchFunction;
import app.callbacks2.DispatchFunction2;
import app.callbacks2.MapperDispatcher;
import app.callbacks2.ResponseMapper;
import app.callbacks2.SortFn;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.identification3.ScreenLockRepository;
import relays.RelayForwardingConsumer;
import app.settings2.AnalyticsConsumer;
import app.settings2.StateForwardingConsumer;
import app.tab.observable.ScreenLockContract;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

import java.util.Objects;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;

import mapper.MultiFunction;

import operators.FilterObservable;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.Observable;

public final class ScreenLockPresenterImpl implements ScreenLockPresenter {
	public final ScreenLockRouter router;
	public final ScreenLockRepository screenLockUseCase;
	/**
	 * Holds every subscription bind() makes so they can be released together.
	 */
	public final CompositeDisposable disposables;

	public ScreenLockPresenterImpl(ScreenLockRouter router, ScreenLockRepository screenLockUseCase) {
		Intrinsics.checkNotNullParameter(router, "router");
		Intrinsics.checkNotNullParameter(screenLockUseCase, "screenLockUseCase");
		this.router = router;
		this.screenLockUseCase = screenLockUseCase;
		this.disposables = new CompositeDisposable();
	}

	@Override
	public ScreenLockPresenter.Output bind(ScreenLockPresenter.Input input) {
		// A PublishRelay never completes or errors and replays nothing, so types accepted before
		// the caller subscribes to Output.type are lost.
		PublishRelay<ScreenLockType> typeRelay = PublishRelay.create();
		// flatMap with delayErrors false and unbounded concurrency: each resume starts its own
		// lookup, and lookups may overlap.
		Observable resumedTypes = input.onResumeTrigger.flatMap(new BiometryMapper(this, 0), false, Integer.MAX_VALUE);
		MixedForwardingConsumer resumedTypeConsumer = new MixedForwardingConsumer(typeRelay, 11);
		AnalyticsConsumer resumeErrorConsumer = AnalyticsConsumer.errorHandler22;
		Action onComplete = Functions.EMPTY_ACTION;
		DisposableKt.addTo(resumedTypes.subscribe(resumedTypeConsumer, resumeErrorConsumer, onComplete), this.disposables);
		// Left cold: the menu lookup runs only when the caller subscribes to Output.menus.
		Observable menus = input.onResumeTrigger.flatMap(new ResumeErrorHandler(this, 0), false, Integer.MAX_VALUE);

		// Switch to biometry with the passcode entered in the menu title prompt.
		Observable biometryRows = input.didSelectRowStream;
		SortFn biometryRowFilter = SortFn.BIOMETRY_CHECK;
		Objects.requireNonNull(biometryRows);
		// The same row filter also feeds the pipeline built below with MenuSelectMapper kind 1;
		// only the type filter after the lookup tells them apart, and each receives every matching
		// row.
		Observable biometryTypes = new FilterObservable<>(biometryRows, biometryRowFilter).flatMap(new MenuSelectMapper(this, 2), false, Integer.MAX_VALUE);
		DispatchFunction2 biometryTypeFilter = DispatchFunction2.SCREEN_LOCK_NONE_CHECK;
		// A type passing the filter opens the menu title prompt; an entered passcode goes to
		// BiometryMapper kind 2 and is saved as biometry. A failed prompt yields nothing, so the
		// pipeline stays subscribed.
		DisposableKt.addTo(new FilterObservable<>(biometryTypes, biometryTypeFilter).flatMap(new ScreenLockTypeMapper(this, 1), false, Integer.MAX_VALUE)
				.flatMap(new BiometryMapper(this, 2), false, Integer.MAX_VALUE).subscribe(new SwitchForwardingConsumer(typeRelay, 9), SettingEventHandler.DEFAULT_FAILURE, onComplete), this.disposables);

		// Switch to passcode with the passcode entered in the subtitle prompt.
		Observable passcodeRows = input.didSelectRowStream;
		DispatchFunction2 passcodeRowFilter = DispatchFunction2.PASSCODE_CHECK;
		Objects.requireNonNull(passcodeRows);
		Observable passcodeTypes = new FilterObservable<>(passcodeRows, passcodeRowFilter).flatMap(new PasscodeMapper(this, 0), false, Integer.MAX_VALUE);
		MultiFunction passcodeTypeFilter = MultiFunction.menuLoader;
		// Prompt errors are shown by PasscodeBiometryMapper kind 2 and swallowed; an entered
		// passcode is saved as PASSCODE by PasscodeErrorHandler kind 0.
		DisposableKt.addTo(new FilterObservable<>(passcodeTypes, passcodeTypeFilter).flatMap(new PasscodeBiometryMapper(this, 0), false, Integer.MAX_VALUE)
				.flatMap(new PasscodeErrorHandler(this, 0), false, Integer.MAX_VALUE).subscribe(new RelayForwardingConsumer(typeRelay, 6), ErrorHandler.lendingAssetError, onComplete), this.disposables);

		Observable changePasscodeRows = input.didSelectRowStream;
		ScreenLockMapper changePasscodeFilter = ScreenLockMapper.PASSCODE_MENU_CHECK;
		Objects.requireNonNull(changePasscodeRows);
		// Change passcode: the lock type read by MenuSelectMapper kind 0 is discarded by
		// BiometryMapper kind 1, which opens the subtitle prompt; the new passcode is saved as
		// PASSCODE whatever the previous type.
		DisposableKt.addTo(new FilterObservable<>(changePasscodeRows, changePasscodeFilter).flatMap(new MenuSelectMapper(this, 0), false, Integer.MAX_VALUE)
				.flatMap(new BiometryMapper(this, 1), false, Integer.MAX_VALUE).flatMap(new PasscodeMapper(this, 1), false, Integer.MAX_VALUE)
				.subscribe(new ResourceForwardingConsumer(typeRelay, 13), UiEventConsumer.errorDiscardL, onComplete), this.disposables);

		Observable deactivateRows = input.didSelectRowStream;
		ScreenLockMapper deactivateRowFilter = ScreenLockMapper.NONE_MENU_CHECK;
		Objects.requireNonNull(deactivateRows);
		// Deactivate: no prompt and no lookup; the NONE row saves ScreenLockType.NONE directly.
		DisposableKt.addTo(new FilterObservable<>(deactivateRows, deactivateRowFilter).flatMap(new PasscodeErrorHandler(this, 1), false, Integer.MAX_VALUE)
				.subscribe(new RelayForwardingConsumer(typeRelay, 7), ScreenTrackingConsumer.VARIANT_24, onComplete), this.disposables);

		Observable toBiometryRows = input.didSelectRowStream;
		SortFn toBiometryRowFilter = SortFn.BIOMETRY_CHECK;
		Objects.requireNonNull(toBiometryRows);
		Observable toBiometryTypes = new FilterObservable<>(toBiometryRows, toBiometryRowFilter).flatMap(new MenuSelectMapper(this, 1), false, Integer.MAX_VALUE);
		MapperDispatcher toBiometryTypeFilter = MapperDispatcher.passcodeTypeFilter;
		// No prompt on this path: ScreenLockTypeMapper kind 0 reuses the passcode stored on the
		// current type when saving biometry.
		DisposableKt.addTo(new FilterObservable<>(toBiometryTypes, toBiometryTypeFilter).flatMap(new ScreenLockTypeMapper(this, 0), false, Integer.MAX_VALUE)
				.subscribe(new ForwardingConsumer(typeRelay, 6), UiEventConsumer.errorDiscardJ, onComplete), this.disposables);

		Observable toPasscodeRows = input.didSelectRowStream;
		DispatchFunction toPasscodeRowFilter = DispatchFunction.IS_PASSCODE_ROW;
		Objects.requireNonNull(toPasscodeRows);
		Observable toPasscodeTypes = new FilterObservable<>(toPasscodeRows, toPasscodeRowFilter).flatMap(new PasscodeMapper(this, 2), false, Integer.MAX_VALUE);
		ResponseMapper toPasscodeTypeFilter = ResponseMapper.screenLockBiometryFilter;
		// Also prompt-free: PasscodeBiometryMapper kind 1 copies the current type's passcode onto
		// PASSCODE.
		DisposableKt.addTo(new FilterObservable<>(toPasscodeTypes, toPasscodeTypeFilter).flatMap(new PasscodeBiometryMapper(this, 1), false, Integer.MAX_VALUE)
				.subscribe(new StateForwardingConsumer(typeRelay, 9), FragmentEventConsumer.VARIANT_25, onComplete), this.disposables);
		// typeRelay is returned as Output.type, so the view receives whatever is accepted into the
		// relay by the pipelines' consumers.
		return new ScreenLockPresenter.Output(menus, typeRelay);
	}

	@Override
	public void attachView(View view, ScreenLockContract tabViewModel) {
		Intrinsics.checkNotNullParameter(tabViewModel, "tabViewModel");
		// Both router fields are replaced on each call; the prompts in the row pipelines read them
		// when a row is selected, not when bind() runs.
		this.router.attachView(view);
		this.router.setTabViewModel(tabViewModel);
	}
}
