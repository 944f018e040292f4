/*
 * Wires the document-selection screen together. bind maps resume events to the document-type list,
 * splits each chosen document type into three filtered branches, and handles help-button presses
 * separately. It collects every subscription into one CompositeDisposable. attach passes the view
 * to the router and stores the navigation arguments, which three lazy delegates read on first
 * access. The handler objects are built with this presenter, so they can reach its fields such as
 * selectedDocument and processing.
 */
package app.identification.document;

import android.view.View;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

import app.identification3.EkycRepository;
import app.identification3.IdentificationStepProvider;
import app.identification3.ObserverDispatcher;

import app.callback.CallbackDispatcher;
import app.callback.CallbackDispatcher2;
import app.callback.RefuseAlertConsumer;
import app.callback.NavigationEventHandler;
import app.callback.SettingEventHandler;
import app.callback.StepEventHandler;
import app.callback.FragmentEventConsumer;

import app.bindings.UiEventConsumer;

import app.callbacks2.DispatchFunction;

import app.identification.ActionDispatcher;

import app.ekyc2.IdentificationCallback;

import app.identification.kyc.EkycLambda;

import ekyc.EkycStepDispatcher;
import ekyc.ViewActionHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.identification.callbacks.SkipButtonTask;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

/**
 * 本人確認書類を選択
 */
public final class DocumentSelectPresenterImpl implements DocumentSelectPresenter {

	public final DocumentSelectView router;
	public final IdentificationStepProvider identificationUseCase;
	public final EkycRepository ekycUseCase;

	/**
	 * Owns every subscription that bind creates, so disposing it ends all of them at once.
	 */
	public final CompositeDisposable disposables;

	/**
	 * Each delegate is a synchronized Kotlin Lazy: it reads args once, on the first getValue, and
	 * caches the result. Null is cached too, so a read before attach fixes null for the
	 * presenter's lifetime.
	 */
	public final Lazy userInfo$delegate;
	public final Lazy isFirstSubmit$delegate;
	public final Lazy isFromEkyc$delegate;

	/**
	 * Null until attach runs. The lazy delegates read it.
	 */
	public IdentityVerificationDocumentSelectAbroadFragmentArgs args;

	public DocumentSelectPresenterImpl(
			DocumentSelectView router,
			IdentificationStepProvider identificationUseCase,
			EkycRepository ekycUseCase
	) {
		this.router = router;
		this.identificationUseCase = identificationUseCase;
		this.ekycUseCase = ekycUseCase;
		this.disposables = new CompositeDisposable();
		this.userInfo$delegate = LazyKt.lazy(new UserInfoLambda());
		this.isFirstSubmit$delegate = LazyKt.lazy(new IsFirstSubmitLambda());
		this.isFromEkyc$delegate = LazyKt.lazy(new IsFromEkycLambda());
	}

	@Override
	public Output bind(Input input) {
		// A fresh relay is made on each bind call. It is returned as Output.processing and is also
		// passed to the flatMap handler of the e-KYC branch. It is a different object from the
		// processing field.
		PublishRelay<Boolean> processing$delegate = PublishRelay.create();

		// Passed to every flatMap. Because errors are not delayed, an error from any inner stream
		// ends the merged stream at once. Integer.MAX_VALUE lets any number of inner streams run
		// at the same time.
		boolean delayError = false;

		// Not subscribed here, so nothing happens until the caller subscribes to
		// Output.documentTypes. Each resume event is then flatMapped through EkycStepDispatcher.
		Observable documentTypes =
				input.onResumeTrigger
						.flatMap(new EkycStepDispatcher(this), delayError, Integer.MAX_VALUE);

		// share() gives the three branches below a single upstream subscription, so the
		// SkipButtonTask mapping and the DOCUMENT_TAPPED side effect run once per choice rather
		// than once per branch. The shared source connects when the first branch subscribes and
		// disconnects once all branches are disposed.
		Observable selectedType =
				input.didSelectItemStream.flatMap(new SkipButtonTask(this), delayError, Integer.MAX_VALUE)
						.doOnNext(SettingEventHandler.DOCUMENT_TAPPED).share();

		// e-KYC branch: choices that pass ActionDispatcher are mapped by EkycLambda and then
		// flatMapped. Results reach CallbackDispatcher2 on the main thread. An error goes to
		// StepEventHandler.DEFAULT_FAILURE and ends this branch for good.
		ObservableFilter action = new ObservableFilter<>(selectedType, new ActionDispatcher(this));

		ObservableMap eKycAction = new ObservableMap<>(action, new EkycLambda(this));

		io.reactivex.rxjava3.kotlin.DisposableKt.addTo(eKycAction.flatMap(new androidx.biometric.i_2(this, processing$delegate), delayError, Integer.MAX_VALUE)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new CallbackDispatcher2(this), StepEventHandler.DEFAULT_FAILURE, Functions.EMPTY_ACTION), this.disposables);

