/*
 * Routes values emitted by RxJava streams to one of twenty-two screens or presenters. Each
 * constructor overload pairs one target class with a fixed integer tag, and accept switches on
 * that tag, casts the emitted value to the type that branch expects, and then updates views,
 * starts navigation or logs an analytics event on the target. Branches that read a fragment's
 * binding skip their view work when the binding is null, so emissions that arrive while no view
 * exists are dropped. The tab-activity branch is the largest. It builds one navigation host per
 * bottom-navigation graph, attaches only the selected host, wires the selection and back-stack
 * listeners, and hands an incoming deep link to the hosts.
 */
package app.observer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import app.auth.AuthPresenter;

import app.currency.detail.CurrencyDetailPresenter;

import app.ui.binding.AddBankSMSAuthBinding;
import databinding.AddCurrencyTransferAddressSMSAuthBinding;
import kotlin.jvm.internal.Ref;
import app.ui.binding.DepositBinding;
import app.ui.binding.DepositHistoryDetailBinding;
import app.ui.binding.FragmentPasswordRegisterBinding;
import app.ui.binding.LendingAssetBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.SendBinding;
import databinding.FragmentSmsAuthBinding;
import databinding.TransactionHistoryDetailBinding;

import emailinput.EmailPresenterImpl;
import emailinput.Router;

import amount.AmountFactory;

import app.identification.callbacks.SkipButtonTask;

import login.SignInPresenter;

import kotlin.Unit;



import screenlock.ScreenLockSettingAdapter;

import nj.SendPresenter;
import nj.SendView;

import app.signup.EmailConfirmPresenterImpl;
import app.signup.EmailConfirmRouter;
import app.signup.SignUpPresenterImpl;

import smsauth.SmsAuthPresenter;
import smsauth.SmsAuthView;

import app.tab.observable.NavSelectionHandler;

import app.lending.detail.BottomNavItemSelectedListener;
import app.ui.util.BottomNavSetupListener;
import app.ui.util.TextFormatKt;

import kotlin.collections.CollectionsKt;
import util.ErrorReporter;

import app.webpage.WebPage;

import app.rensario.BankPresenterImpl;
import app.rensario.BankRouter;

import kotlin.jvm.internal.Intrinsics;




import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.DepositWithdrawDetailType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLinDetail;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositAmount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.lending.ui.LendingStatusString;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.TradeType;
import jp.torreza.android.ui.lending.asset.LendingAssetFragment;
import jp.torreza.android.ui.screenlock.ScreenLockSettingFragment;
import jp.torreza.android.ui.signin.auth.SmsAuthFragment;
import jp.torreza.android.ui.signup.email.PasswordRegisterFragment;
import jp.torreza.android.ui.tab.TabActivity;
import jp.torreza.android.ui.transactionhistory.TransactionHistoryDetailFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.SendFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.register.auth.AddCurrencyObviLioSMSAuthFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.quick.QuickDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.history.detail.DepositHistoryDetailFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.AddBankFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.auth.AddBankSMSAuthFragment;
import kotlin.Pair;

/**
 * Implements the untyped Consumer so that one class can subscribe to many differently typed
 * streams. Each stream must emit the exact type that its tag's branch casts to; any other type
 * makes accept throw ClassCastException.
 */
public final class ObserverDispatch implements Consumer {
    /**
     * Selects the branch in accept and is fixed at construction to a value from 0 to 21. Tag 21
     * has no case of its own and is handled by the default branch.
     */
    public final int type;
    /**
     * The object the chosen branch acts on, stored as Object and cast back in accept. Its runtime
     * class always matches the tag, because each constructor accepts only one parameter type.
     */
    public final Object target;

    /**
     * Each overload stores one tag and its target. A new target needs an overload with an unused
     * number and a matching case in accept; otherwise it falls into the default branch and fails
     * that branch's cast.
     */
    public ObserverDispatch(LendingAssetFragment target) {
        this.type = 0;
        this.target = target;
    }

    public ObserverDispatch(ScreenLockSettingFragment target) {
        this.type = 1;
        this.target = target;
    }

    public ObserverDispatch(SignInPresenter target) {
        this.type = 2;
        this.target = target;
    }

    public ObserverDispatch(SmsAuthFragment target) {
        this.type = 3;
        this.target = target;
    }

    public ObserverDispatch(AuthPresenter target) {
        this.type = 4;
        this.target = target;
    }

