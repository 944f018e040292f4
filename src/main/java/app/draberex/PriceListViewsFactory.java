/*
 * Supplies the rows of the price-list widget's collection view from an in-memory list of rate
 * responses. A RateListPresenter is resolved lazily through Koin. In onCreate the factory connects
 * the presenter, using a relay that onDataSetChanged fires as its trigger, and subscribes an
 * action bound to this factory to the presenter's output, filtered by ResponseMapper.nonEmptyList.
 * getViewAt builds one RemoteViews row per list entry, showing the code, icon, price and a signed
 * change badge, plus a fill-in intent for taps. onDestroy disposes this factory's subscriptions
 * and, if the presenter was created, the presenter's subscriptions too.
 */
package app.draberex;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import amount.AmountFactory;
import disposal.Analytics;

import com.jakewharton.rxrelay3.PublishRelay;

import app.decimal.Decimal;

import app.callbacks.ResponseMapper;

import app.ui.util.TextFormatKt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateResponse;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import app.identification3.ActionDispatcher;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class PriceListViewsFactory implements RemoteViewsService.RemoteViewsFactory, KoinComponent {
    public final Context context;
    /**
     * The Kotlin Lazy uses SYNCHRONIZED mode, so concurrent first reads resolve the presenter only
     * once.
     */
    public final Lazy presenter;
    /**
     * Backing list read by getCount and getViewAt; a row position indexes straight into it.
     */
    public final List<MobileRateResponse> rates;
    /**
     * Fires a Unit each time the host calls onDataSetChanged; connect passes it to the presenter
     * as its trigger.
     */
    public final PublishRelay<Unit> dataSetChangeTrigger;
    public final CompositeDisposable disposables;

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, and hasStableIds returns true, so an id names a row
        // position, not a currency.
        return i;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onDestroy() {
        this.disposables.dispose();
        // The isInitialized check means a factory whose onCreate never ran does not resolve the
        // presenter just to dispose it. The cast is needed because the interface does not expose
        // disposables.
        if (this.presenter.isInitialized() && getPresenter() instanceof RateListPresenterImpl) {
            ((RateListPresenterImpl) getPresenter()).disposables.dispose();
        }
    }

    public PriceListViewsFactory(Context context) {
        this.context = context;
        // The lambda resolves the presenter only on the first getValue, which onCreate or
        // onDestroy may trigger.
        this.presenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewsFactoryScopeLazy(this, null, null));
        this.rates = new ArrayList<>();
        this.dataSetChangeTrigger = PublishRelay.create();
        this.disposables = new CompositeDisposable();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public int getCount() {
        return this.rates.size();
    }

    @Override
    public RemoteViews getViewAt(int i) {
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.item_widget_price_list);
        // getOrNull gives null for an out-of-range position, and in that case the row layout is
        // returned unfilled.
        MobileRateResponse mobileRateResponse = CollectionsKt.getOrNull(this.rates, i);
        if (mobileRateResponse != null) {
            String code = mobileRateResponse.code;
            String volatilityPercent = mobileRateResponse.volatilityPercent;
            // Same fallback as ChangeRateSelector: a missing or unparsed change counts as zero.
            Decimal change = volatilityPercent == null ? null : AmountFactory.parse(volatilityPercent);
            if (change == null) {
                change = AmountFactory.fromInt(0);
            }
            // Zero counts as a rise, so a change of 0 takes the raise background and a leading
            // plus. A negative change takes the drop background and relies on its own minus sign.
            boolean isRise = change.compareTo(AmountFactory.fromInt(0)) >= 0;
            remoteViews.setTextViewText(R.id.list_item_widget_price_list_textview, code);
            remoteViews.setImageViewResource(R.id.list_item_widget_price_list_imageview, new CurrencyCode(code).getImageId());
            remoteViews.setTextViewText(R.id.list_item_widget_price_list_price_textview,
                    TextFormatKt.formatWithUnit(AmountFactory.parse(mobileRateResponse.rate).withScale(5), CurrencyRatesUnit.JPY));
            int backgroundResource = isRise ? R.drawable.shape_widget_item_price_raise : R.drawable.shape_widget_item_price_drop;
            // %1$s inserts the two-place formatted change and %% emits a literal percent sign;
            // only the rising pattern adds "+".
            String format = String.format(isRise ? "+%1$s%%" : "%1$s%%", Arrays.copyOf(new Object[]{change.formatFixed(2)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            remoteViews.setTextViewText(R.id.list_item_widget_price_list_change_textview, format);
            remoteViews.setInt(R.id.list_item_widget_price_list_change_textview, "setBackgroundResource", backgroundResource);
            // Under the RemoteViews contract, a fill-in intent takes effect only when merged with
            // the collection view's pending-intent template. Its extras carry the charts link, the
            // lower-cased symbol and the widget as source.
            Intent intent = new Intent();
            intent.putExtra("link", "charts");
            intent.putExtra("symbol", TextFormatKt.toLowerCaseUs(code));
            intent.putExtra("from", "widget");
            remoteViews.setOnClickFillInIntent(R.id.list_item_widget_price_list_container, intent);
        }
        return remoteViews;
    }

    @Override
    public void onCreate() {
        // bindContext runs before connect, so the router already holds a context when the
        // pipelines start.
        getPresenter().bindContext(this.context);
        RateListPresenter presenter = getPresenter();
        PublishRelay<Unit> trigger = this.dataSetChangeTrigger;
        Intrinsics.checkNotNullExpressionValue(trigger, "onDataSetChangeTrigger");
        // Connecting here starts the presenter's subscriptions; onDataSetChanged signals only
        // reach them after this point.
        Observable onDataChanged = presenter.connect(new RateListPresenter.RateListInput(trigger)).onDataChanged;
        ResponseMapper filter = ResponseMapper.nonEmptyList;
        Objects.requireNonNull(onDataChanged);
        // The subscription is kept in this factory's disposables so that onDestroy ends it.
        Analytics.addTo(new ObservableFilter(onDataChanged, filter).subscribe(new ActionDispatcher(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION), this.disposables);
    }

    private RateListPresenter getPresenter() {
        return (RateListPresenter) this.presenter.getValue();
    }

    @Override
    public void onDataSetChanged() {
        // Only emits into the relay; any loading happens inside the presenter's pipeline.
        this.dataSetChangeTrigger.accept(Unit.INSTANCE);
    }
}
