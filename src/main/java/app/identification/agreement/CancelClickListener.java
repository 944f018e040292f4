/*
 * Negative-button handler for a router dialog. It resolves the dialog's Single with FALSE, then,
 * when the router's Activity is the tabbed host, switches the bottom navigation to the chart tab.
 */
package app.identification.agreement;

import android.app.Activity;
import android.content.DialogInterface;

import jp.torreza.android.R;
import jp.torreza.android.ui.tab.TabActivity;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final SingleEmitter emitter;
    public final AgreementRouterImpl router;

    public CancelClickListener(SingleEmitter emitter, AgreementRouterImpl router) {
        this.emitter = emitter;
        this.router = router;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        SingleEmitter emitter = this.emitter;
        AgreementRouterImpl agreementRouterImpl = this.router;
        Intrinsics.checkNotNullParameter(agreementRouterImpl, "this$0");
        // The result is emitted before the tab switch, so subscribers see FALSE even when the
        // Activity is not a TabActivity.
        emitter.onSuccess(Boolean.FALSE);
        Activity activity = agreementRouterImpl.activity;
        TabActivity tabActivity = activity instanceof TabActivity ? (TabActivity) activity : null;
        if (tabActivity != null) {
            tabActivity.getBinding().bottomNavigation.setSelectedItemId(R.id.chart);
        }
    }
}