    public ObserverDispatch(EmailPresenterImpl target) {
        this.type = 5;
        this.target = target;
    }

    public ObserverDispatch(EmailConfirmPresenterImpl target) {
        this.type = 6;
        this.target = target;
    }

    public ObserverDispatch(PasswordRegisterFragment target) {
        this.type = 7;
        this.target = target;
    }

    public ObserverDispatch(SignUpPresenterImpl target) {
        this.type = 8;
        this.target = target;
    }

    public ObserverDispatch(TabActivity target) {
        this.type = 9;
        this.target = target;
    }

    public ObserverDispatch(TransactionHistoryDetailFragment target) {
        this.type = 10;
        this.target = target;
    }

    public ObserverDispatch(CurrencyDetailPresenter target) {
        this.type = 11;
        this.target = target;
    }

    public ObserverDispatch(SendFragment target) {
        this.type = 12;
        this.target = target;
    }

    public ObserverDispatch(SendPresenter target) {
        this.type = 13;
        this.target = target;
    }

    public ObserverDispatch(AddCurrencyObviLioSMSAuthFragment target) {
        this.type = 14;
        this.target = target;
    }

    public ObserverDispatch(SmsAuthPresenter target) {
        this.type = 15;
        this.target = target;
    }

    public ObserverDispatch(ConvenienceStoreDepositFragment target) {
        this.type = 16;
        this.target = target;
    }

    public ObserverDispatch(QuickDepositFragment target) {
        this.type = 17;
        this.target = target;
    }

    public ObserverDispatch(DepositHistoryDetailFragment target) {
        this.type = 18;
        this.target = target;
    }

    public ObserverDispatch(BankPresenterImpl target) {
        this.type = 19;
        this.target = target;
    }

    public ObserverDispatch(AddBankFragment target) {
        this.type = 20;
        this.target = target;
    }

