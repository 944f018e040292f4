/*
 * Wraps the list of news items returned under the news key, with value equality and hashing that
 * delegate to the list.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.StringAppender;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileNewsResponse {
    public final List<MobileNewsItemResponse> news;

    public MobileNewsResponse(@Json(name = "news") List<MobileNewsItemResponse> news) {
        // An empty list is accepted, and only null is rejected.
        Intrinsics.checkNotNullParameter(news, "news");
        this.news = news;
    }

    public final MobileNewsResponse copy(@Json(name = "news") List<MobileNewsItemResponse> news) {
        Intrinsics.checkNotNullParameter(news, "news");
        return new MobileNewsResponse(news);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MobileNewsResponse)) return false;

        MobileNewsResponse mobileNewsResponse = (MobileNewsResponse) other;
        if (!Intrinsics.areEqual(this.news, mobileNewsResponse.news))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The result follows List.hashCode, so it depends on each item's hashCode and on the order
        // of the items.
        return this.news.hashCode();
    }

    @Override
    public String toString() {
        // The label is built here, and the list and closing parenthesis are passed to
        // StringAppender.format to complete the text.
        return StringAppender.format(new StringBuilder("MobileNewsResponse(news="), this.news, ')');
    }
}