		// Second branch: choices that pass ViewActionHandler are mapped by IdentificationCallback
		// and delivered to CallbackDispatcher on the main thread.
		ObservableFilter mapUseCase = new ObservableFilter<>(selectedType, new ViewActionHandler(this));

		ObservableMap useCase = new ObservableMap<>(mapUseCase, new IdentificationCallback(this));

		io.reactivex.rxjava3.kotlin.DisposableKt.addTo(useCase.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new CallbackDispatcher(this), UiEventConsumer.errorDiscardI, Functions.EMPTY_ACTION), this.disposables);

		// Third branch: choices that pass DispatchFunction.FIRST_IS_FALSE go to
		// RefuseAlertConsumer on the main thread. The three filters are independent, so one choice
		// can trigger more than one branch.
		ObservableFilter observable = new ObservableFilter<>(selectedType, DispatchFunction.FIRST_IS_FALSE);

		io.reactivex.rxjava3.kotlin.DisposableKt.addTo(observable.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RefuseAlertConsumer(this), NavigationEventHandler.ERROR_ACTION, Functions.EMPTY_ACTION), this.disposables);


		// There is no observeOn here, so ObserverDispatcher runs on whichever thread
		// helpButtonPressedStream emits on.
		io.reactivex.rxjava3.kotlin.DisposableKt.addTo(
				input.helpButtonPressedStream
						.subscribe(new ObserverDispatcher(this), FragmentEventConsumer.ERROR_ACTION, Functions.EMPTY_ACTION), this.disposables);

		// Output.processing is the local relay from this call, not the processing field.
		return new Output(processing$delegate, documentTypes);
	}

	@Override
	public void attach(View view, IdentityVerificationDocumentSelectAbroadFragmentArgs args) {
		// The router receives the view before args is stored. The lazy getters see args only after
		// this method returns.
		router.attachView(view);
		this.args = args;
	}

	public final UserIdentificationInfo getUserIdentificationInfo() {
		return (UserIdentificationInfo) userInfo$delegate.getValue();
	}

	public final Boolean getFirstSubmit() {
		return (Boolean) isFirstSubmit$delegate.getValue();
	}

	/**
	 * True while the e-KYC data download started from this screen runs (androidx.biometric.i_2
	 * kind 4); a choice made meanwhile does not start another (ActionDispatcher kind 9).
	 */
	public final com.jakewharton.rxrelay3.BehaviorRelay<Boolean> processing = com.jakewharton.rxrelay3.BehaviorRelay.createDefault(Boolean.FALSE);

	/** The document type chosen last (SkipButtonTask kind 11 records it), null before any choice. */
	public jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType selectedDocument;

	public final jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType getSelectedDocument() {
		return selectedDocument;
	}

	/** getFirstSubmit under the name ActionDispatcher kind 9 reads it by. */
	public final Boolean isFirstSubmit() {
		return getFirstSubmit();
	}

	final class UserInfoLambda extends Lambda implements Function0 {
		UserInfoLambda() {
			super(0);
		}

		@Override
		public Object invoke() {
			final IdentityVerificationDocumentSelectAbroadFragmentArgs args = DocumentSelectPresenterImpl.this.args;
			return args == null ? null : args.info;
		}
	}

	final class IsFirstSubmitLambda extends Lambda implements Function0 {
		IsFirstSubmitLambda() {
			super(0);
		}

		@Override
		public Object invoke() {
			final IdentityVerificationDocumentSelectAbroadFragmentArgs args = DocumentSelectPresenterImpl.this.args;
			return args == null ? null : Boolean.valueOf(args.isFirstSubmit);
		}
	}

	final class IsFromEkycLambda extends Lambda implements Function0 {
		IsFromEkycLambda() {
			super(0);
		}

		@Override
		public Object invoke() {
			final IdentityVerificationDocumentSelectAbroadFragmentArgs args = DocumentSelectPresenterImpl.this.args;
			return args == null ? null : Boolean.valueOf(args.isFromEkyc);
		}
	}
}
