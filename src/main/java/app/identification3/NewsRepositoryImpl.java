package app.identification3;

import java.util.List;

import app.dispatch3.DispatchFunction;
import app.repository.NewsRepository2;
import app.repository.WalletChartTypeSubscriber;
import jp.torreza.android.entity.domain.news.NewsItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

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
   public zd.m_2<List<NewsItem>> getNews() {
      return this.newsRepository.getNewsItems();
   }

   @Override
   public zd.m_2<Integer> getUnreadCount() {
      // The count comes from a new getNewsItems call, not from an earlier result of getNews.
      return this.newsRepository.getNewsItems().f(DispatchFunction.newsUnreadCounter);
   }

   @Override
   public zd.m_2<Unit> markNewsRead(int newsId) {
      // The id is captured with this instance in WalletChartTypeSubscriber. This method calls
      // nothing on the repository itself.
      return new ke.a_2<>(new WalletChartTypeSubscriber(this, newsId));
   }
}
