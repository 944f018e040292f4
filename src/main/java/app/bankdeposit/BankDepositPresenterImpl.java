/*
 * Drives the bank deposit screen: attach stores the view and navigation args, and bind wires the
 * input streams into navigation and toast actions and builds the output streams. The data stream
 * maps each filtered resume event to the account read lazily from the stored args, then expands it
 * through EkycStepDispatcher. Note presses become a URL that opens a web view with a fixed title,
 * and payer presses end in a "copied" toast; both subscriptions are collected in one
 * CompositeDisposable.
 */
package app.bankdeposit;

import android.view.View;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.identification.ActionDispatcher;
import app.ekyc2.IdentificationCallback;
import app.identification3.DepositBankAccountRepository;

import ekyc.EkycStepDispatcher;
import ekyc.ViewActionHandler;

import mappers.NoteUrlMapper;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import rx.extensions.SubscribeByKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;

public final class BankDepositPresenterImpl implements BankDepositPresenter {

	/**
	 * Kotlin's lazy caches the first value it computes, including null, so a read before attach
	 * pins null for the presenter's lifetime.
	 */
	public final Lazy bankAccountLazy;
	public BankDepositFragmentArgs args;
	public final DepositBankAccountRepository useCase;
	public final BankDepositView view;
	/**
	 * Holds the note and payer button subscriptions created in bind.
	 */
	public final CompositeDisposable disposables = new CompositeDisposable();

	public BankDepositPresenterImpl(BankDepositView router, DepositBankAccountRepository bankDepositUseCase) {
		Intrinsics.checkNotNullParameter(router, "router");
		Intrinsics.checkNotNullParameter(bankDepositUseCase, "bankDepositUseCase");
		this.view = router;
		this.useCase = bankDepositUseCase;

		// Reads the account from the arguments set in attach, on first use.
		final class BankAccountSupplier extends Lambda implements Function0 {

			@Override
			public final Object invoke() {
				BankDepositFragmentArgs args = BankDepositPresenterImpl.this.args;
				return args == null ? null : args.bankAccount;
			}

			public BankAccountSupplier() {
				super(0);
			}

		}

		this.bankAccountLazy = LazyKt.lazy(new BankAccountSupplier());
	}

	/**
	 * Returns whatever the lazy supplier produced on first use; this can be null if args were not
	 * yet set.
	 */
	public final DepositBankAccount getBankAccount() {
		return (DepositBankAccount) this.bankAccountLazy.getValue();
	}

	@Override
	public void attach(View rootView, BankDepositFragmentArgs args) {
		// The view is attached before the args are stored; both must be in place before events
		// flow through bind.
		this.view.attach(rootView);
		this.args = args;
	}

	@Override
	public BankDepositPresenter.BankDepositOutput bind(BankDepositPresenter.BankDepositInput input) {
		// Emits a single true and completes; it does not change afterwards.
		Observable processing = Observable.just(true);
		Observable onResumeTrigger = input.onResumeTrigger;
		ActionDispatcher dispatcher = new ActionDispatcher(this);
		ObservableFilter resumed = new ObservableFilter<>(onResumeTrigger, dispatcher);
		// CallbackAdapter kind 0 turns each resume event into the account and throws if it is
		// null, which ends the data stream with an error.
		CallbackAdapter function = new CallbackAdapter(this);
		// flatMap with unlimited concurrency merges every inner stream; share lets several
		// subscribers use one upstream subscription, so the mapping runs once per event instead of
		// once per subscriber.
		Observable dataSource = new ObservableMap<>(resumed, function)
				.flatMap(
						new EkycStepDispatcher(this),
						false, Integer.MAX_VALUE).share();
		Observable noteButtonPressedStream = input.noteButtonPressedStream;
		ViewActionHandler handler = new ViewActionHandler(this);
		ObservableFilter notePressed = new ObservableFilter<>(noteButtonPressedStream, handler);
		IdentificationCallback urlMapper = new IdentificationCallback(this);
		final class OpenWebViewHandler extends Lambda implements Function1 {

			public OpenWebViewHandler() {
				super(1);
			}

			@Override
			public final Object invoke(Object value) {
				String url = (String) value;
				BankDepositView router = BankDepositPresenterImpl.this.view;
				// The title comes from a string resource, so it follows the device locale, while
				// the URL comes from the mapped note press.
				String title = TorrezaApplication.getInstance2().getString(R.string.webview_about_bank_deposit);
				Intrinsics.checkNotNullExpressionValue(title, "TorrezaApplication.ins\u2026bview_about_bank_deposit)");
				Intrinsics.checkNotNullExpressionValue(url, "it");
				router.openWebView(title, url);
				return Unit.INSTANCE;
			}
		}

		final class CopiedToastHandler extends Lambda implements Function1 {

			public CopiedToastHandler() {
				super(1);
			}

			@Override
			public final Object invoke(Object value) {
				Unit unit = (Unit) value;
				BankDepositPresenterImpl.this.view.showCopiedToast();
				return Unit.INSTANCE;
			}
		}

		// Only an onNext handler is passed; the error and completion handlers are left to
		// SubscribeByKt's defaults.
		DisposableKt.addTo(SubscribeByKt.subscribeBy(new ObservableMap<>(notePressed, urlMapper), null, null, new OpenWebViewHandler(), 3), disposables);
		// Each payer string is flat-mapped through NoteUrlMapper, and every emission from it shows
		// the toast once; the emitted value itself is ignored.
		DisposableKt.addTo(SubscribeByKt.subscribeBy(input.payerButtonPressedStream
				.flatMap(new NoteUrlMapper(this), false, Integer.MAX_VALUE), null, null,
				new CopiedToastHandler(), 3), disposables);
		return new BankDepositPresenter.BankDepositOutput(processing, dataSource);
	}
}
