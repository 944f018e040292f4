/*
 * Defines the transfer-detail presenter as a function from UI event streams to display streams.
 * PresenterInput carries lifecycle, amount-text, swap and confirm events. transform wires these
 * into PresenterOutput, whose streams give currency codes, parsed amounts, the account to show
 * after a swap and one signal per finished transfer. bindView supplies the View and the navigation
 * arguments, which the wiring reads as events arrive, so it must be called before those events
 * flow.
 */
package accounttransfer;

import android.view.View;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.transfer.AccountAsset;

import app.decimal.Decimal;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public interface TransferDetailPresenter {

  PresenterOutput transform(PresenterInput input);

  void bindView(View view, AccountTransferDetailFragmentArgs args);

  /**
   * Value holder for the input streams. equals and hashCode go over all five fields in order, and
   * streams compare by identity because Observable does not override equals.
   */
  final class PresenterInput {
    public final Observable<Unit> onResume;

    public final Observable<Unit> onPause;

    public final Observable<String> amountTextChanged;

    public final Observable<Unit> onSwapButtonClicked;

    public final Observable<Unit> onConfirmClicked;

    /**
     * Only onResume and onPause are checked for null here, so the other three may be null at
     * construction.
     */
    public PresenterInput(Observable<Unit> onResume, Observable<Unit> onPause, Observable<String> amountTextChanged, Observable<Unit> onSwapButtonClicked, Observable<Unit> onConfirmClicked) {
      Intrinsics.checkNotNullParameter(onResume, "onResume");
      Intrinsics.checkNotNullParameter(onPause, "onPause");
      this.onResume = onResume;
      this.onPause = onPause;
      this.amountTextChanged = amountTextChanged;
      this.onSwapButtonClicked = onSwapButtonClicked;
      this.onConfirmClicked = onConfirmClicked;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof PresenterInput)) {
        return false;
      }
      PresenterInput rhs = (PresenterInput) o;
      if (!Intrinsics.areEqual(onResume, rhs.onResume)) {
        return false;
      }
      if (!Intrinsics.areEqual(onPause, rhs.onPause)) {
        return false;
      }
      if (!Intrinsics.areEqual(amountTextChanged, rhs.amountTextChanged)) {
        return false;
      }
      if (!Intrinsics.areEqual(onSwapButtonClicked, rhs.onSwapButtonClicked)) {
        return false;
      }
      if (!Intrinsics.areEqual(onConfirmClicked, rhs.onConfirmClicked)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example with field hashes 1, 2, 3, 4 and 5: 31, then (31+2)*31=1023, (1023+3)*31=31806,
      // (31806+4)*31=986110, plus 5 gives 986115. Larger values wrap in int arithmetic. Every
      // field is dereferenced, so a null stream throws here.
      int result = onResume.hashCode() * 31;
      result = (result + onPause.hashCode()) * 31;
      result = (result + amountTextChanged.hashCode()) * 31;
      result = (result + onSwapButtonClicked.hashCode()) * 31;
      return onConfirmClicked.hashCode() + result;
    }

    @Override
    public String toString() {
      return "Input(onResume=" + onResume + ", onPause=" + onPause + ", amountTextChanged=" + amountTextChanged
          + ", onSwapButtonClicked=" + onSwapButtonClicked + ", onConfirmClicked=" + onConfirmClicked + ')';
    }
  }

  /**
   * Value holder for the four output streams; none of them is null-checked.
   */
  final class PresenterOutput {
    public final Observable<CurrencyCode> currencyAndRateCodeStream;

    public final Observable<Decimal> rateInfoStream;

    public final Observable<AccountAsset> onSwapAccount;

    public final Observable<Unit> onFinished;

    public PresenterOutput(Observable<CurrencyCode> currencyAndRateCodeStream, Observable<Decimal> rateInfoStream, Observable<AccountAsset> onSwapAccount, Observable<Unit> onFinished) {
      this.currencyAndRateCodeStream = currencyAndRateCodeStream;
      this.rateInfoStream = rateInfoStream;
      this.onSwapAccount = onSwapAccount;
      this.onFinished = onFinished;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof PresenterOutput)) {
        return false;
      }
      PresenterOutput rhs = (PresenterOutput) o;
      if (!Intrinsics.areEqual(currencyAndRateCodeStream, rhs.currencyAndRateCodeStream)) {
        return false;
      }
      if (!Intrinsics.areEqual(rateInfoStream, rhs.rateInfoStream)) {
        return false;
      }
      if (!Intrinsics.areEqual(onSwapAccount, rhs.onSwapAccount)) {
        return false;
      }
      if (!Intrinsics.areEqual(onFinished, rhs.onFinished)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same scheme as the input hash, over four fields: hashes 1, 2, 3 and 4 give 31, then 1023,
      // then 31806, and finally 31810.
      int result = currencyAndRateCodeStream.hashCode() * 31;
      result = (result + rateInfoStream.hashCode()) * 31;
      result = (result + onSwapAccount.hashCode()) * 31;
      return onFinished.hashCode() + result;
    }

    @Override
    public String toString() {
      return "Output(currencyAndRateCodeStream=" + currencyAndRateCodeStream + ", rateInfoStream=" + rateInfoStream
          + ", onSwapAccount=" + onSwapAccount + ", onFinished=" + onFinished + ')';
    }
  }
}
