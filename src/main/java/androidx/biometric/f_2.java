package androidx.biometric;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.KycStep1Presenter;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step2.RalroFenPresenter;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.KycAdditionalDocumentNavigator;
import kotlin.jvm.functions.Function1;

import app.buyorder.BuySellPresenter;
import app.decimal.Decimal;
import io.reactivex.rxjava3.functions.Function;

/**
 * Merged callback of the app, named as its callers name it (as e_2 and h_2 beside it): the photo
 * chooser result of the KYC document screens (document shooting, selfie, additional document).
 * Each of them launches a chooser offering the gallery and the camera, the camera writing into the
 * screen's temp file. On RESULT_OK a picked image (the result's data Uri) is copied into that temp
 * file; either way the temp file's path goes to the callback the screen's Single left
 * (resultCallback). A cancelled chooser leaves the Single waiting.
 */
public final class f_2 implements ActivityResultCallback<ActivityResult>, Function, com.google.android.gms.tasks.OnSuccessListener, io.reactivex.rxjava3.core.SingleOnSubscribe {
    public final int kind;
    public final Fragment fragment;
    public final Object target;

    /**
     * Kind 5, in-app messaging's impression (ActionDispatcher kind 1, stand-in
     * MetricsLoggerClient): once the installation id is known, the campaign's analytics record
     * goes to the engagement logger.
     */
    private com.google.firebase.inappmessaging.model.InAppMessage inAppMessage;

    public f_2(com.google.firebase.inappmessaging.internal.MetricsLoggerClient logger, com.google.firebase.inappmessaging.model.InAppMessage message) {
        this.kind = 5;
        this.fragment = null;
        this.target = logger;
        this.inAppMessage = message;
    }

    @Override
    public void onSuccess(Object installationId) {
        com.google.firebase.inappmessaging.internal.MetricsLoggerClient logger = (com.google.firebase.inappmessaging.internal.MetricsLoggerClient) this.target;
        logger.engagementMetricsLogger.logEvent(logger.createCampaignAnalyticsBuilder(inAppMessage, (String) installationId).build().toByteArray());
    }

    /**
     * Kind 6, the user status read after sign-up (app.identification3.SessionFacade.register,
     * SessionStatusHandler branch 1): once the status's e-mail confirmation is stored, the flow
     * ends with Unit.
     */
    public f_2(jp.torreza.android.entity.domain.user.UserStatus status, app.identification3.SessionFacade facade) {
        this.kind = 6;
        this.fragment = null;
        this.target = facade;
    }

    public f_2(Fragment fragment, KycStep1Presenter presenter) {
        this.kind = 0;
        this.fragment = fragment;
        this.target = presenter;
    }

    public f_2(Fragment fragment, RalroFenPresenter presenter) {
        this.kind = 1;
        this.fragment = fragment;
        this.target = presenter;
    }

    public f_2(Fragment fragment, KycAdditionalDocumentNavigator navigator) {
        this.kind = 2;
        this.fragment = fragment;
        this.target = navigator;
    }

    /** Kind 3 (app/callbacks2/CallbackDispatcher2 case 20): the amount text the price form is made for. */
    private String amountText;

    public f_2(BuySellPresenter presenter, String amountText) {
        this.kind = 3;
        this.fragment = null;
        this.target = presenter;
        this.amountText = amountText;
    }

    /**
     * Kind 3: the buy/sell screen's typed amount, once the largest amount the balance allows is
     * known, becomes the price input form (the text, corrected to that limit where needed).
     */
    /** Kind 4: the buy screen's load (app.buyorder.SellPresenter): a buy rate joined with the net asset. */
    private com.jakewharton.rxrelay3.PublishRelay errorRelay;

    public f_2(app.buyorder.SellPresenter presenter, com.jakewharton.rxrelay3.PublishRelay errorRelay) {
        this.kind = 4;
        this.fragment = null;
        this.target = presenter;
        this.errorRelay = errorRelay;
    }

    /**
     * Kind 7, the bank list's delete confirmation (app.rensario.BankRouterImpl.authenticateForBank):
     * a dialog naming the bank account; delete gives true, cancel (or closing it) false.
     */
    public f_2(android.view.View view, jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank bank) {
        this.kind = 7;
        this.fragment = null;
        this.target = view;
        this.bank = bank;
    }

    private jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank bank;

    /**
     * Kind 9, the account tab's confirmation (app.callback.AppNavigator.authenticateBiometric):
     * the biometric prompt over the view's activity, titled with the message; a recognised
     * biometric gives true, an error or the cancel button false. A failed attempt leaves the
     * prompt open. Without a view in an activity the answer is false.
     */
    public f_2(android.view.View view, String message) {
        this.kind = 9;
        this.fragment = null;
        this.target = view;
        this.promptMessage = message;
    }

    private String promptMessage;

