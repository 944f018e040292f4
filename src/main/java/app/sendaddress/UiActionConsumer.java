package app.sendaddress;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import app.bankbranch.BankRegistrationRouter;
import app.bankbranch.BankRegistrationViewModelImpl;
import app.deposit2.DepositMenuPresenterImpl;
import app.selrolin.SelroLinAdapter;
import app.melvalia.deposit.MelvaliaViewModelImpl;
import app.twofactorauth.TwoFactorAuthPresenterImpl;
import app.ui.binding.DepositHistoryBinding;
import app.ui.binding.EditAddressBinding;
import app.ui.binding.FragmentWebViewBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.ScannerBinding;
import app.ui.binding.TwoFactorBinding;
import app.ui.binding.WithdrawBinding;
import app.webpage.WebPage;

import io.reactivex.rxjava3.functions.Consumer;

import com.journeyapps.barcodescanner.BarcodeView;

import adapter.ConvenienceStoreAdapter;

import depositwithdraw.detail.WithdrawDetailJPViewModelImpl;
import daldanor.EditAddressViewModelImpl;

import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankRegistrationInfo;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;
import jp.torreza.android.ui.wallet.currencydetail.send.address.edit.EditCurrencyObviLioFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.register.view.QrCodeReaderFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.auth.SendCurrencyTwoFactorAuthFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreListFragment;
import jp.torreza.android.ui.wallet.jpydetail.history.SelroLinFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.WithdrawFragment;
import jp.torreza.android.ui.webview.WebViewFragment;

import kotlin.Unit;
import kotlin.Pair;

// UI Action Consumer
public final class UiActionConsumer implements Consumer {
    /**
     * Chooses the branch of accept and is set by the same constructor that stores target, so the
     * cast in each branch matches the target's real type. The values run from 0 to 13, and 13 is
     * reached through the default branch.
     */
    public final int id;
    /**
     * Held as Object because the fourteen constructors accept unrelated types; accept casts it
     * back according to id.
     */
    public final Object target;

    /**
     * Each constructor pairs one target type with a fixed id. The ids do not follow the order of
     * the constructors, so the switch in accept is the place to match them.
     */
    public UiActionConsumer(WithdrawDetailJPViewModelImpl withdrawDetailJPViewModelImpl) {
        this.id = 10;
        this.target = withdrawDetailJPViewModelImpl;
    }

    public UiActionConsumer(TwoFactorAuthPresenterImpl twoFactorAuthPresenterImpl) {
        this.id = 5;
        this.target = twoFactorAuthPresenterImpl;
    }

    public UiActionConsumer(EditAddressViewModelImpl editAddressViewModelImpl) {
        this.id = 2;
        this.target = editAddressViewModelImpl;
    }

    public UiActionConsumer(EditCurrencyObviLioFragment editCurrencyObviLioFragment) {
        this.id = 1;
        this.target = editCurrencyObviLioFragment;
    }

    public UiActionConsumer(WithdrawFragment withdrawFragment) {
        this.id = 11;
        this.target = withdrawFragment;
    }

    public UiActionConsumer(BankRegistrationViewModelImpl bankRegistrationViewModelImpl) {
        this.id = 12;
        this.target = bankRegistrationViewModelImpl;
    }

    public UiActionConsumer(MelvaliaViewModelImpl melvaliaViewModelImpl) {
        this.id = 8;
        this.target = melvaliaViewModelImpl;
    }

    public UiActionConsumer(DepositMenuPresenterImpl depositMenuPresenterImpl) {
        this.id = 7;
        this.target = depositMenuPresenterImpl;
    }

    public UiActionConsumer(QrCodeReaderFragment qrCodeReaderFragment) {
        this.id = 3;
        this.target = qrCodeReaderFragment;
    }

    public UiActionConsumer(SendCurrencyTwoFactorAuthFragment sendCurrencyTwoFactorAuthFragment) {
        this.id = 4;
        this.target = sendCurrencyTwoFactorAuthFragment;
    }

    public UiActionConsumer(SelroLinFragment selroLinFragment) {
        this.id = 9;
        this.target = selroLinFragment;
    }

    public UiActionConsumer(WebViewFragment webViewFragment) {
        this.id = 13;
        this.target = webViewFragment;
    }

    public UiActionConsumer(ConvenienceStoreListFragment convenienceStoreListFragment) {
        this.id = 6;
        this.target = convenienceStoreListFragment;
    }

    public UiActionConsumer(ConvenienceStoreNavAction convenienceStoreNavAction) {
        this.id = 0;
        this.target = convenienceStoreNavAction;
    }

