/*
 * Relays values from RxJava streams into one of twelve UI targets (fragments, presenters and a
 * progress task), each chosen by its own constructor. Each constructor pairs its target with a
 * fixed kind code. accept switches on that code, casts the emitted value to the type that branch
 * expects, and pushes it into the target's view binding, adapter, router or listener. Fragment
 * branches read the fragment's binding field on every emission and do nothing when it is null, so
 * those emissions are dropped. A value of the wrong type for the chosen branch fails with
 * ClassCastException.
 */
package daldanor;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.rxjava3.functions.Consumer;

import app.rensario.BankPresenterImpl;
import app.rensario.WithdrawRouter;
import app.rensario.WithdrawPresenterImpl;

import bankselect.BankAdapter;
import bankselect.BankBranchAdapter;

import app.deposit2.ConvenienceStoreDepositPresenterImpl;

import app.ui.binding.BankCandidateListBinding;
import databinding.ConvenienceStoreDepositBinding;
import app.ui.binding.DepositBinding;
import app.ui.binding.DepositConfirmationBinding;
import app.ui.binding.EditAddressBinding;
import app.ui.binding.WithdrawBinding;

import amount.AmountFactory;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.edit.EditCurrencyObviLioFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.quick.QuickDepositConfirmationFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.quick.QuickDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.WithdrawFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.AddBankFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.BankBranchCandidateListFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.BankCandidateListFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import progress.ProgressVisibilityTask;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import app.webpage.WebPage;

public final class EditAddressConsumer implements Consumer {

  /**
   * Branch selector for accept, from 0 to 11. Only the constructors set it, and it must match the
   * runtime type of target or the cast in that branch throws.
   */
  public final int kind;

  /**
   * Object the chosen branch acts on, held as Object and cast back in accept according to kind.
   */
  public final Object target;

  /**
   * Each constructor fixes kind from its parameter type, so one class serves every target. For
   * example, a WithdrawPresenterImpl always gets kind 8 and reaches the message branch.
   */
  public EditAddressConsumer(BankPresenterImpl target) {
    this.kind = 6;
    this.target = target;
  }

  public EditAddressConsumer(WithdrawPresenterImpl target) {
    this.kind = 8;
    this.target = target;
  }

  public EditAddressConsumer(EditCurrencyObviLioFragment target) {
    this.kind = 0;
    this.target = target;
  }

  public EditAddressConsumer(ConvenienceStoreDepositFragment target) {
    this.kind = 3;
    this.target = target;
  }

  public EditAddressConsumer(QuickDepositConfirmationFragment target) {
    this.kind = 4;
    this.target = target;
  }

  public EditAddressConsumer(QuickDepositFragment target) {
    this.kind = 5;
    this.target = target;
  }

  public EditAddressConsumer(WithdrawFragment target) {
    this.kind = 7;
    this.target = target;
  }

  public EditAddressConsumer(AddBankFragment target) {
    this.kind = 9;
    this.target = target;
  }

  public EditAddressConsumer(BankBranchCandidateListFragment target) {
    this.kind = 10;
    this.target = target;
  }

  public EditAddressConsumer(BankCandidateListFragment target) {
    this.kind = 11;
    this.target = target;
  }

  public EditAddressConsumer(ProgressVisibilityTask target) {
    this.kind = 1;
    this.target = target;
  }

  public EditAddressConsumer(ConvenienceStoreDepositPresenterImpl target) {
    this.kind = 2;
    this.target = target;
  }

