/*
 * Immutable description of a job: an integer id, a flag for whether an industry is required, a job
 * type string and a name. Moshi maps industry_required and job_type through @Json, while id and
 * name use their parameter names. jobType and name are checked for null both in the constructor
 * and in copy. equals, hashCode and toString cover all four fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import navigation.HashUtils;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileJobResponse {
    public final int id;
    public final boolean industryRequired;
    public final String jobType;
    public final String name;

    public MobileJobResponse(int id, @Json(name = "industry_required") boolean industryRequired, @Json(name = "job_type") String jobType, String name) {
        // Only the two strings are checked. The int and boolean parameters are primitives and
        // cannot be null.
        Intrinsics.checkNotNullParameter(jobType, "jobType");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.industryRequired = industryRequired;
        this.jobType = jobType;
        this.name = name;
    }

    /**
     * copy takes every field explicitly and builds through the constructor, so its null checks
     * apply again.
     */
    public final MobileJobResponse copy(int id, @Json(name = "industry_required") boolean industryRequired, @Json(name = "job_type") String jobType, String name) {
        Intrinsics.checkNotNullParameter(jobType, "jobType");
        Intrinsics.checkNotNullParameter(name, "name");
        return new MobileJobResponse(id, industryRequired, jobType, name);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MobileJobResponse)) {
            return false;
        }
        MobileJobResponse mobileJobResponse = (MobileJobResponse) other;
        // The primitives are compared directly, and the strings go through Intrinsics.areEqual.
        if (!(this.id == mobileJobResponse.id)) {
            return false;
        }
        if (!(this.industryRequired == mobileJobResponse.industryRequired)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jobType, mobileJobResponse.jobType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, mobileJobResponse.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, id 5 with industryRequired true gives 5*31 = 155, then 155 + 1 = 156. That
        // is multiplied by 31 to 4836 before jobType is mixed in.
        int result = id * 31;
        boolean z = industryRequired;

        int i = 1;
        if (!z) {
            i = 0;
        }

        result = result + i;

        // name's hash is added last without another multiply by 31.
        return ((HashUtils.mixHash(this.jobType, result * 31, 31)) + this.name.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("MobileJobResponse(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", industryRequired=");
        stringBuilder.append(this.industryRequired);
        stringBuilder.append(", jobType=");
        stringBuilder.append(this.jobType);
        stringBuilder.append(", name=");
        return app.decimal.StringAppender.appendToString(stringBuilder, this.name, ')');
    }
}
