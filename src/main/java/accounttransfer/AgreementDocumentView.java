/*
 * Passes presenter results to the screen through the View given to attachView. Errors become
 * toasts, a chosen transfer asset opens the account-transfer detail destination, and restrictions
 * open a web page. Toasts and navigation both use the stored View, so every action does nothing
 * until attachView has run.
 */
package accounttransfer;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.callback.ToastUtils;
import app.webpage.WebPage;

import java.util.List;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.transfer.TransferAsset;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementDocumentView implements TransferAssetListView {
    /**
     * Null until attachView. Each method reads it once into a local and skips its work while it is
     * null.
     */
    public View view;

    @Override // accounttransfer.TransferAssetListView
    public void attachView(View view) {
        this.view = view;
    }

    @Override // accounttransfer.TransferAssetListView
    public void showError(Throwable error) {
        View currentView = this.view;
        if (currentView != null) {
            ToastUtils.showToast(error, currentView.getContext(), 0);
        }
    }

    @Override // accounttransfer.TransferAssetListView
    public void onAssetSelected(TransferAsset asset) {
        View currentView = this.view;
        if (currentView != null) {
            Navigation.findNavController(currentView).navigate(new ToAccountTransferDetailAction(asset));
        }
    }

    @Override // accounttransfer.TransferAssetListView
    public void showRestrictions(List<? extends RestrictKind> restrictKinds) {
        // A null list throws even when no View is attached, because this check runs before the
        // view test.
        Intrinsics.checkNotNullParameter(restrictKinds, "restrictKinds");
        View currentView = this.view;
        if (currentView != null) {
            NavController findNavController = Navigation.findNavController(currentView);
            WebPage webPage = WebPage.IDENTIFICATION_AGREEMENT_DOCUMENTS_WEB;
            // Title and URL come from the fixed identification agreement documents page, shown
            // with no option button.
            findNavController.navigate(new ToWebViewAction(webPage.getTitle(), webPage.getUrl(), WebOptionButtonType.NONE));
        }
    }
}
