/*
 * Shows the ID-and-selfie help screen: a CoordinatorLayout holding a toolbar, backed by a
 * HelpActionPresenter fetched lazily from Koin. onCreateView builds a ToolbarBinding and gives the
 * bound view to the presenter. onViewBound fits the toolbar with a back arrow, a navigation
 * listener and the help menu. onViewReady sends the lifecycle triggers and the help relay to
 * present() through an ActionInput.
 */
package jp.torreza.android.ui.identification.verificationdocument.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.jakewharton.rxrelay3.PublishRelay;

import app.ui.binding.ToolbarBinding;

import app.identification.kyc.EkycLambda;

import app.webview.nav.HelpActionPresenter;

import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import accounttransfer.FragmentClickListener;

public final class IdentificationIdSelfieHelpFragment extends BaseFragment {

    // Class-initialisation markers that the shared dispatch classes read before using this screen.
    public static final int defaultInt = 0;

    public static final int $stable = 0;

    /**
     * Created at the first getValue() in onCreateView; the SYNCHRONIZED mode makes racing first
     * calls share one presenter.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new IdSelfieHelpViewModelInjector(this, null, null));
    /**
     * Events accepted into this PublishRelay reach only observers already subscribed; nothing is
     * stored for late ones.
     */
    public final PublishRelay<Unit> helpButtonRelay = PublishRelay.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(jp.torreza.android.R.layout.fragment_identification_id_selfie_help, container, false);
        int i = jp.torreza.android.R.id.topAppBar;
        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, i);
        if (materialToolbar != null) {
            // The inflated root must be a CoordinatorLayout or this cast throws; bindView's result
            // is both handed to the presenter and returned.
            View bind = bindView(new ToolbarBinding((CoordinatorLayout) inflate, materialToolbar));
            ((HelpActionPresenter) viewModel.getValue()).bindView(bind);
            return bind;
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        ((HelpActionPresenter) viewModel.getValue()).present(new HelpActionPresenter.ActionInput(this.resumeTrigger, this.pauseTrigger, this.helpButtonRelay));
    }

    @Override
    public void onViewBound() {
        // With a null binding none of the toolbar setup below runs.
        ToolbarBinding binding = (ToolbarBinding) this.binding;
        if (binding != null) {
            binding.toolbar.setNavigationIcon(jp.torreza.android.R.drawable.ic_arrow_back);
            binding.toolbar.setNavigationOnClickListener(new FragmentClickListener(this));
            binding.toolbar.inflateMenu(jp.torreza.android.R.menu.option_help);
            binding.toolbar.setOnMenuItemClickListener(new EkycLambda(this));
        }
    }
}
