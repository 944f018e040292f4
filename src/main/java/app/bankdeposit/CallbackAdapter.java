/*
 * One callback class serves many screens: each constructor overload fixes kind and stores its
 * target, and kind then decides what apply and test do with that target. apply acts as an Rx
 * Function for kinds 0, 2 and 4 through 9, and the default branch covers any other kind. test acts
 * as an Rx Predicate that checks for a transaction, and the menu and activity result callbacks
 * assume a fragment target. A caller must use the instance only through the interface that matches
 * its constructor, because each branch casts target and value to fixed types.
 */
package app.bankdeposit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import app.security.auth.AuthCodePresenter;
import app.bankbranch.BankBranchRouter;
import app.bankbranch.BankCandidateViewModelImpl;
import app.bankbranch.BankRegistrationPresenterImpl;
import app.deposit2.ConvenienceStoreDepositPresenterImpl;
import app.deposit2.DepositPresenter2;
import app.depositwithdraw.SelroLinPresenterImpl;
import app.depositwithdraw.DepositWithdrawRouter;
import app.melvalia.deposit.MelvaliaViewModelImpl;
import depositwithdraw.detail.WithdrawCancelView;
import depositwithdraw.detail.WithdrawDetailJPViewModelImpl;
import app.rensario.BankPresenterImpl;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.auth.WithdrawTwoFactorAuthFragment;
import jp.torreza.android.ui.webview.WebViewFragment;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public  final class CallbackAdapter
implements Function,
 Predicate,
  Toolbar.OnMenuItemClickListener,
  ActivityResultCallback {

   // Selects which callback this instance performs; set by the constructor.
   public final int kind;
   /**
    * Typed as Object so one field can hold the target of every overload; each branch casts it
    * back.
    */
   public final Object target;

   @Override
   public Object apply(final Object value) {
      // Dispatch is on kind alone; value is cast to the type that kind expects, such as Unit,
      // Pair, Throwable or String.
      switch(kind) {
      case 0: {
         BankDepositPresenterImpl presenter = (BankDepositPresenterImpl)target;
         Unit unit = (Unit)value;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         DepositBankAccount account = presenter.getBankAccount();
         // Throws when the presenter's lazily read account is null, so the caller's stream fails
         // instead of emitting null.
         Intrinsics.checkNotNull(account);
         return account;
      }

      case 2: {
         DepositPresenter2 presenter = (DepositPresenter2)this.target;
         Pair pair = (Pair)value;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         String text = (String)pair.getFirst();
         // The first element of the pair is parsed as a decimal int, for example "500" becomes 500
         // for getDepositAmount; non-numeric text throws NumberFormatException.
         return presenter.useCase.getDepositAmount(Integer.parseInt(text)).toObservable();
      }

      case 4: {
         SelroLinPresenterImpl presenter = (SelroLinPresenterImpl)this.target;
         Throwable throwable = (Throwable)value;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         DepositWithdrawRouter router = presenter.router;
         Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
         router.showError(throwable);
         // The error is shown, then an empty observable is returned, so the outer stream emits
         // nothing for it and keeps running.
         return ObservableEmpty.INSTANCE;
      }

      case 5: {
         WithdrawDetailJPViewModelImpl viewModel = (WithdrawDetailJPViewModelImpl) this.target;
         Throwable throwable = (Throwable) value;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         WithdrawCancelView router = viewModel.router;
         Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
         router.showError(throwable);
         return ObservableEmpty.INSTANCE;
      }

      case 6: {
         BankPresenterImpl presenter = (BankPresenterImpl) this.target;
         Pair pair = (Pair) value;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         Boolean isExistCache = (Boolean) pair.getFirst();
         Bank bank = (Bank) pair.getSecond();
         Intrinsics.checkNotNullExpressionValue(isExistCache, "isExistCache");
         if(isExistCache.booleanValue()) {
            // When a cache exists, the search reset finishes first and its result is replaced by
            // the same bank; otherwise the bank is emitted at once.
            return presenter.bankUseCase.resetBankSearch().toObservable().map(reset -> bank);
         }
         return Observable.just(bank);
      }

      case 7: {
         // The incoming Unit is ignored; every event maps to the bank captured at construction.
         Bank bank = (Bank) this.target;
         Unit unit = (Unit) value;
         return bank;
      }

      case 8: {
         BankRegistrationPresenterImpl presenter = (BankRegistrationPresenterImpl) this.target;
         Unit unit = (Unit) value;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         return presenter.myBankUseCase.isBranchSelected().toObservable();
      }

      case 9: {
         // Same pattern as kinds 4 and 5: show the error through the router, then emit nothing.
         BankCandidateViewModelImpl viewModel = (BankCandidateViewModelImpl) this.target;
         Throwable throwable = (Throwable) value;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         BankBranchRouter router = viewModel.router;
         Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
         router.showError(throwable);
         return ObservableEmpty.INSTANCE;
      }

      default: {
         // Any kind without its own case ends up here and casts target to AuthCodePresenter.
         AuthCodePresenter viewModel = (AuthCodePresenter) this.target;
         String text = (String) value;
         Intrinsics.checkNotNullParameter(viewModel, "this$0");
         Integer first = viewModel.firstInput.getValue();
         // Both inputs must already hold a value; a missing one throws before the triple is built.
         Intrinsics.checkNotNull(first);
         Integer second = viewModel.secondInput.getValue();
         Intrinsics.checkNotNull(second);
         return new Triple<>(text, first, second);
      }
      }
   }

   @Override
   public boolean onMenuItemClick(final MenuItem item) {
      // Casts target to the fragment whatever kind was set.
      WithdrawTwoFactorAuthFragment fragment = (WithdrawTwoFactorAuthFragment)this.target;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      if(item.getItemId() == R.id.help) {
         fragment.helpButtonPressedStream.accept(Unit.INSTANCE);
      }

      // Returns true for every item, including ones that are not the help item.
      return true;
   }

   @Override
   public void onActivityResult(final Object value) {
      WebViewFragment fragment = (WebViewFragment)this.target;
      ActivityResult result = (ActivityResult)value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Set on every result, including cancellation.
      fragment.isFileChooserOpen = true;
      // With no pending callback, nothing is delivered and the flag above is the only effect.
      if(fragment.filePathCallback != null) {
         Uri[] uris;
         boolean isOk;
         // A null result counts as not OK.
         if(result != null && result.getResultCode() == Activity.RESULT_OK) {
            isOk = true;
         } else {
            isOk = false;
         }

         Intent data;
         String dataString;
         if(isOk && (data = result.getData()) != null && (dataString = data.getDataString()) != null) {
            uris = new Uri[]{Uri.parse(dataString)};
         } else {
            // Cancelled, failed or empty results are delivered as null.
            uris = null;
         }

         ValueCallback callback = fragment.filePathCallback;
         if(callback != null) {
            callback.onReceiveValue(uris);
         }

         // Cleared after delivery so the same callback is never answered twice.
         fragment.filePathCallback = null;
      }

   }

   /**
    * kind 1 expects a ConvenienceStoreDepositPresenterImpl and every other kind a
    * MelvaliaViewModelImpl. Passes only when a transaction exists.
    */
   @Override
   public boolean test(final Object value) {
	  // Only kind 1 has its own branch; every other kind, including 0, falls to the default and
	  // casts target to MelvaliaViewModelImpl.
	  int kind = this.kind;
	  boolean result = true;
      switch(kind) {
      case 1: {
  		ConvenienceStoreDepositPresenterImpl presenter = (ConvenienceStoreDepositPresenterImpl) target;
  	    Boolean flag = (Boolean) value;
  	    Intrinsics.checkNotNullParameter(presenter, "this$0");
  	    // The incoming flag is cast but does not affect the result; only the presence of a
  	    // transaction matters.
  	    if (presenter.getTransaction() == null) {
  	    	result = false;
  	    }
  	    return result;
      }

      default: {
           MelvaliaViewModelImpl viewModel = (MelvaliaViewModelImpl)this.target;
           Unit unit = (Unit)value;
           Intrinsics.checkNotNullParameter(viewModel, "this$0");
           if(viewModel.getTransaction() == null) {
              result = false;
           }

           return result;
        }
      }

   }

   /**
    * Each overload hard-wires one kind, and the caller picks the behaviour by the type of target
    * it passes.
    */
   public CallbackAdapter(final ConvenienceStoreDepositPresenterImpl target) {
      this.kind = 1;
      this.target = target;
   }

   public CallbackAdapter(BankDepositPresenterImpl target) {
	      kind = 0;
	      this.target = target;
   }

   public CallbackAdapter(DepositPresenter2 target) {
	      kind = 2;
	      this.target = target;
   }
   public CallbackAdapter(final MelvaliaViewModelImpl target) {
      this.kind = 3;
      this.target = target;
   }
   public CallbackAdapter(SelroLinPresenterImpl target) {
	      kind = 4;
	      this.target = target;
	}

   public CallbackAdapter(WithdrawDetailJPViewModelImpl target) {
	      kind = 5;
	      this.target = target;
	}
   public CallbackAdapter(BankPresenterImpl target) {
	      kind = 6;
	      this.target = target;
	}

   public CallbackAdapter(Bank target) {
	      kind = 7;
	      this.target = target;
	}
   public CallbackAdapter(BankRegistrationPresenterImpl target) {
	      kind = 8;
	      this.target = target;
	}
   public CallbackAdapter(BankCandidateViewModelImpl target) {
	      kind = 9;
	      this.target = target;
	}
   public CallbackAdapter(WithdrawTwoFactorAuthFragment target) {
	      kind = 10;
	      this.target = target;
	}
   public CallbackAdapter(AuthCodePresenter target) {
	      kind = 11;
	      this.target = target;
	}
   public CallbackAdapter(WebViewFragment target) {
	      kind = 12;
	      this.target = target;
	}
}
