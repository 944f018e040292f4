/*
 * Declares access to news: the item list, an unread count, and marking one item read by its id,
 * all as Singles.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.news.NewsItem;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface NewsRepository {

    Single<List<NewsItem>> getNews();
    Single<Integer> getUnreadCount();
    Single<Unit> markNewsRead(final int newsId);
}
