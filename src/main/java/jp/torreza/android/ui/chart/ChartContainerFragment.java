/*
 * Hosts a chart screen whose view and data flow are driven by a ChartPresenter fetched lazily from
 * Koin. onCreateView inflates and binds the layout and hands the bound view to the presenter.
 * onViewReady then wires the input: each resume event or emission of the disposables relay is
 * mapped through ChartTriggerFunction into a Bundle, and that stream, together with the pause
 * trigger, is passed to presenter.bind.
 */
package jp.torreza.android.ui.chart;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.RetryBinding;

import function.ChartTriggerFunction;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.Objects;

import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.webview.ChartPresenter;

import io.reactivex.rxjava3.core.Observable;

public final class ChartContainerFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Resolved on the first getValue call, in onCreateView; SYNCHRONIZED mode creates a single
     * presenter even if it is first read from several threads.
     */
    public final Lazy presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ChartPresenterLazy(this, null, null));
    /**
     * Its emissions are merged with resume events in onViewReady, so pushing Unit into it sends a
     * fresh Bundle input to the presenter just as a resume does.
     */
    public final PublishRelay<Unit> disposables = PublishRelay.create();

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(jp.torreza.android.R.layout.fragment_chart_container, container, false);
        Objects.requireNonNull(rootView, "rootView");
        // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        View boundView = this.bindView(new RetryBinding(layout, layout));
        ((ChartPresenter) this.presenterLazy.getValue()).onViewCreated(this, boundView);
        return boundView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Bundle args = this.getArguments();
        if (args != null) {
            // Arguments are emptied after the view is torn down, so later getArguments calls
            // return an empty Bundle rather than null.
            args.clear();
        }
    }

    @Override
    public void onViewReady() {
        ChartPresenter presenter = (ChartPresenter) this.presenterLazy.getValue();
        Observable<Unit> triggers = Observable.merge(this.resumeTrigger, this.disposables);
        ChartTriggerFunction triggerFunction = new ChartTriggerFunction(this);
        ObservableMap<Unit, Bundle> input = new ObservableMap<>(triggers, triggerFunction);
        Observable<Unit> pauseTrigger = this.pauseTrigger;
        presenter.bind(new ChartPresenter.Input(input, pauseTrigger));
    }

    @Override
    public void onViewBound() {
        this.setLoadingVisible(true);
    }
}
