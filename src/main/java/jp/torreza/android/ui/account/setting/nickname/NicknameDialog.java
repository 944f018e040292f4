/*
 * Shows a nickname-change AlertDialog with a text input and connects it to a NicknameViewModel
 * that is resolved lazily on first use. onCreateDialog inflates the input layout, builds the
 * binding and attaches a show listener. onResume passes three relays (resume, pause, send) to the
 * view model, subscribes its three output streams on the main thread into one CompositeDisposable,
 * and only then fires the resume event. onPause removes those subscriptions before firing the
 * pause event, so each resume/pause pair starts and ends one set of subscriptions.
 */
package jp.torreza.android.ui.account.setting.nickname;

import com.jakewharton.rxrelay3.PublishRelay;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;

import kotlin.LazyThreadSafetyMode;

import app.identification3.ActionCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.callback.CallbackDispatcher2;
import app.callback.ErrorHandler;

import app.ui.binding.TextInputBinding;

import app.news.AnalyticsEventHandler;

import app.di.AnalyticsConsumer;

import app.bindings.ResultDispatcher;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.nickname.NicknameDialogShowListener;
import app.nickname.NicknameViewModel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Action;

/**
 * The tracing agent hands this fragment a Trace through _nr_setTrace, the TraceFieldInterface
 * method, and onCreateView then passes that trace to TraceMachine.
 */
