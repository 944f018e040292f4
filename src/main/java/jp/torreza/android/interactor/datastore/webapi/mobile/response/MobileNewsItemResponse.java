/*
 * Holds one news entry: an id, a date as a long, and a title and link in each of two languages.
 * The constructor and copy both require all four strings, and equality, hashing and text form
 * cover all six fields in declaration order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import navigation.HashUtils;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileNewsItemResponse {
    public final int id;
    /**
     * The date is kept as a raw long, and the code applies no unit or time zone to it.
     */
    public final long date;
    public final String titleJa;
    public final String titleEn;
    public final String urlJa;
    public final String urlEn;

    /**
     * The id and date keys come from the parameter names, so only the four language-specific
     * fields need explicit JSON names.
     */
    public MobileNewsItemResponse(
            int id,
            long date,
            @Json(name = "title_ja") String titleJa,
            @Json(name = "title_en") String titleEn,
            @Json(name = "url_ja") String urlJa,
            @Json(name = "url_en") String urlEn
    ) {
        // Each string is checked in turn, so when several are null the first one reported is
        // titleJa.
        Intrinsics.checkNotNullParameter(titleJa, "titleJa");
        Intrinsics.checkNotNullParameter(titleEn, "titleEn");
        Intrinsics.checkNotNullParameter(urlJa, "urlJa");
        Intrinsics.checkNotNullParameter(urlEn, "urlEn");
        this.id = id;
        this.date = date;
        this.titleJa = titleJa;
        this.titleEn = titleEn;
        this.urlJa = urlJa;
        this.urlEn = urlEn;
    }

    public final MobileNewsItemResponse copy(
            int id,
            long date,
            @Json(name = "title_ja") String titleJa,
            @Json(name = "title_en") String titleEn,
            @Json(name = "url_ja") String urlJa,
            @Json(name = "url_en") String urlEn
    ) {
        Intrinsics.checkNotNullParameter(titleJa, "titleJa");
        Intrinsics.checkNotNullParameter(titleEn, "titleEn");
        Intrinsics.checkNotNullParameter(urlJa, "urlJa");
        Intrinsics.checkNotNullParameter(urlEn, "urlEn");
        return new MobileNewsItemResponse(id, date, titleJa, titleEn, urlJa, urlEn);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MobileNewsItemResponse)) return false;

        MobileNewsItemResponse mobileNewsItemResponse = (MobileNewsItemResponse) other;
        if (this.id != mobileNewsItemResponse.id) return false;
        if (this.date != mobileNewsItemResponse.date) return false;
        if (!Intrinsics.areEqual(this.titleJa, mobileNewsItemResponse.titleJa))
            return false;
        if (!Intrinsics.areEqual(this.titleEn, mobileNewsItemResponse.titleEn))
            return false;
        if (!Intrinsics.areEqual(this.urlJa, mobileNewsItemResponse.urlJa))
            return false;
        if (!Intrinsics.areEqual(this.urlEn, mobileNewsItemResponse.urlEn))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The long date is folded to an int with date ^ (date >>> 32), the same mix Long.hashCode
        // uses. For id 2 and date 1 the innermost seed is (2*31 + 1)*31 = 1953. The three combine
        // steps then fold in titleJa, titleEn and urlJa, and the hash of urlEn is added last
        // without a multiplier.
        return this.urlEn.hashCode() + HashUtils.combine(
                this.urlJa,
                HashUtils.combine(
                        this.titleEn,
                        HashUtils.combine(
                                this.titleJa,
                                ((this.id * 31) + ((int) (this.date ^ (this.date >>> 32)))) * 31,
                                31
                        ),
                        31
                ),
                31
        );
    }

    @Override
    public String toString() {
        // The field labels are built here up to urlEn. The urlEn value and the closing parenthesis
        // are passed to StringAppender.appendToString to finish the text.
        return app.decimal.StringAppender.appendToString(new StringBuilder("MobileNewsItemResponse(id=").append(this.id)
                .append(", date=").append(this.date)
                .append(", titleJa=").append(this.titleJa)
                .append(", titleEn=").append(this.titleEn)
                .append(", urlJa=").append(this.urlJa)
                .append(", urlEn="), this.urlEn, ')');
    }
}
