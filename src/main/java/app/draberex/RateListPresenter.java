/*
 * Declares the rate-list presenter that the widget's views factory uses. bindContext supplies the
 * Android context, and connect takes a stream of data-set-changed signals and returns a stream of
 * (rate list, Boolean) pairs. The two nested holders are single-field value classes whose
 * equality, hash and text all delegate to the wrapped stream.
 */
package app.draberex;

import android.content.Context;

import app.callback.ToStringHelper;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateResponse;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface RateListPresenter {

    final class RateListInput {
        public final Observable<Unit> onDataSetChangedTrigger;

        public RateListInput(Observable<Unit> onDataSetChangedTrigger) {
            this.onDataSetChangedTrigger = onDataSetChangedTrigger;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof RateListInput) && Intrinsics.areEqual(this.onDataSetChangedTrigger, ((RateListInput) obj).onDataSetChangedTrigger);
        }

        @Override
        public int hashCode() {
            // Dereferences the field, so the wrapped stream must be non-null.
            return this.onDataSetChangedTrigger.hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelper.appendClosing(new StringBuilder("Input(onDataSetChangedTrigger="), this.onDataSetChangedTrigger, ')');
        }
    }

    final class RateListOutput {
        /**
         * Each item pairs a rate list with a Boolean; the fresh-load path in RateListConsumer
         * sends TRUE.
         */
        public final Observable<Pair<List<MobileRateResponse>, Boolean>> onDataChanged;

        public RateListOutput(Observable<Pair<List<MobileRateResponse>, Boolean>> onDataChanged) {
            this.onDataChanged = onDataChanged;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof RateListOutput) && Intrinsics.areEqual(this.onDataChanged, ((RateListOutput) obj).onDataChanged);
        }

        @Override
        public int hashCode() {
            return this.onDataChanged.hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelper.appendClosing(new StringBuilder("Output(onDataChanged="), this.onDataChanged, ')');
        }
    }

    void bindContext(Context context);

    /**
     * RateListPresenterImpl adds subscriptions on each call; PriceListViewsFactory calls it once,
     * in onCreate.
     */
    RateListOutput connect(RateListInput rateListInput);
}
