/*
 * Shows a help screen made of a CoordinatorLayout with a toolbar, driven by a HelpPresenter that
 * Koin supplies lazily. onCreateView inflates the layout, wraps it in a ToolbarScreenBinding and
 * gives the bound view to the presenter. onViewBound sets up the back arrow and the help menu on
 * the toolbar. onViewReady passes the resume and pause triggers and the help relay to present().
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

import app.ui.binding.ToolbarScreenBinding;

import app.ekyc2.IdentificationCallback;

import app.webview.nav.HelpPresenter;

import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.bindings.FragmentClickListener;

public final class IdentificationDocumentHelpFragment extends BaseFragment {

    // Class-initialisation markers that the shared dispatch classes read before using this screen.
    public static final int REQUEST_NONE = 0;
    public static final int defaultInt = 0;

    public static final int $stable = 0;

    /**
     * SYNCHRONIZED lazy: the Koin lookup in HelpViewModelInjector runs once, at the first
     * getValue() in onCreateView, and every later call reuses that presenter.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HelpViewModelInjector(this, null, null));
    /**
     * A PublishRelay holds no value, so a help event accepted while no observer is subscribed is
     * dropped, not replayed.
     */
    public final PublishRelay<Unit> helpButtonRelay = PublishRelay.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the layout root itself comes back; it is cast to
        // CoordinatorLayout below, and a different root type throws ClassCastException.
        View inflate = inflater.inflate(jp.torreza.android.R.layout.fragment_identification_document_help, container, false);
        int i = jp.torreza.android.R.id.topAppBar;
        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, i);
        // A null here means the layout has no topAppBar, so execution falls through to the
        // NullPointerException naming that ID.
        if (materialToolbar != null) {
            View bind = bindView(new ToolbarScreenBinding((CoordinatorLayout) inflate, materialToolbar));
            ((HelpPresenter) viewModel.getValue()).bindView(bind);
            return bind;
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        ((HelpPresenter) this.viewModel.getValue()).present(new HelpPresenter.HelpInput(this.resumeTrigger, this.pauseTrigger, this.helpButtonRelay));
    }

    @Override
    public void onViewBound() {
        // If binding is null, the toolbar gets no icon, menu or handlers.
        ToolbarScreenBinding binding = (ToolbarScreenBinding) this.binding;
        if (binding != null) {
            binding.toolbar.setNavigationIcon(jp.torreza.android.R.drawable.ic_arrow_back);
            binding.toolbar.setNavigationOnClickListener(new FragmentClickListener(this));
            binding.toolbar.inflateMenu(jp.torreza.android.R.menu.option_help);
            binding.toolbar.setOnMenuItemClickListener(new IdentificationCallback(this));
        }
    }
}
