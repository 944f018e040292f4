/*
 * Places the chart for a requested type into the chartLayout container among the host fragment's
 * child fragments. LIST gets a ChartListFragment and every other type gets a ChartHalfFragment,
 * each with the passed Bundle as its arguments. Calls made before setFragment return without
 * effect. A request matching the fragment already added there is skipped.
 */
package app.webview;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.ui.chart.half.ChartHalfFragment;
import jp.torreza.android.ui.chart.list.ChartListFragment;

public final class ChartRouterImpl implements ChartRouter {
    public Fragment fragment;
    public View view;

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void showChart(ChartUIType chartType, Bundle args) {
        Fragment f = this.fragment;
        if(f == null) {
            return;
        }

        Fragment attachedFragment = f.getChildFragmentManager().findFragmentById(R.id.chartLayout);
        // A fragment found by id that is not yet added counts as absent, so it gets replaced.
        boolean isAttaching = attachedFragment != null && attachedFragment.isAdded();

        // 無駄に作り直さないように
        if(isAttaching && chartType == ChartUIType.LIST && attachedFragment instanceof ChartListFragment) {
            return;
        }
        if(isAttaching && chartType == ChartUIType.HALF && attachedFragment instanceof ChartHalfFragment) {
            return;
        }

        FragmentManager fragmentManager = f.getChildFragmentManager();
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
        Fragment newFragment = null;
        // Any type other than LIST, HALF included, falls through to ChartHalfFragment.
        if(chartType == ChartUIType.LIST) {
            newFragment = new ChartListFragment();
            newFragment.setArguments(args);
        } else {
            newFragment = new ChartHalfFragment();
            newFragment.setArguments(args);
        }
        // replace removes whatever sits in chartLayout. commit schedules the change instead of
        // running it at once, and no back stack entry is added.
        transaction.replace(R.id.chartLayout, newFragment);
        transaction.commit();
    }

    @Override
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
