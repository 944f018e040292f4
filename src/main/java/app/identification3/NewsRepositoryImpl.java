/*
 * Forwards news reads to NewsRepository2 and derives the unread count by mapping a fresh fetch
 * through a shared counter function. markNewsRead wraps a WalletChartTypeSubscriber, built from
 * this instance and the id, in SingleCreate. The marking therefore starts only when the returned
 * Single is subscribed, and it runs again on each subscription.
 */
package app.identification3;

import java.util.List;

import app.dispatch3.DispatchFunction;
import app.repository.NewsRepository2;
import app.repository.WalletChartTypeSubscriber;
import jp.torreza.android.entity.domain.news.NewsItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class NewsRepositoryImpl implements NewsRepository {
   public final NewsRepository2 newsRepository;

   /**
    * ```
    * new (
    *   newsRepository: NewsRepository2
    * )
    * ```
    */
   public NewsRepositoryImpl(NewsRepository2 newsRepository) {
      Intrinsics.checkNotNullParameter(newsRepository, "newsRepository");
      this.newsRepository = newsRepository;
   }

   @Override
   public Single<List<NewsItem>> getNews() {
      return this.newsRepository.getNews();
   }

   @Override
   public Single<Integer> getUnreadCount() {
      // The count comes from a new getNews call, not from an earlier result of getNews.
      return this.newsRepository.getNews().map(DispatchFunction.newsUnreadCounter);
   }

   @Override
   public Single<Unit> markNewsRead(int newsId) {
      // newsId is passed on unchecked, and no range test happens here.
      return new SingleCreate<>(new WalletChartTypeSubscriber(this, newsId));
   }
}
