/*
 * Adapts many screens, presenters and view models to one RxJava Consumer. Each constructor pairs
 * its receiver with a fixed kind code, and accept switches on that code to cast both the receiver
 * and the incoming value to the types that branch expects. The branch then updates views through
 * the receiver's binding, refreshes an adapter, or calls a router or view. Each instance serves
 * one receiver and keeps no state besides the two final fields, so a value of the wrong type for
 * the kind ends in a ClassCastException.
 */
package app.observer;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.auth.AuthPresenter;

import app.bankbranch.BankCandidateViewModelImpl;

import binding.AddBankBinding;
import app.ui.binding.AddBankSMSAuthBinding;
import databinding.AddCurrencyTransferAddressBinding;
import databinding.AddCurrencyTransferAddressSMSAuthBinding;
import kotlin.NoWhenBranchMatchedException;
import app.ui.binding.DepositBinding;
import app.ui.binding.LendingAssetBinding;
import app.ui.binding.MainBinding;
import databinding.FragmentSmsAuthBinding;
import databinding.TransactionHistoryDetailBinding;
import app.ui.binding.WithdrawBinding;

import kotlin.collections.CollectionsKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import app.deposit2.DepositMenuPresenterImpl;

import app.history.AccountOperationDetailAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositAmount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankAccountType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;
import jp.torreza.android.entity.domain.identification.kyc.smsauth.attributes.SmsNumber;
import jp.torreza.android.entity.domain.lending.ui.LendingStatusString;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;
import jp.torreza.android.ui.lending.asset.LendingAssetFragment;
import jp.torreza.android.ui.screenlock.ScreenLockSettingFragment;
import jp.torreza.android.ui.signin.auth.SmsAuthFragment;
import jp.torreza.android.ui.tab.TabActivity;
import jp.torreza.android.ui.transactionhistory.TransactionHistoryDetailFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.register.AddCurrencyObviLioFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.register.auth.AddCurrencyObviLioSMSAuthFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.quick.QuickDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.WithdrawFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.AddBankFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.auth.AddBankSMSAuthFragment;

import login.SignInPresenter;

import app.melvalia.deposit.MelvaliaViewModelImpl;

import receive.address.ReceiveCurrencyPresenter;

import screenlock.ScreenLockSettingAdapter;

import nj.SendPresenter;

import app.signup.SignUpPresenterImpl;

import smsauth.SmsAuthPresenter;

import com.google.android.material.badge.BadgeDrawable;

import obvilio.ObviLioPresenter;
import transfer.TransferAddressPresenter;
import obvilio.ObviLioView;

import app.wallet.WalletNavigator;
import app.wallet.WalletPresenter;

import app.webpage.WebPage;

import app.webview2.WebViewViewModel;

import app.rensario.RensaRioPresenter;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a value received by one of several screens or presenters; {@code kind} selects which one.
 */
public final class UiActionConsumer implements Consumer {
  /**
   * Set by the constructor and never changed. Each value from 0 to 24 picks one branch of accept and
   * fixes the runtime type of target.
   */
  public final int kind;

  /**
   * Set once by the constructor, which pairs its type one to one with kind; accept casts it back
   * on every call, and the null check in each branch throws if it is null.
   */
  public final Object target;

  /**
   * Kinds are not assigned in declaration order (for example, SmsAuthFragment gets 3 and
   * SignInPresenter gets 2), so find a branch by the number set in each constructor rather than by
   * its position.
   */
  public UiActionConsumer(LendingAssetFragment target) {
    kind = 0;
    this.target = target;
  }

  public UiActionConsumer(ScreenLockSettingFragment target) {
    kind = 1;
    this.target = target;
  }

  public UiActionConsumer(SmsAuthFragment target) {
    kind = 3;
    this.target = target;
  }

  public UiActionConsumer(SignInPresenter target) {
    kind = 2;
    this.target = target;
  }

