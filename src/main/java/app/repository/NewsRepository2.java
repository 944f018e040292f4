/*
 * Declares reactive calls that list news items and that run a detail request for one id, which
 * yields only Unit.
 */
package app.repository;

import java.util.List;

import jp.torreza.android.entity.domain.news.NewsItem;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface NewsRepository2 {
    Single<List<NewsItem>> getNews();

    Single<Unit> getNewsDetail(int id);
}
