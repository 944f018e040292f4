/*
 * One Consumer class serves four unrelated callers. Kind 0 refreshes price-list widgets; kind 1
 * combines a pair with a BehaviorRelay's value into a Triple; kind 2 replays two BehaviorRelays;
 * every other kind, which is 3 from its constructor, handles a Throwable for the main tab
 * presenter. primary and secondary hold the constructor arguments and are cast back in accept, so
 * each kind expects one specific item type.
 */
package app.draberex;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.ui.appwidget.pricelist.PriceListAppWidgetProvider;
import jp.torreza.android.ui.tab.MainTabPresenter;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.tab.observable.TabView;

/**
 * Consumer shared by several call sites; {@code kind} is set by the constructor and selects the behaviour.
 */
public final class WidgetActionConsumer implements Consumer {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.primary;
                PriceListAppWidgetProvider priceListAppWidgetProvider = (PriceListAppWidgetProvider) this.secondary;
                // Kind 0 expects widget ids and calls the provider's onUpdate directly with the
                // system AppWidgetManager.
                int[] appWidgetIds = (int[]) obj;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(priceListAppWidgetProvider, "this$0");
                priceListAppWidgetProvider.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);
                return;
            case 1:
                PublishRelay publishRelay = (PublishRelay) this.primary;
                BehaviorRelay behaviorRelay = (BehaviorRelay) this.secondary;
                Pair pair = (Pair) obj;
                // Kind 1 reads the relay's value at the moment each pair arrives; an empty relay
                // gives null, so the Triple's third element is null.
                publishRelay.accept(new Triple(pair.getFirst(), pair.getSecond(), behaviorRelay.getValue()));
                return;
            case 2:
                BehaviorRelay behaviorRelay2 = (BehaviorRelay) this.primary;
                BehaviorRelay behaviorRelay3 = (BehaviorRelay) this.secondary;
                // Re-emits each relay's current value so their subscribers run again with
                // unchanged data; an empty first relay (no KycInfo) is skipped.
                if (behaviorRelay2.hasValue()) {
                    behaviorRelay2.accept(behaviorRelay2.getValue());
                }
                // The second relay has no hasValue guard, so it must already hold a value whenever
                // this runs.
                behaviorRelay3.accept(behaviorRelay3.getValue());
                return;
            default:
                PublishRelay publishRelay2 = (PublishRelay) this.primary;
                MainTabPresenter mainTabPresenter = (MainTabPresenter) this.secondary;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(mainTabPresenter, "this$0");
                // PublishRelay delivers synchronously, so its subscribers run before the error is
                // shown.
                publishRelay2.accept(Unit.INSTANCE);
                TabView tabView = mainTabPresenter.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                tabView.showError(throwable);
                return;
        }
    }

    /**
     * The overloads differ only in parameter types, so the static argument types choose the kind.
     */
    public WidgetActionConsumer(BehaviorRelay behaviorRelay, BehaviorRelay behaviorRelay2) {
        this.kind = 2;
        this.primary = behaviorRelay;
        this.secondary = behaviorRelay2;
    }

    public WidgetActionConsumer(PublishRelay publishRelay, BehaviorRelay behaviorRelay) {
        this.kind = 1;
        this.primary = publishRelay;
        this.secondary = behaviorRelay;
    }

    public WidgetActionConsumer(PublishRelay publishRelay, MainTabPresenter mainTabPresenter) {
        // Kind 3 has no case of its own and lands in accept's default branch.
        this.kind = 3;
        this.primary = publishRelay;
        this.secondary = mainTabPresenter;
    }

    public WidgetActionConsumer(Context context, PriceListAppWidgetProvider priceListAppWidgetProvider) {
        this.kind = 0;
        this.primary = context;
        this.secondary = priceListAppWidgetProvider;
    }
}
