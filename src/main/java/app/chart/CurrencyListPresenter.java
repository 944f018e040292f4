package app.chart;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.decimal.Decimal;
import foregroundstate.ForegroundState;
import io.reactivex.rxjava3.core.Observable;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Contract of the rate list screen (ChartListFragment, presented by ChartPresenter): setup hands
 * the presenter the screen and its arguments ("symbol", "from"), present turns the screen's event
 * streams into the streams it shows.
 */
public interface CurrencyListPresenter {
    void setup(Activity activity, Fragment fragment, View view, Bundle arguments);

    CurrencyListOutput present(CurrencyListInput input);

    /**
     * The screen's events, in the order ChartListFragment passes them.
     */
    final class CurrencyListInput {
        public final ForegroundState foregroundState;
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> retryButtonStream;
        public final Observable<Unit> hiddenAssetsButtonPressedStream;
        public final Observable<SortOrder> sortButtonClickedStream;
        public final Observable<Unit> customSortButtonClickedStream;
        public final Observable<Unit> chatButtonClickedStream;
        public final Observable<Unit> changeUIButtonPressedStream;
        /** A tapped row: the currency's code and whether the move to it is animated. */
        public final Observable<Pair<CurrencyCode, Boolean>> didSelectRowStream;

        public CurrencyListInput(ForegroundState foregroundState, Observable<Unit> onResumeTrigger,
                                 Observable<Unit> onPauseTrigger, Observable<Unit> retryButtonStream,
                                 Observable<Unit> hiddenAssetsButtonPressedStream,
                                 Observable<SortOrder> sortButtonClickedStream,
                                 Observable<Unit> customSortButtonClickedStream,
                                 Observable<Unit> chatButtonClickedStream,
                                 Observable<Unit> changeUIButtonPressedStream,
                                 Observable<Pair<CurrencyCode, Boolean>> didSelectRowStream) {
            this.foregroundState = foregroundState;
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.retryButtonStream = retryButtonStream;
            this.hiddenAssetsButtonPressedStream = hiddenAssetsButtonPressedStream;
            this.sortButtonClickedStream = sortButtonClickedStream;
            this.customSortButtonClickedStream = customSortButtonClickedStream;
            this.chatButtonClickedStream = chatButtonClickedStream;
            this.changeUIButtonPressedStream = changeUIButtonPressedStream;
            this.didSelectRowStream = didSelectRowStream;
        }
    }

    /**
     * What the screen shows: the rate list with its animate flag, the net assets in JPY, whether
     * the amount is masked, the sort order and whether the retry view shows.
     */
    final class CurrencyListOutput {
        public final Observable<Pair<List<Currency>, Boolean>> rateList;
        public final Observable<Decimal> netAssetJpy;
        public final Observable<Boolean> isHiddenAssets;
        public final Observable<SortOrder> sortOrder;
        public final Observable<Boolean> showErrorView;

        public CurrencyListOutput(Observable<Pair<List<Currency>, Boolean>> rateList,
                                  Observable<Decimal> netAssetJpy, Observable<Boolean> isHiddenAssets,
                                  Observable<SortOrder> sortOrder, Observable<Boolean> showErrorView) {
            this.rateList = rateList;
            this.netAssetJpy = netAssetJpy;
            this.isHiddenAssets = isHiddenAssets;
            this.sortOrder = sortOrder;
            this.showErrorView = showErrorView;
        }
    }
}