    private void subscribePrompt(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        android.view.View view = (android.view.View) this.target;
        android.content.Context context = view == null ? null : view.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof androidx.fragment.app.FragmentActivity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof androidx.fragment.app.FragmentActivity)) {
            emitter.onSuccess(Boolean.FALSE);
            return;
        }
        BiometricPrompt prompt = new BiometricPrompt((androidx.fragment.app.FragmentActivity) context,
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        emitter.onSuccess(Boolean.FALSE);
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        emitter.onSuccess(Boolean.TRUE);
                    }
                });
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(this.promptMessage)
                .setNegativeButtonText(jp.torreza.android.TorrezaApplication.getInstance2().getString(jp.torreza.android.R.string.common_cancel))
                .build();
        emitter.setCancellable(prompt::cancelAuthentication);
        prompt.authenticate(info);
    }

    @Override
    public void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        if (this.kind == 9) {
            subscribePrompt(emitter);
            return;
        }
        android.view.View view = (android.view.View) this.target;
        android.app.Application app = jp.torreza.android.TorrezaApplication.getInstance2();
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(view.getContext());
        builder.setMessage(app.getString(jp.torreza.android.R.string.bank_list_delete_alert_message, bank.getBankName() + " " + bank.getBranchName() + " " + bank.getNumber()));
        builder.setPositiveButton(app.getString(jp.torreza.android.R.string.bank_list_delete_button), (dialog, which) -> emitter.onSuccess(Boolean.TRUE));
        builder.setNegativeButton(app.getString(jp.torreza.android.R.string.common_cancel), (dialog, which) -> emitter.onSuccess(Boolean.FALSE));
        builder.setOnCancelListener(dialog -> emitter.onSuccess(Boolean.FALSE));
        androidx.appcompat.app.AlertDialog alert = builder.create();
        emitter.setCancellable(alert::dismiss);
        alert.show();
    }

    /**
     * Kind 8, the sell side's rate (app.repository.SellMarketRepository.getBuySellRate): the
     * server's rate answer becomes a BuySellRate for the unit and currency of that request.
     */
    public f_2(jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit ratesUnit,
            jp.torreza.android.entity.domain.core.currency.CurrencyCode currencyCode) {
        this.kind = 8;
        this.fragment = null;
        this.target = ratesUnit;
        this.currencyCode = currencyCode;
    }

    private jp.torreza.android.entity.domain.core.currency.CurrencyCode currencyCode;

    @Override
    public Object apply(Object maxAmount) {
        if (kind == 8) {
            jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBuySellRateResponse response =
                    (jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBuySellRateResponse) maxAmount;
            return new jp.torreza.android.entity.domain.exchange.market.BuySellRate(response.amount, response.fee,
                    response.price, response.rate, (jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit) this.target,
                    this.currencyCode);
        }
        if (kind == 6) {
            return io.reactivex.rxjava3.core.Single.just(kotlin.Unit.INSTANCE);
        }
        if (kind == 4) {
            // (rate, net asset); a failure is sent on the error relay (the error view) and ends
            // only this load.
            app.buyorder.SellPresenter buyPresenter = (app.buyorder.SellPresenter) this.target;
            com.jakewharton.rxrelay3.PublishRelay errors = this.errorRelay;
            Object rate = maxAmount;
            return buyPresenter.exchangeNetAssetUseCase.getExchangeNetAssets()
                    .map(asset -> new kotlin.Pair<>(rate, asset))
                    .toObservable()
                    .onErrorResumeNext(error -> {
                        errors.accept(kotlin.Unit.INSTANCE);
                        return io.reactivex.rxjava3.core.Observable.empty();
                    });
        }
        BuySellPresenter presenter = (BuySellPresenter) this.target;
        return presenter.buySellUseCase.createPriceInputForm(amountText, (Decimal) maxAmount);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result == null || result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        File file;
        Function1<? super String, ?> callback;
        switch (this.kind) {
            case 0: {
                KycStep1Presenter presenter = (KycStep1Presenter) this.target;
                file = presenter.pendingPhotoFile;
                callback = presenter.resultCallback;
                break;
            }
            case 1: {
                RalroFenPresenter presenter = (RalroFenPresenter) this.target;
                file = presenter.pendingPhotoFile;
                callback = presenter.resultCallback;
                break;
            }
            default: {
                KycAdditionalDocumentNavigator navigator = (KycAdditionalDocumentNavigator) this.target;
                file = navigator.imageFile;
                callback = navigator.resultCallback;
                break;
            }
        }
        if (file == null || callback == null) {
            return;
        }
        Intent data = result.getData();
        Uri picked = data == null ? null : data.getData();
        if (picked != null) {
            // A gallery pick: its content replaces the (unused) camera file.
            try (InputStream in = this.fragment.requireContext().getContentResolver().openInputStream(picked);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return;
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                return;
            }
        }
        callback.invoke(file.getAbsolutePath());
    }
}