@Instrumented
public final class NicknameDialog extends DialogFragment implements TraceFieldInterface {
    public static final int DEFAULT_INT = 0;
    public Trace _nr_trace;
    /**
     * Resolved on the first getValue call in onResume; SYNCHRONIZED lets only one thread run the
     * Koin lookup, so every later call returns that same instance.
     */
    public final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new NicknameViewModelInitializer(this, null, null)
    );
    /**
     * Holds only the subscriptions made in onResume; onPause calls clear rather than dispose, so
     * the container can take new subscriptions again on the next resume.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The three relays are the view model's input; a PublishRelay passes values only to
     * subscribers present at the moment of accept and stores none for later ones.
     */
    public final PublishRelay<Unit> resumeTrigger = PublishRelay.create();
    public final PublishRelay<Unit> pauseTrigger = PublishRelay.create();
    public final PublishRelay<String> sendTrigger = PublishRelay.create();
    /**
     * Set in onCreateView and used by onCreateDialog as the inflation parent with attachToRoot
     * false, so it only supplies layout parameters and may be null.
     */
    public ViewGroup container;
    /**
     * Created in onCreateDialog and set back to null in onDestroyView, so it must be null-checked
     * anywhere outside that span.
     */
    public TextInputBinding binding;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Tracing is entered with the stored trace, and without a parent if the first attempt
        // throws NoSuchFieldError.
        try {
            TraceMachine.enterMethod(this._nr_trace, "NicknameDialog#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "NicknameDialog#onCreateView", null);
        }
        // Throws NullPointerException naming "inflater" if no inflater is passed.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.container = viewGroup;
        // The dialog's own content is not created here; it is supplied through setView in
        // onCreateDialog.
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        TraceMachine.exitMethod();
        return onCreateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the dialog's views be collected once the view is gone.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Subscriptions are cleared before the pause event, so nothing the view model emits in
        // response to pause reaches this fragment.
        disposables.clear();
        pauseTrigger.accept(Unit.INSTANCE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first call here triggers the Koin lookup in NicknameViewModelInitializer.
        NicknameViewModel viewModel = (NicknameViewModel) this.viewModel.getValue();

        PublishRelay<Unit> onResumeTrigger = this.resumeTrigger;
        Intrinsics.checkNotNullExpressionValue(onResumeTrigger, "onResumeTrigger");

        PublishRelay<Unit> onPauseTrigger = this.pauseTrigger;
        Intrinsics.checkNotNullExpressionValue(onPauseTrigger, "onPauseTrigger");

        PublishRelay<String> sendTrigger = this.sendTrigger;
        Intrinsics.checkNotNullExpressionValue(sendTrigger, "sendTrigger");

        // The relays go to the view model in the order resume, pause, send.
        NicknameViewModel.NicknameViewModelInput input = new NicknameViewModel.NicknameViewModelInput(onResumeTrigger, onPauseTrigger, sendTrigger);
        NicknameViewModel.NicknameViewModelOutput output = viewModel.create(input);

        // 値セット
        Observable<String> currentNicknameStream = output.currentNicknameStream.observeOn(AndroidSchedulers.mainThread());
        ResultDispatcher resultDispatcher = new ResultDispatcher(this);
        ErrorHandler errorNickName = ErrorHandler.nicknameError;
        Action emptyAction = Functions.EMPTY_ACTION;
        // addTo places the subscription in disposables, which is why onPause can end it.
        DisposableKt.addTo(currentNicknameStream.subscribe(resultDispatcher, errorNickName, emptyAction), disposables);

        Observable<String> showToastAndDismissStream = output.showToastAndDismissStream.observeOn(AndroidSchedulers.mainThread());
        ActionCallback actionCallback = new ActionCallback(this);
        DisposableKt.addTo(showToastAndDismissStream.subscribe(actionCallback, AnalyticsEventHandler.nicknameErrorHandler, emptyAction), disposables);

        Observable onInputErrorStream = output.onInputError.observeOn(AndroidSchedulers.mainThread());
        CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(this);
        AnalyticsConsumer errorConsumer = AnalyticsConsumer.nicknameChange;
        DisposableKt.addTo(onInputErrorStream.subscribe(callbackDispatcher2, errorConsumer, emptyAction), disposables);

        // Fired last so that the output streams are already subscribed when the view model reacts
        // to resume; firing it earlier could drop values emitted in response.
        resumeTrigger.accept(Unit.INSTANCE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built on the hosting activity, so it must be attached; strings come from the application
        // instance rather than from this fragment.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        //dialog設定
        alertDialogBuilder.setTitle(TorrezaApplication.getInstance().getString(R.string.nickname_title));
        alertDialogBuilder.setMessage(TorrezaApplication.getInstance().getString(R.string.nickname_description));
        // Both buttons get null listeners, so a click only closes the dialog, which an AlertDialog
        // does after any button click.
        alertDialogBuilder.setPositiveButton(TorrezaApplication.getInstance().getString(R.string.nickname_change_button), null);
        alertDialogBuilder.setNegativeButton(TorrezaApplication.getInstance().getString(R.string.common_cancel), null);

        //inputLayout設定
        View rootView = getLayoutInflater().inflate(R.layout.item_dialog_nickname, container, false);

        // bind
        int i = R.id.nicknameEditText;
        // i holds the id currently being looked up, so the exception below names the first missing
        // view; for example, when the edit text exists but the layout does not, the message ends
        // with the resource name of nicknameTextInputLayout.
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.nicknameEditText);
        if (textInputEditText != null) {
            i = R.id.nicknameTextInputLayout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.nicknameTextInputLayout);
            if (textInputLayout != null) {
                // The inflated root must be a ConstraintLayout, otherwise this cast throws
                // ClassCastException.
                this.binding = new TextInputBinding(
                        (ConstraintLayout) rootView,
                        textInputEditText,
                        textInputLayout
                );
                // Blanks any hint on the edit text itself.
                textInputEditText.setHint("");

                TextInputBinding textInputBinding = this.binding;
                TextInputLayout input = textInputBinding == null ? null : textInputBinding.inputLayout;
                // Clears any error so the input shows no error message when the dialog opens.
                if (input != null) {
                    input.setError(null);
                }

                TextInputBinding binding = this.binding;
                alertDialogBuilder.setView(binding != null ? binding.rootView : null);

                AlertDialog dialog = alertDialogBuilder.create();

                // The listener gets both the dialog and this fragment and runs each time the
                // dialog is shown.
                dialog.setOnShowListener(new NicknameDialogShowListener(dialog, this));

                return dialog;
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        // Reached when either view is absent from item_dialog_nickname.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onStart() {
        // Only delegates; DialogFragment itself shows the dialog in onStart and hides it in
        // onStop.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
