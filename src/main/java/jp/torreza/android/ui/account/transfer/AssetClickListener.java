package jp.torreza.android.ui.account.transfer;

import jp.torreza.android.entity.domain.transfer.TransferAsset;

import mk.o_2;

import xk.l_2;

import yk.h_2;
import yk.j_2;

/**
 * Adapter row callback that pushes the clicked TransferAsset into the fragment's
 * onItemClickedStream and returns o_2.a.
 */
public final class AssetClickListener extends j_2 implements l_2 {
   public final AccountTransferFragment fragment;

   public AssetClickListener(AccountTransferFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object q(Object item) {
      TransferAsset it = (TransferAsset) item;
      h_2.e(it, "it");
      this.fragment.onItemClickedStream.g(it);
      return o_2.a;
   }
}
