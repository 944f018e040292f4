/*
 * Fetches news items through NewsService and records read state locally in NewsPrefs. The fetch
 * maps its response with an ActionDispatcher built on this repository, so mapping can reach the
 * repository's read-state store.
 */
package app.repository;

import app.callbacks2.ActionDispatcher;
import app.network2.ApiClientProvider;
import app.prefs.NewsPrefs;
import api.NewsService;
import jp.torreza.android.entity.domain.news.NewsItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import java.util.List;

public final class NewsRepository implements NewsRepository2 {
    public final ApiClientProvider apiClient;
    public final NewsPrefs newsReadDataStore;

    public NewsRepository(ApiClientProvider apiClientProvider, NewsPrefs newsPrefs) {
        Intrinsics.checkNotNullParameter(apiClientProvider, "apiClient");
        Intrinsics.checkNotNullParameter(newsPrefs, "newsReadDataStore");
        this.apiClient = apiClientProvider;
        this.newsReadDataStore = newsPrefs;
    }

    @Override
    public Single<List<NewsItem>> getNews() {
        // Passing this to ActionDispatcher gives the mapping step access to newsReadDataStore.
        return apiClient.createRetrofit().create(NewsService.class).fetchNews().map(new ActionDispatcher(this));
    }

    @Override
    public Single<Unit> getNewsDetail(int newsId) {
        // Marks the item read immediately at call time, without a network request; the Single only
        // emits Unit.
        this.newsReadDataStore.markNewsRead(newsId);
        return new SingleJust<>(Unit.INSTANCE);
    }
}
