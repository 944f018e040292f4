package app.news;

import android.view.View;

import java.util.List;

import jp.torreza.android.entity.domain.news.NewsItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import io.reactivex.rxjava3.core.Observable;

/**
 * News item list management.
 */
public interface NewsFeature {
    public void setView(final View view);

    /**
     * Maps one input holder to an output holder that carries the news list stream and the unread
     * count stream.
     */
    public NewsFeatureOutput bind(final NewsFeatureInput input);

    /**
     * Value holder for the three input streams. equals and toString use all three fields.
     */
    public final class NewsFeatureInput {
        public final Observable<Unit> onResumeTrigger;

        public final Observable<Unit> onPauseTrigger;

        public final Observable<Integer> onItemClicked;

        public NewsFeatureInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<Integer> onItemClicked) {
            // Throws at construction if either trigger is null. onItemClicked is stored as given,
            // without a check.
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.onItemClicked = onItemClicked;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NewsFeatureInput)) {
                return false;
            }

            NewsFeatureInput other = (NewsFeatureInput) obj;
            if (!Intrinsics.areEqual(this.onResumeTrigger, other.onResumeTrigger)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.onPauseTrigger, other.onPauseTrigger)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.onItemClicked, other.onItemClicked)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            int result = this.onResumeTrigger.hashCode() * 31;
            int combined = HashCombiner.combine(this.onPauseTrigger, result, 31);
            return this.onItemClicked.hashCode() + combined;
        }

        @Override
        public final String toString() {
            return ToStringHelper.buildString(new StringBuilder("Input(onResumeTrigger=").append(this.onResumeTrigger)
                .append(", onPauseTrigger=")
                .append(this.onPauseTrigger)
                .append(", onItemClicked="), this.onItemClicked, ')');
        }
    }

    /**
     * Value holder returned by bind. Both streams are stored as given, without a null check.
     */
    public final class NewsFeatureOutput {
        public final Observable<List<NewsItem>> newsListStream;

        public final Observable<Integer> unreadNumberStream;

        public NewsFeatureOutput(Observable<List<NewsItem>> newsListStream, Observable<Integer> unreadNumberStream) {
            this.newsListStream = newsListStream;
            this.unreadNumberStream = unreadNumberStream;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NewsFeatureOutput)) {
                return false;
            }

            NewsFeatureOutput other = (NewsFeatureOutput) obj;
            if (!Intrinsics.areEqual(this.newsListStream, other.newsListStream)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.unreadNumberStream, other.unreadNumberStream)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // This is the 31 * h1 + h2 pattern. With a list hash of 2 and an unread hash of 5, the
            // result is 2 * 31 + 5 = 67. Large hashes wrap on int overflow, which is harmless for
            // a hash.
            return this.unreadNumberStream.hashCode() + (this.newsListStream.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return ToStringHelper.buildString(new StringBuilder("Output(newsListStream=").append(this.newsListStream)
                .append(", unreadNumberStream="), this.unreadNumberStream, ')');
        }
    }
}
