/*
 * Bridges adapter row clicks into AccountTransferFragment. Each invoke casts the argument to
 * TransferAsset, requires that it is non-null, and forwards it to the fragment's click relay.
 */
package jp.torreza.android.ui.account.transfer;

import jp.torreza.android.entity.domain.transfer.TransferAsset;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapter row callback that pushes the clicked TransferAsset into the fragment's
 * onItemClickedStream and returns Unit.INSTANCE.
 */
public final class AssetClickListener extends Lambda implements Function1 {
   public final AccountTransferFragment fragment;

   public AssetClickListener(AccountTransferFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object item) {
      TransferAsset it = (TransferAsset) item;
      // A null item throws here, before anything reaches the relay.
      Intrinsics.checkNotNullParameter(it, "it");
      this.fragment.onItemClickedStream.accept(it);
      return Unit.INSTANCE;
   }
}
