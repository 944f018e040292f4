/*
 * Declares a view-model contract built around RxJava observables. SettingInput bundles the event
 * streams a caller supplies, and SettingOutput bundles the streams returned by transform. Both
 * holders are immutable, with equals, hashCode and toString written out by hand over their fields.
 */
package app.settings;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import jp.torreza.android.entity.application.ui.SettingMenu;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

/**
 * transform maps lifecycle and user-action streams (SettingInput) to screen-state streams
 * (SettingOutput). bindView takes the root view and a FragmentManager.
 */
public interface SettingViewModel {


    /**
     * Immutable holder for three output streams. Equality compares the stream objects with equals,
     * not the values they would emit.
     */
    final class SettingOutput {
        public final Observable<Boolean> processing;
        public final Observable<List<SettingMenu>> menus;
        public final Observable<CurrencyRatesUnit> rateUnit;

        /**
         * Nothing is checked here, so fields may be null. equals copes with nulls, but hashCode
         * calls hashCode on each field and so expects all three to be non-null.
         */
        public SettingOutput(Observable<Boolean> processing, Observable<List<SettingMenu>> menus, Observable<CurrencyRatesUnit> rateUnit) {
            this.processing = processing;
            this.menus = menus;
            this.rateUnit = rateUnit;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SettingViewModel.SettingOutput)) return false;

            final SettingOutput output = (SettingOutput) o;

            // Intrinsics.areEqual is null-safe: two nulls count as equal, and otherwise it calls
            // equals on the first argument.
            if (!Intrinsics.areEqual(processing, output.processing)) return false;
            if (!Intrinsics.areEqual(menus, output.menus)) return false;
            if (!Intrinsics.areEqual(rateUnit, output.rateUnit)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Combines the field hashes with a multiplier of 31. For example, hashes 1, 2 and 3
            // give (1*31+2)*31+3 = 1026, so changing the field order changes the result.
            int result = processing.hashCode();
            result = 31 * result + menus.hashCode();
            result = 31 * result + rateUnit.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // The label reads Output rather than SettingOutput, so a log shows
            // Output(processing=..., menus=..., rateUnit=...).
            final StringBuilder sb = new StringBuilder("Output(");
            sb.append("processing=").append(processing);
            sb.append(", menus=").append(menus);
            sb.append(", rateUnit=").append(rateUnit);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Of the five streams, only the two lifecycle triggers are null-checked. hashCode still calls
     * hashCode on all five, so it expects every field to be non-null.
     */
    final class SettingInput {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<SettingMenu> didSelectRowStream;
        public final Observable<Boolean> changeRateUnitSwitchStream;
        public final Observable<Unit> signOutButtonPressedStream;

        public SettingInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<SettingMenu> didSelectRowStream, Observable<Boolean> changeRateUnitSwitchStream, Observable<Unit> signOutButtonPressedStream) {
            // checkNotNullParameter throws at once and names the parameter, so a missing lifecycle
            // trigger fails here at construction.
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.didSelectRowStream = didSelectRowStream;
            this.changeRateUnitSwitchStream = changeRateUnitSwitchStream;
            this.signOutButtonPressedStream = signOutButtonPressedStream;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SettingViewModel.SettingInput)) return false;

            final SettingInput input = (SettingInput) o;

            if (!Intrinsics.areEqual(onResumeTrigger, input.onResumeTrigger)) return false;
            if (!Intrinsics.areEqual(onPauseTrigger, input.onPauseTrigger)) return false;
            if (!Intrinsics.areEqual(didSelectRowStream, input.didSelectRowStream)) return false;
            if (!Intrinsics.areEqual(changeRateUnitSwitchStream, input.changeRateUnitSwitchStream)) return false;
            if (!Intrinsics.areEqual(signOutButtonPressedStream, input.signOutButtonPressedStream))
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = onResumeTrigger.hashCode();
            result = 31 * result + onPauseTrigger.hashCode();
            result = 31 * result + didSelectRowStream.hashCode();
            result = 31 * result + changeRateUnitSwitchStream.hashCode();
            result = 31 * result + signOutButtonPressedStream.hashCode();
            return result;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("Input(");
            sb.append("onResumeTrigger=").append(onResumeTrigger);
            sb.append(", onPauseTrigger=").append(onPauseTrigger);
            sb.append(", didSelectRowStream=").append(didSelectRowStream);
            sb.append(", changeRateUnitSwitchStream=").append(changeRateUnitSwitchStream);
            sb.append(", signOutButtonPressedStream=").append(signOutButtonPressedStream);
            sb.append(")");
            return sb.toString();
        }
    }

    void bindView(View root, FragmentManager fragmentManager);

    SettingOutput transform(SettingInput input);
}
