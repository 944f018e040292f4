/*
 * Contract for a view that lists transfer assets: it is bound to an Android View and is told about
 * a selected asset, an error, or the list of restrictions to show.
 */
package accounttransfer;

import android.view.View;

import java.util.List;

import jp.torreza.android.entity.domain.transfer.TransferAsset;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;

public interface TransferAssetListView {

  void attachView(View view);

  void onAssetSelected(TransferAsset asset);

  void showError(Throwable error);

  void showRestrictions(List<? extends RestrictKind> restrictKinds);
}