  public UiActionConsumer(SignUpPresenterImpl target) {
    kind = 4;
    this.target = target;
  }

  public UiActionConsumer(TabActivity target) {
    kind = 5;
    this.target = target;
  }

  public UiActionConsumer(TransactionHistoryDetailFragment target) {
    kind = 6;
    this.target = target;
  }

  public UiActionConsumer(AddCurrencyObviLioFragment target) {
    kind = 10;
    this.target = target;
  }

  public UiActionConsumer(AddCurrencyObviLioSMSAuthFragment target) {
    kind = 12;
    this.target = target;
  }

  public UiActionConsumer(ConvenienceStoreDepositFragment target) {
    kind = 14;
    this.target = target;
  }

  public UiActionConsumer(QuickDepositFragment target) {
    kind = 17;
    this.target = target;
  }

  public UiActionConsumer(WithdrawFragment target) {
    kind = 18;
    this.target = target;
  }

  public UiActionConsumer(AddBankFragment target) {
    kind = 20;
    this.target = target;
  }

  public UiActionConsumer(AddBankSMSAuthFragment target) {
    kind = 22;
    this.target = target;
  }

  public UiActionConsumer(ReceiveCurrencyPresenter target) {
    kind = 8;
    this.target = target;
  }

  public UiActionConsumer(WalletPresenter target) {
    kind = 7;
    this.target = target;
  }

  /**
   * Kind 24 has no case label of its own; accept handles it in the default branch, and no other
   * constructor reaches that branch.
   */
  public UiActionConsumer(WebViewViewModel target) {
    kind = 24;
    this.target = target;
  }

  public UiActionConsumer(SmsAuthPresenter target) {
    kind = 13;
    this.target = target;
  }

  public UiActionConsumer(DepositMenuPresenterImpl target) {
    kind = 15;
    this.target = target;
  }

  public UiActionConsumer(MelvaliaViewModelImpl target) {
    kind = 16;
    this.target = target;
  }

  public UiActionConsumer(RensaRioPresenter target) {
    kind = 19;
    this.target = target;
  }

  public UiActionConsumer(BankCandidateViewModelImpl target) {
    kind = 21;
    this.target = target;
  }

  public UiActionConsumer(ObviLioPresenter target) {
    kind = 11;
    this.target = target;
  }

  public UiActionConsumer(SendPresenter target) {
    kind = 9;
    this.target = target;
  }

  public UiActionConsumer(AuthPresenter target) {
    kind = 23;
    this.target = target;
  }

