/*
 * Retrofit endpoint that downloads a named file from the ekyc-lib path as a raw response body.
 */
package app.ekyc3;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;

import io.reactivex.rxjava3.core.Single;

public interface EkycService {

	@GET("ekyc-lib/{filename}")
	Single<ResponseBody> download(@Path("filename") String filename);
}
