package app.repository;

import java.util.List;

import jp.torreza.android.entity.domain.news.NewsItem;
import kotlin.Unit;

/**
 * Source of the news list and of the detail for one news id.
 */
public interface NewsRepository2 {
    zd.m_2<List<NewsItem>> getNews();

    zd.m_2<Unit> getNewsDetail(int id);
}