  /**
   * The value type depends on kind: a Pair, String, Boolean, Unit, Throwable, List or domain
   * object. Branches that touch views read the receiver's binding and skip the view work when it
   * is null, except kind 5, which throws.
   */
  @Override public final void accept(Object it) {
    switch(kind) {
      case 0: {
        LendingAssetFragment this$0 = (LendingAssetFragment) this.target;
        Pair p = (Pair) it;
        int defaultIndex = LendingAssetFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The pair carries whether the list is empty and which lending status it shows; unboxing a
        // null first element would throw.
        boolean isEmpty = (Boolean) p.getFirst();
        LendingStatusString status = (LendingStatusString) p.getSecond();
        LendingAssetBinding binding = (LendingAssetBinding) this$0.binding;
        // With no binding, neither visibility nor text changes and the status goes unused.
        if(binding != null) {
          if(isEmpty) {
            // Exactly one of the list and the empty text is shown.
            binding.currencyListView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            TextView emptyStateText = binding.emptyView;
            // Maps ordinals 0 to 3 to the pending, in-lent, lent and available empty-state
            // messages. Any other ordinal throws NoWhenBranchMatchedException.
            int ordinal = status.ordinal();
            int messageId;
            if(ordinal != 0) {
              if(ordinal != 1) {
                if(ordinal != 2) {
                  if(ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                  }
                  messageId = R.string.lending_detail_available_empty_state;
                } else {
                  messageId = R.string.lending_detail_lent_empty_state;
                }
              } else {
                messageId = R.string.lending_detail_in_lent_empty_state;
              }
            } else {
              messageId = R.string.lending_detail_pending_empty_state;
            }
            // For example, a status with ordinal 2 sets the text to the lent empty-state string.
            emptyStateText.setText(this$0.getString(messageId));
          } else {
            // The empty text keeps whatever message was set last; it is only hidden.
            binding.currencyListView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
          }
        }
        break;
      }
      case 1: {
        ScreenLockSettingFragment this$0 = (ScreenLockSettingFragment) this.target;
        ScreenLockType type = (ScreenLockType) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null adapter makes requireNonNull throw before the type is stored.
        ScreenLockSettingAdapter adapter = this$0.getAdapter();
        Intrinsics.checkNotNullExpressionValue(type, "it");
        Objects.requireNonNull(adapter);
        // The new type is stored on the adapter before notifyDataSetChanged, so the rebind runs
        // with the new type already in place.
        adapter.screenLockType = type;
        this$0.getAdapter().notifyDataSetChanged();
        break;
      }
      case 2: {
        SignInPresenter this$0 = (SignInPresenter) this.target;
        Unit unit = (Unit) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The title and URL both come from the same WebPage constant, so they always match.
        WebPage page = WebPage.ABOUT_FACEBOOK_LOGIN;
        this$0.router.navigateToWebView(page.getTitle(), page.getUrl());
        break;
      }
      case 3: {
        SmsAuthFragment this$0 = (SmsAuthFragment) this.target;
        // The emitted string replaces the whole content of the auth code field, not just a part of
        // it.
        String code = (String) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentSmsAuthBinding binding = (FragmentSmsAuthBinding) this$0.binding;
        if(binding != null) {
          EditText codeInput = binding.authCodeEditText;
          if(codeInput != null) {
            codeInput.setText((CharSequence) code);
          }
        }
        break;
      }
      case 4: {
        SignUpPresenterImpl this$0 = (SignUpPresenterImpl) this.target;
        Unit unit = (Unit) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The Unit value carries no data; each emission just opens the privacy policy once.
        this$0.router.openPrivacyPolicy();
        break;
      }
      case 5: {
        TabActivity this$0 = (TabActivity) this.target;
        // Each element is a bottom navigation menu item id that should carry a badge; elements
        // must be Numbers.
        Iterable menuIds = (List) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MainBinding binding = this$0.binding;
        // Without a binding the badge code never runs: the uninitialized-property error is thrown.
        if(binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        BottomNavigationView navView = binding.bottomNavigation;
        Intrinsics.checkNotNullExpressionValue(navView, "binding.navView");
        Intrinsics.checkNotNullExpressionValue(menuIds, "menu");
        Menu menu = navView.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "getMenu()");
        // Items are visited by index from 0 to size minus 1, so every current menu item is
        // checked.
        int size = menu.size();
        // Remove the badges of all current menu items first
        if(0 < size) {
          for(int index = 0; index < size; ++index) {
            MenuItem item = menu.getItem(index);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
            int itemId = item.getItemId();


            // getBadge returns null for an item with no badge, so removeBadge runs only where a
            // badge exists.
            BadgeDrawable badge = navView.getBadge(itemId);





            if(badge != null) {
              navView.removeBadge(itemId);
            }
          }
        }

        // Badges are then added only for the emitted ids. For example, on a four-item menu, the
        // list [second item id] clears all four items and badges only the second. An empty list
        // clears every badge.
        Iterator iterator = menuIds.iterator();

        while(iterator.hasNext()) {
          int itemId = ((Number) iterator.next()).intValue();


          // getOrCreateBadge reuses an existing badge, so an id that appears twice in the list
          // still gets a single badge.
          BadgeDrawable badge = navView.getOrCreateBadge(itemId);

























































          badge.setVisible(true, false);
          badge.setVisible(true);
          // Set last, so every badge shown here ends up with
          // R.color.colorBadge whatever the style says.
          badge.setBackgroundColor(navView.getContext().getColor(R.color.colorBadge));
        }
        break;
      }
      case 6: {
        TransactionHistoryDetailFragment this$0 = (TransactionHistoryDetailFragment) this.target;
        AccountOperationDetail detail = (AccountOperationDetail) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TransactionHistoryDetailBinding binding = (TransactionHistoryDetailBinding) this$0.binding;
        // The button stays null when there is no binding; the adapter below is updated either way.
        Button actionButton = null;
        if(binding != null) {
          actionButton = binding.cancelButton;
        }

        if(actionButton != null) {
          // A cancelable operation shows the cancel button; otherwise the button is removed from
          // layout with GONE.
          actionButton.setVisibility(detail.cancelable ? View.VISIBLE : View.GONE);
        }

        AccountOperationDetailAdapter adapter = this$0.getDetailAdapter();
        // The adapter's list is replaced outright, so rows from an earlier detail never remain.
        List<AccountOperationDetailContent> contents = detail.contents;
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(contents, "<set-?>");
        // The contents are replaced before notifyDataSetChanged, so the rebind runs with the new
        // details.
        adapter.details = contents;
        this$0.getDetailAdapter().notifyDataSetChanged();
        break;
      }
      case 7: {
        WalletPresenter this$0 = (WalletPresenter) this.target;
        Throwable throwable = (Throwable) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        WalletNavigator router = this$0.router;
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        // The throwable is passed to the router unchanged; this branch adds no handling of its
        // own.
        router.showError(throwable);
        break;
      }
      case 8: {
        ReceiveCurrencyPresenter this$0 = (ReceiveCurrencyPresenter) this.target;
        Unit unit = (Unit) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Each emission shows the copied toast once; the Unit carries nothing.
        this$0.router.showCopiedToast();
        break;
      }
      case 9: {
        SendPresenter this$0 = (SendPresenter) this.target;
        Unit unit = (Unit) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Navigation goes through the presenter's view rather than a router.
        this$0.view.navigateToTwoFactorSetting();
        break;
      }
      case 10: {
        AddCurrencyObviLioFragment this$0 = (AddCurrencyObviLioFragment) this.target;
        String address = (String) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AddCurrencyTransferAddressBinding binding = (AddCurrencyTransferAddressBinding) this$0.binding;
        if(binding != null) {
          EditText addressInput = binding.addressInput;
          if(addressInput != null) {
            addressInput.setText((CharSequence) address);
          }
        }

        // The binding is read again after setText, and the null checks are repeated before the
        // cursor moves.
        AddCurrencyTransferAddressBinding currentBinding = (AddCurrencyTransferAddressBinding) this$0.binding;
        if(currentBinding != null) {
          android.widget.EditText addressInput = currentBinding.addressInput;
          if(addressInput != null) {
            Editable text = addressInput.getText();
            // Puts the cursor after the last character. For example, a 42-character address gives
            // selection 42, and null text gives 0.
            addressInput.setSelection(text != null ? text.length() : 0);
          }
        }
        break;
      }
      case 11: {
        TransferAddressPresenter this$0 = (TransferAddressPresenter) this.target;
        Pair p = (Pair) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The value is nested: the first element is the SMS number, and the second is a pair of
        // label and address.
        SmsNumber smsNumber = (SmsNumber) p.getFirst();
        Pair labelAndAddress = (Pair) p.getSecond();
        ObviLioView view = this$0.view;
        Object first = labelAndAddress.getFirst();
        Intrinsics.checkNotNullExpressionValue(first, "labelAndAddress.first");
        String label = (String) first;
        Object second = labelAndAddress.getSecond();
        Intrinsics.checkNotNullExpressionValue(second, "labelAndAddress.second");
        // Arguments go in the order label, address, then the raw value of the SMS number.
        view.navigateToSmsAuth(label, (String) second, smsNumber.value);
        break;
      }
      case 12: {
        AddCurrencyObviLioSMSAuthFragment this$0 = (AddCurrencyObviLioSMSAuthFragment) this.target;
        String message = (String) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AddCurrencyTransferAddressSMSAuthBinding binding = (AddCurrencyTransferAddressSMSAuthBinding) this$0.binding;
        TextView messageText = null;
        if(binding != null) {
          messageText = binding.descriptionTextView;
        }

        if(messageText != null) {
          // Shows the emitted description only when the binding and its text view both exist.
          messageText.setText(message);
        }
        break;
      }
      case 13: {
        smsauth.SmsAuthPresenterImpl this$0 = (smsauth.SmsAuthPresenterImpl) this.target;
        Unit unit = (Unit) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Each emission finishes the SMS auth screen as successful.
        this$0.view.finishWithSuccess();
        break;
      }
      case 14: {
        ConvenienceStoreDepositFragment this$0 = (ConvenienceStoreDepositFragment) this.target;
        DepositAmount d = (DepositAmount) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        databinding.DepositBinding binding = (databinding.DepositBinding) this$0.binding;
        TextView firstAmountText;
        if(binding == null) {
          firstAmountText = null;
        } else {
          // The fee and payment amount views are each checked for null on their own, so one can
          // update while the other is skipped.
          firstAmountText = binding.feeTextView;
        }

        if(firstAmountText != null) {
          firstAmountText.setText(d.getFeeText());
        }

        databinding.DepositBinding currentBinding = (databinding.DepositBinding) this$0.binding;
        TextView secondAmountText = null;
        if(currentBinding != null) {
          secondAmountText = currentBinding.paymentAmountTextView;
        }

        if(secondAmountText != null) {
          // Both texts come from the same DepositAmount, so the fee and payment amount always
          // belong to the same value.
          secondAmountText.setText(d.getPaymentAmountText());
        }
        break;
      }
      case 15: {
        DepositMenuPresenterImpl this$0 = (DepositMenuPresenterImpl) this.target;
        Unit unit = (Unit) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        WebPage page = WebPage.ABOUT_CONVENIENCE_STORE_DEPOSIT;
        // Uses the router's showWebPage with the convenience-store constant's title and URL.
        this$0.router.showWebPage(page.getTitle(), page.getUrl());
        break;
      }
      case 16: {
        MelvaliaViewModelImpl this$0 = (MelvaliaViewModelImpl) this.target;
        MelvaliaTransaction transaction = (MelvaliaTransaction) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The analytics event is recorded before the URL is set and before navigation.
        EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.QUICK_CONFIRM_METHOD, null, null, null, 14);
        WebPage page = WebPage.QUICK_DEPOSIT_INFORMATION;
        // Writes the transaction URL into the object held by the static WebPage field, so later
        // readers of that field see this URL as well.
        page.url = transaction.getUrl();
        // getUrl is read after the assignment, so the web view opens the transaction's URL.
        this$0.router.openWebView(page.getTitle(), page.getUrl());
        break;
      }
      case 17: {
        QuickDepositFragment this$0 = (QuickDepositFragment) this.target;
        Boolean isEnabled = (Boolean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DepositBinding binding = (DepositBinding) this$0.binding;
        Button depositButton = null;
        if(binding != null) {
          depositButton = binding.depositButton;
        }

        if(depositButton != null) {
          Intrinsics.checkNotNullExpressionValue(isEnabled, "isEnabled");
          // The emitted flag maps directly to enabled; the null check before it throws on a null
          // Boolean.
          depositButton.setEnabled(isEnabled);
        }
        break;
      }
      case 18: {
        WithdrawFragment this$0 = (WithdrawFragment) this.target;
        Boolean isTwoFactorAuthSet = (Boolean) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        WithdrawBinding binding = (WithdrawBinding) this$0.binding;
        MaterialCardView twoFactorAuthView = null;
        if(binding != null) {
          twoFactorAuthView = binding.twoFactorAuthStatusLayout;
        }

        if(twoFactorAuthView != null) {
          Intrinsics.checkNotNullExpressionValue(isTwoFactorAuthSet, "isTwoFactorAuthSet");
          // The inverse of the flag: the card is VISIBLE only while two-factor auth is not set,
          // and GONE once it is.
          twoFactorAuthView.setVisibility(!isTwoFactorAuthSet.booleanValue() ? View.VISIBLE : View.GONE);
        }
        break;
      }
      case 19: {
        RensaRioPresenter this$0 = (RensaRioPresenter) this.target;
        Unit unit = (Unit) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Completion is left to the router; no value is passed.
        this$0.router.complete();
        break;
      }
      case 20: {
        AddBankFragment this$0 = (AddBankFragment) this.target;
        Pair p = (Pair) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The pair holds the list of account types and the selected type, which may be null.
        List types = (List) p.getFirst();
        BankAccountType selected = (BankAccountType) p.getSecond();
        // The fragment keeps the raw list, so spinner positions can map back to BankAccountType
        // values.
        this$0.bankAccountTypes = types;
        // With no selection the spinner goes to index 0. Otherwise it goes to indexOf: for types
        // [A, B, C] with C selected, the index is 2, and a type not in the list gives -1.
        int selectedIndex = 0;
        if(selected != null) {
          selectedIndex = types.indexOf(selected);
        }

        // Clearing before addAll keeps entries from piling up when the list is emitted more than
        // once.
        this$0.getAccountTypeAdapter().clear();
        ArrayAdapter adapter = this$0.getAccountTypeAdapter();
        // collectionSizeOrDefault returns the list's size here, since a List is a Collection; 10
        // is used only for non-collections.
        ArrayList displayStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
        Iterator iterator = types.iterator();
        while(iterator.hasNext()) {
          // Display strings are added in list order, so each spinner position matches the same
          // index in bankAccountTypes.
          displayStrings.add(((BankAccountType) iterator.next()).getDisplayString());
        }

        adapter.addAll(displayStrings);
        AddBankBinding binding = (AddBankBinding) this$0.binding;
        if(binding != null) {
          Spinner accountTypeSpinner = binding.accountTypeSpinner;
          if(accountTypeSpinner != null) {
            // The selection is applied after the adapter has been filled, so the index refers to
            // the new entries.
            accountTypeSpinner.setSelection(selectedIndex);
          }
        }
        break;
      }
      case 21: {
        BankCandidateViewModelImpl this$0 = (BankCandidateViewModelImpl) this.target;
        Unit unit = (Unit) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Each emission pops the current screen through the router.
        this$0.router.pop();
        break;
      }
      case 22: {
        AddBankSMSAuthFragment this$0 = (AddBankSMSAuthFragment) this.target;
        String message = (String) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AddBankSMSAuthBinding binding = (AddBankSMSAuthBinding) this$0.binding;
        TextView messageText = null;
        if(binding != null) {
          messageText = binding.descriptionTextView;
        }

        if(messageText != null) {
          // Mirrors the description update of kind 12, using the add-bank SMS auth binding.
          messageText.setText(message);
        }
        break;
      }
      case 23: {
        AuthPresenter this$0 = (AuthPresenter) this.target;
        Unit unit = (Unit) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Each emission opens the tab screen through the router.
        this$0.router.openTabs();
        break;
      }
      default: {
        // Reached only by kind 24, set by the WebViewViewModel constructor; the receiver's actions
        // handle the back navigation.
        WebViewViewModel this$0 = (WebViewViewModel) this.target;
        Unit unit = (Unit) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.actions.navigateBack();
        break;
      }
    }
  }
}
