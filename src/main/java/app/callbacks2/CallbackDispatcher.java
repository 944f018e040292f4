package app.callbacks2;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.FragmentManager;

import binding.BankListBinding;
import banklist.BankFragment;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.DisplayTheme;
import jp.torreza.android.ui.account.setting.view.ThemeDialogFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.ToolbarMenuHelper;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.BankListFragment;

/**
 * The bank account list's toolbar menu: "edit" shows each row's delete button and swaps itself
 * for "done"; "done" hides them again.
 * The settings screen's theme choice (SettingsRouter.changeDisplayTheme): subscribing shows the
 * theme sheet with the theme in effect marked, and the theme tapped there is the result.
 */
public final class CallbackDispatcher implements Toolbar.OnMenuItemClickListener, SingleOnSubscribe<DisplayTheme>, io.reactivex.rxjava3.functions.Function {
    public final BankListFragment fragment;
    public final BankListBinding binding;
    public final DisplayTheme currentTheme;
    public final FragmentManager fragmentManager;

    public CallbackDispatcher(BankListFragment fragment, BankListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
        this.currentTheme = null;
        this.fragmentManager = null;
    }

    public CallbackDispatcher(DisplayTheme currentTheme, FragmentManager fragmentManager) {
        this.fragment = null;
        this.binding = null;
        this.currentTheme = currentTheme;
        this.fragmentManager = fragmentManager;
    }

    /** The basic-info screen (identification6.IdentificationPresenter) and its load-error relay. */
    public identification6.IdentificationPresenter basicInfoPresenter;
    public com.jakewharton.rxrelay3.PublishRelay<Object> loadErrorRelay;

    /**
     * The basic-info screen's option load, run on each resume and retry: the form's choices come
     * from the server; a failure goes to the error relay (which shows the error view) and ends
     * only this load, so a retry can load again.
     */
    @SuppressWarnings("unchecked")
    public CallbackDispatcher(identification6.IdentificationPresenter presenter, com.jakewharton.rxrelay3.PublishRelay<?> errorRelay) {
        this((BankListFragment) null, (BankListBinding) null);
        this.basicInfoPresenter = presenter;
        this.loadErrorRelay = (com.jakewharton.rxrelay3.PublishRelay<Object>) errorRelay;
    }

    /** The buy screen (app.buyorder.SellPresenter) and its load-error relay. */
    public app.buyorder.SellPresenter buyPresenter;

    /**
     * The buy screen's load, on each resume and retry: the rates unit -> the buy rate for the
     * screen's coin (no price typed yet). A failure is sent on the error relay (the error view) and
     * ends only this load.
     */
    @SuppressWarnings("unchecked")
    public CallbackDispatcher(app.buyorder.SellPresenter presenter, com.jakewharton.rxrelay3.PublishRelay<?> errorRelay) {
        this((BankListFragment) null, (BankListBinding) null);
        this.buyPresenter = presenter;
        this.loadErrorRelay = (com.jakewharton.rxrelay3.PublishRelay<Object>) errorRelay;
    }

    /** A saved store review answer, with the review it answers (ReviewMapper kind 1). */
    public Object review;
    public Object reviewStatus;

    public CallbackDispatcher(jp.torreza.android.entity.application.appstorereview.BuyOrderReview review, Object reviewStatus) {
        this((BankListFragment) null, (BankListBinding) null);
        this.review = review;
        this.reviewStatus = reviewStatus;
    }

    /** The two-factor setup key to copy (app.identification3.SessionFacade.getLinkedAccountName). */
    public String setupKey;
    public app.identification3.SessionFacade sessionFacade;

    /**
     * SessionFacade.getLinkedAccountName: subscribing puts the key on the clipboard (the facade's
     * clipboardDataStore, as its other clipboard users do); the key is the result once it is there.
     */
    public CallbackDispatcher(String key, app.identification3.SessionFacade facade) {
        this((BankListFragment) null, (BankListBinding) null);
        this.setupKey = key;
        this.sessionFacade = facade;
    }

    /**
     * The currency detail's buy button (app.chart.TradeStateMapper kind 2): the rates and user
     * status join whether a session is open as (rates, user status, signed in).
     */
    public jp.torreza.android.entity.domain.core.currency.CurrencyRateList buyRates;
    public jp.torreza.android.entity.domain.user.UserStatus buyUserStatus;

    public CallbackDispatcher(jp.torreza.android.entity.domain.core.currency.CurrencyRateList rates,
            jp.torreza.android.entity.domain.user.UserStatus userStatus) {
        this((BankListFragment) null, (BankListBinding) null);
        this.buyRates = rates;
        this.buyUserStatus = userStatus;
    }

    @Override
    public Object apply(Object trigger) {
        if (buyRates != null) {
            return new kotlin.Triple<>(buyRates, buyUserStatus, trigger);
        }
        if (review != null) {
            // The save's Unit is replaced by (review, answer), which the buy screen's last step reads.
            return new kotlin.Pair<>(review, reviewStatus);
        }
        if (buyPresenter != null) {
            com.jakewharton.rxrelay3.PublishRelay<Object> loadErrors = loadErrorRelay;
            return buyPresenter.buySellUseCase.getBuyRate(buyPresenter.getCurrencyCode(), amount.AmountFactory.of(0),
                            (jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit) trigger)
                    .toObservable()
                    .onErrorResumeNext(error -> {
                        loadErrors.accept(error);
                        return io.reactivex.rxjava3.core.Observable.empty();
                    });
        }
        com.jakewharton.rxrelay3.PublishRelay<Object> errors = loadErrorRelay;
        return basicInfoPresenter.accountUseCase.getBasicInfoOptions().toObservable()
                .onErrorResumeNext(error -> {
                    errors.accept(error);
                    return io.reactivex.rxjava3.core.Observable.empty();
                });
    }

    @Override
    public void subscribe(SingleEmitter<DisplayTheme> emitter) {
        if (sessionFacade != null) {
            @SuppressWarnings({"unchecked", "rawtypes"})
            SingleEmitter<Object> keyEmitter = (SingleEmitter) emitter;
            String key = setupKey;
            sessionFacade.clipboardDataStore.loadKey(key).subscribe(done -> keyEmitter.onSuccess(key), keyEmitter::onError);
            return;
        }
        ThemeDialogFragment dialog = new ThemeDialogFragment(currentTheme, theme -> {
            emitter.onSuccess(theme);
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(fragmentManager, "theme");
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id != R.id.edit && id != R.id.done) {
            return false;
        }
        boolean editing = id == R.id.edit;
        BankFragment adapter = fragment.getAdapter();
        adapter.editMode = editing;
        adapter.notifyDataSetChanged();
        ToolbarMenuHelper.setItemVisible(binding.topAppBar, R.id.edit, !editing);
        ToolbarMenuHelper.setItemVisible(binding.topAppBar, R.id.done, editing);
        return true;
    }
}