    @Override
    public final void accept(Object value) {
        // The type of value depends on the id: an address, a Unit event, a Boolean, a List, a
        // Pair, a String or a WebOptionButtonType. A value of any other type fails its cast with a
        // ClassCastException.
        switch (this.id) {
            // Row tap on the address list: the tapped CurrencyObviLio is passed unchanged to the
            // presenter view's navigateToEditAddress.
            case 0:
                ConvenienceStoreNavAction presenter = (ConvenienceStoreNavAction) this.target;
                CurrencyObviLio address = (CurrencyObviLio) value;
                AddressView addressView = presenter.view;
                addressView.navigateToEditAddress(address);
                return;
            // Fills the edit form from the given address, putting the label into the EditText and
            // the value into a TextView. The binding is null-checked on each read, so when it is
            // absent both steps are skipped without an error.
            case 1:
                EditCurrencyObviLioFragment editFragment = (EditCurrencyObviLioFragment) this.target;
                CurrencyObviLio editedAddress = (CurrencyObviLio) value;
                EditAddressBinding labelBinding = (EditAddressBinding) editFragment.binding;
                if (labelBinding != null) {
                    EditText editText = labelBinding.label;
                    if (editText != null) {
                        editText.setText(editedAddress.getLabel());
                    }
                }
                EditAddressBinding valueBinding = (EditAddressBinding) editFragment.binding;
                TextView valueView = valueBinding != null ? valueBinding.value : null;
                if (valueView != null) {
                    valueView.setText(editedAddress.getValue());
                    return;
                }
                return;
            // A Unit event calls dismiss on the edit view model's router. The event itself carries
            // no data.
            case 2:
                EditAddressViewModelImpl editViewModel = (EditAddressViewModelImpl) this.target;
                Unit dismissEvent = (Unit) value;
                editViewModel.router.dismiss();
                return;
            // True resumes the scanner preview and false pauses it. Both branches act on the same
            // barcodeView field; the resume branch reads it through its CameraPreview supertype. A
            // missing binding or view makes either branch a no-op.
            case 3:
                QrCodeReaderFragment qrFragment = (QrCodeReaderFragment) this.target;
                Boolean isResume = (Boolean) value;
                if (isResume.booleanValue()) {
                    ScannerBinding resumeBinding = (ScannerBinding) qrFragment.binding;
                    if (resumeBinding != null) {
                        com.journeyapps.barcodescanner.CameraPreview preview = resumeBinding.barcodeView;
                        if (preview != null) {
                            preview.resume();
                            return;
                        }
                        return;
                    }
                    return;
                }
                ScannerBinding pauseBinding = (ScannerBinding) qrFragment.binding;
                if (pauseBinding != null) {
                    BarcodeView barcodeView = pauseBinding.barcodeView;
                    if (barcodeView != null) {
                        barcodeView.pause();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                SendCurrencyTwoFactorAuthFragment authFragment = (SendCurrencyTwoFactorAuthFragment) this.target;
                Boolean shouldShowKeyboard = (Boolean) value;
                Context context = authFragment.getContext();
                // getContext returns null when the fragment is not attached. In that case no
                // InputMethodManager is found, and only the focus request below can still happen.
                Object systemService = context != null ? context.getSystemService(Context.INPUT_METHOD_SERVICE) : null;
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                // When showing, the code input first takes focus, and then the keyboard is
                // requested for that same field with SHOW_FORCED. The focus request has to come
                // first so that the field receiving input is the focused one.
                if (shouldShowKeyboard.booleanValue()) {
                    TwoFactorBinding focusBinding = (TwoFactorBinding) authFragment.binding;
                    if (focusBinding != null) {
                        EditText codeInput = focusBinding.codeInput;
                        if (codeInput != null) {
                            codeInput.requestFocus();
                        }
                    }
                    if (inputMethodManager != null) {
                        TwoFactorBinding inputBinding = (TwoFactorBinding) authFragment.binding;
                        EditText focusedInput = inputBinding != null ? inputBinding.codeInput : null;
                        inputMethodManager.showSoftInput(focusedInput, InputMethodManager.SHOW_FORCED);
                        return;
                    }
                    return;
                } else if (inputMethodManager != null) {
                    // Hiding uses the window token of the fragment's root view. Without a root
                    // view, the token passed is null.
                    View rootView = authFragment.getView();
                    inputMethodManager.hideSoftInputFromWindow(rootView != null ? rootView.getWindowToken() : null, 0);
                    return;
                } else {
                    return;
                }
            // A Unit event calls showSuccessAndClose on the two-factor presenter's router.
            case 5:
                TwoFactorAuthPresenterImpl twoFactorPresenter = (TwoFactorAuthPresenterImpl) this.target;
                Unit closeEvent = (Unit) value;
                twoFactorPresenter.router.showSuccessAndClose();
                return;
            // Replaces the adapter's items with the emitted list and then notifies, so the redraw
            // reads the new list; notifying first would redraw the old data. Afterwards the list
            // view is made visible if the binding exists.
            case 6:
                ConvenienceStoreListFragment listFragment = (ConvenienceStoreListFragment) this.target;
                List items = (List) value;
                ConvenienceStoreAdapter adapter = listFragment.getAdapter();
                adapter.items = items;
                // notifies the adapter's observers that the data set changed
                listFragment.getAdapter().notifyDataSetChanged();
                ListBinding listBinding = (ListBinding) listFragment.binding;
                TextView listView = listBinding != null ? listBinding.list : null;
                if (listView != null) {
                    listView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // The selection event is recorded before routing, so it is logged whatever the router
            // does next. The store type passed to the router is fixed, not taken from the event.
            case 7:
                DepositMenuPresenterImpl depositPresenter = (DepositMenuPresenterImpl) this.target;
                Unit storeEvent = (Unit) value;
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.CONVENIENCE_SELECT, null, null, null, 14);
                depositPresenter.router.showConvenienceStoreType(ConvenienceStoreType.SEICO_MART);
                return;
            // Opens the ABOUT_QUICK_DEPOSIT page by passing its title and URL to the router's
            // openWebView.
            case 8:
                MelvaliaViewModelImpl melvaliaViewModel = (MelvaliaViewModelImpl) this.target;
                Unit aboutEvent = (Unit) value;
                WebPage aboutQuickDeposit = WebPage.ABOUT_QUICK_DEPOSIT;
                melvaliaViewModel.router.openWebView(aboutQuickDeposit.getTitle(), aboutQuickDeposit.getUrl());
                return;
            case 9:
                SelroLinFragment historyFragment = (SelroLinFragment) this.target;
                // The Pair holds the history list first and a Boolean reload flag second. The flag
                // only changes the second argument passed to submitHistory.
                Pair pair = (Pair) value;
                List histories = (List) pair.getFirst();
                boolean reload = ((Boolean) pair.getSecond()).booleanValue();
                DepositHistoryBinding historyBinding = (DepositHistoryBinding) historyFragment.binding;
                if (historyBinding != null) {
                    // keep the scroll position across the list update
                    RecyclerView.LayoutManager layoutManager = historyBinding.recyclerView.getLayoutManager();
                    // State is saved before submitHistory and restored after the visibility
                    // change, so the list returns to where it was. With no layout manager,
                    // currentState is null and nothing is restored later.
                    Parcelable currentState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
                    if (reload) {
                        SelroLinAdapter reloadAdapter = historyFragment.getAdapter();
                        reloadAdapter.submitHistory(histories, true);
                    } else {
                        SelroLinAdapter appendAdapter = historyFragment.getAdapter();
                        appendAdapter.submitHistory(histories, false);
                    }
                    // Emptiness is judged from the adapter's items after submission, not from the
                    // incoming list. An empty incoming list therefore leaves the list visible
                    // whenever the adapter still holds items.
                    if (historyFragment.getAdapter().getItems().isEmpty()) {
                        // Exactly one of the two views is shown at a time.
                        historyBinding.emptyView.setVisibility(View.VISIBLE);
                        historyBinding.recyclerView.setVisibility(View.GONE);
                    } else {
                        historyBinding.emptyView.setVisibility(View.GONE);
                        historyBinding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    RecyclerView.LayoutManager restoreManager = historyBinding.recyclerView.getLayoutManager();
                    if (restoreManager != null) {
                        restoreManager.onRestoreInstanceState(currentState);
                        return;
                    }
                    return;
                }
                return;
            // A Unit event calls showCancelSuccess on the withdraw detail view model's router.
            case 10:
                WithdrawDetailJPViewModelImpl withdrawViewModel = (WithdrawDetailJPViewModelImpl) this.target;
                Unit backEvent = (Unit) value;
                withdrawViewModel.router.showCancelSuccess();
                return;
            // Writes the emitted String into the withdraw screen's text view. If there is no
            // binding or view, the text is dropped.
            case 11:
                WithdrawFragment withdrawFragment = (WithdrawFragment) this.target;
                String text = (String) value;
                WithdrawBinding withdrawBinding = (WithdrawBinding) withdrawFragment.binding;
                TextView textView = withdrawBinding != null ? withdrawBinding.text : null;
                if (textView != null) {
                    textView.setText(text);
                    return;
                }
                return;
            // The Pair carries BankRegistrationInfo first and the phone number String second. Both
            // are passed unchanged to navigateToSmsAuth.
            case 12:
                BankRegistrationViewModelImpl bankViewModel = (BankRegistrationViewModelImpl) this.target;
                Pair registration = (Pair) value;
                BankRegistrationInfo info = (BankRegistrationInfo) registration.getFirst();
                String phoneNumber = (String) registration.getSecond();
                BankRegistrationRouter bankRegistrationRouter = bankViewModel.router;
                bankRegistrationRouter.navigateToSmsAuth(info, phoneNumber);
                return;
            // Id 13: only WebOptionButtonType.TELEPHONE adds the option_telephone menu to the top
            // app bar. Every other type is ignored, and nothing happens if the binding or the
            // toolbar is absent.
            default:
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                WebOptionButtonType type = (WebOptionButtonType) value;
                if (type == WebOptionButtonType.TELEPHONE) {
                    FragmentWebViewBinding webViewBinding = (FragmentWebViewBinding) webViewFragment.binding;
                    Toolbar toolbar = webViewBinding != null ? webViewBinding.topAppBar : null;
                    if (toolbar != null) {
                        toolbar.inflateMenu(R.menu.option_telephone);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
