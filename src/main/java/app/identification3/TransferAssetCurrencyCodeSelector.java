/*
 * A Kotlin Function1 singleton that maps a TransferAsset to the value of its currency code. Any
 * other argument type fails with ClassCastException.
 */
package app.identification3;

import jp.torreza.android.entity.domain.transfer.TransferAsset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransferAssetCurrencyCodeSelector extends Lambda implements Function1 {
  public static final TransferAssetCurrencyCodeSelector INSTANCE = new TransferAssetCurrencyCodeSelector();

  public TransferAssetCurrencyCodeSelector() {
    // Passes an arity of one to the Kotlin Lambda base class, matching the single-argument invoke.
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    TransferAsset asset = (TransferAsset) o;
    return asset.getCurrencyCode().getValue();
  }
}
