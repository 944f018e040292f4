/*
 * Defines the contract between a chart screen and its presenter. The view layer first hands over
 * its fragment and root view. It then calls bind with an Input of lifecycle streams and gets back
 * an Output stream telling it whether to show an error view. Input carries a stream of argument
 * bundles emitted on resume and a stream of Unit emitted on pause, and Output carries a Boolean
 * stream. Both holders are value types whose equality, hash and string form follow their fields.
 */
package app.webview;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.callback.ToStringHelper;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

public interface ChartPresenter {
    /**
     * Hands over the hosting fragment and its view. In ChartPresenterImpl they go to the router,
     * which ignores chart requests until it holds a fragment.
     */
    void onViewCreated(Fragment fragment, View view);

    /**
     * Wires the input streams into presenter behaviour and returns the streams the view observes.
     */
    Output bind(Input input);

    final class Input {
        public final Observable<Bundle/* chart args */> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;

        public Input(Observable<Bundle> onResumeTrigger, Observable<Unit> onPauseTrigger) {
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof Input)) {
                return false;
            }

            Input that = (Input)other;
            // Intrinsics.areEqual is null-safe, so two null streams count as equal, and otherwise
            // it falls back to equals.
            if(!Intrinsics.areEqual(onResumeTrigger, that.onResumeTrigger)) {
                return false;
            }
            if(!Intrinsics.areEqual(onPauseTrigger, that.onPauseTrigger)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two field hashes with the usual 31 multiplier, so field hashes 7 and 2
            // give 7*31+2 = 219.
            int result = onResumeTrigger.hashCode();
            result = result * 31 + onPauseTrigger.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return ToStringHelper.buildString(new StringBuilder("Input(onResumeTrigger=").append(onResumeTrigger)
                    .append(", onPauseTrigger="), onPauseTrigger, ')');
        }
    }

    final class Output {
        public final Observable<Boolean> showErrorView;

        public Output(Observable<Boolean> showErrorView) {
            this.showErrorView = showErrorView;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof Output)) {
                return false;
            }
            Output that = (Output)other;
            if(!Intrinsics.areEqual(showErrorView, that.showErrorView)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // The hash is taken straight from the one field, in line with equals comparing only
            // that field.
            return showErrorView.hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelper.buildString(new StringBuilder("Output(showErrorView="), showErrorView, ')');
        }
    }
}
