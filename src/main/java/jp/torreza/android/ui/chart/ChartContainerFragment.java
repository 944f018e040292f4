package jp.torreza.android.ui.chart;

import ac.c_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.RetryBinding;

import function.ChartTriggerFunction;

import je.t_2;

import java.util.Objects;

import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import mk.o_2;

import app.webview.ChartPresenter;

import zd.g_2;

/**
 * Hosts the chart screen. The presenter gets the view in onCreateView and its inputs later in
 * onViewReady.
 */
public final class ChartContainerFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;
    /**
     * The presenter is resolved once, on the first getValue, under a lock.
     */
    public final mk.e_2 bridgeLazy$delegate = mk.f_2.a(LazyThreadSafetyMode.SYNCHRONIZED, new BridgeResolver(this, null, null));
    public final c_2<o_2> disposables = new c_2<>();

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout root must be a ConstraintLayout, or the cast below throws. attachToRoot is
        // false because the fragment framework attaches the returned view.
        View rootView = inflater.inflate(jp.torreza.android.R.layout.fragment_chart_container, container, false);
        Objects.requireNonNull(rootView, "rootView");
        ConstraintLayout layout = (ConstraintLayout) rootView;
        View boundView = this.bindView(new RetryBinding(layout, layout));
        ((ChartPresenter) this.bridgeLazy$delegate.getValue()).onViewCreated(this, boundView);
        return boundView;
    }

    @Override
    public void J() {
        super.J();
        // The bundle in f is emptied in place after the superclass call. A null bundle is skipped.
        Bundle args = this.f;
        if (args != null) {
            args.clear();
        }
    }

    @Override
    public void onViewReady() {
        ChartPresenter presenter = (ChartPresenter) this.bridgeLazy$delegate.getValue();
        g_2 triggers = g_2.t(this.resumeTrigger, this.disposables);
        ChartTriggerFunction triggerFunction = new ChartTriggerFunction(this);
        t_2 input = new t_2<>(triggers, triggerFunction);
        c_2<o_2> pauseTrigger = this.pauseTrigger;
        presenter.bind(new ChartPresenter.Input(input, pauseTrigger));
    }

    @Override
    public void onViewBound() {
        this.setLoadingVisible(true);
    }
}
