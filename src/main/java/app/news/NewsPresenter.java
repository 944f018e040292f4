/*
 * Wires up the news screen. bind derives a news list stream and an unread stream from each resume
 * trigger, then maps item clicks onto an entry of the latest news list and hands the result to a
 * ResultDispatcher built on this presenter. The click subscription is held in disposables, and the
 * two list streams go back to the caller in NewsFeatureOutput. setView only forwards the
 * fragment's view to the router.
 */
package app.news;

import android.view.View;

import app.adapter.LambdaAdapter;
import app.adapter.TaggedDelegate;
import app.bindings.MappingFunction;
import app.bindings.ResultDispatcher;
import app.callbacks2.CallbackDispatcher2;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.identification3.NewsRepository;
import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public final class NewsPresenter implements NewsFeature {
    public final NewsRepository newsUseCase;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final WebNavigator router;

    public NewsPresenter(NewsRepository newsUseCase, WebNavigator router) {
        Intrinsics.checkNotNullParameter(newsUseCase, "newsUseCase");
        Intrinsics.checkNotNullParameter(router, "router");
        this.newsUseCase = newsUseCase;
        this.router = router;
    }

    public final void setView(View fragment) {
        this.router.setView(fragment);
    }

    public final NewsFeature.NewsFeatureOutput bind(NewsFeature.NewsFeatureInput input) {
        NewsFeature.NewsFeatureOutput  output;

        Observable fetchBy;

        int mergeConcurrency =  Integer.MAX_VALUE;
        // flatMap with no error delay and unbounded concurrency: each resume starts a new inner
        // stream without cancelling earlier ones, and the first inner error ends the whole stream.
        Observable mergedStreams = input.onResumeTrigger.flatMap(new LambdaAdapter(this), false, mergeConcurrency);
        final Observable newsList = mergedStreams;
        mergeConcurrency =  Integer.MAX_VALUE;

        mergedStreams = input.onResumeTrigger.flatMap(new CallbackDispatcher2(this), false, mergeConcurrency);
        final Observable unreadNews = mergedStreams;

        mergeConcurrency =  Integer.MAX_VALUE;
        fetchBy = input.onItemClicked.flatMap(new TaggedDelegate(this), false, mergeConcurrency);

        // withLatestFrom drops clicks until newsList has emitted at least once. newsList is not
        // shared, so this subscription runs its own copy of the resume pipeline, separate from any
        // subscriber of the output.
        final Observable selectedNewsItem = new ObservableWithLatestFrom<>(fetchBy, MappingFunction.NEWS_ITEM_BY_ID, newsList);

        // Errors go to NOOP_0, whose branch only casts the error to Throwable and returns.
        DisposableKt.addTo(selectedNewsItem.subscribe(new ResultDispatcher(this), TrackingConsumer.NOOP_0, Functions.EMPTY_ACTION), this.disposables);

        output = new NewsFeature.NewsFeatureOutput(newsList, unreadNews);
return output;
    }
}