  /**
   * Runs once per emission. Branches 0 to 10 match their kind exactly, and default handles kind
   * 11, the only other value the constructors set.
   */
  @Override
  public final void accept(Object value) {
    int kind = this.kind;
    switch (kind) {
      case 0: {
        BaseFragment fragment = (EditCurrencyObviLioFragment) this.target;
        Boolean enabled = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The binding is read on each emission rather than cached, so a null binding at that
        // moment simply skips the update.
        EditAddressBinding binding = (EditAddressBinding) fragment.binding;
        Button button = null;
        if (binding != null) {
          button = binding.button;
        }
        if (button != null) {
          // A null emission fails here with a NullPointerException before the Boolean is unboxed
          // for setEnabled.
          Intrinsics.checkNotNullExpressionValue(enabled, "buttonEnabled");
          button.setEnabled(enabled);
        }
        break;
      }
      case 1: {
        ProgressVisibilityTask task = (ProgressVisibilityTask) this.target;
        // The Unit value carries no data; each emission only signals completion to the task's
        // listener.
        Unit trigger = (Unit) value;
        Intrinsics.checkNotNullParameter(task, "this$0");
        task.listener.onComplete();
        break;
      }
      case 2: {
        ConvenienceStoreDepositPresenterImpl presenter = (ConvenienceStoreDepositPresenterImpl) this.target;
        ConvenienceStoreTransaction transaction = (ConvenienceStoreTransaction) value;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // The analytics event is recorded before the web page is opened, once for each transaction
        // emitted.
        EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.CONVENIENCE_CONFIRM_PAYMENT_INFO, null, null, null, 14);
        WebPage webPage = WebPage.CONVENIENCE_STORE_DEPOSIT_INFORMATION;
        // Writes the transaction URL into the shared WebPage constant, which keeps that URL for
        // any later reader; the router then receives that page's title and URL.
        webPage.url = transaction.getUrl();
        presenter.router.showWebPage(webPage.getTitle(), webPage.getUrl());
        break;
      }
      case 3: {
        BaseFragment fragment = (ConvenienceStoreDepositFragment) this.target;
        String title = (String) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ConvenienceStoreDepositBinding binding = (ConvenienceStoreDepositBinding) fragment.binding;
        MaterialToolbar toolbar = null;
        if (binding != null) {
          toolbar = binding.toolbar;
        }
        if (toolbar != null) {
          toolbar.setTitle(title);
        }
        break;
      }
      case 4: {
        BaseFragment fragment = (QuickDepositConfirmationFragment) this.target;
        MelvaliaTransaction transaction = (MelvaliaTransaction) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The binding is looked up separately for each of the two text views, so each view is
        // updated only if the binding is present at its own lookup.
        DepositConfirmationBinding depositConfirmationBinding = (DepositConfirmationBinding) fragment.binding;
        TextView amountText;
        if (depositConfirmationBinding == null) {
          amountText = null;
        } else {
          amountText = depositConfirmationBinding.amountTextView;
        }
        if (amountText != null) {
          amountText.setText(transaction.getPaymentAmountString());
        }
        DepositConfirmationBinding depositConfirmationBinding2 = (DepositConfirmationBinding) fragment.binding;
        TextView expiredAtText = null;
        if (depositConfirmationBinding2 != null) {
          expiredAtText = depositConfirmationBinding2.expiredAtTextView;
        }
        if (expiredAtText != null) {
          expiredAtText.setText(AmountFactory.formatDate(transaction.getExpiredAt()));
        }
        break;
      }
      case 5: {
        BaseFragment fragment = (QuickDepositFragment) this.target;
        String text = (String) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        DepositBinding depositBinding = (DepositBinding) fragment.binding;
        if (depositBinding != null) {
          // After the text is replaced, the cursor is put at its end. For "1500" the selection
          // becomes 4, and if getText returns null it falls back to 0.
          depositBinding.amountEditText.setText(text);
          TextInputEditText amountInput = depositBinding.amountEditText;
          Editable editable = amountInput.getText();
          amountInput.setSelection(editable == null ? 0 : editable.length());
          Button nextButton = depositBinding.depositButton;
          Intrinsics.checkNotNullExpressionValue(text, "text");
          // The deposit button is enabled only for non-empty text: "" disables it and "1" enables
          // it. A null text throws before this check.
          nextButton.setEnabled(text.length() > 0);
        }
        break;
      }
      case 6: {
        BankPresenterImpl presenter = (BankPresenterImpl) this.target;
        Unit trigger = (Unit) value;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // Calls navigateToAddBank once for each emitted trigger.
        presenter.router.navigateToAddBank();
        break;
      }
      case 7: {
        BaseFragment fragment = (WithdrawFragment) this.target;
        String text = (String) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        WithdrawBinding withdrawBinding = (WithdrawBinding) fragment.binding;
        TextView labelText = null;
        if (withdrawBinding != null) {
          labelText = withdrawBinding.labelText;
        }
        if (labelText != null) {
          labelText.setText(text);
        }
        break;
      }
      case 8: {
        WithdrawPresenterImpl presenter = (WithdrawPresenterImpl) this.target;
        String message = (String) value;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // The presenter's view field is typed as a WithdrawRouter and receives the message; a null
        // message throws a NullPointerException instead of being shown.
        WithdrawRouter router = presenter.view;
        Intrinsics.checkNotNullExpressionValue(message, "message");
        router.showMessage(message);
        break;
      }
      case 9: {
        AddBankFragment addBankFragment = (AddBankFragment) this.target;
        String bankName = (String) value;
        Intrinsics.checkNotNullParameter(addBankFragment, "this$0");
        // Clearing before adding makes each emission replace the earlier entries with the new bank
        // name.
        addBankFragment.getBankNameAdapter().clear();
        addBankFragment.getBankNameAdapter().add(bankName);
        break;
      }
      case 10: {
        BankBranchCandidateListFragment bankBranchCandidateListFragment = (BankBranchCandidateListFragment) this.target;
        List candidates = (List) value;
        Intrinsics.checkNotNullParameter(bankBranchCandidateListFragment, "this$0");
        BankBranchAdapter bankBranchCandidateAdapter = bankBranchCandidateListFragment.getBankBranchCandidateAdapter();
        Intrinsics.checkNotNullExpressionValue(candidates, "candidates");
        // The emitted list replaces the adapter's list by reference. notifyDataSetChanged is
        // needed so the whole list redraws; without it the shown rows would stay stale.
        bankBranchCandidateAdapter.candidates = candidates;
        bankBranchCandidateListFragment.getBankBranchCandidateAdapter().notifyDataSetChanged();
        break;
      }
      default: {
        BankCandidateListFragment bankCandidateListFragment = (BankCandidateListFragment) this.target;
        Pair pair = (Pair) value;
        Intrinsics.checkNotNullParameter(bankCandidateListFragment, "this$0");
        // The pair's first value is the bank list, and its second decides the header text view:
        // false hides it with GONE and true shows it.
        List banks = (List) pair.getFirst();
        boolean visible = (Boolean) pair.getSecond();
        BankCandidateListBinding candidateListBinding = (BankCandidateListBinding) bankCandidateListFragment.binding;
        TextView emptyView = null;
        if (candidateListBinding != null) {
          emptyView = candidateListBinding.headerTextView;
        }
        if (emptyView != null) {
          emptyView.setVisibility(!visible ? View.GONE : View.VISIBLE);
        }
        BankAdapter adapter = bankCandidateListFragment.getAdapter();
        // The list is checked for null before it replaces the adapter's candidates, and the full
        // list is then redrawn.
        Intrinsics.checkNotNullParameter(banks, "<set-?>");
        adapter.candidates = banks;
        bankCandidateListFragment.getAdapter().notifyDataSetChanged();
        break;
      }
    }
  }
}
