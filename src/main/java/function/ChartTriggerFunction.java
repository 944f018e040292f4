package function;

import android.os.Bundle;

import io.reactivex.rxjava3.functions.Function;

import androidx.fragment.app.Fragment;

/**
 * Turns each resume (or start) trigger of ChartContainerFragment into the arguments the chart is
 * shown with: the fragment's own arguments (a link such as the widget's "symbol"), or an empty
 * bundle when it has none. The fragment empties its arguments when its view goes, so a link
 * applies once.
 */
public final class ChartTriggerFunction implements Function<Object, Bundle> {
    public final Fragment fragment;

    public ChartTriggerFunction(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Bundle apply(Object trigger) {
        Bundle args = this.fragment.getArguments();
        return args != null ? args : new Bundle();
    }
}