    /**
     * Tag 21 is served by the default branch of accept, not by a numbered case.
     */
    public ObserverDispatch(AddBankSMSAuthFragment target) {
        this.type = 21;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Declared at method scope because all switch cases share one scope; only the send-screen
        // branch assigns it.
        int visibility;
        switch (this.type) {
            case 0:
                LendingAssetFragment lendingAssetFragment = (LendingAssetFragment) this.target;
                LendingStatusString lendingStatusString = (LendingStatusString) obj;
                // Kotlin's parameter null check on the captured target throws if target is null;
                // every branch repeats this check for its own target.
                Intrinsics.checkNotNullParameter(lendingAssetFragment, "this$0");
                LendingAssetBinding lendingAssetBinding = (LendingAssetBinding) lendingAssetFragment.binding;
                // A null binding means the fragment's view does not exist right now, so the status
                // is ignored.
                if (lendingAssetBinding != null) {
                    // segment stays -1 for a null status; otherwise the enum ordinal is mapped
                    // through the fragment's lookup table.
                    int segment = -1;
                    if (lendingStatusString != null) {
                        segment = LendingAssetFragment.WhenMappings.$SwitchMap$jp$torreza$android$entity$domain$lending$ui$LendingStatusString[lendingStatusString.ordinal()];
                    }
                    MaterialButton segmentButton;
                    // Only mapped values 1, 2 and 3 select a button. For example, a status mapped
                    // to 2 checks pendingButton, while a null status (segment -1) or any other
                    // mapping throws, with a message naming lending history.
                    if (segment == 1) {
                        segmentButton = lendingAssetBinding.availableAssetButton;
                    } else if (segment == 2) {
                        segmentButton = lendingAssetBinding.pendingButton;
                    } else if (segment == 3) {
                        segmentButton = lendingAssetBinding.inLentButton;
                    } else {
                        throw new RuntimeException("lending history should not be selectable");
                    }
                    Intrinsics.checkNotNullExpressionValue(segmentButton, "when (segment) {\n       \u2026table\")\n                }");
                    // Checking the matching button makes the segmented control show the status
                    // that came from the stream.
                    segmentButton.setChecked(true);
                    return;
                }
                return;
            case 1:
                ScreenLockSettingFragment screenLockSettingFragment = (ScreenLockSettingFragment) this.target;
                // The emitted list replaces the adapter's menus wholesale. notifyDataSetChanged
                // then redraws every row, because no per-item change is computed.
                List menus = (List) obj;
                Intrinsics.checkNotNullParameter(screenLockSettingFragment, "this$0");
                ScreenLockSettingAdapter adapter = screenLockSettingFragment.getAdapter();
                Intrinsics.checkNotNullExpressionValue(menus, "it");
                // Throws NullPointerException if the fragment has no adapter, before the list is
                // assigned.
                Objects.requireNonNull(adapter);
                adapter.menus = menus;
                screenLockSettingFragment.getAdapter().notifyDataSetChanged();
                return;
            case 2:
                SignInPresenter signInPresenter = (SignInPresenter) this.target;
                // The Unit carries no data; the emission itself is the signal to open the
                // forgot-password page in a web view with that WebPage entry's title and URL.
                Unit forgotPasswordClick = (Unit) obj;
                Intrinsics.checkNotNullParameter(signInPresenter, "this$0");
                signInPresenter.router.navigateToWebView(WebPage.FORGOT_PASSWORD.getTitle(), WebPage.FORGOT_PASSWORD.getUrl());
                return;
            case 3:
                SmsAuthFragment smsAuthFragment = (SmsAuthFragment) this.target;
                // The emitted string is passed as the format argument of the sms_auth_description
                // resource.
                String descriptionValue = (String) obj;
                Intrinsics.checkNotNullParameter(smsAuthFragment, "this$0");
                FragmentSmsAuthBinding smsAuthBinding = (FragmentSmsAuthBinding) smsAuthFragment.binding;
                TextView descriptionView = smsAuthBinding == null ? null : smsAuthBinding.descriptionTextView;
                if (descriptionView != null) {
                    descriptionView.setText(smsAuthFragment.getString(R.string.sms_auth_description, descriptionValue));
                    return;
                }
                return;
            case 4:
                AuthPresenter authPresenter = (AuthPresenter) this.target;
                // The Unit is only a click signal; the router opens the SMS help page with that
                // entry's title and URL.
                Unit smsHelpClick = (Unit) obj;
                Intrinsics.checkNotNullParameter(authPresenter, "this$0");
                authPresenter.router.openWebPage(WebPage.SMS_HELP.getTitle(), WebPage.SMS_HELP.getUrl());
                return;
            case 5:
                EmailPresenterImpl emailPresenter = (EmailPresenterImpl) this.target;
                // A null email fails the non-null check below, before the router navigates.
                String email = (String) obj;
                Intrinsics.checkNotNullParameter(emailPresenter, "this$0");
                Router router = emailPresenter.router;
                Intrinsics.checkNotNullExpressionValue(email, "it");
                router.navigateToPasswordRegister(email);
                return;
            case 6:
                EmailConfirmPresenterImpl emailConfirmPresenter = (EmailConfirmPresenterImpl) this.target;
                // The emitted Intent is handed to the router as is; a null Intent fails the check
                // first.
                Intent confirmIntent = (Intent) obj;
                Intrinsics.checkNotNullParameter(emailConfirmPresenter, "this$0");
                EmailConfirmRouter emailConfirmRouter = emailConfirmPresenter.router;
                Intrinsics.checkNotNullExpressionValue(confirmIntent, "it");
                emailConfirmRouter.startActivityIntent(confirmIntent);
                return;
            case 7:
                PasswordRegisterFragment passwordRegisterFragment = (PasswordRegisterFragment) this.target;
                // The Boolean sets whether the register button is enabled. A null value throws at
                // the check before it is unboxed, but only when the button exists.
                Boolean enabled = (Boolean) obj;
                Intrinsics.checkNotNullParameter(passwordRegisterFragment, "this$0");
                FragmentPasswordRegisterBinding passwordRegisterBinding = (FragmentPasswordRegisterBinding) passwordRegisterFragment.binding;
                Button registerButton = passwordRegisterBinding == null ? null : passwordRegisterBinding.registerButton;
                if (registerButton != null) {
                    Intrinsics.checkNotNullExpressionValue(enabled, "it");
                    registerButton.setEnabled(enabled.booleanValue());
                    return;
                }
                return;
            case 8:
                SignUpPresenterImpl signUpPresenter = (SignUpPresenterImpl) this.target;
                // Despite the value's name, this branch opens the terms of service; the emitted
                // Unit is ignored.
                Unit identificationClick = (Unit) obj;
                Intrinsics.checkNotNullParameter(signUpPresenter, "this$0");
                signUpPresenter.router.openTermsOfService();
                return;
            case 9:
                TabActivity tabActivity = (TabActivity) this.target;
                // The Pair holds a menu resource id first and the list of navigation graph ids
                // second; the graph ids must be the ids of the inflated menu items for the
                // selection matching below to work.
                Pair menuAndGraphs = (Pair) obj;
                Intrinsics.checkNotNullParameter(tabActivity, "this$0");
                int menuResId = ((Number) menuAndGraphs.getFirst()).intValue();
                List navGraphIds = (List) menuAndGraphs.getSecond();
                MainBinding mainBinding = tabActivity.binding;
                // A null binding means the field was never initialised and throws an
                // uninitialised-property error. The same guard precedes each of the three reads
                // below.
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The menu is inflated before the loop, so getSelectedItemId inside the loop
                // reflects the inflated items.
                mainBinding.bottomNavigation.inflateMenu(menuResId);
                MainBinding navBinding = tabActivity.binding;
                if (navBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BottomNavigationView bottomNavigationView = navBinding.bottomNavigation;
                Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.navView");
                FragmentManager supportFragmentManager = tabActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                MainBinding containerBinding = tabActivity.binding;
                if (containerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int containerId = containerBinding.fragmentContainer.getId();
                Intent tabIntent = tabActivity.getIntent();
                Intrinsics.checkNotNullExpressionValue(tabIntent, "intent");
                // Built from the activity and the graph list and handed only to the selection
                // listener.
                NavSelectionHandler navSelectionHandler = new NavSelectionHandler(tabActivity, navGraphIds);
                Intrinsics.checkNotNullParameter(navGraphIds, "navGraphIds");
                // Maps each host's actual graph id to the fragment tag it was obtained under; the
                // listeners later use it to find the host for a tapped item.
                SparseArray graphIdToTag = new SparseArray();
                // Holds the controller of the visible tab. It is set here, updated on a deep link
                // and observed at the end of this branch.
                MutableLiveData selectedNavController = new MutableLiveData();
                // Boxed so that this loop and the back-stack listener built later share one
                // mutable value.
                Ref.IntRef lastGraphId = new Ref.IntRef();
                // Iterates the graphs in reverse, so index 0 is the list's last graph. With graphs
                // A, B and C, C gets tag bottomNavigation#0, B gets #1 and A gets #2.
                Iterator graphIterator = CollectionsKt.reversed(navGraphIds).iterator();
                int index = 0;
                while (graphIterator.hasNext()) {
                    int nextIndex = index + 1;
                    // Guards against the index wrapping past Integer.MAX_VALUE, as Kotlin's
                    // indexed iteration does.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int navGraphId = ((Number) graphIterator.next()).intValue();
                    String fragmentTag = Intrinsics.stringPlus("bottomNavigation#", Integer.valueOf(index));
                    NavHostFragment navHostFragment = ErrorReporter.obtainNavHostFragment(supportFragmentManager, fragmentTag, navGraphId, containerId);
                    // The host's own graph id, not the id from the list, is used as the map key
                    // and compared with the selected item.
                    int graphId = navHostFragment.getNavController().getGraph().getId();
                    // Only the reversed list's last graph, the first tab, sets lastGraphId. lastGraphTag and
                    // isOnLastGraph are derived from it below.
                    if (index == navGraphIds.size() - 1) {
                        lastGraphId.element = graphId;
                    }
                    graphIdToTag.put(graphId, fragmentTag);
                    // Only a host whose graph matches the selected menu item is attached and has
                    // its controller published; every other host is detached, so at most one host
                    // stays visible.
                    if (bottomNavigationView.getSelectedItemId() == graphId) {
                        selectedNavController.setValue(navHostFragment.getNavController());
                        // The primary navigation fragment is set only when the selected tab is the
                        // list's first graph.
                        boolean isLast = index == navGraphIds.size() - 1;
                        androidx.fragment.app.BackStackRecord attachTransaction = new androidx.fragment.app.BackStackRecord(supportFragmentManager);
                        // op 7 attaches the fragment
                        attachTransaction.addOp(new FragmentTransaction.Op(7, navHostFragment));
                        if (isLast) {
                            attachTransaction.setPrimaryNavigationFragment(navHostFragment);
                        }
                        // commitNow runs synchronously, so each host's attach state is settled
                        // before the next iteration and before the listeners below read the
                        // manager.
                        attachTransaction.commitNow();
                    } else {
                        androidx.fragment.app.BackStackRecord detachTransaction = new androidx.fragment.app.BackStackRecord(supportFragmentManager);
                        detachTransaction.detach(navHostFragment);
                        // Also synchronous, so a detached host is already detached when the
                        // deep-link loop reaches it.
                        detachTransaction.commitNow();
                    }
                    index = nextIndex;
                }
                Ref.ObjectRef selectedItemTag = new Ref.ObjectRef();
                // Boxed and shared with the selection listener; the map lookup yields null if the
                // selected item matches no graph.
                selectedItemTag.element = graphIdToTag.get(bottomNavigationView.getSelectedItemId());
                // Tag of the first-tab host, passed as a plain string to both listeners that
                // compare against it.
                String lastGraphTag = (String) graphIdToTag.get(lastGraphId.element);
                Ref.BooleanRef isOnLastGraph = new Ref.BooleanRef();
                // Starts true when the selected tab is the first-tab host; it is boxed because
                // both the selection listener and the back-stack listener read it.
                isOnLastGraph.element = Intrinsics.areEqual(selectedItemTag.element, lastGraphTag);
                // The selection listener receives every shared box and the map, so tab switches
                // update the same state this method set up.
                bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavItemSelectedListener(supportFragmentManager, graphIdToTag, selectedItemTag, lastGraphTag, navSelectionHandler, navGraphIds, isOnLastGraph, selectedNavController));
                // The reselection listener gets only the tag map and the fragment manager.
                bottomNavigationView.setOnNavigationItemReselectedListener(new androidx.biometric.i_2(graphIdToTag, supportFragmentManager));
                Uri data = tabIntent.getData();
                if (data == null) {
                    // Without intent data, a deep link is rebuilt from the extras
                    Bundle extras = tabIntent.getExtras();
                    data = null;
                    if (extras != null) {
                        // For example, extras link=x and symbol=S with no from give the query
                        // ?link=x&symbol=S. Without a link extra, data stays null even when symbol
                        // or from are present.
                        String link = extras.getString("link");
                        String linkQuery = link == null ? null : Intrinsics.stringPlus("?link=", link);
                        if (linkQuery != null) {
                            String symbol = extras.getString("symbol");
                            symbol = symbol == null ? "" : Intrinsics.stringPlus("&symbol=", symbol);
                            String from = extras.getString("from");
                            from = from == null ? "" : Intrinsics.stringPlus("&from=", from);
                            // Query pieces are appended to a fixed base in the order link, symbol,
                            // from.
                            data = Uri.parse("https://app.example/deeplink" + linkQuery + symbol + from);
                            Intrinsics.checkNotNullExpressionValue(data, "parse(this)");
                        }
                    }
                }
                // Overwrites the intent's data, with null when neither source yields a link,
                // before the hosts are asked to handle it.
                tabIntent.setData(data);
                // The second loop builds tags in the same "bottomNavigation#" format as the first
                // loop, mirroring its reversed index, so each graph addresses the same host. Every
                // host is offered the intent in list order.
                Iterator deepLinkIterator = navGraphIds.iterator();
                androidx.navigation.NavController deepLinkController = null;
                int graphIndex = 0;
                while (deepLinkIterator.hasNext()) {
                    int nextGraphIndex = graphIndex + 1;
                    if (graphIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int deepLinkGraphId = ((Number) deepLinkIterator.next()).intValue();
                    // The tag mirrors the reversed index of the first loop. With three graphs, the
                    // list's first graph (graphIndex 0) gets #2, the same tag it was given there.
                    String deepLinkTag = Intrinsics.stringPlus("bottomNavigation#", Integer.valueOf(navGraphIds.size() - 1 - graphIndex));
                    // Read before this host is tried, so the comparison below is with the
                    // controller chosen by an earlier host.
                    Integer currentGraphId = deepLinkController == null ? null : Integer.valueOf(deepLinkController.getGraph().getId());
                    NavHostFragment deepLinkHost = ErrorReporter.obtainNavHostFragment(supportFragmentManager, deepLinkTag, deepLinkGraphId, containerId);
                    // Every host is offered the intent; the loop does not stop at the first match.
                    // The controller is replaced whenever a handling host's graph differs from the
                    // current one, so the last such host wins.
                    if (deepLinkHost.getNavController().handleDeepLink(tabIntent)) {
                        int handledGraphId = deepLinkHost.getNavController().getGraph().getId();
                        if (currentGraphId == null || currentGraphId.intValue() != handledGraphId) {
                            deepLinkController = deepLinkHost.getNavController();
                        }
                    }
                    graphIndex = nextGraphIndex;
                }
                // If a host took the link, the bottom bar switches to its graph and its controller
                // is published. setSelectedItemId goes through the selection listener set above,
                // so that listener has to be installed first.
                if (deepLinkController != null) {
                    bottomNavigationView.setSelectedItemId(deepLinkController.getGraph().getId());
                    selectedNavController.setValue(deepLinkController);
                }
                // Receives the shared boxes, the first-tab tag and the view, so back-stack changes
                // can reselect the first tab and update the published controller.
                BottomNavSetupListener backStackListener = new BottomNavSetupListener(isOnLastGraph, supportFragmentManager, lastGraphTag, bottomNavigationView, lastGraphId, selectedNavController);
                // The listener list on the manager is created lazily here, because the listener is
                // appended to the field directly.
                if (supportFragmentManager.mBackStackChangeListeners == null) {
                    supportFragmentManager.mBackStackChangeListeners = new ArrayList<>();
                }
                supportFragmentManager.mBackStackChangeListeners.add(backStackListener);
                // Observing with the activity as lifecycle owner ties the SkipButtonTask callback
                // to the activity's lifecycle; LiveData delivers the current controller once the
                // activity is active.
                selectedNavController.observe(tabActivity, new SkipButtonTask(tabActivity));
                return;
            case 10:
                TransactionHistoryDetailFragment transactionHistoryDetailFragment = (TransactionHistoryDetailFragment) this.target;
                // The emitted string becomes the toolbar title; nothing happens without a binding
                // or a toolbar.
                String title = (String) obj;
                Intrinsics.checkNotNullParameter(transactionHistoryDetailFragment, "this$0");
                TransactionHistoryDetailBinding transactionHistoryDetailBinding = (TransactionHistoryDetailBinding) transactionHistoryDetailFragment.binding;
                Toolbar toolbar = transactionHistoryDetailBinding == null ? null : transactionHistoryDetailBinding.toolbar;
                if (toolbar != null) {
                    toolbar.setTitle(title);
                    return;
                }
                return;
            case 11:
                CurrencyDetailPresenter currencyDetailPresenter = (CurrencyDetailPresenter) this.target;
                // The click value is ignored. Only the currency code is read from the presenter.
                Unit chartClick = (Unit) obj;
                Intrinsics.checkNotNullParameter(currencyDetailPresenter, "this$0");
                EventTracker eventTracker = EventTracker.INSTANCE;
                AnalyticsEvent analyticsEvent = AnalyticsEvent.CHART_DETAIL_SESSION;
                // Logs a chart-detail session event with the fixed label asset. Mask 8 marks the
                // fourth argument as defaulted, so the null passed there is replaced by its
                // default value.
                EventTracker.track$default(eventTracker, analyticsEvent, currencyDetailPresenter.getCurrencyCode().getValue(), "asset", null, 8);
                return;
            case 12:
                SendFragment sendFragment = (SendFragment) this.target;
                UserStatus userStatus = (UserStatus) obj;
                Intrinsics.checkNotNullParameter(sendFragment, "this$0");
                SendBinding sendBinding = (SendBinding) sendFragment.binding;
                // The emission is dropped when the layout is unavailable; otherwise the user's
                // trade type decides the notice's visibility.
                LinearLayout restrictionLayout = sendBinding == null ? null : sendBinding.restrictionLayout;
                if (restrictionLayout != null) {
                    // The restriction notice shows only for
                    // PARTIALLY_ALLOWED.
                    if (userStatus.tradeType == TradeType.PARTIALLY_ALLOWED) {
                        visibility = View.VISIBLE;
                    } else {
                        visibility = View.GONE;
                    }
                    restrictionLayout.setVisibility(visibility);
                    return;
                }
                return;
            case 13:
                SendPresenter sendPresenter = (SendPresenter) this.target;
                Pair amountAndAddress = (Pair) obj;
                Intrinsics.checkNotNullParameter(sendPresenter, "this$0");
                // The amount is read first and the address second; the view receives them in the
                // opposite order.
                String amount = (String) amountAndAddress.getFirst();
                CurrencyObviLio currencyObviLio = (CurrencyObviLio) amountAndAddress.getSecond();
                SendView sendView = sendPresenter.view;
                // A missing CurrencyObviLio or a null value becomes an empty string, so the view
                // always receives a non-null address.
                String address = currencyObviLio == null ? null : currencyObviLio.getValue();
                if (address == null) {
                    address = "";
                }
                Intrinsics.checkNotNullExpressionValue(amount, "amount");
                sendView.navigateToTwoFactorAuth(address, amount);
                return;
            case 14:
                AddCurrencyObviLioSMSAuthFragment addCurrencyObviLioSMSAuthFragment = (AddCurrencyObviLioSMSAuthFragment) this.target;
                // The emitted code is written into the code field as is, replacing what the user
                // typed.
                String smsCode = (String) obj;
                Intrinsics.checkNotNullParameter(addCurrencyObviLioSMSAuthFragment, "this$0");
                AddCurrencyTransferAddressSMSAuthBinding addressSmsAuthBinding = (AddCurrencyTransferAddressSMSAuthBinding) addCurrencyObviLioSMSAuthFragment.binding;
                EditText codeEditText = addressSmsAuthBinding == null ? null : addressSmsAuthBinding.authCodeEditText;
                if (codeEditText != null) {
                    codeEditText.setText(smsCode);
                    return;
                }
                return;
            case 15:
                smsauth.SmsAuthPresenterImpl smsAuthPresenter = (smsauth.SmsAuthPresenterImpl) this.target;
                Unit smsSentEvent = (Unit) obj;
                Intrinsics.checkNotNullParameter(smsAuthPresenter, "this$0");
                SmsAuthView smsAuthView = smsAuthPresenter.view;
                // The message is resolved through the application instance, not through a view,
                // and shown as a toast; the emitted Unit is ignored.
                String smsSentMessage = TorrezaApplication.getInstance().getString(R.string.add_send_address_sms_auth_sms_sent);
                Intrinsics.checkNotNullExpressionValue(smsSentMessage, "TorrezaApplication.ins\u2026ddress_sms_auth_sms_sent)");
                smsAuthView.showToast(smsSentMessage);
                return;
            case 16:
                ConvenienceStoreDepositFragment convenienceStoreDepositFragment = (ConvenienceStoreDepositFragment) this.target;
                // The emitted text replaces the field's content. A null value fails the check only
                // after the text has been set.
                String amountInput = (String) obj;
                Intrinsics.checkNotNullParameter(convenienceStoreDepositFragment, "this$0");
                databinding.DepositBinding convenienceStoreDepositBinding = (databinding.DepositBinding) convenienceStoreDepositFragment.binding;
                if (convenienceStoreDepositBinding != null) {
                    TextInputEditText amountEditText = convenienceStoreDepositBinding.amountEditText;
                    amountEditText.setText(amountInput);
                    Editable text = amountEditText.getText();
                    // Moving the cursor to the end keeps the typing position after the update. For
                    // example, text "1000" puts the cursor at 4, and empty text puts it at 0.
                    amountEditText.setSelection(text == null ? 0 : text.length());
                    Button nextButton = convenienceStoreDepositBinding.depositButton;
                    Intrinsics.checkNotNullExpressionValue(amountInput, "text");
                    // The deposit button is enabled only for non-empty text, so "" disables it and
                    // "1" enables it.
                    nextButton.setEnabled(amountInput.length() > 0);
                    return;
                }
                return;
            case 17:
                QuickDepositFragment quickDepositFragment = (QuickDepositFragment) this.target;
                DepositAmount depositAmount = (DepositAmount) obj;
                Intrinsics.checkNotNullParameter(quickDepositFragment, "this$0");
                DepositBinding depositBinding = (DepositBinding) quickDepositFragment.binding;
                // The fee and the payment amount are set in two independent steps, each re-reading
                // the binding and skipping only its own view when absent.
                TextView firstAmountView = depositBinding == null ? null : depositBinding.feeTextView;
                if (firstAmountView != null) {
                    firstAmountView.setText(depositAmount.getFeeText());
                }
                DepositBinding secondDepositBinding = (DepositBinding) quickDepositFragment.binding;
                TextView secondAmountView = secondDepositBinding == null ? null : secondDepositBinding.paymentAmountTextView;
                if (secondAmountView != null) {
                    secondAmountView.setText(depositAmount.getPaymentAmountText());
                    return;
                }
                return;
            case 18:
                DepositHistoryDetailFragment depositHistoryDetailFragment = (DepositHistoryDetailFragment) this.target;
                SelroLinDetail detail = (SelroLinDetail) obj;
                Intrinsics.checkNotNullParameter(depositHistoryDetailFragment, "this$0");
                DepositHistoryDetailBinding depositHistoryDetailBinding = (DepositHistoryDetailBinding) depositHistoryDetailFragment.binding;
                if (depositHistoryDetailBinding != null) {
                    // The bar title and the status field both show the status label.
                    depositHistoryDetailBinding.topAppBar.setTitle(detail.getStatus().getLabel());
                    depositHistoryDetailBinding.dateTextView.setText(AmountFactory.formatDateTime(detail.getCreatedAt()));
                    depositHistoryDetailBinding.typeTextView.setText(detail.getDetailType().getLabel());
                    // Only DEPOSIT_BANK_USD shows a dollar sign; every other type shows a yen
                    // sign. The symbol, a space and the formatted amount are joined into one
                    // string.
                    boolean isUsd = detail.getDetailType() == DepositWithdrawDetailType.DEPOSIT_BANK_USD;
                    String currencySymbol = isUsd ? "$" : "\u00a5";
                    depositHistoryDetailBinding.amountTextView.setText(currencySymbol + ' ' + TextFormatKt.formatDecimal(detail.getAmount(), false, 1));
                    depositHistoryDetailBinding.statusTextView.setText(detail.getStatus().getLabel());
                    // The restriction block shows only when both the start and the end dates
                    // exist; if either is missing it is hidden and the branch returns.
                    if (detail.getRestrictStartAt() == null || detail.getRestrictEndAt() == null) {
                        depositHistoryDetailBinding.restrictLayout.setVisibility(View.GONE);
                        return;
                    }
                    depositHistoryDetailBinding.restrictLayout.setVisibility(View.VISIBLE);
                    // Copies the amount text that was already rendered, so this line must stay
                    // after amountTextView is set.
                    depositHistoryDetailBinding.restrictAmountTextView.setText(depositHistoryDetailBinding.amountTextView.getText());
                    // Renders the range as the start date, a spaced hyphen and the end date, each
                    // formatted by formatDate.
                    depositHistoryDetailBinding.restrictDateTextView.setText(AmountFactory.formatDate(detail.getRestrictStartAt()) + " - " + AmountFactory.formatDate(detail.getRestrictEndAt()));
                    return;
                }
                return;
            case 19:
                BankPresenterImpl bankPresenter = (BankPresenterImpl) this.target;
                Bank bank = (Bank) obj;
                Intrinsics.checkNotNullParameter(bankPresenter, "this$0");
                BankRouter bankRouter = bankPresenter.router;
                // A null bank throws here, before the router shows the deleted-bank screen.
                Intrinsics.checkNotNullExpressionValue(bank, "bank");
                bankRouter.showBankDeleted(bank);
                return;
            case 20:
                AddBankFragment addBankFragment = (AddBankFragment) this.target;
                String branchName = (String) obj;
                Intrinsics.checkNotNullParameter(addBankFragment, "this$0");
                // Clearing before adding leaves the adapter holding only the emitted branch name.
                addBankFragment.getBankBranchAdapter().clear();
                addBankFragment.getBankBranchAdapter().add(branchName);
                return;
            default:
                // Reached only by tag 21, the one tag without a numbered case. Like the other
                // SMS-code branch, it writes the code into the field when the binding exists.
                AddBankSMSAuthFragment addBankSMSAuthFragment = (AddBankSMSAuthFragment) this.target;
                String bankSmsCode = (String) obj;
                Intrinsics.checkNotNullParameter(addBankSMSAuthFragment, "this$0");
                AddBankSMSAuthBinding addBankSMSAuthBinding = (AddBankSMSAuthBinding) addBankSMSAuthFragment.binding;
                EditText bankCodeEditText = addBankSMSAuthBinding == null ? null : addBankSMSAuthBinding.authCodeEditText;
                if (bankCodeEditText != null) {
                    bankCodeEditText.setText(bankSmsCode);
                    return;
                }
                return;
        }
    }
}
